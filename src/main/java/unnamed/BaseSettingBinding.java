package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

/**
 * Base of the settings-screen rows (inc_priority, inc_tag, inc_setting_language ...): an icon, a
 * label and an arrow in a clickable RelativeLayout, bound to the SettingViewModel.
 */
public abstract class BaseSettingBinding extends IncPriorityBinding {
    public final TextView general;
    public final ImageView ivArrow;
    public final ImageView ivGeneral;
    public final RelativeLayout rootLayout;
    public SettingViewModel viewModel;

    public BaseSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView general,
            ImageView ivArrow, ImageView ivGeneral, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.general = general;
        this.ivArrow = ivArrow;
        this.ivGeneral = ivGeneral;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(SettingViewModel viewModel);

    @Override
    public void setModel(SettingViewModel model) {
        setViewModel(model);
    }
}
