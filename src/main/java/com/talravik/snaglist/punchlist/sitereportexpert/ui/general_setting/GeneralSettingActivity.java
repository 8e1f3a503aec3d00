/*
 * Shows the general settings screen, with a toolbar titled from a string resource and an up arrow
 * that finishes the activity. Unlike the other settings screens here, it has no focus or dropdown
 * callbacks. setupViews only attaches the activity to GeneralSettingViewModel and configures the
 * toolbar.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting;

import android.view.MenuItem;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.GeneralSettingBaseActivity;
import unnamed.GeneralSettingBinding;

public class GeneralSettingActivity extends GeneralSettingBaseActivity {

  public GeneralSettingViewModel viewModel;

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow finishes the activity. Every item still goes to the superclass, whose answer is
    // returned.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void setupViews() {
    // The activity must be attached before the bound screen relies on the view model.
    viewModel.setView(this);

    String title = getString(R.string.general);
    // Setting the toolbar as the action bar first is what makes getSupportActionBar return it.
    setSupportActionBar(((GeneralSettingBinding) binding).toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_general_setting;
  }

  @Override
  public int getHomeButtonMode() {
    return 1;
  }
}
