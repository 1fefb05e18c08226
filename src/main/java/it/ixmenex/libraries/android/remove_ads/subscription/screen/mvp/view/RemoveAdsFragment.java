/*
 * Drives the remove-ads screen: a list of subscription products, details of an active
 * subscription, and panels for an available or active reward. RewardPresenter shows and hides each
 * panel through the RewardScreen and RewardNavigator methods below. onCreate builds the presenter
 * from the Application's Dependencies, onCreateView inflates and binds the views, onViewCreated
 * attaches click listeners, and onActivityCreated creates the adapter. A product tap travels
 * adapter → onSubscribe → presenter.onCodeEntered, and a manage tap goes to
 * presenter.onPlayClicked. The static periodLabels map also feeds the adapter and the interstitial
 * activity's offer text.
 */
package it.ixmenex.libraries.android.remove_ads.subscription.screen.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLauncher;
import app.ads.ListState;
import app.ads.ListenerRegistry;
import app.ads.Storage;
import app.ads.ToggleState;
import app.analytics.PurchaseStateReporter;
import app.billing2.ProductDetails.SubscriptionPeriod;
import app.billing2.PurchaseWithDetail;
import app.reward.RewardNavigator;
import app.reward.RewardPresenter;
import app.reward.RewardScreen;

import tracking.TrackerProvider;

import decoration.SpacingItemDecoration;

import dates.DateRanges;

import rewards.AdTracking;
import rewards.Reward;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.LocalDateTime;

import res.DimenIds;
import res.LayoutIds;
import res.StringIds;
import res.ThemeResources;
import res.ViewIds;

public class RemoveAdsFragment extends Fragment implements RemoveAdsAdapter.OnSubscribeListener, RewardScreen, RewardNavigator {

    /**
     * The Application object must implement this interface; onCreate casts to it.
     */
    public interface Dependencies extends TrackerProvider {

        AdLauncher getStoreLauncher();

        Storage getSubscriptionMap();

        Class getManageActivityClass();

        AdTracking getSettings2();

        ListState getState();

        ListenerRegistry getAdRequest();

        ToggleState getPreferences();
    }

    /**
     * A shared, mutable map built as an anonymous HashMap subclass; periods not listed here map to
     * null wherever a label is looked up.
     */
    public static final Map<SubscriptionPeriod, String> periodLabels = new HashMap<SubscriptionPeriod, String>() {
        {
            put(SubscriptionPeriod.THREE_DAYS, "3 Giorni");
            put(SubscriptionPeriod.ONE_WEEK, "7 Giorni");
            put(SubscriptionPeriod.ONE_MONTH, "1 Mese");
            put(SubscriptionPeriod.THREE_MONTHS, "3 Mesi");
            put(SubscriptionPeriod.SIX_MONTHS, "6 Mesi");
            put(SubscriptionPeriod.ONE_YEAR, "1 Anno");
        }
    };

    private AdLauncher storeLauncher;

    private TextView startDateView;
    private TextView labelView;
    private TextView endDateView;

    private TextView titleView;
    private TextView purchaseDateView;
    private TextView periodView;
    private TextView expiryDateView;
    private TextView trialPeriodView;
    private TextView autoRenewView;
    private TextView statusView;
    private TextView orderIdView;
    private Button rewardActionButton;
    private RemoveAdsAdapter adapter;
    private RecyclerView recyclerView;
    private RewardPresenter presenter;
    private Class rewardedAdActivityClass;
    private View availableRewardView;
    private View listContainer;
    private ScrollView rewardDetailsScroll;
    private ScrollView subscriptionDetailsScroll;
    private TextView manageView;
    private TextView actionView;

