package options;

/** Options handed to a transcode; the transcoders here read none. */
public final class Options {
}
