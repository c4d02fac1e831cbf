package app.convert;

public interface Converter<I,O> {
}
