/*
 * Fragment that shows the contact-us screen and serves as view, tracking sink and row-click
 * listener for a ContactUsPresenter. onCreate takes the tracker and contact info from the
 * Application, which must implement Dependencies. onCreateView inflates the layout and binds the
 * list and banner. onStart starts the banner and the presenter, and showContactOptions attaches
 * the adapter. Row clicks flow from the adapter to the listener methods here and on to the
 * presenter. The ContactUsView and ContactUsTracking methods implemented here open links, send
 * email, open the social page and record analytics events.
 */
package it.ixmenex.libraries.android.contact_us.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdViewLoader;

import app.facebook.ContactInfo;
import contact.EmailSender;
import contact.LinkOpener;
import app.facebook.FacebookLauncher;

import contactus.ContactUsPresenter;
import contactus.ContactUsTracking;
import contactus.ContactUsView;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import tracking.TrackerProvider;

public class ContactUsFragment extends Fragment implements ContactUsView, ContactUsTracking,
        ContactUsAdapter.ContactOptionListener {
    private RecyclerView recyclerView;
    private BannerAdView bannerAd;

    private ContactUsPresenter presenter;
    private TrackerProvider.Tracker analytics;

    private void bindViews(View root) {
        recyclerView = root.findViewById(ViewIds.contact_us_list);
        bannerAd = root.findViewById(ViewIds.banner_ad);
    }

    private void setupRecycler() {
        // getActivity is null when the fragment is not attached, and the list is then left without
        // an adapter.
        Context context = getActivity();

        if (context != null) {
            Context app = context.getApplicationContext();
            ContactUsAdapter adapter = new ContactUsAdapter(app, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(app));
            recyclerView.setAdapter(adapter);
            // The list's size does not depend on its items here, because the options are static.
            recyclerView.setHasFixedSize(true);
            // This forces a full bind of the header and the three option rows after the adapter is
            // attached.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openLink(String url) {
        LinkOpener.open(url, getContext());
    }

    @Override
    public void onFacebookClicked() {
        presenter.onFacebookSelected();
    }

    @Override
    public void sendEmail(String address) {
        Context context = getContext();
        // Email is sent only while a context is available. The subject is a fixed prefix plus a
        // localized string, and the chooser title comes from resources.
        if (context != null)
            EmailSender.send(address, context, "Brivizo - " + getString(StringIds.contact_email_subject),
                    getString(StringIds.contact_email_chooser_title));
    }

    @Override
    public void openSocialPage(ContactInfo.PageIdentity page) {
        FacebookLauncher.openPage(page, getContext());
    }

    @Override
    public void onEmailClicked() {
        presenter.onEmailSelected();
    }

    @Override
    public void onTelegramClicked() {
        presenter.onTelegramSelected();
    }

    @Override
    public void showContactOptions() {
        setupRecycler();
    }

    /**
     * Presenter and tracker exist only if an activity is present; the application must implement
     * Dependencies or the cast throws ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Dependencies dependencies = (Dependencies) activity.getApplication();
            analytics = dependencies.getTracker();
            // The fragment passes itself twice: once as the view and once as the tracking sink.
            presenter = new ContactUsPresenter(this, this, dependencies.getContactInfo());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_contact_us, container, false);
        bindViews(root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // bannerAd is bound in onCreateView, so these lifecycle calls rely on the view having been
        // created.
        bannerAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        bannerAd.start();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad load runs after super, once for each newly created view hierarchy.
        AdViewLoader.loadAdIfPresent(view);
    }

    @Override
    public void trackFacebookClicked() {
        // Each tracked event is a fixed string key sent to the tracker obtained in onCreate;
        // analytics stays null if no activity was present then.
        analytics.track("contact_us_fb");
    }

    @Override
    public void trackEmailClicked() {
        analytics.track("contact_us_email");
    }

    @Override
    public void trackTelegramClicked() {
        analytics.track("contact_us_telegram");
    }


    /**
     * The Application class must implement this interface, because onCreate casts to it to get
     * both the tracker and the contact info.
     */
    public interface Dependencies extends TrackerProvider {
        ContactInfo getContactInfo();
    }
}