    @Override
    public void showAvailableReward(Reward reward) {
        // The available-reward container holds the reward action button.
        availableRewardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showActiveReward(Reward reward) {
        // Makes the details panel visible and then fills in its dates.
        rewardDetailsScroll.setVisibility(View.VISIBLE);
        showDetails(reward);
    }

    @Override
    public void openStore(String pack) {
        storeLauncher.show(getActivity(), pack);
    }

    @Override
    public void openPlayUrl(String pack) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions?package=com.example.app&sku=" + pack));
        startActivity(intent);
    }

    @Override
    public void showActiveSubscriptions(List products) {
        subscriptionDetailsScroll.setVisibility(View.VISIBLE);
        bindSubscription(products);
        // setText resets the text before the two appends, so repeated calls do not stack copies of
        // the link line.
        manageView.setText(StringIds.subscription_manage_info);
        manageView.append("\n");
        manageView.append(getString(StringIds.subscription_manage_link));
    }

    @Override
    public void hideAvailableSubscriptions() {
        listContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideAvailableReward() {
        availableRewardView.setVisibility(View.GONE);
    }

    @Override
    public void hideActiveReward() {
        rewardDetailsScroll.setVisibility(View.GONE);
    }

    @Override
    public void showAvailableSubscriptions(List products) {
        listContainer.setVisibility(View.VISIBLE);
        // The adapter does not notify itself, so the notify call must follow setItems; the adapter
        // is the one created in setupRecycler.
        adapter.setItems(products);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(String pack) {
        // Receives the product id of the tapped row from RemoveAdsAdapter.
        presenter.onCodeEntered(pack);
    }

    @Override
    public void hideActiveSubscriptions() {
        subscriptionDetailsScroll.setVisibility(View.GONE);
    }

    private void bindViews(View v) {
        rewardDetailsScroll = v.findViewById(ViewIds.reward_details_scroll);
        subscriptionDetailsScroll = v.findViewById(ViewIds.subscription_details_scroll);
        availableRewardView = v.findViewById(ViewIds.available_reward_container);
        listContainer = v.findViewById(ViewIds.products_container);
        recyclerView = v.findViewById(ViewIds.products_list);
        titleView = v.findViewById(ViewIds.subscription_title);
        purchaseDateView = v.findViewById(ViewIds.subscription_purchase_date);
        periodView = v.findViewById(ViewIds.subscription_period);
        expiryDateView = v.findViewById(ViewIds.subscription_expiry_date);
        trialPeriodView = v.findViewById(ViewIds.subscription_trial_period);
        autoRenewView = v.findViewById(ViewIds.subscription_auto_renew);
        orderIdView = v.findViewById(ViewIds.subscription_order_id);
        statusView = v.findViewById(ViewIds.subscription_status);
        actionView = v.findViewById(ViewIds.subscription_action);
        manageView = v.findViewById(ViewIds.subscription_manage);

        // These three are looked up under rewardDetailsScroll, so the layout must place them inside that
        // scroll view.
        startDateView = rewardDetailsScroll.findViewById(ViewIds.reward_start_date);
        labelView = rewardDetailsScroll.findViewById(ViewIds.reward_label);
        endDateView = rewardDetailsScroll.findViewById(ViewIds.reward_end_date);

        // The button is looked up inside availableRewardView, so it must live in the available-reward
        // container.
        rewardActionButton = availableRewardView.findViewById(ViewIds.reward_action_button);
    }

    private void showDetails(Reward reward) {
        startDateView.setText(formatDate(reward.creation));
        labelView.setText(StringIds.reward_label_text);
        endDateView.setText(formatDate(reward.expiration));
    }

    private String formatDate(Long date) {
        // The Long is unboxed into milliseconds for Date, so a null value throws
        // NullPointerException.
        return DateRanges.format(new Date(date), DateRanges.Format.NORMAL_DATE_TIME, Locale.getDefault());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater rather than the inflater passed in.
        View v = getLayoutInflater().inflate(LayoutIds.fragment_remove_ads, container, false);
        bindViews(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the views found in bindViews are already set.
        manageView.setOnClickListener(createManageSubscriptionListener());
        rewardActionButton.setOnClickListener(v -> openRewardedAd(view, v));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here, not in onCreate, because it needs the attached activity's
        // context.
        setupRecycler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dependencies app = (Dependencies) getActivity().getApplication();
        storeLauncher = app.getStoreLauncher();
        rewardedAdActivityClass = app.getManageActivityClass();
        // The fragment itself fills the first two constructor arguments, one for each callback
        // interface it implements.
        presenter = new RewardPresenter(
                this,
                this,
                new PurchaseStateReporter(app.getTracker()),
                app.getState(),
                app.getSubscriptionMap(),
                app.getPreferences(),
                app.getAdRequest(),
                app.getSettings2());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's lifecycle methods are the only trigger in this fragment for the show and
        // hide callbacks above.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStart();
    }

    private void setupRecycler() {
        Context context = getActivity();
        // Without an attached activity nothing is set up, and adapter stays null.
        if (context != null) {
            // The adapter and layout manager receive the application context, so they hold no
            // reference to the activity.
            context = context.getApplicationContext();
            adapter = new RemoveAdsAdapter(context, periodLabels, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new SpacingItemDecoration(context, DimenIds.list_item_spacing));
            recyclerView.setAdapter(adapter);
            // Fixed size tells the RecyclerView that content changes do not change its own size.
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void onManageSubscriptionClicked(View v) {
        presenter.onPlayClicked();
    }

    // The intent uses the context of the fragment's root view, not the clicked button
    private void openRewardedAd(View rootView, View buttonView) {
        Intent intent = new Intent(rootView.getContext(), rewardedAdActivityClass);
        startActivity(intent);
    }

    private View.OnClickListener createManageSubscriptionListener() {
        return this::onManageSubscriptionClicked;
    }

    private void bindSubscription(List<PurchaseWithDetail> purchaseWithDetail) {
        // Only the first purchase is shown; an empty list throws IndexOutOfBoundsException.
        PurchaseWithDetail p = purchaseWithDetail.get(0);
        titleView.setText(getString(StringIds.subscription_title_format, RemoveAdsFragment.periodLabels.get(p.getSubscriptionPeriod())));
        // Epoch milliseconds are shown as day/month/four-digit year, e.g. 5 March shows as 05/03
        // followed by the year.
        purchaseDateView.setText(new LocalDateTime(p.getPurchaseTime()).toString("dd/MM/YYYY"));
        periodView.setText(RemoveAdsFragment.periodLabels.get(p.getSubscriptionPeriod()));
        expiryDateView.setText(new LocalDateTime(p.getExpiryDate()).toString("dd/MM/YYYY"));
        trialPeriodView.setText(RemoveAdsFragment.periodLabels.get(p.getFreeTrialPeriod()));
        autoRenewView.setText(p.isAutoRenewing() ? "SI" : "NO");
        orderIdView.setText(p.getOrderId());
        statusView.setText(getString(StringIds.subscription_status_format, getString(getStatusMessageId(p))));
        // Auto-renewal decides the action text, its color, and whether tapping it opens
        // subscription management.
        actionView.setText(p.isAutoRenewing() ? StringIds.subscription_action_cancel : StringIds.subscription_action_not_renewing);
        actionView.setTextColor(ContextCompat.getColor(getContext(), p.isAutoRenewing() ? ThemeResources.action_enabled : ThemeResources.action_disabled));
        actionView.setOnClickListener(p.isAutoRenewing() ? createManageSubscriptionListener() : null);
    }

    private int getStatusMessageId(PurchaseWithDetail p) {
        // Acknowledgement is checked first, so a purchase that is both unacknowledged and
        // suspended shows as not acknowledged.
        if (!p.isAcknowledged()) {
            return StringIds.status_not_acknowledged;
        } else if (p.isSuspended()) {
            return StringIds.status_suspended;
        } else {
            return StringIds.status_active;
        }
    }
}
