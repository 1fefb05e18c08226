/*
 * Activity behind the edit screen for one user combination: it builds a CombinationEditPresenter
 * from the application's repository, executor and main handler, sends every click and name change
 * to it, and implements the view calls that the presenter makes back. The launch extras pick the
 * presenter factory: a saved combination is checked first, then generated numbers, and otherwise a
 * blank addition is used. The pickers are dialogs that report their results through presenter
 * setters, so the presenter holds the state and the activity only shows it. The save item follows
 * saveEnabled, and closing the screen is left to the presenter's finished callbacks.
 */
package it.brivizo.features.add_dalvitra;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.calendar.MatchingDayCalculator;
import app.data2.IntegerSorter;
import app.numbers.NumberGridAdapter;
import dalvitra.CombinationEditPresenter;
import dalvitra.CombinationEditView;
import dates.DateFormatter;
import dates.DateRanges;
import dialogs.DialogUtils;
import it.brivizo.R;
import it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository.CombinationRepository;
import it.brivizo.domain.models.Combination;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.widget.DalvitraLayout;
import services.AddCombinationService;
import services.SextainService;
import services.UpdateCombinationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.joda.time.LocalDate;

/**
 * The screen that adds or edits one of the user's combinations: six numbers from a grid, the superstar,
 * a name and the days it plays (start and end, or a number of draws). A save sets RESULT_OK.
 */
public class AddDalvitraActivity extends AppCompatActivity implements CombinationEditView {

    /**
     * Intent extra keys: one carries a saved combination to edit, and two carry generated numbers
     * and their superstar.
     */
    private static final String EXTRA_GENERATED_COMBINATION = "extra_generated_dalvitra";
    private static final String EXTRA_GENERATED_SUPERSTAR = "extra_generated_superstar";
    private static final String EXTRA_USER_COMBINATION = "extra_user_dalvitra";

    private DalvitraLayout combinationLayout;
    private EditText nameEditText;
    private TextView startDateTextView;
    private TextView endDateTextView;
    private TextView durationTextView;
    private Dialog progressDialog;
    /**
     * Starts false, so save stays disabled until the presenter calls enableSave;
     * onPrepareOptionsMenu copies this flag to the save item.
     */
    private boolean saveEnabled;

    private CombinationEditPresenter presenter;

    /** Opens the screen to edit a saved combination. */
    public static void start(Fragment fragment, UserCombination userCombination) {
        // The screen is launched with startActivity, not startActivityForResult, so a caller using
        // this path does not receive the RESULT_OK set on save.
        Intent intent = new Intent(fragment.getActivity(), AddDalvitraActivity.class);
        intent.putExtra(EXTRA_USER_COMBINATION, userCombination);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dalvitra);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Views must be bound before the presenter is built, because initView calls back into the
        // show methods, and those methods use these fields.
        bindViews();

