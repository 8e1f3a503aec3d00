/*
 * Holds no state or logic of its own; it passes the repository and the second argument to
 * BaseViewModel, typed to ImageMarkUpNavigator, which the mark-up activity registers itself as.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.ImageMarkUpNavigator;
import unnamed.PairSource;

public class ImageMarkUpViewModel extends BaseViewModel<ImageMarkUpNavigator> {
    public ImageMarkUpViewModel(AppRepository appRepository, PairSource schedulerProvider) {
        super(appRepository, schedulerProvider);
    }
}
