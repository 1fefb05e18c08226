package dalvitra;

import it.brivizo.domain.models.Combination;

import org.joda.time.LocalDate;

/**
 * The presenter calls these methods. Show methods that take dates are only called with non-null
 * values, but the picker methods may get null.
 */
public interface CombinationEditView {
    void showLoading();
    void onUpdateFinished();
    /**
     * Called after a successful update; separate from enableSave and disableSave.
     */
    void onUpdateSuccess();
    void onAddFinished();
    void onAddSuccess();
    /** The record could not be saved; called before onAddFinished or onUpdateFinished. */
    void showSaveError();
    void hideLoading();
    void showSuperstarPicker(int superStar);
    void showDalvitra(Combination currentDalvitra, int currentSuperStar);
    void finish();
    void showNoDalvitraError();
    void showNumberConflict();
    void showDateError();
    void showSuperstarChoice();
    void onDatesChecked();
    void showEndDatePicker(LocalDate current);
    void showConfirmDiscard();
    void openEmptyCombinationPicker();
    void openDalvitraPicker(Combination dalvitra);
    void clearNameError();
    void showNameError();
    void showModification(Combination dalvitra, int superStar, String name);
    void showAddition();
    void showInitialDalvitra(Combination dalvitra, int superStar);
    void showDateConflict();
    void showDuration(Integer duration);
    void showDurationPicker(Integer duration);
    void showStartDate(LocalDate startDate);
    void showStartDatePicker(LocalDate startDate);
    void showEndDate(LocalDate endDate);
    void enableSave();
    void disableSave();
}
