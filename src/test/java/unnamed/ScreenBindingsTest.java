package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The settings and More tabs' bindings: rows reach their navigator, values reach their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenBindingsTest {

    private static LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    /** Records which row asked for what. */
    static class Recorder implements SettingsView, MoreContract {
        final List<String> calls = new ArrayList<>();
        public void onGeneralClick() { calls.add("priority"); }
        public void onTagClick() { calls.add("tag"); }
        public void onStatusClick() { calls.add("status"); }
        public void onIssueTitleClick() { calls.add("title"); }
        public void onAssignToClick() { calls.add("assign"); }
        public void onIssueDescriptionClick() { calls.add("description"); }
        public void onLanguageClick() { calls.add("language"); }
        public void onReportSettingClick() { calls.add("report"); }
        public void onCustomSettingClick() { calls.add("custom"); }
        public void onCompanySettingClick() { calls.add("company"); }
        public void onDateSettingClick() { calls.add("date"); }
        public void onGeneralSettingClick() { calls.add("general"); }
        public void onIdle() { }
        public void openInCustomTab() { calls.add("help"); }
        public void sendFeedbackEmail() { calls.add("feedback"); }
        public void openPolicy() { calls.add("policy"); }
        public void openSite() { calls.add("faq"); }
        public void openSupportPage() { calls.add("rate"); }
        public void openStoreLink() { calls.add("store"); }
        public void openWebLink() { calls.add("web"); }
        public void openHowToUse() { calls.add("howto"); }
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingsBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_setting, null, false);
        SettingViewModel viewModel = new SettingViewModel(null, null);
        Recorder recorder = new Recorder();
        viewModel.setView(recorder);
        binding.setVariable(1, viewModel);
        binding.executePendingBindings();

        IncAppSettingsBinding app = (IncAppSettingsBinding) binding.bodyContainer;
        SettingsFragmentBinding lists = (SettingsFragmentBinding) binding.deleteBackupBtn;
        app.incSettingLanguage.rootLayout.performClick();
        app.companyRow.performClick();
        lists.incTag.rootLayout.performClick();
        ((SettingItemBinding) lists.incPriority).rootLayout.performClick();
        assertEquals(Arrays.asList("language", "company", "tag", "priority"), recorder.calls);
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void moreRowsOpenTheirPagesAndShowTheVersion() {
        FragmentMoreBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_more, null, false);
        MoreViewModel viewModel = new MoreViewModel(null, null);
        Recorder recorder = new Recorder();
        viewModel.setView(recorder);
        binding.setVariable(1, viewModel);
        binding.executePendingBindings();

        IncSettingAppVersionBinding version = (IncSettingAppVersionBinding) binding.menuInclude;
        assertEquals("2.0", version.versionText.getText().toString());
        viewModel.version.set("3.1");
        ShadowLooper.idleMainLooper();
        assertEquals("3.1", version.versionText.getText().toString());

        ((IncHelpSupportBinding) binding.toolbarInclude).incSettingPrivacyPolicy.rootLayout.performClick();
        ((IncFeedackBinding) binding.dialogInclude).incSettingFeedback.rootLayout.performClick();
        assertEquals(Arrays.asList("policy", "feedback"), recorder.calls);
    }

    @Test
    public void snagRowShowsItsItem() {
        SnagItemBinding2 binding = DataBindingUtil.inflate(inflater(), R.layout.adapter_snag, null, false);
        SnagItemViewModel item = new SnagItemViewModel(null);
        item.title.set("Cracked tile");
        item.firstText.set("Replace it");
        binding.setItem(item);
        binding.executePendingBindings();
        assertEquals("Cracked tile", binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, binding.firstValue.getVisibility());
        assertEquals(View.GONE, binding.secondValue.getVisibility());

        item.title.set("Chipped tile");
        ShadowLooper.idleMainLooper();
        assertEquals("Chipped tile", binding.titleView.getText().toString());
    }
}
