/*
 * Shows a remove-ads entry point and serves as the view, tracker and purchase launcher for a
 * RemoveAdsPresenter. It takes its collaborators from the application object, which must implement
 * AppDependencies. A click opens RemoveAdsDialog with this widget as listener, and choosing
 * subscribe there is tracked and forwarded to the presenter. start and stop simply delegate to the
 * presenter.
 */
package it.ixmenex.libraries.android.remove_ads.subscription.widget.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLauncher;
import app.di.AppDependencies;

import resources.LayoutIds;
import resources.StyleableIds;
import resources.ViewIds;

import tracking.TrackerProvider;

import presenter.RemoveAdsPresenter;
import presenter.RemoveAdsTracking;
import presenter.RemoveAdsView;

import purchase.SubscriptionLauncher;

public class RemoveAdsWidget extends FrameLayout implements RemoveAdsView, RemoveAdsTracking, SubscriptionLauncher, RemoveAdsDialog.DialogListener, View.OnClickListener {
	/**
	 * Prepended to every tracked event name. It is empty when the attribute is absent, which gives
	 * names like "_ads_wdgt_shown".
	 */
	private String prefix;
	private RemoveAdsPresenter presenter;
	private TrackerProvider.Tracker tracker;
	private AdLauncher billing;
	private View primaryView;
	private View secondaryView;
	
	public RemoveAdsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Attributes are read first so that prefix is set before the presenter exists and can
		// trigger any tracking.
		readAttributes(attrs);
		initViews();
	}
	
	@Override
	public void launchPurchase(String productCode) {
		// Casts the view's context to Activity, so a widget whose context is not an Activity
		// throws ClassCastException here.
		billing.show((Activity) getContext(), productCode);
	}
	
	@Override
	public void trackHidden() {
		tracker.trackEvent(prefix + "_ads_wdgt_hidden");
	}
	
	@Override
	public void trackSubscribeAck() {
		tracker.trackEvent(prefix + "_ads_wdgt_subscr_to_ack");
	}
	
	@Override
	public void showSubscribedState() {
		setVisibility(VISIBLE);
		primaryView.setVisibility(GONE);
		secondaryView.setVisibility(VISIBLE);
	}
	
	@Override
	public void hide() {
		setVisibility(GONE);
	}
	
	@Override
	public void trackPending(String productCode) {
		tracker.trackEvent(prefix + "_ads_wdgt_subscr_pending");
	}
	
	@Override
	public void trackStartSubscription(String productCode) {
		tracker.trackEvent(prefix + "_ads_wdgt_start_subscr");
	}
	
	@Override
	public void showAdState() {
		setVisibility(VISIBLE);
		primaryView.setVisibility(VISIBLE);
		secondaryView.setVisibility(GONE);
	}
	
	@Override
	public void trackShown() {
		tracker.trackEvent(prefix + "_ads_wdgt_shown");
	}
	
	@Override
	public void onSubscribe() {
		tracker.trackEvent(prefix + "_ads_wdgt_dlg_subscr");
		presenter.subscribe();
	}
	
	@Override
	public void onClose() {
		tracker.trackEvent(prefix + "_ads_wdgt_dlg_closed");
	}
	
	@Override
	public void onClick(View v) {
		// The dialog is added with container id 0, which places it in no layout, so as a
		// DialogFragment it appears in its own window. The context must be an AppCompatActivity.
		tracker.trackEvent(prefix + "_ads_wdgt_dlg_shown");
		((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction()
				.add(0, new RemoveAdsDialog(this))
				.commit();
	}
	
	private void readAttributes(AttributeSet attrs) {
		TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.FR_STYL_BtnRemoveAds, 0, 0);
		try {
			prefix = attributes.getString(StyleableIds.FR_STYL_prefix);
			// getString returns null when the attribute is unset, so prefix is normalized to empty
			// and event names never contain "null".
			if (prefix == null) {
				prefix = "";
			}
		} catch (Exception e) {
			prefix = "";
		} finally {
			// Recycled in finally, so the TypedArray is released even when reading fails.
			attributes.recycle();
		}
	}
	
	private void initViews() {
		View view = View.inflate(getContext(), LayoutIds.FR_LAYOUT_REMOVE_ADS_WIDGET, this);
		primaryView = view.findViewById(ViewIds.FR_ID_PRIMARY_VIEW);
		secondaryView = view.findViewById(ViewIds.FR_ID_SECONDARY_VIEW);
		setOnClickListener(this);
		AppDependencies dependencies = (AppDependencies) getContext().getApplicationContext();
		tracker = dependencies.getTracker();
		billing = dependencies.getStoreLauncher();
		String subscriptionProductCode = dependencies.getSubscriptionKey();
		// The widget is passed three times, as view, tracking and launcher. The subscription key
		// is read once and captured by the lambda, so the presenter always sees the value from
		// construction time.
		presenter = new RemoveAdsPresenter(this, this, this, dependencies.getSession(), () -> subscriptionProductCode, dependencies.getCache());
	}
	
	public void start() {
		presenter.start();
	}
	
	public void stop() {
		presenter.stop();
	}
}
