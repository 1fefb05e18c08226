/*
 * Exercises the user's combinations under Robolectric by driving the real main screen, the
 * add/edit screen, their dialogs and the win-check screen, then comparing what they show with the
 * repository or the database file. Combinations are seeded straight through the application's
 * repository, or the database file is opened over a second connection to replace or drop its
 * table. Expected draws are fetched from the lottery server the base class starts, through
 * Archive. Each test gets a fresh main screen from launch, and every read of an adapter waits on
 * AppHost.waitFor first, because lists and checks load asynchronously.
 */
package it.brivizo.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import it.brivizo.AppHost;
import it.brivizo.Archive;
import it.brivizo.R;
import it.brivizo.WithLotteryServer;
import it.brivizo.domain.models.UserCombination;
import it.brivizo.features.add_dalvitra.AddDalvitraActivity;
import it.brivizo.features.verify_dalvitra_win.mvp.view.VerifyDalvitraWinActivity;
import it.brivizo.platform.application.BrivizoApp;
import it.brivizo.platform.main_navigation.MainActivity;

import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.data2.CombinationDao;
import database.DatabaseHelper;
import dialogs.NumberPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's combinations: generate, list, add, edit, delete, and the check against the stand-in's draws. */
@RunWith(RobolectricTestRunner.class)
public class CombinationsTest extends WithLotteryServer {
    /**
     * Recreated before every test; helpers read main.get() each time, so pause and resume act on
     * the activity the test is looking at.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void launch() {
        main = AppHost.mainScreen();
    }

    /**
     * The cast throws ClassCastException if the running application is not a BrivizoApp; the
     * repository is reached only through it.
     */
    private static BrivizoApp app() {
        return (BrivizoApp) RuntimeEnvironment.getApplication();
    }

    /** Opens a screen from the drawer. */
    private MainActivity open(int destination) {
        AppHost.openFromDrawer(main.get(), destination);
        return main.get();
    }

    /**
     * Fails the test unless the loaded list holds exactly rows entries, so a test that seeds three
     * combinations passes 3.
     */
    private ListView openList(int rows) throws Exception {
        ListView list = open(R.id.yourDalvitraFragment).findViewById(R.id.dalvitra_listview);
        SwipeRefreshLayout loading = main.get().findViewById(R.id.swipeRefreshLayout);
        // The adapter count is only meaningful once the refresh spinner stops; read earlier, it
        // can still show the list before loading.
        AppHost.waitFor(() -> !loading.isRefreshing());
        assertEquals(rows, list.getAdapter().getCount());
        return list;
    }

    /** Back on the list from another screen: it loads again. */
    private void returnToList(ListView list, int rows) throws Exception {
        // Pausing and resuming the same controller stands in for coming back from the add or edit
        // activity, which triggers the reload.
        main.pause().resume();
        AppHost.waitFor(() -> list.getAdapter().getCount() == rows);
    }

    private static List<String> row(ListView list, int position) {
        // A fresh row is inflated with no recycled view, so its texts come from the adapter's
        // current data rather than from what was last drawn on screen.
        return AppHost.texts(list.getAdapter().getView(position, null, list).findViewById(R.id.dalvitraLayout));
    }

    private static void clickPositive(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the button's listener posts to the main looper before the caller's next
        // step.
        AppHost.idle();
    }

