package media;

/**
 * Options for the media of a native ad.
 */
public final class MediaOptions {
}
