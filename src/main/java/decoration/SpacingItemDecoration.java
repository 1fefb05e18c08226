/*
 * Adds the same bottom gap under every row, the last included; the dimension is read in pixels
 * once, at construction.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap, a dimension resource tall, below every row.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Context context, int spacingDimenRes) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingDimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, and nothing is drawn in the gap.
        outRect.set(0, 0, 0, spacing);
    }
}