    /** Toggles the numbers in the grid and confirms. */
    private static void toggleNumbers(AddDalvitraActivity add, int... numbers) {
        add.findViewById(R.id.numbersButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = (GridView) shadowOf(dialog).getView();
        for (int number : numbers) {
            // Grid positions are zero-based, so number 6 is position 5; each click toggles, which
            // is how the edit test turns 6 off and 60 on.
            grid.performItemClick(null, number - 1, 0);
        }
        clickPositive(dialog);
    }

    /** Chooses the superstar, confirming the number the picker opens on (1). */
    private static void chooseSuperstar(AddDalvitraActivity add) {
        add.findViewById(R.id.superstarButton).performClick();
        // The first item of the dialog the button opens brings up the number picker; idling lets
        // it show so the next line confirms the newest dialog with its starting value.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppHost.idle();
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The list's add button, then the numbers and the superstar the picker opens on. */
    private AddDalvitraActivity addFromTheList(int... numbers) {
        main.get().findViewById(R.id.addDalvitraButton).performClick();
        AddDalvitraActivity add = AppHost.started(main.get(), AddDalvitraActivity.class);
        toggleNumbers(add, numbers);
        chooseSuperstar(add);
        return add;
    }

    private static void save(AddDalvitraActivity add) {
        // Only triggers the save; nothing here waits for it to finish or fail.
        shadowOf(add).clickMenuItem(R.id.action_save);
    }

    /** Saves; the screen closes with RESULT_OK. */
    private static void saveAndClose(AddDalvitraActivity add) throws InterruptedException {
        save(add);
        // The screen finishes asynchronously after the save, so the result code is read only once
        // it is finishing.
        AppHost.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    private static UserCombination saved(int superstar, String name, int... numbers) {
        // Only the first six entries of numbers are read, so a seven-entry array such as
        // fourRight's is accepted and its last entry ignored here; the superstar comes from its
        // own parameter.
        UserCombination userCombination = new UserCombination(0, numbers[0], numbers[1], numbers[2], numbers[3], numbers[4],
                numbers[5], superstar, null, null, new Date(), new Date(), name);
        app().getCombinationRepository().add(userCombination);
        return userCombination;
    }

    private static List<UserCombination> all() {
        // Reads the current value of what getAll returns and casts it unchecked to a list of
        // UserCombination.
        return (List<UserCombination>) app().getCombinationRepository().getAll().getValue();
    }

    /** The app's database file, opened apart from the app's own connection. */
    private static SQLiteDatabase openTheFile(SQLiteDatabase.CursorFactory cursors) {
        // A null factory gives ordinary cursors; a custom one lets a test keep every cursor this
        // connection creates.
        return SQLiteDatabase.openDatabase(app().getDatabasePath("superenalotto.db").getPath(), cursors,
                SQLiteDatabase.OPEN_READWRITE);
    }

    private static List<String> texts(int... numbers) {
        // Turns numbers into the texts views show, for example texts(7, 12) gives "7" and "12".
        return Arrays.stream(numbers).mapToObj(String::valueOf).collect(Collectors.toList());
    }

    @Test
    public void generatesSevenDistinctNumbersUpToNinetyAndSavesThemFromTheAddScreen() throws Exception {
        MainActivity activity = open(R.id.generateDalvitraFragment);
        View numbers = activity.findViewById(R.id.dalvitraLayout);
        Set<Integer> seen = new HashSet<>();
        for (int draw = 0; draw < 300; draw++) {
            shadowOf(activity).clickMenuItem(R.id.action_refresh);
            // Advancing the looper by a second runs whatever the refresh posts before the numbers
            // are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<Integer> drawn = AppHost.texts(numbers).stream().map(Integer::valueOf).collect(Collectors.toList());
            // Seven distinct values means the superstar never repeats one of the six.
            assertEquals(7, new HashSet<>(drawn).size());
            seen.addAll(drawn);
        }
        // in 300 draws every number of 1..90 comes up (each misses with a chance of about 1e-11)
        assertEquals(IntStream.rangeClosed(1, 90).boxed().collect(Collectors.toSet()), seen);

        List<String> shown = AppHost.texts(numbers);
        activity.findViewById(R.id.addDalvitraButton).performClick();
        // The request's intent is kept so receiveResult can deliver RESULT_OK to the same request
        // later.
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        AddDalvitraActivity add = AppHost.started(activity, AddDalvitraActivity.class);
        assertEquals(shown, AppHost.texts(add.findViewById(R.id.dalvitraLayout)));
        saveAndClose(add);
        // Robolectric does not route the finished activity's result back by itself, so it is
        // delivered by hand.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        AppHost.idle();

        // A successful add from the generator ends on the fenraRexFragment destination.
        assertEquals(R.id.fenraRexFragment, Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
        UserCombination stored = all().get(0);
        List<String> storedNumbers = texts(stored.getNumber_1(), stored.getNumber_2(), stored.getNumber_3(),
                stored.getNumber_4(), stored.getNumber_5(), stored.getNumber_6(), stored.getSuperstar());
        // The stored numbers must keep the order the generator showed, superstar last.
        assertEquals(shown, storedNumbers);
    }

    @Test
    public void anAddedCombinationShowsInTheList() throws Exception {
        ListView list = openList(0);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.dalvitra_empty_linearlayout).getVisibility());

        // Numbers are entered unsorted; the row below expects them ascending, 7 12 30 45 61 88,
        // then superstar 1, the picker's starting value.
        AddDalvitraActivity add = addFromTheList(88, 12, 30, 45, 7, 61);
        ((EditText) add.findViewById(R.id.nameEditText)).setText("Mia");
        saveAndClose(add);

        returnToList(list, 1);
        assertEquals(texts(7, 12, 30, 45, 61, 88, 1), row(list, 0));
        assertEquals("Mia", all().get(0).getName());
    }

    @Test
    public void anEditChangesTheNumbersAndTheNameAndSurvivesAReload() throws Exception {
        saved(7, "Prima", 1, 2, 3, 4, 5, 6);
        ListView list = openList(1);

        // Clicking a row opens the add screen in edit mode, filled with that combination.
        list.performItemClick(null, 0, 0);
        AddDalvitraActivity edit = AppHost.started(main.get(), AddDalvitraActivity.class);
        assertEquals(texts(1, 2, 3, 4, 5, 6, 7), AppHost.texts(edit.findViewById(R.id.dalvitraLayout)));
        toggleNumbers(edit, 6, 60);
        ((EditText) edit.findViewById(R.id.nameEditText)).setText("Seconda");
        saveAndClose(edit);

        returnToList(list, 1);
        // With 6 toggled off and 60 on, the sorted six become 1 2 3 4 5 60, superstar 7 unchanged.
        assertEquals(texts(1, 2, 3, 4, 5, 60, 7), row(list, 0));
        assertEquals("Seconda", all().get(0).getName());
    }

    @Test
    public void aLongPressDeletesOneAfterConfirmingAndTheMenuDeletesAll() throws Exception {
        saved(0, "a", 1, 2, 3, 4, 5, 6);
        saved(0, "b", 11, 12, 13, 14, 15, 16);
        saved(0, "c", 21, 22, 23, 24, 25, 26);
        ListView list = openList(3);

        // Taken before deleting so its id can be looked for afterwards.
        UserCombination first = (UserCombination) list.getAdapter().getItem(0);
        // The listener is called directly with a null view; only the position matters to it here.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AppHost.idle();
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(all().stream().noneMatch(left -> left.getId() == first.getId()));

        // Removing all also asks for confirmation, accepted on the next lines.
        shadowOf(main.get()).clickMenuItem(R.id.action_remove_all_selsavel);
        AppHost.idle();
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        AppHost.waitFor(() -> list.getAdapter().getCount() == 0);
        assertTrue(all().isEmpty());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.dalvitra_empty_linearlayout).getVisibility());
    }

