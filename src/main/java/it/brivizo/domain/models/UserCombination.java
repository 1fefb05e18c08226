/*
 * Holds one saved lottery entry: six main numbers, a superstar number, a name, an optional
 * validity range of local dates, and creation and modification timestamps. An instance is built in
 * one of three ways: field by field, as a copy of another instance, or from a database Cursor row.
 * When built from a Cursor row, columns are read by name and text dates are parsed with the shared
 * date pattern from DateRanges. The validity range drives isActiveInDate. getNumbers and
 * getCombination expose the numbers in a fixed order, with or without the superstar.
 */
package it.brivizo.domain.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import dates.DateRanges;
import dates.LocalDates;

import it.brivizo.platform.application.BrivizoApp;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class UserCombination implements Serializable {

    /**
     * Row id read from the "_id" column; it stays 0 with the no-argument constructor or when
     * reading the cursor fails before this column.
     */
    private long id;
    protected String name;

    /**
     * number_1 to number_6 keep the order in which they were stored; nothing in this class sorts
     * or range-checks them, so the setters accept any int.
     */
    protected int number_1;
    protected int number_2;
    protected int number_3;
    protected int number_4;
    protected int number_5;
    protected int number_6;
    protected int superstar;
    /**
     * Either bound may be null, since readLocalDate returns null for a NULL column; isActiveInDate
     * then treats the entry as active on any date.
     */
    private LocalDate startDate;
    private LocalDate endDate;
    /**
     * Audit timestamps, parsed from text columns with the Italian locale and the shared date
     * pattern.
     */
    private Date creationDate;
    private Date lastModificationDate;
    private static final long serialVersionUID = 7869619690629803864L;


    /**
     * Leaves every number at 0 and every reference, both date bounds included, null, so such an
     * instance counts as active on any date.
     */
    public UserCombination() {
    }

    public UserCombination(long id, int number_1, int number_2, int number_3, int number_4, int number_5,
                       int number_6, int superstar, LocalDate startDate, LocalDate endDate,
                       Date creationDate, Date lastModificationDate, String name) {
        this.id = id;
        this.number_1 = number_1;
        this.number_2 = number_2;
        this.number_3 = number_3;
        this.number_4 = number_4;
        this.number_5 = number_5;
        this.number_6 = number_6;
        this.superstar = superstar;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.creationDate = creationDate;
        this.lastModificationDate = lastModificationDate;
    }

    /**
     * Copies field by field through the getters. The Date objects are shared, not cloned: the
     * getters return the stored instances, so changing a Date through one object shows in the
     * other. LocalDate and String are immutable, so sharing them has no such effect.
     */
    public UserCombination(UserCombination userCombination) {
        this.id = userCombination.getId();
        this.name = userCombination.getName();
        this.number_1 = userCombination.getNumber_1();
        this.number_2 = userCombination.getNumber_2();
        this.number_3 = userCombination.getNumber_3();
        this.number_4 = userCombination.getNumber_4();
        this.number_5 = userCombination.getNumber_5();
        this.number_6 = userCombination.getNumber_6();
        this.superstar = userCombination.getSuperstar();
        this.startDate = userCombination.getStartDate();
        this.endDate = userCombination.getEndDate();
        this.creationDate = userCombination.getCreationDate();
        this.lastModificationDate = userCombination.getLastModificationDate();
    }

    /**
     * The cursor must already be positioned on a row; values are read once, here, and never
     * refreshed from it.
     */
    public UserCombination(Cursor cursor) {
        fillFromCursor(cursor);
    }

    /**
     *
     * @param cursor - Cursor object from which the values are extracted to fill the object.
     */
    private void fillFromCursor(Cursor cursor) {
        // Any failure is only printed, such as a missing column (getColumnIndexOrThrow throws
        // IllegalArgumentException) or a date that does not parse. Fields set before the failing
        // column keep their values and the rest stay 0 or null, so a half-filled object is
        // returned without error. Example: if "creation_date" fails, id, the six numbers and
        // superstar are set, but lastModificationDate, name and both bounds remain null.
        try {
            id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            number_1 = cursor.getInt(cursor.getColumnIndexOrThrow("number_1"));
            number_2 = cursor.getInt(cursor.getColumnIndexOrThrow("number_2"));
            number_3 = cursor.getInt(cursor.getColumnIndexOrThrow("number_3"));
            number_4 = cursor.getInt(cursor.getColumnIndexOrThrow("number_4"));
            number_5 = cursor.getInt(cursor.getColumnIndexOrThrow("number_5"));
            number_6 = cursor.getInt(cursor.getColumnIndexOrThrow("number_6"));
            superstar = cursor.getInt(cursor.getColumnIndexOrThrow("superstar"));
            creationDate = readDate(cursor, "creation_date");
            lastModificationDate = readDate(cursor, "last_modification_date");
            name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            startDate = readLocalDate(cursor, "start_date");
            endDate = readLocalDate(cursor, "end_date");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A ParseException thrown here propagates to the catch in fillFromCursor, which stops filling
     * at this column.
     */
    private Date readDate(Cursor cursor, String columnName) throws ParseException {
        String dateString = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        return DateRanges.parseDate(dateString,
                BrivizoApp.getItalianLocale(),
                DateRanges.getDatePattern());
    }

    private LocalDate readLocalDate(Cursor cursor, String columnName) {
        String localDateString = cursor.getString(cursor.getColumnIndexOrThrow(columnName));
        // A NULL column means an open-ended range; returning null is what lets isActiveInDate
        // treat the combination as always active.
        if (localDateString == null) {
            return null;
        }
        return LocalDates.parse(
                localDateString,
                DateRanges.getDatePattern());
    }

    /**
     *
     * @param date - Date used for check if a Combination was active in the passed date. A Combination
     *             without a startDate or an endDate is always considered active.
     */
    public boolean isActiveInDate(LocalDate date) {
        // Both bounds are inclusive: with startDate on the 10th and endDate on the 20th of a
        // month, the 10th and the 20th return true and the 21st returns false. If only one bound
        // is null, the whole range is ignored, not just that side, because && binds tighter than
        // ||.
        return startDate == null || endDate == null || !startDate.isAfter(date) && !endDate.isBefore(date);
    }

    /**
     * Index 0 to 5 hold number_1 to number_6 and index 6 holds the superstar;
     * UserCombinationWithResult.getNumberWithMatchingAt relies on this order.
     */
    protected int[] getNumbers() {
        return new int[]{number_1,number_2,number_3,number_4,number_5,number_6,superstar};
    }

    /**
     * The superstar is left out; only the six main numbers make up the Combination.
     */
    public Combination getCombination() {
        return new Combination(number_1,number_2,number_3,number_4,number_5,number_6);
    }

    /**
     * Apart from setName, only the numbers and superstar have setters; id and the four dates are
     * set only by a constructor or the cursor read.
     */
    public void setNumber_1(int number_1) {
        this.number_1 = number_1;
    }

    public void setNumber_2(int number_2) {
        this.number_2 = number_2;
    }

    public void setNumber_3(int number_3) {
        this.number_3 = number_3;
    }

    public void setNumber_4(int number_4) {
        this.number_4 = number_4;
    }

    public void setNumber_5(int number_5) {
        this.number_5 = number_5;
    }

    public void setNumber_6(int number_6) {
        this.number_6 = number_6;
    }

    public void setSuperstar(int superstar) {
        this.superstar = superstar;
    }

    public int getNumber_1() {
        return number_1;
    }

    public int getNumber_2() {
        return number_2;
    }

    public int getNumber_3() {
        return number_3;
    }

    public int getNumber_4() {
        return number_4;
    }

    public int getNumber_5() {
        return number_5;
    }

    public int getNumber_6() {
        return number_6;
    }

    public int getSuperstar() {
        return superstar;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Date getLastModificationDate() {
        return lastModificationDate;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Every field takes part, id and the audit dates included, so two combinations with the same
     * numbers but different ids or timestamps are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserCombination that = (UserCombination) o;
        return id == that.id && number_1 == that.number_1 && number_2 == that.number_2
                && number_3 == that.number_3 && number_4 == that.number_4 && number_5 == that.number_5
                && number_6 == that.number_6 && superstar == that.superstar
                && Objects.equals(name, that.name)
                && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate)
                && Objects.equals(creationDate, that.creationDate)
                && Objects.equals(lastModificationDate, that.lastModificationDate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so the two stay consistent; a field added to
        // one must be added to the other.
        return Objects.hash(id, name,
                number_1, number_2, number_3, number_4, number_5, number_6, superstar,
                startDate, endDate,
                creationDate, lastModificationDate);
    }

    @NonNull
    @Override
    public String toString() {
        return "UserCombination{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", number_1=" + number_1 +
                ", number_2=" + number_2 +
                ", number_3=" + number_3 +
                ", number_4=" + number_4 +
                ", number_5=" + number_5 +
                ", number_6=" + number_6 +
                ", superstar=" + superstar +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", creationDate=" + creationDate +
                ", lastModificationDate=" + lastModificationDate +
                '}';
    }
}
