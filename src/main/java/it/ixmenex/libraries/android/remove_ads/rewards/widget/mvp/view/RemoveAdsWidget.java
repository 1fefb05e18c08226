/*
 * Clickable ads panel whose visibility is managed by a VisibilityController, built with this
 * widget as both Panel and VisibilityListener and given the app's storage. The constructor reads
 * the analyticsPrefix attribute before setUp, so every tracking event carries it. A tap opens
 * RemoveAdsDialog with this widget as listener, and the dialog's subscribe button ends the
 * controller through destroy. The host must call start and stop, which reach the controller's
 * update and onPause.
 */
package it.ixmenex.libraries.android.remove_ads.rewards.widget.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.di.AppDependencies;

import tracking.TrackerProvider;

import visibility.Panel;
import visibility.VisibilityController;
import visibility.VisibilityListener;

import w2.LayoutIds;
import w2.StyleableIds;
import w2.ViewIds;

public class RemoveAdsWidget extends FrameLayout implements Panel, VisibilityListener, RemoveAdsDialog.RemoveAdsDialogListener, View.OnClickListener {

    private VisibilityController presenter;
    private Class targetActivity;

    private String analyticsPrefix;
    private View adsView;
    private TrackerProvider.Tracker analytics;

    public RemoveAdsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        setUp();
    }


    private void setUp() {
        View view = View.inflate(getContext(), LayoutIds.removeAdsWidget, this);
        adsView = view.findViewById(ViewIds.adsContainer);
        setOnClickListener(this);
        // Throws ClassCastException unless the Application implements AppDependencies;
        // targetActivity is the class that release later starts.
        AppDependencies appInjector = (AppDependencies) getContext().getApplicationContext();
        targetActivity = appInjector.getManageActivityClass();
        this.analytics = appInjector.getTracker();
        this.presenter = new VisibilityController(this, this, appInjector.getStorage());
    }


    /**
     * A missing attribute or any read failure leaves the prefix empty, so event names then start
     * with an underscore, as "_ads_wdgt_shown". A prefix "home" gives "home_ads_wdgt_shown".
     * recycle runs in finally, so the TypedArray is returned on every path.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(
                attrs,
                StyleableIds.removeAdsWidget,
                0, 0);


        try {
            this.analyticsPrefix = attributes.getString(StyleableIds.removeAdsWidgetAnalyticsPrefix);
            if (this.analyticsPrefix == null) {
                this.analyticsPrefix = "";
            }
        } catch (Exception e) {
            this.analyticsPrefix = "";
        } finally {
            attributes.recycle();
        }
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        // Makes the inner container VISIBLE as well as the widget; hide changes only the widget.
        this.adsView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    @Override
    public void onShown() {
        this.analytics.track(this.analyticsPrefix + "_ads_wdgt_shown");
    }

    @Override
    public void onHidden() {
        this.analytics.track(this.analyticsPrefix + "_ads_wdgt_hidden");
    }

    @Override
    public void onClose() {
        this.analytics.track(this.analyticsPrefix + "_ads_wdgt_dlg_closed");
    }

    @Override
    public void onDismissed() {
        this.analytics.track(this.analyticsPrefix + "_ads_wdgt_dlg_subscr");
    }

    @Override
    public void onSubscribe() {
        this.presenter.destroy();
    }

    @Override
    public void release() {
        final Context context = getContext();
        context.startActivity(new Intent(context, this.targetActivity));
    }

    public void stop() {
        this.presenter.onPause();
    }

    public void start() {
        this.presenter.update();
    }

    @Override
    public void onClick(View v) {
        this.analytics.track(this.analyticsPrefix + "_ads_wdgt_dlg_shown");
        ((AppCompatActivity) getContext())
                .getSupportFragmentManager()
                .beginTransaction()
                .add(0, new RemoveAdsDialog(this))
                .commit();
    }
}
