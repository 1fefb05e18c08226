package media;

/**
 * Media content of an ad.
 */
public interface AdMediaContent {
}
