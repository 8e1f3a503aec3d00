/*
 * Starts loading the theme list as soon as it is constructed. repository.getThemes() runs on the
 * io scheduler, and its results are observed on the ui scheduler and passed through
 * ThemesListConsumer into themesLiveData, which ThemesActivity observes. The subscription is held
 * in the base class's disposable bag.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.themes;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.List;

import unnamed.ThemesListConsumer;
import unnamed.RxFunctions;
import unnamed.SettingsStore;
import unnamed.ThemesDto;
import unnamed.ThemesLiveData;
import unnamed.AppRepository;

public class ThemesViewModel extends BaseViewModel<Object> {

    public final ObservableList<ThemesDto> themes  = new ObservableArrayList<>();
    public String[] templateUrls = new String[] {
            "https://docs.example/template1.pdf",
            "https://docs.example/template2.pdf",
            "https://docs.example/template3.pdf",
            "https://docs.example/template4.pdf",
            "https://docs.example/template5.pdf",
    };

    /**
     * Carries the loaded theme list to the screen and is filled only by the consumer set up in the
     * constructor.
     */
    public final ThemesLiveData<List<ThemesDto>> themesLiveData = new ThemesLiveData<>();

    public ThemesViewModel(final AppRepository repository,
                           final SettingsStore settingsStore,
                           final String userGuid) {
        super(repository, settingsStore);
        // Loading begins in the constructor, so it may finish before any activity observes
        // themesLiveData; errors go to RxFunctions.ON_ERROR_MISSING.
        disposables.add(repository.getThemes().subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new ThemesListConsumer(themesLiveData, 8),
                        RxFunctions.ON_ERROR_MISSING,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
    }
}
