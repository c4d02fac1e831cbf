// Stand-in for media3's Renderer (not served here): a renderer whose capabilities may change.
package androidx.media3.exoplayer;

public interface Renderer {
}
