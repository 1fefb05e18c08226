/*
 * Maps UserCombination objects to rows of selsavel and back. insertCombination and
 * updateCombination both build the same ContentValues from the six numbers, superstar, name and
 * four dates; save and update wrap them. Start and end dates are LocalDates formatted with
 * DateRanges' locale, while creation and modification dates are Dates written in the SQLITE_DATE
 * format. getAll builds one UserCombination per row. deleteAll and deleteCombination run raw
 * DELETE statements. All four writes follow the same pattern: begin the transaction, mark it
 * successful, then end it.
 */
package app.data2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.brivizo.domain.models.UserCombination;
import it.brivizo.platform.application.BrivizoApp;

import dates.DateFormatter;
import dates.DateRanges;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Reads and writes the selsavel table. Each public write opens and ends its own transaction on the
 * caller's database.
 */
public class CombinationDao{
    /**
     * No _id is put, so insertId is the row id SQLite assigns. insertOrThrow turns any constraint
     * or SQL error into an exception that propagates to save.
     */
    private void insertCombination(SQLiteDatabase db, UserCombination combination) {
    	new StringBuilder().append("DALVITRA TO INSERT: ").append(combination.toString());
    	
    	ContentValues values = new ContentValues();
    	values.put("number_1", combination.getNumber_1());
    	values.put("number_2", combination.getNumber_2());
    	values.put("number_3", combination.getNumber_3());
    	values.put("number_4", combination.getNumber_4());
    	values.put("number_5", combination.getNumber_5());
    	values.put("number_6", combination.getNumber_6());
    	values.put("superstar", combination.getSuperstar());
    	
    	values.put("name", combination.getName());
    	
    	// A null start or end date is stored as SQL NULL through formatDate.
    	values.put("start_date", formatDate(combination.getStartDate()));
    	values.put("end_date", formatDate(combination.getEndDate()));
    	
    	// The timestamp columns use a different formatter and locale from start_date and end_date,
    	// so the two kinds of date column are not written in the same way.
    	values.put("creation_date", 
    			DateRanges.format(combination.getCreationDate(), DateRanges.Format.SQLITE_DATE, BrivizoApp.getItalianLocale()));

    	values.put("last_modification_date", 
    			DateRanges.format(combination.getLastModificationDate(), DateRanges.Format.SQLITE_DATE, BrivizoApp.getItalianLocale()));
    	
    	long insertId = db.insertOrThrow("selsavel", null, values);
    	
    	new StringBuilder().append("ID INSERT: ").append(insertId);
    }
    
    /**
     * Returns null for a null date so that column is left empty. Otherwise it formats with
     * DateRanges.getLocale(), not with the Italian locale used for the timestamp columns.
     */
    private String formatDate(LocalDate localDate) {
        if(localDate == null) {
            return null;
        }
        
        return DateFormatter.format(localDate, DateRanges.getLocale());
    }

    /**
     * Rewrites every mapped column of the row whose _id equals combination.getId(), including
     * creation_date taken from the object. If no row has that id, db.update returns 0 and nothing
     * is thrown.
     */
    private void updateCombination(SQLiteDatabase db, UserCombination combination) {
    	new StringBuilder().append("DALVITRA TO UPDATE: ").append(combination.toString());
    	
    	ContentValues values = new ContentValues();
    	values.put("number_1", combination.getNumber_1());
    	values.put("number_2", combination.getNumber_2());
    	values.put("number_3", combination.getNumber_3());
    	values.put("number_4", combination.getNumber_4());
    	values.put("number_5", combination.getNumber_5());
    	values.put("number_6", combination.getNumber_6());
    	values.put("superstar", combination.getSuperstar());
    	
    	values.put("name", combination.getName());
    	
    	values.put("start_date", formatDate(combination.getStartDate()));    	
    	values.put("end_date", formatDate(combination.getEndDate()));
    	
    	values.put("creation_date", 
    			DateRanges.format(combination.getCreationDate(), DateRanges.Format.SQLITE_DATE, BrivizoApp.getItalianLocale()));
    	
    	// An update always stamps the current time as the modification date and ignores the value
    	// on the combination.
    	values.put("last_modification_date", 
    			DateRanges.format(new Date(), DateRanges.Format.SQLITE_DATE, BrivizoApp.getItalianLocale()));
    	
    	long updatedRows = db.update("selsavel", 
    			values,
    			"_id=?", 
    			new String[]{Long.toString(combination.getId())});
    	
    	new StringBuilder().append("ID INSERT: ").append(updatedRows);
    }

    /**
     * Because an exception skips setTransactionSuccessful, the finally block's endTransaction
     * rolls the insert back before the printed exception is rethrown to the caller.
     */
    public void save(UserCombination combination, SQLiteDatabase db) {
        try {

            db.beginTransaction();

            //save combination
            insertCombination(db, combination);

            db.setTransactionSuccessful();
        } catch (Exception error) {
        	error.printStackTrace();
            throw error;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Any query or mapping failure returns an empty list instead of throwing; the cursor is closed
     * either way. Row order is unspecified because the query has no ORDER BY.
     */
    public List getAll(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT t1._id, t1.number_1, t1.number_2, t1.number_3, t1.number_4, t1.number_5, t1.number_6, t1.superstar, t1.name, t1.start_date, t1.end_date, t1.creation_date, t1.last_modification_date FROM selsavel AS t1", null)) {
            cursor.moveToFirst();

            List combinations = new ArrayList();
            // On an empty table isAfterLast is already true after moveToFirst, so the loop body
            // never runs and an empty list is returned.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                // If mapping any row throws, the rows already collected are discarded along with
                // it, because the catch returns a fresh empty list.
                combinations.add(new UserCombination(cursor));
            }

            return combinations;
        } catch (Exception e) {
        	e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Removes every row of selsavel in one transaction; a failure is printed, rolled back and
     * rethrown.
     */
    public void deleteAll(SQLiteDatabase db) {
        try {
            db.beginTransaction();

            db.execSQL("DELETE FROM selsavel");

            db.setTransactionSuccessful();
        } catch (Exception e) {
        	e.printStackTrace();
            throw e;
        } finally {
            db.endTransaction();
        }
    }
    
    /**
     * Deletes by id alone; no other field of the passed combination is used.
     */
    public void deleteCombination(SQLiteDatabase db, UserCombination combination) {
        try {
            db.beginTransaction();

            // The id is concatenated into the SQL as a numeric literal. When no row matches, the
            // table is left unchanged and the transaction still commits.
            db.execSQL("DELETE FROM selsavel WHERE _id=" + combination.getId());

            db.setTransactionSuccessful();
        } catch (Exception e) {
        	e.printStackTrace();
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as save, around updateCombination. An update that matches
     * no row still commits without error.
     */
    public void update(UserCombination combination, SQLiteDatabase db) {
        try {

            db.beginTransaction();

            //update combination
            updateCombination(db, combination);

            db.setTransactionSuccessful();
        } catch (Exception e) {
        	e.printStackTrace();
            throw e;
        } finally {
            db.endTransaction();
        }
    }
}
