/*
 * Shows the editor for one pick-list entry. setupScreen reads the extras, prefills the title when
 * editing or copying, and shows a six-column colour grid only for types 1 to 3. Save clears the
 * title error and passes the type, mode, key and selected colour (null for the other types) to the
 * view model, which calls back showTitleRequired or onSaved.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.ActivityCrudCommonBinding;
import unnamed.AppComponent;
import unnamed.CrudCommonSetupAdapter;
import unnamed.ScreenComponentActivity;

/**
 * Editor of one pick-list entry. Extras: "type" (1 tags ... 6 descriptions), "mode" (0 add, 1
 * edit, 2 copy) and "key" (the title edited or copied). Save returns RESULT_OK.
 */
public class CrudCommonSetupActivity extends ScreenComponentActivity<ActivityCrudCommonBinding, BaseViewModel> {
    /**
     * This class never assigns vm or adapter; getViewModel returns whatever injection put into vm.
     */
    public CrudCommonSetupViewModel vm;
    public CrudCommonSetupAdapter adapter;
    public int type;
    public int mode;
    public String key;

    public static Intent createIntent(Context context, int type, int mode, String key) {
        Intent intent = new Intent(context, CrudCommonSetupActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mode", mode);
        intent.putExtra("key", key);
        return intent;
    }

    /**
     * Only forwards to createIntent.
     */
    public static Intent newIntent(Context context, int type, int mode, String key) {
        return createIntent(context, type, mode, key);
    }

    @Override
    public void inject(AppComponent.ActivityComponent.ActivityComponentImpl component) {
        component.injectCrudCommonSetupActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crud_common;
    }

    @Override
    public BaseViewModel getViewModel() {
        return vm;
    }

    @Override
    public void setupScreen() {
        vm.setView(this);
        // Missing extras fall back to type 1 (tags) and mode 0 (add).
        type = getIntent().getIntExtra("type", 1);
        mode = getIntent().getIntExtra("mode", 0);
        key = getIntent().getStringExtra("key");
        // Add mode ignores any key. Edit and copy prefill the title, and copy then saves it as a
        // new entry, because only mode 1 passes the old title on.
        if (mode != 0 && key != null) {
            vm.title.set(key);
        }
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            // Copy mode shares the Add title; only mode 1 shows Edit.
            getSupportActionBar().setTitle(mode == 1 ? R.string.edit : R.string.add);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only tags, statuses and priorities keep a colour.
        boolean hasColor = type >= 1 && type <= 3;
        binding.content.colorList.setVisibility(hasColor ? android.view.View.VISIBLE : android.view.View.GONE);
        // Six colour swatches per row. The layout manager and adapter are set even when the grid
        // is hidden.
        binding.content.colorList.setLayoutManager(new GridLayoutManager(this, 6));
        binding.content.colorList.setAdapter(adapter);
    }

    public void showTitleRequired() {
        vm.titleError.set(getString(R.string.requried_field));
    }

    public void onSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crud_common, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_save) {
            // Cleared first so that a successful save shows no error. The view model sets it again
            // if the title is blank.
            vm.titleError.set("");
            // The colour is sent only for the same types 1 to 3 that show the grid; all other
            // types send null.
            vm.save(type, mode, key, type >= 1 && type <= 3 ? adapter.selectedColor : null);
        }
        // Both branches still continue to the base handler.
        return super.onOptionsItemSelected(item);
    }
}
