/*
 * Shows a scrolling list of apps under a toolbar with an up arrow. The view model is created
 * lazily through ViewModelProvider and starts fetching the list itself. This activity only
 * configures the RecyclerView and observes the view model's itemsLiveData. initView uses viewModel
 * without creating it, so it relies on getViewModel having run first.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps;

import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;

import unnamed.BaseToolbarActivity;
import unnamed.ItemsObserver;
import unnamed.SpacingItemDecoration;
import unnamed.OtherAppsAdapter;
import unnamed.OtherAppsBinding;

public class OtherAppsActivity extends BaseToolbarActivity {

    public OtherAppsViewModel viewModel;
    public OtherAppsAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen, and the super call still runs afterwards for the same
        // item.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Created once and then cached, so repeated calls and initView all use the same view model
        // instance.
        if (null == viewModel) {
            viewModel = new ViewModelProvider(this).get(OtherAppsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_app;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void initView() {
        viewModel.setView(this);

        String title = getString(R.string.our_other_apps);
        // Installs the binding's toolbar as the action bar. The title and up arrow are set only if
        // an action bar is then available.
        setSupportActionBar(((OtherAppsBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        WrapContentLinearLayoutManager manager =
                new WrapContentLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setReverseLayout(false);
        ((OtherAppsBinding) binding).content.recyclerView.setLayoutManager(manager);
        ((OtherAppsBinding) binding).content.recyclerView.setHasFixedSize(true);

        // The animation from layout_animation_from_bottom plays when the RecyclerView first lays
        // out its items.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                this,
                R.anim.layout_animation_from_bottom
        );

        ((OtherAppsBinding) binding).content.recyclerView.addItemDecoration(new SpacingItemDecoration(2));
        ((OtherAppsBinding) binding).content.recyclerView.setLayoutAnimation(controller);
        ((OtherAppsBinding) binding).content.recyclerView.setAdapter(adapter);

        // Each list the view model posts is handed to an ItemsObserver built with this activity
        // and 0. Observation is tied to this activity's lifecycle, so updates stop once the
        // activity is destroyed.
        viewModel.itemsLiveData.observe(this, new ItemsObserver(this, 0));
    }
}
