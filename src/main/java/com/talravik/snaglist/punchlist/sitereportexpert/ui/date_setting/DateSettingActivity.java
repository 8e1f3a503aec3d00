/*
 * Shows the date settings screen with a toolbar titled from a string resource. The view model's
 * focus listener drives onFocusChange, which shows a clear icon on the focused text field and
 * hides it elsewhere. setupViews attaches the activity to DateSettingViewModel, and the up arrow
 * finishes the screen.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.ContextHelper;
import unnamed.DateSettingBaseActivity;
import unnamed.DateSettingBinding;
import unnamed.DateSettingView;

public class DateSettingActivity extends DateSettingBaseActivity implements DateSettingView {

  public DateSettingViewModel viewModel;

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Only TextInputEditText views are handled. Any other view that reports focus is ignored.
    if (findViewById(v.getId()) instanceof TextInputEditText) {
      // The field's grandparent is cast to TextInputLayout, so the edit text must sit one level
      // inside that layout.
      TextInputLayout textInputLayout =
          (TextInputLayout) findViewById(v.getId()).getParent().getParent();
      if (textInputLayout != null) {
        // Focus gains the clear-text icon and losing focus removes it. The tint is reset to
        // colorPrimary on every call.
        textInputLayout.setEndIconMode(
            hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
        textInputLayout.setEndIconActivated(hasFocus);
        Object lock = ContextHelper.LOCK;
        textInputLayout.setEndIconTintList(
            ColorStateList.valueOf(
                ContextHelper.ColorCompat.getColor(this, R.color.colorPrimary)));
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home finishes the activity, then falls through to the superclass, which decides the returned
    // value.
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
    // The view is registered before the toolbar is set up, so focus callbacks reach this activity.
    viewModel.setView(this);

    String title = getString(R.string.date_settings_on_issue_view);
    // The action bar exists only after setSupportActionBar, which is why the title is applied
    // afterwards.
    setSupportActionBar(((DateSettingBinding) binding).toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_date_setting;
  }

  @Override
  public int getHomeButtonMode() {
    return 1;
  }
}
