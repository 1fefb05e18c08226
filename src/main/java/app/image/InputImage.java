package app.image;

/**
 * An image handed to a scanner.
 */
public interface InputImage {
}
