/*
 * View model for the lookup-list screen: besides the base repository, schedulers and disposables
 * it carries the items list that CommonSetupActivity fills for whichever type it shows.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppRepository;
import unnamed.CommonSetupView;
import unnamed.ListLiveData;
import unnamed.PairSource;
import unnamed.IssueMapper;

public class CommonSetupViewModel extends BaseViewModel<CommonSetupView> {
    public final ObservableList<?> observables = new ObservableArrayList<>();
    /**
     * Wildcard element type, because this one field holds tags, statuses or another lookup list
     * depending on type.
     */
    public final ListLiveData<List<?>> items = new ListLiveData<>();

    public CommonSetupViewModel(AppRepository repository, PairSource schedulers, IssueMapper mapper) {
        super(repository, schedulers);
    }
}