        presenter = createPresenter();
        // isModification depends on which factory createPresenter chose, so it can only be read
        // after the presenter exists.
        setTitle(presenter.isModification() ? R.string.edit_dalvitra : R.string.add_dalvitra);
        presenter.initView();
        // The watcher is added after initView, so the name that showModification fills in is not
        // sent back through setName; every later keystroke passes the whole current text.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.setName(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindViews() {
        combinationLayout = findViewById(R.id.dalvitraLayout);
        nameEditText = findViewById(R.id.nameEditText);
        startDateTextView = findViewById(R.id.startDateTextView);
        endDateTextView = findViewById(R.id.endDateTextView);
        durationTextView = findViewById(R.id.durationTextView);
        Button numbersButton = findViewById(R.id.numbersButton);
        Button superstarButton = findViewById(R.id.superstarButton);
        // Clicks only notify the presenter, which decides which picker to open, if any, by calling
        // back a show or open method.
        numbersButton.setOnClickListener(v -> presenter.showCombinationPicker());
        superstarButton.setOnClickListener(v -> presenter.onSuperstarClicked());
        startDateTextView.setOnClickListener(v -> presenter.showStartDatePicker());
        endDateTextView.setOnClickListener(v -> presenter.showEndDatePicker());
        durationTextView.setOnClickListener(v -> presenter.showDurationPicker());
    }

    /** Edits the combination of the extras, else adds the generated one, else a new one. */
    private CombinationEditPresenter createPresenter() {
        // The cast requires the application class to be BrivizoApp.
        BrivizoApp application = (BrivizoApp) getApplication();
        CombinationRepository repository = application.getCombinationRepository();
        ExecutorService executor = application.getExecutor();
        Handler mainHandler = application.getMainHandler();
        // All three services share the same repository, executor and main handler, so their
        // results come back through the same handler.
        AddCombinationService createService = new AddCombinationService(repository, executor, mainHandler);
        UpdateCombinationService updateService = new UpdateCombinationService(repository, executor, mainHandler);
        SextainService checkService = new SextainService(repository, executor, mainHandler);

        Intent intent = getIntent();
        // An absent extra reads as null, so the code falls through to the next branch; a saved
        // combination wins over generated numbers when both are present.
        UserCombination userCombination = (UserCombination) intent.getSerializableExtra(EXTRA_USER_COMBINATION);
        Combination generated = (Combination) intent.getSerializableExtra(EXTRA_GENERATED_COMBINATION);
        if (userCombination != null) {
            return CombinationEditPresenter.newModification(this, userCombination,
                    createService, updateService, checkService, new MatchingDayCalculator());
        } else if (generated != null) {
            // When the superstar extra is absent, it reads as 0.
            return CombinationEditPresenter.newAdditionWithNumbers(this, generated,
                    intent.getIntExtra(EXTRA_GENERATED_SUPERSTAR, 0),
                    createService, updateService, checkService, new MatchingDayCalculator());
        }
        return CombinationEditPresenter.newAddition(this,
                createService, updateService, checkService, new MatchingDayCalculator());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_dalvitra, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs again each time enableSave or disableSave calls invalidateOptionsMenu, so the
        // item always reflects the latest flag.
        menu.findItem(R.id.action_save).setEnabled(saveEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save and Up both go to the presenter and report the event as handled, so the default Up
        // navigation never runs.
        if (item.getItemId() == R.id.action_save) {
            presenter.onSaveClicked();
        } else if (item.getItemId() == android.R.id.home) {
            presenter.onCloseRequested();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish the activity by itself; the presenter
        // decides what follows, for example showConfirmDiscard.
        presenter.onCloseRequested();
    }

    private int integer(int id) {
        return getResources().getInteger(id);
    }

    private void showNumbers(Combination combination, int superstar) {
        // A null combination hides the layout and skips binding; showAddition uses this to show an
        // empty screen.
        combinationLayout.setVisibility(combination == null ? View.GONE : View.VISIBLE);
        if (combination != null) {
            combinationLayout.bindCombination(combination, superstar);
        }
    }

    private void showMessage(int message) {
        DialogUtils.showAlert(this, getString(message));
    }

    /** The grid of every number, the given ones selected; OK takes exactly six. */
    private void openNumberGrid(Set<Integer> selected) {
        NumberGridAdapter adapter = new NumberGridAdapter(this, selected);
        GridView grid = new GridView(this);
        // The column count comes from an integer resource, so it can differ between
        // configurations.
        grid.setNumColumns(integer(R.integer.number_grid_columns));
        grid.setAdapter(adapter);
        // Each tap toggles one cell in the adapter's selection; the number of picks is not limited
        // while choosing and is only checked when OK is pressed.
        grid.setOnItemClickListener((parent, view, position, id) -> adapter.toggleCell(position));
        // Cancel has no listener, so it only closes the dialog and leaves the presenter's
        // combination unchanged.
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_numbers)
                .setView(grid)
                .setPositiveButton(R.string.ok, (dialog, which) -> onNumbersChosen(adapter.getSelectedNumbers()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onNumbersChosen(Set<Integer> numbers) {
        // Any count other than the size resource only shows a toast and keeps the previous
        // combination; the dialog is already closed, so the picker has to be reopened.
        if (numbers.size() != integer(R.integer.superenalotto_dalvitra_size)) {
            Toast.makeText(this, R.string.choose_six_numbers, Toast.LENGTH_SHORT).show();
            return;
        }
        // A Set has no order, so the numbers are copied into a list and sorted before the six
        // positions are read; the size check above guarantees that get(5) exists.
        List<Integer> sorted = new ArrayList<>(numbers);
        IntegerSorter.sortIntegers(sorted);
        presenter.setCurrentCombination(new Combination(sorted.get(0), sorted.get(1), sorted.get(2),
                sorted.get(3), sorted.get(4), sorted.get(5)));
    }

    private static String format(LocalDate date) {
        // The Joda date goes through its ISO text from toString and is formatted for the locale
        // that DateRanges returns.
        return DateFormatter.format(date.toString(), DateRanges.getLocale());
    }

    private void pickDate(LocalDate current, DialogUtils.LocalDateCallback onPicked) {
        // Cancelling reports null: the date stays as it was.
        DialogUtils.showDatePicker(this, current, date -> {
            if (date != null) {
                onPicked.onDateSelected(date);
            }
        });
    }

    /* view */

    @Override
    public void showLoading() {
        // Each call creates a new dialog and stores it in this field, and hideLoading dismisses
        // whichever dialog the field holds last.
        progressDialog = DialogUtils.createProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissSafely(progressDialog);
    }

    @Override
    public void onUpdateFinished() {
        // The finished calls close the screen, while the success calls only set RESULT_OK; a
        // finish without a success leaves the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onUpdateSuccess() {
        setResult(RESULT_OK);
    }

    @Override
    public void onAddFinished() {
        finish();
    }

    @Override
    public void onAddSuccess() {
        setResult(RESULT_OK);
    }

    @Override
    public void showSaveError() {
        // a toast, since the screen closes right after
        Toast.makeText(this, R.string.save_dalvitra_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSuperstarPicker(int superStar) {
        // The range comes from the min and max number resources, and the picked value goes
        // straight to presenter.setSuperstar.
        DialogUtils.showNumberPicker(this, superStar,
                integer(R.integer.superenalotto_number_min_value), integer(R.integer.superenalotto_number_max_value),
                getString(R.string.superstar), presenter::setSuperstar);
    }

    @Override
    public void showCombination(Combination currentCombination, int currentSuperStar) {
        showNumbers(currentCombination, currentSuperStar);
    }

    @Override
    public void showNoCombinationError() {
        showMessage(R.string.no_dalvitra_error);
    }

    @Override
    public void showNumberConflict() {
        showMessage(R.string.number_conflict);
    }

    @Override
    public void showDateError() {
        showMessage(R.string.date_error);
    }

    /** Choose the superstar or play without one. */
    @Override
    public void showSuperstarChoice() {
        // The order of the choices matters: index 0 chooses a superstar, and any other index
        // removes it.
        String[] choices = {getString(R.string.choose_superstar), getString(R.string.remove_superstar)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.superstar)
                .setItems(choices, (dialog, which) -> {
                    if (which == 0) {
                        presenter.chooseSuperstar();
                    } else {
                        presenter.removeSuperstar();
                    }
                })
                .show();
    }

    @Override
    public void onDatesChecked() {
        // the dates are shown already: nothing else to do
    }

    @Override
    public void showEndDatePicker(LocalDate current) {
        pickDate(current, presenter::setEndDate);
    }

    @Override
    public void showConfirmDiscard() {
        // Only the positive button discards the changes; any other button leaves the edit screen
        // open as it is.
        DialogUtils.showConfirmDialog(this, getString(R.string.discard_dalvitra_confirm), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.close();
            }
        });
    }

    @Override
    public void openEmptyCombinationPicker() {
        // An empty set opens the grid with nothing selected.
        openNumberGrid(new HashSet<>());
    }

    @Override
    public void openCombinationPicker(Combination combination) {
        // The current numbers start out selected, so pressing OK without changes hands the same
        // combination back to the presenter.
        openNumberGrid(new HashSet<>(Arrays.asList(combination.asArray())));
    }

    @Override
    public void clearNameError() {
        // A null error removes both the field's error icon and its message.
        nameEditText.setError(null);
    }

    @Override
    public void showNameError() {
        // Only the message is set here; the presenter decides when the name is too long.
        nameEditText.setError(getString(R.string.name_too_long));
    }

    @Override
    public void showModification(Combination combination, int superStar, String name) {
        showNumbers(combination, superStar);
        nameEditText.setText(name);
    }

    @Override
    public void showAddition() {
        // Passing a null combination hides the numbers layout, and the superstar argument is then
        // ignored.
        showNumbers(null, 0);
    }

    @Override
    public void showInitialCombination(Combination combination, int superStar) {
        showNumbers(combination, superStar);
    }

    @Override
    public void showDateConflict() {
        showMessage(R.string.date_conflict);
    }

    @Override
    public void showDuration(Integer duration) {
        // The duration fills the single format argument of the duration_value string.
        durationTextView.setText(getString(R.string.duration_value, duration));
    }

    @Override
    public void showDurationPicker(Integer duration) {
        // With no duration yet, the picker opens at 1, and its range runs from 1 to the
        // max-duration resource, so zero draws can never be picked.
        DialogUtils.showNumberPicker(this, duration != null ? duration : 1,
                1, integer(R.integer.dalvitra_max_duration),
                getString(R.string.duration), presenter::setDuration);
    }

    @Override
    public void showStartDate(LocalDate startDate) {
        startDateTextView.setText(format(startDate));
    }

    @Override
    public void showStartDatePicker(LocalDate startDate) {
        // Start and end dates use the same picker helper, so cancelling either one keeps the
        // current date.
        pickDate(startDate, presenter::setStartDate);
    }

    @Override
    public void showEndDate(LocalDate endDate) {
        endDateTextView.setText(format(endDate));
    }

    @Override
    public void enableSave() {
        // Only the flag changes here; invalidateOptionsMenu makes the system call
        // onPrepareOptionsMenu, which applies the flag to the save item.
        saveEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void disableSave() {
        saveEnabled = false;
        invalidateOptionsMenu();
    }
}
