/*
 * Horizontal row of seven TextViews that shows a combination's six numbers plus a superstar
 * number. The constructor inflates the child layout into this view. onFinishInflate then finds the
 * children and sizes the six number views. The bind methods write the numbers as text. The style
 * field chooses which dimension resource gives each number view's square size, and setStyle
 * reapplies it.
 */
package it.brivizo.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.brivizo.R;
import it.brivizo.domain.models.Combination;

public class DalvitraLayout extends LinearLayout {
    /**
     * A value of 0 selects the last-extraction size; any other value selects the user-numbers
     * size.
     */
    private int style = 0;

    private TextView number1View;
    private TextView number2View;
    private TextView number3View;
    private TextView number4View;
    private TextView number5View;
    private TextView number6View;
    private TextView superstarView;

    public DalvitraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children must be found before styleNumbers runs, because styleNumbers reads their
        // layout params. The bind methods also use these fields.
        this.findViews();
        this.styleNumbers();
    }

    private void styleNumbers() {
        this.setDimension(this.number1View);
        this.setDimension(this.number2View);
        this.setDimension(this.number3View);
        this.setDimension(this.number4View);
        this.setDimension(this.number5View);
        this.setDimension(this.number6View);

        // Only the superstar view gets a background. Its size is left as the layout sets it.
        this.superstarView.setBackgroundResource(R.drawable.superstar_orange);
    }

    private void findViews() {
        this.number1View = findViewById(R.id.userDalvitraNumber1TextView);
        this.number2View = findViewById(R.id.userDalvitraNumber2TextView);
        this.number3View = findViewById(R.id.userDalvitraNumber3TextView);
        this.number4View = findViewById(R.id.userDalvitraNumber4TextView);
        this.number5View = findViewById(R.id.userDalvitraNumber5TextView);
        this.number6View = findViewById(R.id.userDalvitraNumber6TextView);
        this.superstarView = findViewById(R.id.userDalvitraSuperstarTextView);
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        // Inflating with this view as root attaches the child layout directly under this
        // LinearLayout.
        View.inflate(getContext(), R.layout.widget_dalvitra_layout, this);
    }

    public void bindCombination(Combination combination, Integer superstar) {
        // Hides the superstar view entirely when there is no superstar.
        this.bindCombinationWithSuperstarVisibility(combination, superstar, View.GONE);
    }

    public void bindCombinationWithSuperstarVisibility(Combination combination, Integer superstar, int visibilityIfNoSuperstar) {
        this.number1View.setText(Integer.toString(combination.getNumber_1()));
        this.number2View.setText(Integer.toString(combination.getNumber_2()));
        this.number3View.setText(Integer.toString(combination.getNumber_3()));
        this.number4View.setText(Integer.toString(combination.getNumber_4()));
        this.number5View.setText(Integer.toString(combination.getNumber_5()));
        this.number6View.setText(Integer.toString(combination.getNumber_6()));

        // Null and 0 both mean no superstar. The view then shows the minus string and takes the
        // caller's visibility: View.INVISIBLE keeps its space in the row, while GONE removes it.
        if (superstar == null || superstar == 0) {
            this.superstarView.setText(R.string.minus);
            this.superstarView.setVisibility(visibilityIfNoSuperstar);
        } else {
            this.superstarView.setVisibility(VISIBLE);
            this.superstarView.setText(Integer.toString(superstar));
        }
    }

    public void setDimension(TextView textView) {
        // With style 0, each number view becomes size by size pixels taken from
        // last_extraction_number_background_size. After setStyle(1), all six views use
        // user_numbers_number_background_size instead.
        int id = style == 0 ? R.dimen.last_extraction_number_background_size : R.dimen.user_numbers_number_background_size;
        int size = getResources().getDimensionPixelSize(id);

        // The cast is to LinearLayout.LayoutParams, so the text view's parent must be a
        // LinearLayout.
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        // The params are set again so that the changed width and height take effect in the next
        // layout pass.
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Call this only after inflation has finished, because styleNumbers reads the number views.
     */
    public void setStyle(int style) {
        this.style = style;
        this.styleNumbers();
    }
}
