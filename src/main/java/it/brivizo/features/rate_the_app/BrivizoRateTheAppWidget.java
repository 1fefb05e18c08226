/*
 * Rating widget that forwards completion to its hosting context, which must implement RatingHost;
 * any other context makes notifyRatingDone fail with a ClassCastException.
 */
package it.brivizo.features.rate_the_app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.ixmenex.libraries.android.rate_the_app.widget.mvp.view.RateTheAppWidget;

import ratinghost.RatingHost;

public class BrivizoRateTheAppWidget extends RateTheAppWidget {
    public BrivizoRateTheAppWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyRatingDone() {
        ((RatingHost) getContext()).onRatingDone();
    }

}
