/*
 * Takes the day picked in a date dialog, builds a midnight Calendar time from it, formats it as
 * dd-MMM-yyyy and stores the string in one observable of the target screen's view model, then
 * notifies that observable. The kind value picks the screen and the field value picks the
 * observable; both are fixed at construction, so one instance always writes to the same slot.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int field;
    public final int kind;
    public final Object target;

    /**
     * The activity is kept untyped and cast in onDateSet by kind: 0 needs an AddSnagActivity, 1 a
     * CreateReportActivity and any other value a ShareActivity; a mismatched pair throws
     * ClassCastException when a date is set.
     */
    public DatePickerListener(BaseMvvmActivity baseMvvmActivity, int field, int kind) {
        this.kind = kind;
        this.target = baseMvvmActivity;
        this.field = field;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        if (kind == 0) {
            AddSnagActivity addSnagActivity = (AddSnagActivity) this.target;
            int field = this.field;
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, while 11, 12 and 13
            // zero the hour, minute and second so the current time of day does not leak in.
            // DatePicker months are zero-based like Calendar.MONTH, so month 0 maps straight to
            // January.
            Calendar instance = Calendar.getInstance();
            instance.set(1, year);
            instance.set(2, month);
            instance.set(5, dayOfMonth);
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            String formattedDate = DateFormatter.format("dd-MMM-yyyy", instance.getTime());
            // Field 1 fills dateRaised and field 2 dueDate; any other field value leaves the view
            // model untouched.
            if (field == 1) {
                ObservableValue firstDate = addSnagActivity.viewModel.dateRaised;
                // This compares references, so notifyChange is skipped only when the stored object
                // is the same String instance; an equal, freshly formatted string still notifies.
                if (formattedDate != firstDate.value) {
                    firstDate.value = formattedDate;
                    firstDate.notifyChange();
                }
            } else if (field == 2) {
                ObservableValue secondDate = addSnagActivity.viewModel.dueDate;
                if (formattedDate != secondDate.value) {
                    secondDate.value = formattedDate;
                    secondDate.notifyChange();
                }
            }
        } else if (kind != 1) {
            ShareActivity shareActivity = (ShareActivity) this.target;
            int field = this.field;
            Calendar instance2 = Calendar.getInstance();
            instance2.set(1, year);
            instance2.set(2, month);
            instance2.set(5, dayOfMonth);
            instance2.set(11, 0);
            instance2.set(12, 0);
            instance2.set(13, 0);
            String formattedDate = DateFormatter.format("dd-MMM-yyyy", instance2.getTime());
            // Unlike the other branches, any field other than 1 writes fixByDate.
            if (field == 1) {
                ObservableValue firstDate = shareActivity.viewModel.createdFrom;
                if (formattedDate != firstDate.value) {
                    firstDate.value = formattedDate;
                    firstDate.notifyChange();
                }
            } else {
                ObservableValue secondDate = shareActivity.viewModel.fixByDate;
                if (formattedDate != secondDate.value) {
                    secondDate.value = formattedDate;
                    secondDate.notifyChange();
                }
            }
        } else {
            CreateReportActivity createReportActivity = (CreateReportActivity) this.target;
            int field = this.field;
            Calendar instance3 = Calendar.getInstance();
            instance3.set(1, year);
            instance3.set(2, month);
            instance3.set(5, dayOfMonth);
            instance3.set(11, 0);
            instance3.set(12, 0);
            instance3.set(13, 0);
            String formattedDate = DateFormatter.format("dd-MMM-yyyy", instance3.getTime());
            if (field == 1) {
                CreateReportViewModel createReportViewModel = createReportActivity.viewModel;
                // Picking the first date clears any pending field error before the value is
                // stored.
                createReportViewModel.fieldError.setValue(null);
                ObservableValue requiredFieldOne = createReportViewModel.requiredFieldOne;
                if (formattedDate != requiredFieldOne.value) {
                    requiredFieldOne.value = formattedDate;
                    requiredFieldOne.notifyChange();
                }
            } else if (field != 2) {
                if (field == 3) {
                    ObservableValue filterFive = createReportActivity.viewModel.filterFive;
                    if (formattedDate != filterFive.value) {
                        filterFive.value = formattedDate;
                        filterFive.notifyChange();
                    }
                }
            } else {
                ObservableValue filterFour = createReportActivity.viewModel.filterFour;
                if (formattedDate != filterFour.value) {
                    filterFour.value = formattedDate;
                    filterFour.notifyChange();
                }
            }
        }
    }
}
