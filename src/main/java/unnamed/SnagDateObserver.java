/*
 * Serves an AddSnagViewModel in two roles. accept applies date settings to a new snag: one
 * calendar set to today supplies the fixed due date, the raised date and a due date shifted by
 * noOfDays. apply runs after a save, attaching typed notes to the snag, deleting the notes marked
 * pending and reporting success as an Outcome.
 */
package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class SnagDateObserver implements ActionHandler, ValueMapper {
    public final AddSnagViewModel viewModel;

    public SnagDateObserver(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object myData) {
        AddSnagViewModel _vm = viewModel;
        List<SettingEntry> rules = (List<SettingEntry>) myData;
        Objects.requireNonNull(_vm);

        if (rules != null) {
            Calendar calendar = Calendar.getInstance();

            // Reset hours, minutes and seconds.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            // Rules act in list order on one calendar, so a noOfDays rule also moves every later
            // date: with [noOfDays=7, isDateRaisedShow=true] the raised date becomes today plus 7.
            // Repeated noOfDays rules add up.
            for (SettingEntry rule : rules) {
                final String isDateRaisedShow = "isDateRaisedShow",
                        noOfDays = "noOfDays", isFixDateShow = "isFixDateShow";

                String key = rule.getKey();
                Objects.requireNonNull(key);

                int kind = -1;
                // The hash narrows the case and equals confirms it; any other key leaves kind at
                // -1 and is ignored.
                switch (key.hashCode()) {
                    case -102008019: {
                        if (key.equals(isDateRaisedShow))
                            kind = 0;
                        break;
                    }
                    case 522294255: {
                        if (key.equals(noOfDays)) kind = 1;
                        break;
                    }
                    case 536633206: {
                        if (key.equals(isFixDateShow)) kind = 2;
                        break;
                    }
                }
                // Values are matched against "true" ignoring case, and editing an existing snag
                // never changes its dates here.
                if (kind == 2) {
                    // Only a new snag gets today's date.
                    if (rule.getValue().equalsIgnoreCase("true") && _vm.existingSnag == null) {
                        String dateStr = DateFormatter.format("dd-MMM-yyyy", calendar.getTime());
                        _vm.dueDate.set(dateStr);
                    }
                    continue;
                }
                if (kind == 1) {
                    if (_vm.existingSnag == null) {
                        String value = rule.getValue();
                        String dueDate = _vm.dueDate.value;
                        // The shift needs a due date already set, so when it starts empty noOfDays
                        // works only after isFixDateShow: [isFixDateShow=true, noOfDays=3] gives
                        // today plus 3, while the reverse order leaves today.
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(dueDate)) {
                            // A non-numeric value throws NumberFormatException.
                            int days = Integer.parseInt(value);
                            calendar.add(Calendar.DATE, days);
                            String dateStr = DateFormatter.format("dd-MMM-yyyy", calendar.getTime());
                            _vm.dueDate.set(dateStr);
                        }
                    }
                    continue;
                }
                if (kind == 0) {
                    if (rule.getValue().equalsIgnoreCase("true") && _vm.existingSnag == null) {
                        String str = DateFormatter.format("dd-MMM-yyyy", calendar.getTime());
                        _vm.dateRaised.set(str);
                    }
                }
            }
        }
    }

    @Override
    public Object apply(Object data) {
        AddSnagViewModel vm = viewModel;
        Long snagId = (Long) data;
        // Only notes with text are saved: when editing they take the existing issue's id and the
        // current time, and for a new snag they take snagId.
        if (!vm.noteItems.isEmpty()) {
            for (IssueComment noteModel : vm.noteItems) {
                if (!TextUtils.isEmpty(noteModel.comment)) {
                    ProjectEntry existingSnag = vm.existingSnag;
                    if (existingSnag != null) {
                        noteModel.issueId = existingSnag.issue.id;
                        noteModel.commentDate = new Date();
                    } else {
                        noteModel.issueId = snagId;
                    }
                    vm.repository.updateComment(noteModel);
                }
            }
        }

        if (!vm.pendingNotes.isEmpty()) {
            ArrayList<Long> ids = new ArrayList<>();
            for (IssueComment model : vm.pendingNotes) {
                ids.add(model.id);
            }
            // Pending notes are removed in one call by their ids.
            vm.repository.deleteComments(ids);
        }
        // Success means a positive new id, or -1 while editing an existing snag; 0, or -1 for a
        // new snag, yields false.
        if (snagId > 0 || (snagId == -1 && vm.existingSnag != null)) {
            Boolean complete = true;
            return Outcome.of(complete);
        }
        return Outcome.of(false);
    }

}
