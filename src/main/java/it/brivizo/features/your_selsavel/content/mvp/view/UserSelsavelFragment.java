/*
 * Lists the user's saved combinations and hands every user action to UserCombinationsPresenter,
 * which calls back into the UserCombinationsView methods here to show data, toggle the loading
 * spinner, report errors or open the add/edit screen. onCreate wires the presenter with three
 * loaders: one list query and two delete queries, all built on the same repository, executor and
 * main handler. onCreateView and onViewCreated bind views and listeners. onResume asks the
 * presenter to load again through onRetry, and onPause stops its loaders. Deletes always pass
 * through a confirmation dialog: a long click for one combination, the options-menu item for all
 * of them.
 */
package it.brivizo.features.your_selsavel.content.mvp.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialogs.DialogUtils;
import app.dalvitra.CombinationWinAdapter;
import tracking.TrackerProvider;
import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.brivizo.R;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.features.add_dalvitra.AddDalvitraActivity;
import it.brivizo.platform.application.BrivizoApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.loader.DataLoader;
import app.loader.BackgroundLoader;

import queries.DeleteAllCombinationsQuery;
import queries.DeleteCombinationQuery;
import queries.SextainsQuery;

import app.mibedor.UserCombinationsPresenter;
import app.mibedor.UserCombinationsView;

/**
 * Screen listing the user's saved combinations. It builds its presenter from the application's shared
 * repository, executor and main handler, and shows whatever the presenter pushes back through the
 * UserCombinationsView callbacks.
 */
