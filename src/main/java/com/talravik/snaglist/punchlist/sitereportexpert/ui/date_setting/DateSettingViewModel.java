/*
 * Backs the date settings screen with two on/off flags and a day-count string, and loads them once
 * from the repository in the constructor. Stored values arrive as strings, matched to keys by list
 * position, and flag values are parsed into booleans. updateSetting writes one key/value pair back
 * asynchronously. Focus events from bound fields are forwarded to the attached DateSettingView.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting;

import android.text.TextUtils;
import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppRepository;
import unnamed.BooleanLiveData;
import unnamed.DateSettingView;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.RxFunctions;
import unnamed.SwitchTask;

public class DateSettingViewModel extends BaseViewModel<DateSettingView> {

  /**
   * Both flags default to false until a stored value is loaded.
   */
  public BooleanLiveData isDateRaisedShow = new BooleanLiveData(false);
  public BooleanLiveData isFixDateShow = new BooleanLiveData(false);
  /**
   * The day count is held as text, exactly as stored, and is not parsed.
   */
  public ObservableValue<String> noOfDays = new ObservableValue<>("");

  // Focus change callback
  public View.OnFocusChangeListener focusListener =
      (v, hasFocus) -> {
        // Nothing happens while no view is attached.
        if (view != null) getView().onFocusChange(v, hasFocus);
      };

  public DateSettingViewModel(AppRepository repository, PairSource pairSource) {
    super(repository, pairSource);

    // Disposable
    ArrayList<String> keys = new ArrayList<>();
    // The position of each key decides which value it receives from loadSettings.
    keys.add("isDateRaisedShow");
    keys.add("isFixDateShow");
    keys.add("noOfDays");
    disposables.add(
        this.repository
            .loadSettings(keys)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(
                values -> {
                  // The loop stops at whichever list ends first, so a short value list leaves the
                  // later settings at their defaults.
                  for (int i = 0; i < values.size() && i < keys.size(); i++) {
                    if (!TextUtils.isEmpty(values.get(i))) {
                      switch (keys.get(i)) {
                        case "isDateRaisedShow":
                          // Boolean.parseBoolean gives true only for "true" in any letter case.
                          // For example, "TRUE" gives true, while "yes" or "1" gives false.
                          isDateRaisedShow.set(Boolean.parseBoolean(values.get(i)));
                          break;
                        case "isFixDateShow":
                          isFixDateShow.set(Boolean.parseBoolean(values.get(i)));
                          break;
                        case "noOfDays":
                          noOfDays.set(values.get(i));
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
   * Each call starts its own save, and the subscription is added to disposables. The outcome is
   * handled by SwitchTask.BOOLEAN_CONSUMER and RxFunctions.ON_ERROR.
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
