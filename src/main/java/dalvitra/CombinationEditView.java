/*
 * Defines the screen operations the presenter calls: loading indicators, save and check outcomes,
 * error messages, the pickers, display of numbers, name, dates and duration, and the save button
 * state. Implementations do the drawing, and the presenter decides when each method is called.
 */
package dalvitra;

import it.brivizo.domain.models.Combination;

import org.joda.time.LocalDate;

public interface CombinationEditView {
    void showLoading();
    void onUpdateFinished();
    void onUpdateSuccess();
    void onAddFinished();
    void onAddSuccess();
    /** The record could not be saved; called before onAddFinished or onUpdateFinished. */
    void showSaveError();
    void hideLoading();
    void showSuperstarPicker(int superStar);
    void showCombination(Combination currentCombination, int currentSuperStar);
    void finish();
    void showNoCombinationError();
    void showNumberConflict();
    void showDateError();
    void showSuperstarChoice();
    /**
     * Called when a date-conflict check ends. If a conflict was found, showDateConflict has
     * already run.
     */
    void onDatesChecked();
    void showEndDatePicker(LocalDate current);
    void showConfirmDiscard();
    void openEmptyCombinationPicker();
    void openCombinationPicker(Combination combination);
    void clearNameError();
    void showNameError();
    void showModification(Combination combination, int superStar, String name);
    void showAddition();
    void showInitialCombination(Combination combination, int superStar);
    void showDateConflict();
    /**
     * The presenter passes only non-null durations here, while showDurationPicker may receive
     * null.
     */
    void showDuration(Integer duration);
    void showDurationPicker(Integer duration);
    void showStartDate(LocalDate startDate);
    void showStartDatePicker(LocalDate startDate);
    void showEndDate(LocalDate endDate);
    void enableSave();
    void disableSave();
}
