/*
 * Supplies the signature screen's view model, passing the repository and PairSource to
 * BaseViewModel and adding no state of its own.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.signature;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.PairSource;
import unnamed.AppRepository;
import unnamed.SignatureNavigator;

public class SignatureViewModel extends BaseViewModel<SignatureNavigator> {
    public SignatureViewModel(AppRepository repository, PairSource pairSource) {
        super(repository, pairSource);
    }
}
