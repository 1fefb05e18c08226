/*
 * Chooses which of four reward layouts to show and drives two view interfaces to match. Each
 * refresh gathers the tracked reward, the toggle flag, the list loaded from storage and a
 * subscriptions list, reduces them to one RewardState in a fixed order of priority, and render
 * then shows that state's sections and hides the rest. A refresh runs on onResume with the list
 * state's current items, and again whenever the registry reports results through onResultsLoaded,
 * since the presenter registers itself as listener on resume; onStart removes it. A play click
 * opens the link for the list state's first item.
 */
package app.reward;

import java.util.List;

import app.ads.ListState;
import app.ads.ListenerRegistry;
import app.ads.ResultListener;
import app.ads.Storage;
import app.ads.ToggleState;
import app.billing2.PurchaseWithDetail;
import rewards.AdTracking;
import rewards.Reward;

public class RewardPresenter implements ResultListener {

    private final RewardScreen screen;
    private final RewardNavigator navigator;
    /**
     * Its items feed the render on resume and supply the product for onPlayClicked.
     */
    private final ListState subscriptionRepository;
    /**
     * Its load() result becomes the numbers list in resolveState and is shown in the
     * available-subscriptions section.
     */
    private final Storage drawHistory;
    private final ToggleState lifecycle;
    /**
     * The registry this presenter joins on resume, which is what gets onResultsLoaded called.
     */
    private final ListenerRegistry subscriptionStore;
    private final RewardView rewardView;
    private final AdTracking rewardSource;

    public RewardPresenter(RewardScreen screen, RewardNavigator navigator, RewardView rewardView, ListState subscriptionRepository, Storage drawHistory, ToggleState lifecycle, ListenerRegistry subscriptionStore, AdTracking rewardSource) {
        this.screen = screen;
        this.navigator = navigator;
        this.subscriptionRepository = subscriptionRepository;
        this.drawHistory = drawHistory;
        this.lifecycle = lifecycle;
        this.subscriptionStore = subscriptionStore;
        this.rewardView = rewardView;
        this.rewardSource = rewardSource;
    }

    /**
     * Checks in order, first match wins: a tracked reward beats everything; with the toggle on, a
     * non-empty subscriptions list gives ACTIVE_SUBSCRIPTION; with the toggle on, no subscriptions
     * and numbers [n], it gives the default reward plus [n]; otherwise, including toggle off with
     * full lists, only the default reward. With the toggle on, subscriptions must be non-null, and
     * numbers too whenever subscriptions is empty.
     */
    private static RewardState resolveState(
            AdTracking tracking,
            ToggleState toggle,
            List numbers,
            List subscriptions
    ) {
        if (tracking.hasReward()) {
            return RewardState.activeReward(
                    (Reward) tracking.getReward().get()
            );
        }

        if (toggle.isEnabled() && subscriptions.size() > 0) {
            return RewardState.activeSubscription(subscriptions);
        }

        if (toggle.isEnabled() && numbers.size() > 0) {
            return RewardState.availableRewardAndSubscription(
                    Reward.createDefault(),
                    numbers
            );
        }

        return RewardState.availableReward(
                Reward.createDefault()
        );
    }

    /**
     * Each show method sets all four screen sections, showing its own and hiding the others, so
     * moving between states never leaves an earlier section visible.
     */
    private void showActiveReward(Reward reward) {
        rewardView.showActiveRewardView();
        screen.showActiveReward(reward);
        screen.hideActiveSubscriptions();
        screen.hideAvailableReward();

        screen.hideAvailableSubscriptions();
    }

    private void showActiveSubscription(List subscriptions) {
        rewardView.showActiveSubscriptionView();
        screen.hideActiveReward();
        screen.showActiveSubscriptions(subscriptions);
        screen.hideAvailableReward();

        screen.hideAvailableSubscriptions();
    }

    private void showAvailableReward(Reward reward) {
        rewardView.showAvailableRewardOnly();
        screen.hideActiveReward();
        screen.hideActiveSubscriptions();
        screen.showAvailableReward(reward);
        screen.hideAvailableSubscriptions();
    }

