/*
 * Screen for editing company settings. In initViews it hands itself to the view model as its
 * callback view and sets up the toolbar with the company title and an up arrow. It also reacts to
 * focus on text fields by switching their clear-text icon.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.CompanySettingActivityBase;
import unnamed.CompanySettingBinding;
import unnamed.CompanySettingCallbacks;
import unnamed.ContextColors;

public class CompanySettingActivity extends CompanySettingActivityBase implements CompanySettingCallbacks {

    public CompanySettingViewModel vm;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The edit text's grandparent is cast to TextInputLayout, which matches the Material
        // layout where the edit text sits in an inner frame of the TextInputLayout. The clear-text
        // end icon shows only while the field has focus and is tinted with the primary colour.
        if (findViewById(view.getId()) instanceof TextInputEditText) {
            TextInputLayout parent = (TextInputLayout) findViewById(view.getId()).getParent().getParent();
            if (parent != null) {
                parent.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                parent.setEndIconActivated(hasFocus);
                Object lock = ContextColors.LOCK;
                parent.setEndIconTintList(ColorStateList.valueOf(
                        ContextColors.Resolver.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen, and the item is still passed on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_setting;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public BaseViewModel createViewModel() {
        return vm;
    }

    @Override
    public void initViews() {
        // The view is attached before the toolbar is set up, so view-model calls to getView() find
        // this activity.
        vm.setView(this);
        String   title = getString(R.string.company);
        setSupportActionBar(((CompanySettingBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
