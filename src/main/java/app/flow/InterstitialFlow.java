package app.flow;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.predicate.VisibilityCondition;

import limits.Counter;

/**
 * Opens its screen from the activity when every condition holds, checked in list order; the
 * first one that fails stops the check, so later ones are not read.
 */
public class InterstitialFlow implements Counter {

    private final List conditions;
    private final Class screen;

    public InterstitialFlow(List conditions, Class screen) {
        this.conditions = conditions;
        this.screen = screen;
    }

    @Override
    public void showAd(Activity activity) {
        for (Object condition : conditions) {
            if (!((VisibilityCondition) condition).isSatisfied()) {
                return;
            }
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
