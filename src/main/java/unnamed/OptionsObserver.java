package unnamed;

import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills report filter dropdowns. Kind 0 gives the project's names to the second filter; kind 1
 * gives the tag entries to the third filter, after "All".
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
                String title = ((KeyItem) item).getKey();
                if (!TextUtils.isEmpty(title)) options.add(title);
            }
        }
        ((CreateReportBinding) activity.binding).content.filters.thirdFilter.setAdapter(
                new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, options));
    }
}
