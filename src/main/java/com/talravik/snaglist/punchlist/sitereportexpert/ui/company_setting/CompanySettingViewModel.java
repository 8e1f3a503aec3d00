package com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.CompanySettingCallbacks;
import unnamed.FieldFocusHandler;
import unnamed.ObservableValue;
import unnamed.SettingsStore;

/**
 * Holds the company form fields. Both start as empty strings.
 */
public class CompanySettingViewModel extends BaseViewModel<CompanySettingCallbacks> {

    public CompanySettingViewModel(AppRepository repository, SettingsStore schedulers) {
        super(repository, schedulers);
    }
    //    data
    public ObservableValue<String> companyName = new ObservableValue<>("");
    public ObservableValue<String> companyAddress = new ObservableValue<>("");
    /**
     * One focus listener is shared by the form's text fields.
     */
    public View.OnFocusChangeListener focusListener = new FieldFocusHandler(this, 1);
}
