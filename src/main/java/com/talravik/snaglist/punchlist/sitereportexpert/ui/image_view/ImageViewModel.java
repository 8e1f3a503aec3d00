/*
 * Adds no state or behaviour beyond BaseViewModel; it passes the repository and PairSource through
 * and uses Object as its view type.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.PairSource;

public class ImageViewModel extends BaseViewModel<Object> {
  public ImageViewModel(AppRepository repository, PairSource pairSource) {
    super(repository, pairSource);
  }
}
