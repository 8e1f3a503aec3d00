/*
 * Adds no state or behaviour beyond BaseViewModel; it passes the repository and PairSource to it
 * and binds to an ImageOpsView.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.image_ops;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.ImageOpsView;
import unnamed.PairSource;

public class ImageOpsViewModel extends BaseViewModel<ImageOpsView> {
  public ImageOpsViewModel(AppRepository repository, PairSource pairSource) {
    super(repository, pairSource);
  }
}
