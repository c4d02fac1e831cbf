package resource;

/** Holds a value until it is recycled. */
public interface Resource<Z> {
    Z get();

    void recycle();
}
