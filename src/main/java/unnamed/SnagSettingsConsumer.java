/*
 * Scans a list of setting items for one named noOfDays that holds a digit string, and parses it
 * into viewModel.noOfDays. All other items are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Settings for the snag list (kind 0): keeps "noOfDays" in the view model.
 */
public class SnagSettingsConsumer implements Consumer<List<Item>> {
    public final SnagViewModel viewModel;
    public final int kind;

    public SnagSettingsConsumer(SnagViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(List<Item> settings) {
        for (Item setting : settings) {
            // isDigitsOnly keeps signs and letters away from parseInt, but a digit string too long
            // for an int still makes parseInt throw. If several valid noOfDays items are present,
            // the last one wins.
            if ("noOfDays".equals(setting.name) && !TextUtils.isEmpty(setting.value) && TextUtils.isDigitsOnly(setting.value)) {
                viewModel.noOfDays = Integer.parseInt(setting.value);
            }
        }
    }
}
