/*
 * Handles a click on a grid cell by building a month from the cell's index and the month field now
 * on screen. It keeps that month inside the validator's bounds, then makes it current and sets the
 * selector to 1.
 */
package unnamed;

import android.view.View;

public class DatePickerDayClickListener implements View.OnClickListener {

    public final int index;

    public final YearGridAdapter host;

    public DatePickerDayClickListener(YearGridAdapter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The new month takes its month field from the month already on screen, so only the value
        // given by index changes.
        CalendarMonth month = CalendarMonth.create(index, host.calendar.currentMonth.month);
        com.google.android.material.datepicker.a dateValidator = host.calendar.constraints;
        // Clamp the chosen month into the allowed range
        if (month.compareTo(dateValidator.p) < 0) {
            // A month before p is replaced by p itself, and one after q by q, so the calendar
            // never lands outside them.
            month = dateValidator.p;
        } else if (month.compareTo(dateValidator.q) > 0) {
            month = dateValidator.q;
        }

        host.calendar.setCurrentMonth(month);
        host.calendar.setSelector(1);
    }
}
