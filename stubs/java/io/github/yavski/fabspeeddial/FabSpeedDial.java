// Stand-in for FabSpeedDial (the library isn't served): a floating action button that opens the items of the menu
// resource named by the fabMenu attribute in a popup menu and hands the chosen one to the menu listener.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brivizo.R;

public class FabSpeedDial extends FrameLayout {
    private final int menuRes;
    private SimpleMenuListenerAdapter menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        menuRes = attributes.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        attributes.recycle();
        FloatingActionButton button = new FloatingActionButton(context);
        button.setImageResource(R.drawable.ic_add);
        button.setContentDescription(context.getString(R.string.fab_open_menu));
        button.setOnClickListener(v -> openMenu());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void setMenuListener(SimpleMenuListenerAdapter menuListener) {
        this.menuListener = menuListener;
    }

    private void openMenu() {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        popup.setOnMenuItemClickListener(item -> menuListener != null && menuListener.onMenuItemSelected(item));
        popup.show();
    }
}
