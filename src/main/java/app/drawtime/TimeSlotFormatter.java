/*
 * Labels a draw time with one of two strings fixed at construction: the evening label inside a
 * short window after 20:00, and the morning label at any other time of day.
 */
package app.drawtime;

import java.util.Date;

public class TimeSlotFormatter implements DrawTimeFormatter {

    private final String morningLabel;
    private final String eveningLabel;

    public TimeSlotFormatter(String morningLabel, String eveningLabel) {
        this.morningLabel = morningLabel;
        this.eveningLabel = eveningLabel;
    }

    // True from 20:15 to 20:45, both inclusive.
    private boolean isEveningSlot(Date date) {

        // The hour and minute are read in the JVM default time zone.
        final org.joda.time.DateTime currentTime =
                new org.joda.time.DateTime(date);

        final int hour = currentTime.getHourOfDay();
        final int minute = currentTime.getMinuteOfHour();

        // Seconds are ignored, so 20:45:59 still counts as evening and 20:46:00 does not.
        return hour == 20 && minute >= 15 && minute <= 45;
    }

    @Override
    public String format(Date drawTime) {

        if (isEveningSlot(drawTime)) {
            return eveningLabel;
        }

        return morningLabel;
    }
}
