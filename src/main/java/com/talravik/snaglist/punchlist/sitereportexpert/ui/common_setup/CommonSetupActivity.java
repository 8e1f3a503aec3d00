/*
 * Shows and maintains one lookup list, chosen by the integer type in the launching intent. setUp
 * reads that type, sets the toolbar title, calls loadData and wires the RecyclerView to a
 * CommonSetupAdapter. loadData queries the matching repository list into the view model's items
 * and re-attaches ItemsObserver. Adding opens CrudCommonSetupActivity and a successful result
 * reloads; a confirmed delete reloads too. All queries run on the io scheduler, deliver on the ui
 * scheduler and are held by the view model's disposables.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import unnamed.ActionListener;
import unnamed.CommonSetupAdapter;
import unnamed.CommonSetupView;
import unnamed.DeleteConfirmListener;
import unnamed.ItemsObserver;
import unnamed.BaseActivity;
import unnamed.ScrollListener;
import unnamed.SetupActivityBinding;
import unnamed.SpacingItemDecoration;

public class CommonSetupActivity extends BaseActivity implements CommonSetupView, ActionListener, DeleteConfirmListener.ItemDeleter {
    /**
     * Type 0 matches no case in setUp or loadData, so the title stays the app name and nothing is
     * loaded.
     */
    public static final int DEFAULT_TYPE = 0x00;
    public int type = DEFAULT_TYPE;
    public CommonSetupViewModel viewModel;
    public CommonSetupAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * The extra key "type" must match the one setUp reads; types 1 to 6 select tags, statuses,
     * priorities, issue titles, assignees and issue descriptions.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, CommonSetupActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Runs again after every reload, delete and successful result; each call starts a new query
     * for the current type without disposing earlier ones.
     */
    public final void loadData() {
        CommonSetupViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 1:
                viewModel.disposables.add(viewModel.repository.getTags()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.items::setValue));
                break;

            case 2:
                viewModel.disposables.add(viewModel.repository.getStatuses()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.items::setValue));
                break;

            case 3:
                viewModel.disposables.add(viewModel.repository.getPriorities()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.items::setValue));
                break;

            case 4:
                viewModel.disposables.add(viewModel.repository.getIssueTitles()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.items::setValue));
                break;

            case 5:
                viewModel.disposables.add(viewModel.repository.getAssignees()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.items::setValue));
                break;

            case 6:
                viewModel.disposables.add(viewModel.repository.getIssueDescriptions()
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(viewModel.items::setValue));
                break;

            default:
                break;
        }
        // Removing first keeps one ItemsObserver attached for this activity; otherwise each reload
        // would add another and every update would be handled once per earlier call.
        this.viewModel.items.removeObservers(this);
        this.viewModel.items.observe(this, new ItemsObserver(this, 0));
    }

    /** The confirmed Delete of a row's menu: the entry is marked deleted, then the list is read again. */
    @Override
    public void deleteItem(String itemKey) {
        CommonSetupViewModel viewModel = this.viewModel;
        viewModel.disposables.add(viewModel.repository.deleteCommonItem(this.type, itemKey)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(done -> loadData()));
    }

    @Override
    public void onAddClicked() {
        // Passes the current type so the editor works on the same list; onActivityResult reloads
        // when it returns RESULT_OK.
        startActivityForResult(CrudCommonSetupActivity.createIntent(this, this.type, 0, ""), 1);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Created on first call; ViewModelProvider hands back the same instance for this activity
        // across configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CommonSetupViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void setUp() {
        viewModel.setView(this);

        String title = getString(R.string.app_name);
        // The type is read from the intent and stored in the field here; if the extra is missing
        // the current value is kept, which on a fresh activity is DEFAULT_TYPE.
        switch (this.type = getIntent().getIntExtra("type", type)) {
            case 1:
                title = getString(R.string.tags);
                break;

            case 2:
                title = getString(R.string.status);
                break;

            case 3:
                title = getString(R.string.priority);
                break;

            case 4:
                title = getString(R.string.issue_title);
                break;

            case 5:
                title = getString(R.string.assign_to);
                break;

            case 6:
                title = getString(R.string.issues_description);
                break;
        }

        setSupportActionBar(((SetupActivityBinding) viewDataBinding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadData();
        int finalType = type;
        // An existing adapter is reused, so it keeps the type it was created with.
        if (adapter == null) {
            adapter = new CommonSetupAdapter<>(new ArrayList<>(), this, finalType);
        }

        layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);

        ((SetupActivityBinding) viewDataBinding).listContainer.recyclerView.setLayoutManager(layoutManager);
        ((SetupActivityBinding) viewDataBinding).listContainer.recyclerView.setHasFixedSize(true);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);

        SpacingItemDecoration decoration = new SpacingItemDecoration(2);
        ((SetupActivityBinding) viewDataBinding).listContainer.recyclerView.addItemDecoration(decoration);
        ((SetupActivityBinding) viewDataBinding).listContainer.recyclerView.setLayoutAnimation(animation);
        ((SetupActivityBinding) viewDataBinding).listContainer.recyclerView.setAdapter(adapter);
        ((SetupActivityBinding) viewDataBinding).listContainer.recyclerView.addOnScrollListener(new ScrollListener(CommonSetupActivity.this));
    }

    @Override
    public void onReload() {
        clearErrorState();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any request code is accepted; only the result code decides whether the list is read
        // again.
        if (resultCode == RESULT_OK) {
            loadData();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_setup;
    }
}
