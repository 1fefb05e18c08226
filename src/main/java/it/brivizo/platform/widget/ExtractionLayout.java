/*
 * Vertical widget that inflates its own child layout and writes an extraction's values into it.
 * Once inflation finishes it finds six number views plus a jolly view and a superstar view. It
 * changes no sizes or visibility.
 */
package it.brivizo.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.brivizo.R;
import it.brivizo.domain.models.Extraction;

public class ExtractionLayout extends LinearLayout {
    private TextView number1View;
    private TextView number2View;
    private TextView number3View;
    private TextView number4View;
    private TextView number5View;
    private TextView number6View;
    private TextView jollyView;
    private TextView superstarView;

    public ExtractionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindExtraction relies on these lookups, so it must not run before onFinishInflate.
        this.findNumberViews();
    }

    private void findNumberViews() {
        this.number1View = findViewById(R.id.number_1_textview);
        this.number2View = findViewById(R.id.number_2_textview);
        this.number3View = findViewById(R.id.number_3_textview);
        this.number4View = findViewById(R.id.number_4_textview);
        this.number5View = findViewById(R.id.number_5_textview);
        this.number6View = findViewById(R.id.number_6_textview);
        this.jollyView = findViewById(R.id.number_jolly_textview);
        this.superstarView = findViewById(R.id.number_superstar_textview);
    }

    private void initView() {
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.widget_extraction_layout, this);
    }

    public void bindExtraction(Extraction extraction) {
        // Each getter's value goes straight to setText without conversion, so the value's type
        // decides which setText overload runs.
        this.number1View.setText(extraction.getNumber_1());
        this.number2View.setText(extraction.getNumber_2());
        this.number3View.setText(extraction.getNumber_3());
        this.number4View.setText(extraction.getNumber_4());
        this.number5View.setText(extraction.getNumber_5());
        this.number6View.setText(extraction.getNumber_6());
        this.jollyView.setText(extraction.getNumber_Jolly());
        this.superstarView.setText(extraction.getNumber_Superstar());
    }
}
