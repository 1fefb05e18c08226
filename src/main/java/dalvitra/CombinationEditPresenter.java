/*
 * Backs an editing screen for a combination of numbers plus a superstar number, a name and an
 * optional start date, end date and duration. One of three factory methods picks the mode and
 * fixes the initial values. The current values start as copies of these and change as the view
 * reports edits through the public setters. Each setter updates state, redraws through
 * CombinationEditView and re-evaluates whether save is enabled, while end date and duration are
 * kept in step through MatchingDayCalculator. onSaveClicked validates, then either creates a
 * record or sends the original and edited pair for update. Asynchronous callbacks report the
 * outcome back to the view, and initView draws the starting state.
 */
package dalvitra;

import it.brivizo.domain.models.Combination;
import it.brivizo.domain.models.UserCombination;

import java.util.Objects;

import org.joda.time.LocalDate;

import app.loading.LoadCallback;
import services.SextainPairService;
import services.AddCombinationService;
import services.SextainService;
import services.UpdateCombinationService;

import app.calendar.MatchingDayCalculator;

public class CombinationEditPresenter {
    /**
     * ADDITION starts empty and ADDITION_WITH_INITIAL_NUMBERS starts from given numbers and
     * superstar. MODIFICATION starts from an existing record; it is the only mode that saves by
     * update and the only one that compares against the initial values on close.
     */
    private enum Mode { ADDITION, ADDITION_WITH_INITIAL_NUMBERS, MODIFICATION };
    /**
     * Set true by setDuration and false by setEndDate, it decides in updateDates which of end date
     * and duration is derived from the other. It starts false, so until either setter runs, a
     * start-date change recomputes the duration from the end date.
     */
    private boolean endDateFromDuration;

    /**
     * The initial values below stay fixed after construction; buildPair, hasNoChanges and initView
     * read them.
     */
    private final Mode mode;
    private final CombinationEditView view;
    private final Long id;
    private final Combination initialCombination;
    private final int superstar;
    private final String name;
    private final LocalDate initialStartDate;
    private final LocalDate initialEndDate;
    private final Integer initialDuration;
    private final AddCombinationService createService;
    private final UpdateCombinationService updateService;
    private final SextainService checkService;
    private final MatchingDayCalculator dateCalculator;
    /**
     * The current values are the edited state; they equal the initial values until a setter
     * changes them.
     */
    private Combination currentCombination;
    private int currentSuperstar;
    private String currentName;
    private LocalDate currentStartDate;
    private LocalDate currentEndDate;
    private Integer currentDuration;

    private CombinationEditPresenter(CombinationEditView view,
                                 Mode mode,
                                 Long id,
                                 Combination combination,
                                 int superstar,
                                 String name,
                                 LocalDate startDate,
                                 LocalDate endDate,
                                 Integer duration,
                                 AddCombinationService createService,
                                 UpdateCombinationService updateService,
                                 SextainService checkService,
                                 MatchingDayCalculator dateCalculator) {
        this.mode = mode;
        this.view = view;
        this.id = id;
        this.initialCombination = combination;
        this.superstar = superstar;
        // currentName is taken from this normalised value, so name and currentName compare equal
        // until setName runs.
        this.name = text.StringUtils.nullToEmpty(name);
        this.initialStartDate = startDate;
        this.initialEndDate = endDate;
        this.initialDuration = duration;
        this.checkService = checkService;
        this.createService = createService;
        this.updateService = updateService;
        this.dateCalculator = dateCalculator;
        currentCombination = combination;
        currentSuperstar = superstar;
        currentName = this.name;
        currentStartDate = startDate;
        currentEndDate = endDate;
        currentDuration = duration;
    }

    /**
     * With endDateFromDuration set, a start date and a duration of 10 give an end date of
     * addMatchingDays(start, 10). Otherwise a start and an end date give a duration of
     * countMatchingDaysBetween(start, end). If the needed inputs are null, nothing changes.
     */
    private void updateDates() {
        if (endDateFromDuration && currentStartDate != null && currentDuration != null) {
            currentEndDate = dateCalculator.addMatchingDays(currentStartDate, currentDuration);
        } else if (!endDateFromDuration && currentStartDate != null && currentEndDate != null) {
            currentDuration = dateCalculator.countMatchingDaysBetween(currentStartDate, currentEndDate);
        }
    }

    /**
     * Only the numbers and the name decide this state: there must be at least one number and a
     * name of at most 30 characters. Superstar and dates are checked later, in onSaveClicked.
     */
    private void updateSaveState() {
        if (currentCombination == null || currentCombination.asArray().length <= 0 || !isValidName(currentName)) {
            view.disableSave();
        } else {
            view.enableSave();
        }
    }