    private void showRewardAndSubscription(Reward reward, List subscriptions) {
        rewardView.showRewardAndSubscriptionView();
        screen.hideActiveReward();
        screen.hideActiveSubscriptions();
        screen.showAvailableReward(reward);
        // The list shown here is the one loaded from drawHistory, not a subscriptions list.
        screen.showAvailableSubscriptions(subscriptions);
    }

    @Override
    public void onResultsLoaded(List subscriptions) {
        // Uses the list passed in by the registry instead of the list state's current items.
        render(
                resolveState(
                        rewardSource,
                        lifecycle,
                        drawHistory.load(),
                        subscriptions
                )
        );
    }

    private void render(RewardState state) {
        // Each StateType value has a case, so every resolved state draws something without a
        // default branch.
        switch (state.type) {
            case ACTIVE_REWARD:
                showActiveReward(state.activeReward);
                break;
            case ACTIVE_SUBSCRIPTION:
                showActiveSubscription(state.activeSubscription);
                break;
            case AVAILABLE_REWARD_ONLY:
                showAvailableReward(state.availableReward);
                break;
            case AVAILABLE_REWARD_AND_SUBSCRIPTION:
                showRewardAndSubscription(
                        state.availableReward,
                        state.rewardNumbers
                );
                break;
        }
    }

    public void onStart() {
        // Detaches from the registry; results reach this presenter again only after onResume adds
        // it back.
        subscriptionStore.removeListener(this);
    }

    public void onResume() {
        // Registered before the render, so results reported later redraw the screen through
        // onResultsLoaded.
        subscriptionStore.addListener(this);

        render(
                resolveState(
                        rewardSource,
                        lifecycle,
                        drawHistory.load(),
                        subscriptionRepository.getItems()
                )
        );
    }

    public void onCodeEntered(String code) {
        // The store opens first, then the view shows the same code.
        navigator.openStore(code);
        rewardView.showCode(code);
    }

    public void onPlayClicked() {
        rewardView.showPlayScreen();

        // Needs at least one item in the list state, and the first must be a PurchaseWithDetail;
        // an empty list makes get(0) throw IndexOutOfBoundsException.
        PurchaseWithDetail subscription =
                (PurchaseWithDetail) subscriptionRepository
                        .getItems()
                        .get(0);

        navigator.openPlayUrl(
                subscription.getProductId()
        );
    }

    /**
     * One screen state: each factory sets only the fields its type needs and leaves the rest null,
     * and render reads just those fields.
     */
    private static class RewardState {
        public final StateType type;
        public final Reward activeReward;
        public final Reward availableReward;
        public final List activeSubscription;
        public final List rewardNumbers;

        /**
         * Private, so states come only from the four factories, which keep type and fields
         * consistent.
         */
        private RewardState(
                StateType type,
                Reward activeReward,
                Reward availableReward,
                List activeSubscription,
                List rewardNumbers
        ) {
            this.type = type;
            this.activeReward = activeReward;
            this.availableReward = availableReward;
            this.activeSubscription = activeSubscription;
            this.rewardNumbers = rewardNumbers;
        }

        static RewardState activeReward(Reward reward) {
            return new RewardState(
                    StateType.ACTIVE_REWARD,
                    reward,
                    null,
                    null,
                    null
            );
        }

        static RewardState activeSubscription(List subscriptions) {
            return new RewardState(
                    StateType.ACTIVE_SUBSCRIPTION,
                    null,
                    null,
                    subscriptions,
                    null
            );
        }

        static RewardState availableRewardAndSubscription(
                Reward reward,
                List numbers
        ) {
            return new RewardState(
                    StateType.AVAILABLE_REWARD_AND_SUBSCRIPTION,
                    null,
                    reward,
                    null,
                    numbers
            );
        }

        static RewardState availableReward(Reward reward) {
            return new RewardState(
                    StateType.AVAILABLE_REWARD_ONLY,
                    null,
                    reward,
                    null,
                    null
            );
        }

        enum StateType {
            ACTIVE_REWARD,
            ACTIVE_SUBSCRIPTION,
            AVAILABLE_REWARD_ONLY,
            AVAILABLE_REWARD_AND_SUBSCRIPTION
        }
    }
}
