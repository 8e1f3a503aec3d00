/*
 * Holds one boolean setting, isPhotoSaveOnGallery, loads its stored value once during
 * construction, and saves changes through updateSetting. Loading and saving both run on the io
 * scheduler and deliver results on the main-thread scheduler. Their subscriptions are collected in
 * disposables.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppRepository;
import unnamed.BooleanLiveData;
import unnamed.PairSource;
import unnamed.RxFunctions;
import unnamed.SwitchTask;

public class GeneralSettingViewModel extends BaseViewModel<Object> {

  /**
   * Defaults to false when nothing has been stored or the stored value is empty.
   */
  public BooleanLiveData isPhotoSaveOnGallery = new BooleanLiveData(false);

  /**
   * The single key is sent to loadSettings as a one-element list, and the reply is matched to it
   * by index.
   */
  public GeneralSettingViewModel(AppRepository repository, PairSource pairSource) {
    super(repository, pairSource);

    // Disposable
    ArrayList<String> keys = new ArrayList<>();
    keys.add("isPhotoSaveOnGallery");
    disposables.add(
        this.repository
            .loadSettings(keys)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(
                values -> {
                  // Bounded by both list sizes, so an empty value list makes no changes.
                  for (int i = 0; i < values.size() && i < keys.size(); i++) {
                    // Without braces, this condition guards the whole switch. Empty or null values
                    // are skipped and the flag keeps its value.
                    if (!TextUtils.isEmpty(values.get(i)))
                      switch (keys.get(i)) {
                        case "isPhotoSaveOnGallery":
                          // Only the text "true", in any letter case, sets the flag. Any other
                          // non-empty text sets it to false.
                          isPhotoSaveOnGallery.set(Boolean.parseBoolean(values.get(i)));
                          break;
                      }
                  }
                },
                RxFunctions.ON_ERROR,
                RxFunctions.ON_COMPLETE,
                RxFunctions.ON_SUBSCRIBE));
  }

  /** Saves one setting asynchronously, as DateSettingViewModel does; its binding stores the switch with it. */
  public final void updateSetting(String key, String value) {
    // The save result goes to SwitchTask.BOOLEAN_CONSUMER and errors go to RxFunctions.ON_ERROR.
    // The in-memory flag is not updated here.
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
