package unnamed;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills report filter dropdowns. Kind 0 gives the project's names to the second filter; kinds 1, 2
 * and 3 give the pick-list titles (statuses, priorities, tags) to the third, fourth and fifth
 * filter, after "All".
 */
public final class OptionsObserver implements Observer<List<?>> {
    public final CreateReportActivity activity;
    public final int kind;

    public OptionsObserver(CreateReportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<?> list) {
        if (kind == 0) {
            activity.populateSecondFilter((List<String>) list);
            return;
        }
        List<String> options = new ArrayList<>();
        options.add("All");
        if (list != null) {
            for (Object item : list) {
                String title = ((CommonItem) item).title;
                if (!TextUtils.isEmpty(title)) options.add(title);
            }
        }
        IncRepFilterBinding filters = ((CreateReportBinding) activity.binding).content.filters;
        AutoCompleteTextView filter = kind == 1 ? filters.thirdFilter : kind == 2 ? filters.fourthFilter : filters.fifthFilter;
        filter.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, options));
    }
}
