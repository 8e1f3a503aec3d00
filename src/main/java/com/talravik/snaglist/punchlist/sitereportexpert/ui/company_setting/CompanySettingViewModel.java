/*
 * Keeps the company name and address for a settings screen. On creation it reads both values from
 * the repository on the io scheduler and fills the observable fields on the main scheduler. Only
 * after that does it attach one callback per field, and each callback writes later changes back
 * under the same key. Every subscription goes into the disposables inherited from BaseViewModel.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppRepository;
import unnamed.CompanySettingCallbacks;
import unnamed.FieldFocusHandler;
import unnamed.ObservableValue;
import unnamed.RxFunctions;
import unnamed.SettingsStore;

public class CompanySettingViewModel extends BaseViewModel<CompanySettingCallbacks> {

    public CompanySettingViewModel(AppRepository repository, SettingsStore schedulers) {
        super(repository, schedulers);
        // The stored values are shown when the screen opens; each edit is stored again.
        ArrayList<String> keys = new ArrayList<>();
        keys.add("companyName");
        keys.add("companyAddress");
        disposables.add(this.repository.loadSettings(keys)
                .subscribeOn(this.schedulers.io())
                .observeOn(this.schedulers.mainThread())
                .subscribe(values -> {
                    // Values come back in the same order as the keys list, so index 0 is the name
                    // and index 1 is the address. A missing or empty value leaves the field at its
                    // empty default.
                    if (values.size() > 0 && !TextUtils.isEmpty(values.get(0))) companyName.set(values.get(0));
                    if (values.size() > 1 && !TextUtils.isEmpty(values.get(1))) companyAddress.set(values.get(1));
                    // The callbacks are added after the loaded values are set, so filling the
                    // fields does not save back what was just read.
                    companyName.addOnPropertyChangedCallback(new SaveOnChange("companyName"));
                    companyAddress.addOnPropertyChangedCallback(new SaveOnChange("companyAddress"));
                }, RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE, RxFunctions.ON_SUBSCRIBE));
    }

    /** Stores the field under its settings key whenever its text changes. */
    public final class SaveOnChange extends Observable.OnPropertyChangedCallback {
        public final String key;

        public SaveOnChange(String key) {
            this.key = key;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            String value = ((ObservableValue<String>) sender).value;
            // A null field value is stored as an empty string, and each change starts its own save
            // subscription.
            disposables.add(repository.saveSetting(key, value == null ? "" : value)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ON_ERROR, RxFunctions.ON_COMPLETE, RxFunctions.ON_SUBSCRIBE));
        }
    }
    //    data
    public ObservableValue<String> companyName = new ObservableValue<>("");
    public ObservableValue<String> companyAddress = new ObservableValue<>("");
    public View.OnFocusChangeListener focusListener = new FieldFocusHandler(this, 1);
}