    @Test
    public void aSuperstarAmongTheSixShowsTheNumberConflictAndSavesNothing() throws Exception {
        openList(0);
        // The picker's starting superstar 1 is also among the six, so saving must show the number
        // conflict and leave the screen open with nothing stored.
        AddDalvitraActivity add = addFromTheList(1, 2, 3, 4, 5, 6);
        save(add);
        AppHost.idle();

        assertEquals(add.getString(R.string.number_conflict),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(add.isFinishing());
        assertTrue(all().isEmpty());
    }

    @Test
    public void theCheckListsEachDrawOfThisAndLastMonthWithItsHitsAndPrize() throws Exception {
        List<JsonObject> expected = Archive.draws(server.url(), Archive.thisMonth());
        expected.addAll(Archive.draws(server.url(), Archive.thisMonth().minusMonths(1)));
        // Sorted by draw time descending, so index 0 is the newest draw of the two months,
        // matching the order the check screen lists them in.
        expected.sort((a, b) -> b.get("dataEstrazione").getAsLong() < a.get("dataEstrazione").getAsLong() ? -1 : 1);
        // four numbers right in the latest draw
        int[] fourRight = Archive.fourRight(expected.get(0));
        saved(fourRight[6], "Mia", fourRight);
        // Only the six numbers are compared with the drawn ones, so the superstar cannot colour a
        // drawn number.
        List<String> mine = texts(Arrays.copyOf(fourRight, 6));

        ListView list = openList(1);
        // The click works on a freshly built row because getView sets the button's listener while
        // binding.
        list.getAdapter().getView(0, null, list).findViewById(R.id.verifyWinImageView).performClick();
        VerifyDalvitraWinActivity check = AppHost.started(main.get(), VerifyDalvitraWinActivity.class);
        RecyclerView rows = check.findViewById(R.id.recyclerView);
        // The title turning visible is taken as the sign that the draws have loaded.
        AppHost.waitFor(() -> check.findViewById(R.id.extractionTitleTextView).getVisibility() == View.VISIBLE);

        assertEquals(expected.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            // Every row is built with view type 0 and bound by position, as the screen would bind
            // it.
            RecyclerView.ViewHolder holder = rows.getAdapter().onCreateViewHolder(rows, 0);
            rows.getAdapter().onBindViewHolder(holder, i);
            List<String> shown = AppHost.texts(holder.itemView);
            JsonObject draw = expected.get(i);
            List<String> numbersDrawn = Archive.numbers(draw).subList(0, 6);
            // In a row's texts, index 0 is the draw's number label, indexes 2 to 7 the six drawn
            // numbers, and index 10 the prize.
            assertEquals(check.getString(R.string.number_with_value, Archive.number(draw)), shown.get(0));
            assertEquals(numbersDrawn, shown.subList(2, 8));
            int[] ids = {R.id.extractionWithResultNumber1TextView, R.id.extractionWithResultNumber2TextView,
                    R.id.extractionWithResultNumber3TextView, R.id.extractionWithResultNumber4TextView,
                    R.id.extractionWithResultNumber5TextView, R.id.extractionWithResultNumber6TextView};
            for (int n = 0; n < 6; n++) {
                TextView number = holder.itemView.findViewById(ids[n]);
                // A drawn number also in the combination gets the primary circle, any other the
                // brown-grey one, checked by the resource the background came from.
                assertEquals(mine.contains(numbersDrawn.get(n)) ? R.drawable.primary_circle : R.drawable.brown_grey_circle,
                        shadowOf(number.getBackground()).getCreatedFromResId());
            }
            // Only the newest draw is built to have four hits, so only its prize text is known in
            // advance.
            if (i == 0) {
                assertEquals(check.getString(R.string.prizes_4), shown.get(10));
            }
        }
    }

    @Test
    public void aVersionOneDatabaseKeepsItsCombinationsThroughTheUpgrade() {
        SQLiteDatabase file = openTheFile(null);
        // The current table is replaced by the version-one schema, which has no name column,
        // holding a single row.
        file.execSQL("DROP TABLE selsavel");
        file.execSQL("CREATE TABLE selsavel (_id integer primary key autoincrement, number_1 integer not null, "
                + "number_2 integer not null, number_3 integer not null, number_4 integer not null, "
                + "number_5 integer not null, number_6 integer not null, superstar integer not null, "
                + "creation_date datetime not null, last_modification_date datetime not null)");
        ContentValues row = new ContentValues();
        for (int n = 1; n <= 6; n++) {
            row.put("number_" + n, n);
        }
        row.put("superstar", 7);
        row.put("creation_date", "2026-01-02 10:00:00");
        row.put("last_modification_date", "2026-01-02 10:00:00");
        file.insert("selsavel", null, row);
        // Marking the file as version one before closing makes the helper see an old database and
        // run its upgrade.
        file.setVersion(1);
        file.close();

        // Opening the helper for writing runs the upgrade; the row must come through it with its
        // numbers and superstar intact.
        new DatabaseHelper(app()).getWritableDatabase().close();

        assertEquals(1, all().size());
        UserCombination kept = all().get(0);
        assertEquals(texts(1, 2, 3, 4, 5, 6, 7), texts(kept.getNumber_1(), kept.getNumber_2(), kept.getNumber_3(),
                kept.getNumber_4(), kept.getNumber_5(), kept.getNumber_6(), kept.getSuperstar()));
    }

    @Test
    public void readingTheCombinationsClosesItsCursor() {
        saved(7, "Prima", 1, 2, 3, 4, 5, 6);
        List<Cursor> cursors = new ArrayList<>();
        // The factory records each cursor this connection creates, so the test can check the DAO's
        // own cursor afterwards.
        SQLiteDatabase file = openTheFile((db, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        });

        assertEquals(1, new CombinationDao().getAll(file).size());
        // The first cursor is the one getAll queried with; it must be closed by the time getAll
        // returns.
        assertTrue(cursors.get(0).isClosed());
        file.close();
    }

    @Test
    public void aFailedSaveOfAnEditedOrANewCombinationIsReported() throws Exception {
        saved(7, "Prima", 1, 2, 3, 4, 5, 6);
        ListView list = openList(1);
        list.performItemClick(null, 0, 0);
        AddDalvitraActivity edit = AppHost.started(main.get(), AddDalvitraActivity.class);
        // Both the edit screen and a new add screen are open before the table goes, so each save
        // hits the missing table.
        AddDalvitraActivity add = addFromTheList(11, 12, 13, 14, 15, 16);
        // the storage fails: the table is gone
        SQLiteDatabase file = openTheFile(null);
        file.execSQL("DROP TABLE selsavel");
        file.close();

        ((EditText) edit.findViewById(R.id.nameEditText)).setText("Seconda");
        save(edit);
        // A failed edit still closes its screen and reports the error with one toast.
        AppHost.waitFor(edit::isFinishing);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(edit.getString(R.string.save_dalvitra_error), ShadowToast.getTextOfLatestToast());

        save(add);
        AppHost.waitFor(add::isFinishing);
        // A failed add also closes, with a second toast, and reports RESULT_CANCELED instead of
        // RESULT_OK.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }

    @Test
    public void theSuperstarPickerIsShownOnTheScreenThatARotationMakes() throws Exception {
        saved(7, "Prima", 1, 2, 3, 4, 5, 6);
        ListView list = openList(1);
        list.performItemClick(null, 0, 0);
        // A controller is needed here so the screen can be recreated the way a rotation does.
        ActivityController<AddDalvitraActivity> edit = AppHost.startedScreen(main.get(), AddDalvitraActivity.class);
        edit.get().findViewById(R.id.superstarButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppHost.idle();

        // Recreation replaces the activity instance; the picker must be restored on the new one.
        edit.recreate();
        AppHost.idle();

        Context context = AppHost.shownDialog(edit.get(), NumberPickerDialog.class).getDialog().getContext();
        // Dialog contexts may be wrapped, for example by a theme wrapper, so wrappers are peeled
        // until an activity is reached; a context that is neither throws ClassCastException.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The picker must belong to the recreated activity, not to the one destroyed by the
        // rotation.
        assertSame(edit.get(), context);
    }

    @Test
    public void theCheckKeepsTheChosenMonthWhenTheScreenComesBack() throws Exception {
        saved(0, "Mia", 1, 2, 3, 4, 5, 6);
        ListView list = openList(1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.verifyWinImageView).performClick();
        ActivityController<VerifyDalvitraWinActivity> check = AppHost.startedScreen(main.get(), VerifyDalvitraWinActivity.class);
        RecyclerView rows = check.get().findViewById(R.id.recyclerView);
        SwipeRefreshLayout loading = check.get().findViewById(R.id.swipeRefreshLayout);
        AppHost.waitFor(() -> !loading.isRefreshing());
        List<List<String>> latest = Archive.rows(rows);

        check.get().findViewById(R.id.openDateRangeSelectorButton).performClick();
        AppHost.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        YearMonth month = Archive.thisMonth().minusMonths(3);
        ((DatePicker) shadowOf(dialog).getView()).updateDate(month.getYear(), month.getMonthValue() - 1, 15);
        clickPositive(dialog);
        AppHost.waitFor(() -> !loading.isRefreshing());
        List<List<String>> chosen = Archive.rows(rows);
        // The chosen month must show different rows, or the check after the restart could not tell
        // it from the latest load.
        assertNotEquals(latest, chosen);

        // A full stop and restart must reload the chosen month, not fall back to the latest draws.
        check.pause().stop().start().resume();
        AppHost.waitFor(() -> !loading.isRefreshing());
        assertEquals(chosen, Archive.rows(rows));
    }
}
