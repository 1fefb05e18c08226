/*
 * Reserves space under every row except the adapter's last, sized to the drawable's intrinsic
 * height, and paints the drawable into that space; both steps use isLast, so the offset and the
 * drawing agree.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as a separator below every row but the last.
 */
public class SeparatorItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable separator;

    public SeparatorItemDecoration(Context context, int drawableRes) {
        this.separator = ContextCompat.getDrawable(context, drawableRes);
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares against the adapter's item count, not the visible children, so only the final
        // data item counts as last; e.g. with 10 items, position 9 gets no separator.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : separator.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                int top = child.getBottom();
                // Spans the width inside the parent's horizontal padding, starting at the child's
                // bottom edge, which is where the gap from getItemOffsets begins.
                separator.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + separator.getIntrinsicHeight());
                separator.draw(canvas);
            }
        }
    }
}
