/*
 * Opens the settings screens and pick-lists from the settings tab's rows, and switches the app
 * language. The view model receives this fragment as its SettingsView in onViewCreated, and the
 * row callbacks reach it through that interface. Pick-list rows all go through openCommonSetup
 * with a type number; the other rows start their screen through open. The language row shows
 * LanguageDialog, which reports back to onLanguageSelected because this fragment is set as its
 * listener.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

import java.util.Arrays;

/**
 * Settings tab (fragment_setting): each row opens its settings screen; the pick-list rows open
 * CommonSetupActivity with their type (1 tags, 2 status, 3 priority, 4 issue titles, 5 assign-to,
 * 6 descriptions); the language row offers the LanguageDialog.
 */
public class SettingsFragment extends SettingFragment<SettingsBinding> implements SettingsView, LanguageSelectionListener {
    public static final String TAG = SettingsFragment.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super.onViewCreated, since the injected view model is only read once the
        // view exists; without it the row callbacks never reach this fragment.
        viewModel.setView(this);
    }

    public void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    /**
     * CommonSetupActivity reads the "type" extra to pick the list it edits, so the numbers below
     * must match its types.
     */
    public void openCommonSetup(int type) {
        Intent intent = new Intent(requireContext(), CommonSetupActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onTagClick() {
        openCommonSetup(1);
    }

    @Override
    public void onStatusClick() {
        openCommonSetup(2);
    }

    /**
     * The priority row opens type 3 (priorities), not a general settings screen.
     */
    @Override
    public void onGeneralClick() {
        openCommonSetup(3);
    }

    @Override
    public void onIssueTitleClick() {
        openCommonSetup(4);
    }

    @Override
    public void onAssignToClick() {
        openCommonSetup(5);
    }

    @Override
    public void onIssueDescriptionClick() {
        openCommonSetup(6);
    }

    @Override
    public void onReportSettingClick() {
        open(ReportSettingActivity.class);
    }

    @Override
    public void onCustomSettingClick() {
        open(CustomSettingActivity.class);
    }

    @Override
    public void onCompanySettingClick() {
        open(CompanySettingActivity.class);
    }

    @Override
    public void onDateSettingClick() {
        open(DateSettingActivity.class);
    }

    @Override
    public void onGeneralSettingClick() {
        open(GeneralSettingActivity.class);
    }

    @Override
    public void onLanguageClick() {
        String[] languages = getResources().getStringArray(R.array.languages);
        String[] languagesCode = getResources().getStringArray(R.array.lang_code);
        LanguageDialog languageDialog = new LanguageDialog();
        // The dialog's choice comes back through onLanguageSelected below.
        languageDialog.listener = this;
        Bundle args = new Bundle();
        args.putStringArray("LANGUAGES", languages);
        args.putStringArray("LANGUAGES_CODE", languagesCode);
        // indexOf gives -1 when the stored language code is not in lang_code, so no entry is
        // marked as selected by index.
        args.putInt("SELECTED", Arrays.asList(languagesCode).indexOf(viewModel.repository.getLanguage()));
        languageDialog.setArguments(args);
        languageDialog.show(getChildFragmentManager(), "LanguageDialog");
    }

    @Override
    public void onLanguageSelected(String language) {
        // The language and its selected flag are stored before recreate, so the rebuilt activity
        // reads the new value.
        viewModel.repository.setLanguage(language);
        viewModel.repository.setLanguageSelected(true);
        // Rebuilds the host activity, so every view is inflated again after the language change.
        requireActivity().recreate();
    }
}
