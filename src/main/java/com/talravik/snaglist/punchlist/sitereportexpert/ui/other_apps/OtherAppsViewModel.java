/*
 * Fetches the list of other apps as soon as it is constructed, so no separate load call exists.
 * The repository call runs on the io scheduler, and the result is delivered on the ui scheduler to
 * itemsLiveData. The subscription is added to disposables. Errors, completion and disposal go to
 * the shared RxFunctions handlers.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppRepository;
import unnamed.OtherApp;
import unnamed.ListSubject;
import unnamed.RxFunctions;
import unnamed.SettingsStore;
import unnamed.Extras;

public class OtherAppsViewModel extends BaseViewModel<Object> {

    public final ObservableList<OtherApp> items = new ObservableArrayList<>();

    public final ListSubject<List<OtherApp>> itemsLiveData = new ListSubject<>();

    // ======================================== Constructors ==========================================

    public OtherAppsViewModel(
            AppRepository repository, SettingsStore settings,
            Extras parser
    ) {
        super(repository, settings);

        disposables.add(
                this.repository.getOtherApps()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                                itemsLiveData::postValue,
                                RxFunctions.onError,
                                RxFunctions.onComplete,
                                RxFunctions.onDispose
                        ));
    }
}
