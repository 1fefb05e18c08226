package archive;

/**
 * Asked by the archive presenter to let the user choose a month.
 */
public interface ArchiveDateListener {
    /**
     * The presenter does not wait for a result; it only asks for the picker.
     */
    void openDatePicker();
}
