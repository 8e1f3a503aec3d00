/*
 * Shows a settings screen with a toolbar, a dropdown filled from Preconditions.DROPDOWN_ITEMS, and
 * text fields whose clear icon follows focus. setupViews registers the activity with its
 * CustomSettingViewModel. The view model's focus listener calls back into onFocusChange, and it
 * can also set the dropdown's text through setDropdownText. The toolbar's up arrow closes the
 * screen.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.ContextHelper;
import unnamed.CustomSettingBaseActivity;
import unnamed.CustomSettingBinding;
import unnamed.CustomSettingView;
import unnamed.Preconditions;

public class CustomSettingActivity extends CustomSettingBaseActivity implements CustomSettingView {

  public static final int NONE = 0;

  public CustomSettingViewModel viewModel;

  /**
   * Replaces the dropdown's displayed text with the given value.
   */
  @Override
  public void setDropdownText(String text) {
    ((CustomSettingBinding) binding).dropdownLayout.dropdown.setText(text, false);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // The view is looked up again by id and must be a TextInputEditText before its parents are
    // touched.
    if (findViewById(v.getId()) instanceof TextInputEditText) {
      // The cast expects the field's grandparent to be the TextInputLayout, with the edit text
      // nested one level inside it.
      TextInputLayout textInputLayout =
          (TextInputLayout) findViewById(v.getId()).getParent().getParent();
      if (textInputLayout != null) {
        // A focused field shows the clear-text end icon and an unfocused one shows none, so only
        // the active field offers clearing.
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

  /**
   * The up arrow finishes the activity. Every item, including home, is then passed on to the
   * superclass, whose result is returned.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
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
    // The view is attached first so that focus and dropdown callbacks from the view model reach
    // this activity.
    viewModel.setView(this);

    // Set Adapters
    ArrayAdapter<String> adapter =
        new ArrayAdapter<String>(
            this, R.layout.dropdown_menu_popup_item, Preconditions.DROPDOWN_ITEMS);
    ((CustomSettingBinding) binding).dropdownLayout.dropdown.setAdapter(adapter);

    String title = getString(R.string.customization);
    // The toolbar must be installed as the action bar before getSupportActionBar is read.
    // Otherwise the title and up arrow have nothing to apply to.
    setSupportActionBar(((CustomSettingBinding) binding).toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_custom_setting;
  }

  @Override
  public int getHomeButtonMode() {
    return 1;
  }
}