    /**
     * On success, loading is hidden and success is reported. An error only shows the save error.
     * onFinish hides loading again and reports that the update finished.
     */
    private void updateCombination() {
        view.showLoading();
        updateService.update(buildPair(), new LoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object ref) {
                view.hideLoading();
                view.onUpdateSuccess();
            }

            @Override
            public void onError(Object object) {
                view.showSaveError();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
                view.onUpdateFinished();
            }
        });
    }

    private void createCombination() {
        view.showLoading();
        // The new record is built with 0 as its id, as validateDates also does when there is no
        // id.
        long idUser = 0;
        // currentCombination is not empty here, because onSaveClicked checks isEmpty before
        // calling this.
        UserCombination combination = currentCombination.asUserCombination(
                idUser, currentSuperstar, currentName, currentStartDate, currentEndDate);
        createService.create(combination, new LoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object ref) {
                view.hideLoading();
                view.onAddSuccess();
            }

            @Override
            public void onError(Object object) {
                view.showSaveError();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
                view.onAddFinished();
            }
        });
    }

    /**
     * Pairs the initial and the edited record, which share the id: the first element carries the
     * original numbers, name and dates, the second the edited ones.
     */
    private SextainPairService.Pair buildPair() {
        UserCombination original = initialCombination.asUserCombination(
                id, superstar, name, initialStartDate, initialEndDate);
        UserCombination edited = currentCombination.asUserCombination(
                id, currentSuperstar, currentName, currentStartDate, currentEndDate);
        return new SextainPairService.Pair(original, edited);
    }

    /**
     * Superstar 0 stands for no superstar throughout: removeSuperstar sets it and chooseSuperstar
     * opens at 1 instead.
     */
    public static CombinationEditPresenter newAddition(CombinationEditView view,
                                                   AddCombinationService createService,
                                                   UpdateCombinationService updateService,
                                                   SextainService checkService,
                                                   MatchingDayCalculator dateCalculator) {
        return new CombinationEditPresenter(view, Mode.ADDITION,
                null, null, 0, "",
                null, null, null,
                createService, updateService, checkService, dateCalculator);

    }

    /**
     * The numbers and superstar are preset, while id, dates and duration stay null and the name is
     * empty.
     */
    public static CombinationEditPresenter newAdditionWithNumbers(CombinationEditView view,
                                                              Combination combination, int superstar,
                                                              AddCombinationService createService,
                                                              UpdateCombinationService updateService,
                                                              SextainService checkService,
                                                              MatchingDayCalculator dateCalculator) {
        return new CombinationEditPresenter(view, Mode.ADDITION_WITH_INITIAL_NUMBERS,
                null, combination, superstar, "",
                null, null, null,
                createService, updateService, checkService, dateCalculator);
    }

    public static CombinationEditPresenter newModification(CombinationEditView view,
                                                       UserCombination userCombination,
                                                       AddCombinationService createService,
                                                       UpdateCombinationService updateService,
                                                       SextainService checkService,
                                                       MatchingDayCalculator dateCalculator) {
        // The starting duration is computed only when both dates exist, using a new
        // MatchingDayCalculator instance rather than the injected one. Otherwise it is null.
        return new CombinationEditPresenter(view, Mode.MODIFICATION,
                userCombination.getId(), userCombination.getCombination(), userCombination.getSuperstar(), userCombination.getName(),
                userCombination.getStartDate(), userCombination.getEndDate(),
                userCombination.getStartDate() != null && userCombination.getEndDate() != null
                ? new MatchingDayCalculator().countMatchingDaysBetween(
                        userCombination.getStartDate(), userCombination.getEndDate())
                : null,
                createService, updateService, checkService, dateCalculator);

    }

    /**
     * Dates and duration are compared with Objects.equals because any of them may be null. Even
     * when the dates match the record, a recomputed duration that differs from initialDuration
     * counts as a change.
     */
    private boolean hasNoChanges() {
        // Only used in modification mode, where initialCombination is non-null; calling it in other
        // modes would throw.
        return initialCombination.equals(currentCombination)
                && name.equals(currentName)
                && superstar == currentSuperstar
                && Objects.equals(initialStartDate, currentStartDate)
                && Objects.equals(initialEndDate, currentEndDate)
                && Objects.equals(initialDuration, currentDuration);
    }

    /**
     * A null combination and one with no numbers are treated alike.
     */
    private boolean isEmpty(Combination combination) {
        return combination == null || combination.asArray().length == 0;
    }

    /**
     * Any non-null name up to 30 characters passes, including the empty name; a name of 31
     * characters fails.
     */
    private static boolean isValidName(String name) {
        return name != null && name.length() < 31;
    }

    /**
     * Null values are skipped, so the view is only given the dates and duration that are set.
     */
    private void pushDatesToView() {
        if (currentStartDate != null) {
            view.showStartDate(currentStartDate);
        }
        if (currentEndDate != null) {
            view.showEndDate(currentEndDate);
        }
        if (currentDuration != null) {
            view.showDuration(currentDuration);
        }
    }

    /**
     * The picker opens at the current superstar, or at 1 when none is set (0).
     */
    public void chooseSuperstar() {
        if (currentSuperstar != 0) {
            view.showSuperstarPicker(currentSuperstar);
        } else {
            view.showSuperstarPicker(1);
        }
    }

    public void removeSuperstar() {
        setSuperstar(0);
    }

    /**
     * The combination is redrawn with the new superstar. A clash with the chosen numbers is not
     * checked here, only on save.
     */
    public void setSuperstar(int number) {
        currentSuperstar = number;
        view.showCombination(currentCombination, number);
        updateSaveState();
    }

    public boolean isModification() {
        return mode == Mode.MODIFICATION;
    }

    /**
     * Checks run in order: numbers present, superstar not among the numbers, then dates. Dates
     * pass when either is missing or the start is strictly before the end. For example, start and
     * end on the same day show the date error.
     */
    public void onSaveClicked() {
        if (isEmpty(currentCombination)) {
            view.showNoCombinationError();
        } else if (currentCombination.containsNumber(currentSuperstar)) {
            view.showNumberConflict();
        } else if (currentStartDate == null || currentEndDate == null || currentStartDate.isBefore(currentEndDate)) {
            if (mode == Mode.MODIFICATION) {
                updateCombination();
            } else {
                createCombination();
            }
        } else {
            view.showDateError();
        }
    }

    public void onSuperstarClicked() {
        view.showSuperstarChoice();
    }

    /**
     * currentCombination is dereferenced, so it must be set before this is called. onError does
     * nothing, and onFinish hides loading and reports that the check ended.
     */
    public void validateDates() {
        view.showLoading();
        // The check uses the edited values; a new record has no id yet. A success result is
        // reported as a date conflict.
        checkService.checkConflicts(
                currentCombination.asUserCombination(id != null ? id : 0, currentSuperstar,
                        currentName, currentStartDate, currentEndDate),
                new LoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object object) {
                view.hideLoading();
                view.showDateConflict();
            }

            @Override
            public void onError(Object object) {
            }

            @Override
            public void onFinish() {
                view.hideLoading();
                view.onDatesChecked();
            }
        });
    }

    /**
     * The end date becomes the user's choice, so updateDates recomputes the duration from start to
     * end when both dates are set.
     */
    public void setEndDate(LocalDate endDate) {
        endDateFromDuration = false;
        currentEndDate = endDate;
        updateDates();
        pushDatesToView();
    }

    public void showEndDatePicker() {
        view.showEndDatePicker(currentEndDate);
    }

    /**
     * && binds tighter than ||, so the two halves are separate cases. A modification closes
     * directly when nothing changed. An addition closes directly when no numbers were picked, even
     * if a name or dates were entered. Every other case asks for confirmation.
     */
    public void onCloseRequested() {
        if (mode == Mode.MODIFICATION && hasNoChanges()
                || (mode != Mode.MODIFICATION && isEmpty(currentCombination))) {
            view.finish();
        } else {
            view.showConfirmDiscard();
        }
    }

    /**
     * Finishes the view without the checks in onCloseRequested.
     */
    public void close() {
        view.finish();
    }

    /**
     * name must be non-null because toString is called on it. The error hint is updated on each
     * change, and an invalid name also disables save.
     */
    public void setName(CharSequence name) {
        currentName = name.toString();
        if (isValidName(currentName)) {
            view.clearNameError();
        } else {
            view.showNameError();
        }
        updateSaveState();
    }

    /**
     * The combination may be null or empty; either disables save.
     */
    public void setCurrentCombination(Combination combination) {
        currentCombination = combination;
        view.showCombination(combination, currentSuperstar);
        updateSaveState();
    }

    /**
     * The duration becomes the user's choice. If a start date is set, the end date is recomputed;
     * for example, a duration of 5 gives addMatchingDays(start, 5).
     */
    public void setDuration(int duration) {
        endDateFromDuration = true;
        currentDuration = duration;
        updateDates();
        pushDatesToView();
    }

    public void showDurationPicker() {
        // currentDuration may be null here, for example in a new addition.
        view.showDurationPicker(currentDuration);
    }

    public void showCombinationPicker() {
        if (isEmpty(currentCombination)) {
            view.openEmptyCombinationPicker();
        } else {
            view.openCombinationPicker(currentCombination);
        }
    }

    /**
     * Draws the starting state once for the chosen mode. In modification mode, each initial date
     * and the duration are shown only when non-null. In plain addition, save starts disabled
     * because there is no combination yet.
     */
    public void initView() {
        if (mode == Mode.MODIFICATION) {
            view.showModification(initialCombination, superstar, name);
            if (initialStartDate != null) {
                view.showStartDate(initialStartDate);
            }
            if (initialEndDate != null) {
                view.showEndDate(initialEndDate);
            }
            if (initialDuration != null) {
                view.showDuration(initialDuration);
            }
            updateSaveState();
        } else if (mode == Mode.ADDITION_WITH_INITIAL_NUMBERS) {
            view.showInitialCombination(initialCombination, superstar);
            updateSaveState();
        } else {
            view.showAddition();
            updateSaveState();
        }
    }

    /**
     * Leaves endDateFromDuration as it was, so a new start date recomputes whichever of end date or
     * duration was last derived.
     */
    public void setStartDate(LocalDate startDate) {
        currentStartDate = startDate;
        updateDates();
        pushDatesToView();
    }

    public void showStartDatePicker() {
        view.showStartDatePicker(currentStartDate);
    }
}
