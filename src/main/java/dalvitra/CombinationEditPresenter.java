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
    private enum Mode { ADDITION, ADDITION_WITH_INITIAL_NUMBERS, MODIFICATION };
    /**
     * Chooses which date is derived: true means the end date comes from start plus duration, false
     * means the duration comes from start and end. The last setter called decides.
     */
    private boolean endDateFromDuration;

    private final Mode mode;
    private final CombinationEditView view;
    private final Long id;
    private final Combination initialDalvitra;
    private final int superstar;
    private final String name;
    private final LocalDate initialStartDate;
    private final LocalDate initialEndDate;
    private final Integer initialDuration;
    private final AddCombinationService createService;
    private final UpdateCombinationService updateService;
    private final SextainService checkService;
    private final MatchingDayCalculator dateCalculator;
    private Combination currentDalvitra;
    private int currentSuperstar;
    private String currentName;
    private LocalDate currentStartDate;
    private LocalDate currentEndDate;
    private Integer currentDuration;

    private CombinationEditPresenter(CombinationEditView view,
                                 Mode mode,
                                 Long id,
                                 Combination dalvitra,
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
        this.initialDalvitra = dalvitra;
        this.superstar = superstar;
        // A null name becomes empty so that name.equals in hasNoChanges cannot fail.
        this.name = text.StringUtils.nullToEmpty(name);
        this.initialStartDate = startDate;
        this.initialEndDate = endDate;
        this.initialDuration = duration;
        this.checkService = checkService;
        this.createService = createService;
        this.updateService = updateService;
        this.dateCalculator = dateCalculator;
        currentDalvitra = dalvitra;
        currentSuperstar = superstar;
        currentName = this.name;
        currentStartDate = startDate;
        currentEndDate = endDate;
        currentDuration = duration;
    }

    private void updateDates() {
        if (endDateFromDuration && currentStartDate != null && currentDuration != null) {
            currentEndDate = dateCalculator.addMatchingDays(currentStartDate, currentDuration);
        } else if (!endDateFromDuration && currentStartDate != null && currentEndDate != null) {
            currentDuration = dateCalculator.countMatchingDaysBetween(currentStartDate, currentEndDate);
        }
    }

    private void updateSaveState() {
        // Save is disabled when there are no numbers or when the name has 31 or more characters;
        // dates do not affect it.
        if (currentDalvitra == null || currentDalvitra.asArray().length <= 0 || !isValidName(currentName)) {
            view.disableSave();
        } else {
            view.enableSave();
        }
    }

    private void updateDalvitra() {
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

    private void createDalvitra() {
        view.showLoading();
        // New records are built with user id 0.
        long idUser = 0;
        UserCombination dalvitra = currentDalvitra.asUserCombination(
                idUser, currentSuperstar, currentName, currentStartDate, currentEndDate);
        createService.create(dalvitra, new LoadCallback() {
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
        UserCombination original = initialDalvitra.asUserCombination(
                id, superstar, name, initialStartDate, initialEndDate);
        UserCombination edited = currentDalvitra.asUserCombination(
                id, currentSuperstar, currentName, currentStartDate, currentEndDate);
        return new SextainPairService.Pair(original, edited);
    }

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

    public static CombinationEditPresenter newAdditionWithNumbers(CombinationEditView view,
                                                              Combination dalvitra, int superstar,
                                                              AddCombinationService createService,
                                                              UpdateCombinationService updateService,
                                                              SextainService checkService,
                                                              MatchingDayCalculator dateCalculator) {
        return new CombinationEditPresenter(view, Mode.ADDITION_WITH_INITIAL_NUMBERS,
                null, dalvitra, superstar, "",
                null, null, null,
                createService, updateService, checkService, dateCalculator);
    }

    public static CombinationEditPresenter newModification(CombinationEditView view,
                                                       UserCombination userDalvitra,
                                                       AddCombinationService createService,
                                                       UpdateCombinationService updateService,
                                                       SextainService checkService,
                                                       MatchingDayCalculator dateCalculator) {
        return new CombinationEditPresenter(view, Mode.MODIFICATION,
                userDalvitra.getId(), userDalvitra.getCombination(), userDalvitra.getSuperstar(), userDalvitra.getName(),
                userDalvitra.getStartDate(), userDalvitra.getEndDate(),
                userDalvitra.getStartDate() != null && userDalvitra.getEndDate() != null
                ? new MatchingDayCalculator().countMatchingDaysBetween(
                        userDalvitra.getStartDate(), userDalvitra.getEndDate())
                : null,
                createService, updateService, checkService, dateCalculator);

    }

    private boolean hasNoChanges() {
        // Only used in modification mode, where initialDalvitra is non-null; calling it in other
        // modes would throw.
        return initialDalvitra.equals(currentDalvitra)
                && name.equals(currentName)
                && superstar == currentSuperstar
                && Objects.equals(initialStartDate, currentStartDate)
                && Objects.equals(initialEndDate, currentEndDate)
                && Objects.equals(initialDuration, currentDuration);
    }

    private boolean isEmpty(Combination dalvitra) {
        return dalvitra == null || dalvitra.asArray().length == 0;
    }

    private static boolean isValidName(String name) {
        // Accepts 0 to 30 characters; an empty name is valid.
        return name != null && name.length() < 31;
    }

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

    public void chooseSuperstar() {
        // Superstar 0 means unset, and the picker then starts at 1.
        if (currentSuperstar != 0) {
            view.showSuperstarPicker(currentSuperstar);
        } else {
            view.showSuperstarPicker(1);
        }
    }

    public void removeSuperstar() {
        setSuperstar(0);
    }

    public void setSuperstar(int number) {
        currentSuperstar = number;
        view.showDalvitra(currentDalvitra, number);
        updateSaveState();
    }

    public boolean isModification() {
        return mode == Mode.MODIFICATION;
    }

    public void onSaveClicked() {
        if (isEmpty(currentDalvitra)) {
            view.showNoDalvitraError();
        } else if (currentDalvitra.containsNumber(currentSuperstar)) {
            view.showNumberConflict();
        } else if (currentStartDate == null || currentEndDate == null || currentStartDate.isBefore(currentEndDate)) {
            if (mode == Mode.MODIFICATION) {
                updateDalvitra();
            } else {
                createDalvitra();
            }
        } else {
            view.showDateError();
        }
    }

    public void onSuperstarClicked() {
        view.showSuperstarChoice();
    }

    public void validateDates() {
        view.showLoading();
        // The check uses the edited values; a new record has no id yet. A success result is
        // reported as a date conflict.
        checkService.checkConflicts(
                currentDalvitra.asUserCombination(id != null ? id : 0, currentSuperstar,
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

    public void setEndDate(LocalDate endDate) {
        endDateFromDuration = false;
        currentEndDate = endDate;
        updateDates();
        pushDatesToView();
    }

    public void showEndDatePicker() {
        view.showEndDatePicker(currentEndDate);
    }

    public void onCloseRequested() {
        if (mode == Mode.MODIFICATION && hasNoChanges()
                || (mode != Mode.MODIFICATION && isEmpty(currentDalvitra))) {
            view.finish();
        } else {
            view.showConfirmDiscard();
        }
    }

    public void close() {
        view.finish();
    }

    public void setName(CharSequence name) {
        currentName = name.toString();
        if (isValidName(currentName)) {
            view.clearNameError();
        } else {
            view.showNameError();
        }
        updateSaveState();
    }

    public void setCurrentDalvitra(Combination dalvitra) {
        currentDalvitra = dalvitra;
        view.showDalvitra(dalvitra, currentSuperstar);
        updateSaveState();
    }

    public void setDuration(int duration) {
        endDateFromDuration = true;
        currentDuration = duration;
        updateDates();
        pushDatesToView();
    }

    public void showDurationPicker() {
        view.showDurationPicker(currentDuration);
    }

    public void showDalvitraPicker() {
        if (isEmpty(currentDalvitra)) {
            view.openEmptyCombinationPicker();
        } else {
            view.openDalvitraPicker(currentDalvitra);
        }
    }

    public void initView() {
        if (mode == Mode.MODIFICATION) {
            view.showModification(initialDalvitra, superstar, name);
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
            view.showInitialDalvitra(initialDalvitra, superstar);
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