public class UserSelsavelFragment
        extends Fragment
        implements UserCombinationsView {

    /**
     * View references stay null until bindViews runs from onCreateView, so presenter callbacks
     * such as showLoading must not arrive before the view exists.
     */
    private ListView combinationsListView;
    private LinearLayout emptyLayout;
    private TextView messageTextView;
    private BannerAdView adView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FloatingActionButton addCombinationButton;

    /**
     * Created once in onCreate, so the same presenter serves every view this fragment instance
     * inflates.
     */
    private UserCombinationsPresenter presenter;
    private TrackerProvider.Tracker analytics;

    /**
     * Created in onCreate with an empty list, so it already exists when onViewCreated attaches it;
     * showCombinations and showEmptyList only replace its items.
     */
    private CombinationWinAdapter adapter;

    private void addCombination(){
        presenter.onAddClicked();
    }

    private void confirmDeleteAll() {
        // Only the positive button starts the delete-all; any other button value leaves the list
        // as it is.
        DialogUtils.showConfirmDialog(getActivity(), getString(R.string.delete_all_selsavel_confirm), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.deleteAll();
            }
        });
    }

    private void bindViews(View rootView) {
        combinationsListView = rootView.findViewById(R.id.dalvitra_listview);
        emptyLayout = rootView.findViewById(R.id.dalvitra_empty_linearlayout);
        messageTextView = rootView.findViewById(R.id.message_textview);
        adView = rootView.findViewById(R.id.customAdView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        addCombinationButton = rootView.findViewById(R.id.addDalvitraButton);
    }


    /**
     * The combination reaches this method through the dialog lambda, because the answer arrives
     * after the long click has returned.
     */
    private void onDeleteCombinationConfirmed(UserCombination combination, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            presenter.deleteCombination(combination);
        }
    }

    private void confirmDeleteCombination(UserCombination combination) {
        DialogUtils.showConfirmDialog(getActivity(), getString(R.string.delete_dalvitra_confirm), (dialog, which) -> onDeleteCombinationConfirmed(combination, dialog, which));
    }

    private void handleItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is used directly as an adapter index, which holds because this fragment
        // adds no header views to the list.
        editCombination((UserCombination)adapter.getItem(position));
    }

    private boolean handleItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        confirmDeleteCombination((UserCombination)adapter.getItem(position));
        // Returning true consumes the long press, so the plain click listener does not also fire
        // and open the editor.
        return true;
    }

    private void onAddButtonClicked(View view) {
        addCombination();
    }

    private void editCombination(UserCombination combination) {
        presenter.onCombinationSelected(combination);
    }

    @Override
    public void showLoadError() {
        DialogUtils.showAlert(getActivity(), getString(R.string.load_selsavel_error));
    }

    @Override
    public void openEditCombination(UserCombination combination) {
        // Editing opens the same activity as adding, seeded with the chosen combination.
        AddDalvitraActivity.start(this, combination);
    }

    @Override
    public void showLoading() {
        // The swipe layout serves only as a progress indicator: onViewCreated disables pulling, so
        // only these two callbacks change its state.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyList() {
        // Emptying the adapter makes the ListView show the empty view set in onViewCreated.
        adapter.setItems(Collections.emptyList());
    }

    @Override
    public void showCombinations(List combinations) {
        adapter.setItems(combinations);
    }

    @Override
    public void openAddCombination() {
        startActivity(new Intent(getActivity(), AddDalvitraActivity.class));
    }

    @Override
    public void showDeleteError() {
        DialogUtils.showAlert(getActivity(), getString(R.string.delete_dalvitra_error));
    }

    @Override
    public void showDeleteAllError() {
        DialogUtils.showAlert(getActivity(), getString(R.string.delete_all_dalvitra_error));
    }

    /**
     * Built in onCreate, before any view exists, so the presenter outlives view recreation within
     * the same fragment instance. The cast requires the host application to be BrivizoApp.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Activity activity = requireActivity();
        BrivizoApp application = (BrivizoApp) activity.getApplication();
        this.adapter = new CombinationWinAdapter(activity, new ArrayList<>());

        this.analytics = application.getAnalyticsTracker();
        CombinationRepository repository = application.getCombinationRepository();
        ExecutorService executor = application.getExecutor();
        Handler mainHandler = application.getMainHandler();
        SextainsQuery combinationsQuery = new SextainsQuery(repository);
        // The list query and delete-all use DataLoader, while the single delete uses
        // BackgroundLoader, and all three share the application's executor and main handler.
        DataLoader queryLoader = new DataLoader(combinationsQuery, executor, mainHandler);

        DeleteCombinationQuery deleteQuery = new DeleteCombinationQuery(repository);
        BackgroundLoader deleteLoader = new BackgroundLoader(deleteQuery, executor, mainHandler);

        DeleteAllCombinationsQuery deleteAllQuery = new DeleteAllCombinationsQuery(repository);
        DataLoader deleteAllLoader = new DataLoader(deleteAllQuery, executor, mainHandler);

        // Argument order matters: list loader, then single-delete loader, then delete-all loader.
        this.presenter = new UserCombinationsPresenter(this, queryLoader, deleteLoader, deleteAllLoader);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_your_selsavel, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Options menu is requested here so onCreateOptionsMenu inflates the combination menu for this
        // screen.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_selsavel, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Only the remove-all item is handled here; any other item goes to the superclass.
        if (itemId == R.id.action_remove_all_selsavel) {
            confirmDeleteAll();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
        // Loaders stop on every pause and onResume calls onRetry, so the list is loaded again each
        // time the screen returns, for example after the add or edit activity closes.
        presenter.stopLoaders();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        presenter.onRetry();
    }

    @Override
    public void onStart() {
        super.onStart();
        adView.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is turned off, so the user cannot start a refresh by swiping.
        swipeRefreshLayout.setEnabled(false);
        combinationsListView.setAdapter(this.adapter);
        combinationsListView.setOnItemClickListener(this::handleItemClick);
        combinationsListView.setOnItemLongClickListener(this::handleItemLongClick);
        // Sets the text shown inside the empty layout, not in the list.
        messageTextView.setText(R.string.user_selsavel_no_expired_selsavel);
        // With an empty view set, the ListView hides itself and shows emptyLayout whenever the
        // adapter holds zero items.
        combinationsListView.setEmptyView(emptyLayout);
        this.addCombinationButton.setOnClickListener(this::onAddButtonClicked);
    }
}
