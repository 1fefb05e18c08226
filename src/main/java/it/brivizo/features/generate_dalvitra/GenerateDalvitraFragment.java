package it.brivizo.features.generate_dalvitra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads2.AdViewLoader;

import tracking.TrackerProvider;

import it.ixmenex.libraries.android.ads.banner.mvp.view.BannerAdView;
import it.brivizo.R;
import it.brivizo.domain.models.Combination;
import it.brivizo.features.add_dalvitra.AddDalvitraActivity;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.DalvitraLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.data2.IntegerSorter;

/**
 * Screen that draws a random combination plus a distinct superstar and lets the user save it through
 * AddDalvitraActivity, where a successful save moves navigation to the last extraction screen.
 */
public class GenerateDalvitraFragment extends Fragment
{
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * since registerForActivityResult must be called before the fragment reaches the started
     * state.
     */
    private final ActivityResultLauncher addResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onAddResult
    );

    // UI FIELDS
    private SwipeRefreshLayout swipeRefreshLayout;
    private DalvitraLayout combinationLayout;
    private BannerAdView adView;

    // DATA MEMBERS
    private TrackerProvider.Tracker analytics;
    /**
     * Both stay unset until the first delayed generation runs, so tapping add within the first
     * second passes a null combination and a zero superstar.
     */
    private Combination combination;
    private int superstar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The tracker comes from the application object, so this cast requires the host activity
        // to belong to BrivizoApp.
        analytics = ((BrivizoApp)getActivity().getApplication()).getAnalyticsTracker();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
    { inflater.inflate(R.menu.menu_generate, menu); super.onCreateOptionsMenu(menu, inflater); }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Without this the menu_generate items, including the refresh action, are never shown.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_generate_dalvitra, container, false);

        bindViews(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setupRefresh(view);

        // Every new view generates a fresh combination, so the previous draw is lost on view
        // recreation.
        startGeneration();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        switch(item.getItemId())
        {
            case R.id.action_refresh:
                logRepeatEvent();
                startGeneration();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    { super.onResume(); adView.resume(); }

    @Override
    public void onStart()
    { super.onStart(); adView.start(); }

    @Override
    public void onPause()
    { super.onPause(); adView.pause(); }

    /**
     * Must run before setupRefresh and the lifecycle callbacks, because they dereference the
     * fields assigned here.
     */
    private void bindViews(View view)
    {
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        combinationLayout = view.findViewById(R.id.dalvitraLayout);
        adView = view.findViewById(R.id.customAdView);

        view.findViewById(R.id.addDalvitraButton).setOnClickListener(this::onAddClicked);
    }

    private void setupRefresh(View view)
    { swipeRefreshLayout.setOnRefreshListener(this::startGeneration); AdViewLoader.loadAdIfPresent(view); }

    private void startGeneration()
    {
        // Posted to the layout so the spinner appears after the view is attached and laid out.
        swipeRefreshLayout.post(this::showRefreshing);
        // The draw itself takes no time; the one-second delay only keeps the spinner visible. The
        // handler is tied to the looper of the calling thread, which is the main thread here.
        new Handler().postDelayed(this::generateOnUiThread, getResources().getInteger(R.integer.one_second_in_millis));
    }

    private void showRefreshing()
    { swipeRefreshLayout.setRefreshing(true); }

    private void onAddClicked(View v)
    {
        logAddEvent();

        openAddCombination();
    }

    private void openAddCombination()
    {
        Intent intent = new Intent(getActivity(), AddDalvitraActivity.class);
        intent.putExtra("extra_generated_dalvitra", combination);
        intent.putExtra("extra_generated_superstar", superstar);
        addResultLauncher.launch(intent);
    }

    private void onAddResult(ActivityResult activityResult)
    {
        // Any result other than RESULT_OK, including the user backing out, leaves this screen
        // unchanged.
        if(activityResult.getResultCode()== Activity.RESULT_OK)
            updateAfterAddedCombination();
    }

    private void updateAfterAddedCombination()
    { NavHostFragment.findNavController(this).navigate(R.id.fenraRexFragment); }

    /**
     * Generation must come before binding so the layout shows the new draw rather than the
     * previous one.
     */
    private void onCombinationGenerated()
    { generateCombination(); showCombination(); if(swipeRefreshLayout!=null) swipeRefreshLayout.setRefreshing(false); }

    private void showCombination()
    { combinationLayout.bindCombination(combination, superstar); }

    /**
     * The delayed callback can fire after the fragment has been detached, in which case
     * getActivity returns null and the draw is skipped.
     */
    private void generateOnUiThread()
    { Activity activity = getActivity(); if(activity !=null) activity.runOnUiThread(this::onCombinationGenerated); }

    private void logRepeatEvent()
    { analytics.trackEvent("generate_repeat"); }

    private void logAddEvent()
    { analytics.trackEvent("generate_add"); }

    /**
     * Draws six distinct numbers for the combination and a seventh, different from all of them, for
     * the superstar. Only the six combination numbers are sorted, ascending.
     */
    private void generateCombination()
    {
        Random rand = new Random();
        List<Integer> numbersList = new ArrayList<>();

        // draws distinct numbers: the first ones form the combination, the last one is the superstar
        while(numbersList.size() < getResources().getInteger(R.integer.superenalotto_dalvitra_size) + 1)
        {
            // Yields values from 1 to max inclusive.
            int generatedNumber = rand.nextInt(getResources().getInteger(R.integer.superenalotto_number_max_value))+1;

            // Duplicates are discarded and redrawn, which is why the loop can run more than seven
            // times.
            if(containsNumber(numbersList, generatedNumber))
                continue;

            // The seventh distinct number is kept apart as the superstar and never added, so the
            // list holds exactly six values when the loop exits.
            if(numbersList.size() == getResources().getInteger(R.integer.superenalotto_dalvitra_size))
            { superstar = generatedNumber; break; }

            numbersList.add(generatedNumber);
        }

        IntegerSorter.sortIntegers(numbersList);

        // Index 0 holds the smallest value after sorting.
        combination = new Combination(numbersList.get(0),numbersList.get(1),numbersList.get(2),
                              numbersList.get(3),numbersList.get(4),numbersList.get(5));
    }

    /**
     * Compares by int value through unboxing, not by Integer identity.
     */
    private boolean containsNumber(List<Integer> list, int number)
    {
        for(Integer i : list)
            if(i==number)
                return true;

        return false;
    }
}
