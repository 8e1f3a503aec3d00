/*
 * Takes a DatePickerDialog result and writes it, as day, short month and year text, into the
 * add-project view model's start or end date, chosen by position.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;

import java.util.Calendar;

/**
 * Puts the picked date, as "dd-MMM-yyyy", into the project form's start (1) or end (2) date.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddProjectActivity activity;
    /**
     * 1 selects the start date and 2 the end date; with any other value onDateSet changes nothing.
     */
    public final int position;

    public DateSetListener(AddProjectActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker's month is zero-based like Calendar's, so it is passed unchanged. The time is
        // cleared to midnight, and the pattern shows only the day.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        String date = DateFormatter.format("dd-MMM-yyyy", calendar.getTime());
        if (position == 1) {
            activity.viewModel.startDate.set(date);
        } else if (position == 2) {
            activity.viewModel.endDate.set(date);
        }
    }
}
