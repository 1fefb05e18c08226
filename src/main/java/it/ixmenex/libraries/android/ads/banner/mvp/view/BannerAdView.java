/*
 * A frame layout that hosts a banner ad and forwards lifecycle events to a presenter chosen once,
 * when the view is built. Initialization inflates the banner layout and asks the application
 * object for an optional ad configuration. A configuration that is shown and ready gets a full
 * presenter wired with its state, request and tracking settings. One that is shown but not ready
 * gets a license presenter, and any other case gets a presenter with no ad. show and hide switch
 * only the inner banner container.
 */
package it.ixmenex.libraries.android.ads.banner.mvp.view;

import bannerpresenter.LicenseAdPresenter;
import bannerpresenter.FullAdPresenter;
import bannerpresenter.NoAdPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.ListState;
import app.ads.ListenerRegistry;
import app.ads2.AdConfigProvider;
import app.ads2.AdViewLoader;
import app.lifecycle.LifecycleCallbacks;
import ui.visibility.ViewToggle;

import rewards.AdTracking;

import resources.LayoutIds;
import resources.ViewIds;

public class BannerAdView extends FrameLayout implements ViewToggle {

    private LifecycleCallbacks presenter;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize();
    }

    private LifecycleCallbacks createPresenter(AdConfigProvider banner) {
        if (banner.isShown() && banner.isReady()) {
            ListState stateProvider = banner.getState();
            ListenerRegistry request = banner.getAdRequest();
            AdTracking settings = banner.getSettings2();
            return new FullAdPresenter(this, stateProvider, request, settings);
        } else if (banner.isShown() && !banner.isReady()) {
            return new LicenseAdPresenter(this);
        } else {
            return new NoAdPresenter(this);
        }
    }

    private void initialize() {
        inflate(getContext(), LayoutIds.banner_ad_view, this);
        Context application = getContext().getApplicationContext();
        // The application context must implement AdConfigProvider.OptionalSupplier, or this cast
        // throws while the view is being inflated.
        AdConfigProvider.OptionalSupplier optionalBanner = (AdConfigProvider.OptionalSupplier) application;
        this.presenter = (LifecycleCallbacks)optionalBanner.get()
                .map(BannerAdView.this::createPresenter)
                .orElse(new NoAdPresenter(this));
    }

    public void pause() {
        presenter.onPause();
    }

    public void resume() {
        presenter.onResume();
    }

    public void start() {
        presenter.onStart();
    }

    @Override
    public void hide() {
        this.findViewById(ViewIds.banner_container).setVisibility(GONE);
    }

    @Override
    public void show() {
        this.findViewById(ViewIds.banner_container).setVisibility(VISIBLE);
        // After the container becomes visible, an ad is loaded into it if one is present.
        AdViewLoader.loadAdIfPresent(this);
    }

}
