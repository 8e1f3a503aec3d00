/*
 * Shows one project in two tabs, a locations browser and a snag list, swapping the two fragments
 * in a single container as tabs are selected. initView reads the project from the intent, reuses
 * or creates both fragments, points the snag list at a synthetic root location and opens the
 * locations tab. onNavigate forwards folder changes to the snag list. onBackPressed steps back
 * through the locations fragment's history stack: it trims the breadcrumb, syncs the snag list and
 * reloads that folder, and falls back to the normal back behavior only when the history is empty.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import unnamed.BaseTabActivity;
import unnamed.ProjectHost;
import unnamed.Project;
import unnamed.ProjectLocation;
import unnamed.LocationFragment;
import unnamed.SnagListFragment;
import unnamed.ToolbarTabsBinding;

public class ProjectDetailsActivity extends BaseTabActivity
        implements TabLayout.OnTabSelectedListener, ProjectHost {

    /**
     * Position of the locations tab. showTab treats position 1 as the snag list and ignores any
     * other position.
     */
    public static final int LOCATIONS_TAB_INDEX = 0;
    public LocationFragment locationsFragment;
    public SnagListFragment snagsFragment;

    public ProjectDetailsViewModel viewModel;
    public Project project;
    /**
     * Synthetic top-level location with id 0 and parent 0. The snag list uses it as its folder at
     * start and whenever the locations history becomes empty.
     */
    public ProjectLocation rootHistory;

    // ======================================== Public Methods =========================================
    public void replaceFragment(Fragment fragment, Bundle argsBundle, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.detach(currentFragment);
        }

        Fragment fragmentTemp = fragmentManager.findFragmentByTag(tag);
        if (fragmentTemp == null) {
            fragmentTemp = fragment;
            transaction.add(R.id.frame_container, fragmentTemp, tag);
        } else {
            transaction.attach(fragmentTemp);
        }

        fragmentTemp.setArguments(argsBundle);
        transaction.setPrimaryNavigationFragment(fragmentTemp);
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }

    /**
     * When the intent carried no project, the toolbar shows the tab's name instead of the project
     * name set in initView. Both tabs receive the same project under the key "project".
     */
    private void showTab(int position) {
        switch (position) {
            case LOCATIONS_TAB_INDEX:
                if (project == null) {
                    setToolbarTitles(getString(R.string.locations), null);
                }
                Bundle argsBundle = new Bundle();
                argsBundle.putParcelable("project", project);
                replaceFragment(locationsFragment, argsBundle, LocationFragment.TAG);

                break;
            case 1:
                if (project == null) {
                    setToolbarTitles(getString(R.string.snags_list), null);
                }
                argsBundle = new Bundle();
                argsBundle.putParcelable("project", project);
                replaceFragment(snagsFragment, argsBundle, SnagListFragment.TAG);

                break;
        }
    }

    /**
     * Re-installs the binding's toolbar as the action bar each time it is called, then sets the
     * title, the subtitle (which may be null) and the up arrow.
     */
    private void setToolbarTitles(String title, String subTitle) {
        setSupportActionBar(((ToolbarTabsBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subTitle);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    // ======================================== ProjectHost =========================================

    @Override
    public void onNavigate(long folderId, String path, ProjectLocation entry) {
        if (snagsFragment != null) {
            snagsFragment.navigateToFolder(folderId, path, entry);
        }
    }

    // ======================================== TabLayout.OnTabSelectedListener =========================================

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    /**
     * Nothing needs undoing when a tab is left, because replaceFragment detaches the previous page
     * when the next one is shown.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does not rebuild or reload its page.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        // Stays true unless the locations fragment uses up this press by stepping back one folder.
        boolean callSuper = true;
        if (locationsFragment != null) {
            if (locationsFragment.history != null &&
                    locationsFragment.history.size() != 0) {
                // After popping, folderId becomes the parent of the folder being left.
                ProjectLocation entry = locationsFragment.history.pop();
                locationsFragment.folderId = entry.parentId;

                String breadcrumb = locationsFragment.viewModel.breadcrumb.value;
                // Drops the last segment, so "A -> B -> C" becomes "A -> B". A breadcrumb that is
                // empty or has no arrow becomes empty.
                if (!TextUtils.isEmpty(breadcrumb) && breadcrumb.contains("->")) {
                    breadcrumb = breadcrumb.substring(0, breadcrumb.lastIndexOf(" -> "));
                } else {
                    breadcrumb = "";
                }
                locationsFragment.viewModel.breadcrumb.setValue(breadcrumb);

                // Keeps the snag list on the same folder as the locations view: the parent of the
                // folder being left (entry's path is the parent's path).
                if (locationsFragment.host != null) {
                    // After the pop, the top of history is the folder now shown. If the stack is
                    // empty, the root has been reached, so rootHistory is passed instead.
                    locationsFragment.host.onNavigate(
                            locationsFragment.folderId,
                            entry.getPath(),
                            locationsFragment.history.isEmpty() ? rootHistory : locationsFragment.history.peek()
                    );
                }
                // フォルダ中身を更新
                if (locationsFragment.project != null) {
                    // The reload needs the project id. With no project, the history and breadcrumb
                    // still step back but the folder contents are not reloaded.
                    locationsFragment.viewModel.loadLocations(
                            locationsFragment.project.ref.id,
                            locationsFragment.folderId,
                            locationsFragment.sortKey
                    );
                }
                callSuper = false;
            }
        }

        // 子Fragment側でハンドリングされなかった場合、標準のバックスタック処理へ
        if (callSuper) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in initView so the TabLayout stops calling back into this
        // finished activity.
        super.onDestroy();
        ((ToolbarTabsBinding) binding).tabLayout.removeOnTabSelectedListener(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The tab pages clear the menu when they fill it, so the screen's own action joins after them.
        if (menu.findItem(R.id.action_share) == null) {
            getMenuInflater().inflate(R.menu.menu_project_details, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back, so it first steps out of an open location folder before
            // leaving the screen.
            onBackPressed();
        } else if (item.getItemId() == R.id.action_share) {
            // The share screen builds its filtered report for the project shown here.
            startActivity(new Intent(this, ShareActivity.class).putExtra("project_detail", project));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void initView() {
        viewModel.setView(this);
        // May be null if the intent has no project. The toolbar titles then come from showTab
        // instead.
        project = getIntent().getParcelableExtra("project");
        if (project != null) {
            setToolbarTitles(project.ref.name, project.ref.address);
        }

        // After recreation the fragment manager has already restored the tagged fragments, so
        // those instances are reused instead of creating new ones that are never shown.
        Fragment restoredLocations = getSupportFragmentManager().findFragmentByTag(LocationFragment.TAG);
        locationsFragment = restoredLocations instanceof LocationFragment
                ? (LocationFragment) restoredLocations : new LocationFragment();
        Fragment restoredSnags = getSupportFragmentManager().findFragmentByTag(SnagListFragment.TAG);
        snagsFragment = restoredSnags instanceof SnagListFragment
                ? (SnagListFragment) restoredSnags : new SnagListFragment();
        // Built before any tab is shown, so the snag list starts at the root (id 0). onBackPressed
        // passes this same object once the history empties.
        rootHistory = new ProjectLocation();
        rootHistory.parentId = 0L;
        rootHistory.id = 0L;
        rootHistory.locationName = "Root";
        rootHistory.path = "Root";
        snagsFragment.navigateToFolder(
                0L,
                "Root",
                rootHistory
        );

        TabLayout tabLayout = ((ToolbarTabsBinding) binding).tabLayout;
        // Only the selected-tab indicator is colored here; tab mode depends on screen width below.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorPrimary));

        ((ToolbarTabsBinding) binding).tabLayout.addOnTabSelectedListener(this);

        // タブの表示モードを画面幅で切り替える (タブレットはスクロール、スマホは固定)
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            ((ToolbarTabsBinding) binding).tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((ToolbarTabsBinding) binding).tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // The listener reacts only to later selections, so the first page is shown by calling
        // showTab directly.
        showTab(LOCATIONS_TAB_INDEX);
    }
}
