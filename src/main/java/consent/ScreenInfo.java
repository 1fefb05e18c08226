/*
 * Mutable holder of screen width, height, density and its inset rectangles.
 */
package consent;

import java.util.List;

final class ScreenInfo {
    int width;
    int height;
    double density;
    List<InsetRect> insets;
}
