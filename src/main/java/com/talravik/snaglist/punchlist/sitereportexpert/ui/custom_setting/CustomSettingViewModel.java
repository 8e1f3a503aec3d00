/*
 * Holds sixteen editable text settings as observable strings, loads their saved values once when
 * constructed, and writes single settings back on request. Loading sends a fixed key list to the
 * repository's loadSettings on the io scheduler. The returned list is read on the main-thread
 * scheduler and matched to the keys by position. Focus changes from bound fields are forwarded to
 * the attached CustomSettingView. Each load or save subscription is added to disposables.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting;

import android.text.TextUtils;
import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppRepository;
import unnamed.CustomSettingView;
import unnamed.SwitchTask;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.RxFunctions;

public class CustomSettingViewModel extends BaseViewModel<CustomSettingView> {

  /**
   * Every input starts as an empty string and keeps it unless a stored non-empty value arrives.
   */
  public ObservableValue<String> singleInput = new ObservableValue<>("");
  public ObservableValue<String> pluralInput = new ObservableValue<>("");
  public ObservableValue<String> pdfSpecifierInput = new ObservableValue<>("");
  public ObservableValue<String> preparedForInput = new ObservableValue<>("");
  public ObservableValue<String> assignToInput = new ObservableValue<>("");
  public ObservableValue<String> dateRaisedInput = new ObservableValue<>("");
  public ObservableValue<String> fixByDateInput = new ObservableValue<>("");
  public ObservableValue<String> tagInput = new ObservableValue<>("");
  public ObservableValue<String> priorityInput = new ObservableValue<>("");
  public ObservableValue<String> dateFormatInput = new ObservableValue<>("");
  public ObservableValue<String> projectInput = new ObservableValue<>("");
  public ObservableValue<String> projectsInput = new ObservableValue<>("");
  public ObservableValue<String> jobRefInput = new ObservableValue<>("");
  public ObservableValue<String> prjStartDateInput = new ObservableValue<>("");
  public ObservableValue<String> prjEndDateInput = new ObservableValue<>("");
  public ObservableValue<String> locationInput = new ObservableValue<>("");

  public View.OnFocusChangeListener focusListener =
      (v, hasFocus) -> {
        // Focus events are dropped while no view is attached.
        if (view != null) getView().onFocusChange(v, hasFocus);
      };

  /**
   * Key order must match the order of the values loadSettings returns, because each value is
   * paired with the key at the same index.
   */
  public CustomSettingViewModel(AppRepository repository, PairSource pairSource) {
    super(repository, pairSource);

    // Disposable
    ArrayList<String> keys = new ArrayList<>();
    keys.add("single");
    keys.add("plural");
    keys.add("pdfSpecifier");
    keys.add("preparedFor");
    keys.add("assignTo");
    keys.add("dateRaised");
    keys.add("fixByDate");
    keys.add("tag");
    keys.add("priority");
    keys.add("dateFormat");
    keys.add("project");
    keys.add("projects");
    keys.add("jobRef");
    keys.add("prjStartDate");
    keys.add("prjEndDate");
    keys.add("location");
    // The loading runs on the io scheduler, and values are delivered on the main thread, so the
    // observable fields are set there.
    disposables.add(
        this.repository
            .loadSettings(keys)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(
                values -> {
                  // Only the shorter of the two lists is walked. With 10 values for 16 keys, the
                  // first 10 keys are applied and "projects" through "location" keep "".
                  for (int i = 0; i < Math.min(values.size(), keys.size()); i++) {
                    // TextUtils.isEmpty is true for both null and "", so a missing or blank stored
                    // value leaves the field's current text unchanged.
                    if (!TextUtils.isEmpty(values.get(i))) {
                      // The key at index i chooses the target field. A key with no matching case
                      // is ignored.
                      switch (keys.get(i)) {
                        case "single":
                          singleInput.set(values.get(i));
                          break;
                        case "plural":
                          pluralInput.set(values.get(i));
                          break;
                        case "pdfSpecifier":
                          pdfSpecifierInput.set(values.get(i));
                          break;
                        case "preparedFor":
                          preparedForInput.set(values.get(i));
                          break;
                        case "assignTo":
                          assignToInput.set(values.get(i));
                          break;
                        case "dateRaised":
                          dateRaisedInput.set(values.get(i));
                          break;
                        case "fixByDate":
                          fixByDateInput.set(values.get(i));
                          break;
                        case "tag":
                          tagInput.set(values.get(i));
                          break;
                        case "priority":
                          priorityInput.set(values.get(i));
                          break;
                        case "dateFormat":
                          dateFormatInput.set(values.get(i));
                          break;
                        case "project":
                          projectInput.set(values.get(i));
                          break;
                        case "projects":
                          projectsInput.set(values.get(i));
                          break;
                        case "jobRef":
                          jobRefInput.set(values.get(i));
                          break;
                        case "prjStartDate":
                          prjStartDateInput.set(values.get(i));
                          break;
                        case "prjEndDate":
                          prjEndDateInput.set(values.get(i));
                          break;
                        case "location":
                          locationInput.set(values.get(i));
                          break;
                      }
                    }
                  }
                },
                RxFunctions.ON_ERROR,
                RxFunctions.ON_COMPLETE,
                RxFunctions.ON_SUBSCRIBE));
  }

  /**
   * Saves one key/value pair asynchronously without changing any observable field here. The save
   * result goes to SwitchTask.BOOLEAN_CONSUMER, and failures go to RxFunctions.ON_ERROR.
   */
  public final void updateSetting(String key, String value) {
    disposables.add(
        repository
            .saveSetting(key, value)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(
                SwitchTask.BOOLEAN_CONSUMER,
                RxFunctions.ON_ERROR,
                RxFunctions.ON_COMPLETE,
                RxFunctions.ON_SUBSCRIBE));
  }
}
