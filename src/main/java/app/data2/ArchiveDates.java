/*
 * Reads the min_archive_date string resource and parses it with the Italian locale and the shared
 * DateRanges pattern. It returns the result of passing that Date through DateRanges.clamp.
 */
package app.data2;

import android.content.Context;

import dates.DateRanges;

import it.brivizo.R;
import it.brivizo.platform.application.BrivizoApp;

import java.text.ParseException;
import java.util.Date;

public abstract class ArchiveDates {
	public static Date minArchiveDate(Context context) {
		Date minArchiveDate;

		try {
			minArchiveDate = DateRanges.parseDate(
					context.getString(R.string.min_archive_date),
					BrivizoApp.getItalianLocale(),
					DateRanges.getDatePattern()
			);
		} catch (ParseException e) {
			e.printStackTrace();
			// When parsing fails, null is still handed to clamp rather than returned directly.
			minArchiveDate = null;
		}

		return DateRanges.clamp(minArchiveDate);
	}
}
