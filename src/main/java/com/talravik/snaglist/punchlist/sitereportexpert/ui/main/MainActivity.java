/*
 * Hosts the main screen: a toolbar, a bottom navigation bar and a frame showing one of four tab
 * fragments, starting on the tab given in the selectedTab extra. initializeScreen works in a fixed
 * order: it registers the view on viewModel, selects the starting tab and attaches the navigation
 * listener. It then requests a messaging token, obtains a shared app update component, listens for
 * install states, and may start a review flow when com.android.vending is enabled. Install state
 * callbacks can show an Install snackbar, and the same listener object is handed to
 * appUpdateManager.d on status 4 and in onStop.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.ActivityMainBinding;
import unnamed.BaseInjectActivity;
import unnamed.CallbackHandler;
import unnamed.GenericCallbackAdapter;
import unnamed.InstallClickListener;
import unnamed.Logger;
import unnamed.MoreFragment;
import unnamed.ProjectListFragment;
import unnamed.ReportsFragment;
import unnamed.ReviewFlowListener;
import unnamed.ReviewTaskListener;
import unnamed.SettingsFragment;
import unnamed.hc0;
import unnamed.ic0;
import unnamed.jr;
import unnamed.kw0;
import unnamed.l72;
import unnamed.m50;
import unnamed.mb2;
import unnamed.nx2;
import unnamed.qh1;
import unnamed.u50;
import unnamed.vl1;
import unnamed.wm0;
import unnamed.x8;
import unnamed.xl1;
import unnamed.xw2;
import unnamed.yj2;
import unnamed.zl1;
import unnamed.zm2;

public class MainActivity extends BaseInjectActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static final int firstTab = 0;

    public MainViewModel viewModel;

    public x8 appUpdateManager;

    /**
     * Status 11 shows the update snackbar, and status 4 passes this listener to appUpdateManager.d
     * when the manager exists; any other status is only logged.
     */
    public wm0 installStateListener = new wm0() {
        @Override
        public void a(Object o) {
            InstallState installState = (InstallState) o;
            if (installState.installStatus() == 11) {
                showUpdateSnackbar();
            } else if (installState.installStatus() == 4) {
                if (appUpdateManager != null) {
                    appUpdateManager.d(installStateListener);
                }
            } else {
                Logger.d("MainActivity", "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

    /**
     * Builds the intent read by initializeScreen; selectedTab should be 0 to 3, because other
     * values leave the frame without a tab fragment.
     */
    public static Intent createIntent(Context context, int selectedTab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("selectedTab", selectedTab);
        return intent;
    }

    /**
     * Keeps one fragment per tag and hides the current primary navigation fragment first. When a
     * fragment with the tag already exists, that fragment is shown and the passed instance is
     * dropped, so each tab keeps its state across switches.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment currentFragment = supportFragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(tag);
        if (findFragmentByTag == null) {
            transaction.add(R.id.frame_container, fragment, tag);
        } else {
            transaction.show(findFragmentByTag);
            fragment = findFragmentByTag;
        }
        // Recording the shown fragment as primary is what lets the next call find it and hide it.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }

    /**
     * Shows the "New app is ready!" snackbar with an Install action bound to an
     * InstallClickListener for this activity.
     */
    public final void showUpdateSnackbar() {
        View anchorView = findViewById(R.id.main_content);
        int duration = -2;

        // Walk up the hierarchy to find a parent that can host the snackbar
        ViewGroup parent = null;
        // Climbs from main_content: a CoordinatorLayout ends the search at once, and so does a
        // FrameLayout whose id is android.R.id.content, while any other FrameLayout is remembered
        // as the climb goes on. For example, main_content inside a plain FrameLayout inside
        // content ends on content.
        do {
            if (anchorView instanceof CoordinatorLayout) {
                parent = (ViewGroup) anchorView;
                break;
            }
            if (anchorView instanceof FrameLayout) {
                if (anchorView.getId() == android.R.id.content) {
                    parent = (ViewGroup) anchorView;
                    break;
                }
                parent = (ViewGroup) anchorView;
            }
            if (anchorView != null) {
                ViewParent viewParent = anchorView.getParent();
                if (viewParent instanceof View) {
                    anchorView = (View) viewParent;
                } else {
                    anchorView = null;
                }
            }
        } while (anchorView != null);
        // Reached when no CoordinatorLayout or FrameLayout lies on the path, including when
        // main_content is not found and the loop starts from null.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = Snackbar.make(parent, "New app is ready!", duration);
        InstallClickListener onClickListener = new InstallClickListener(this);
        String buttonText = "Install";
        // The action TextView is taken from the snackbar view's first child, which is cast to
        // SnackbarContentLayout.
        TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(buttonText)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(buttonText);
            // qh1 receives both the snackbar and the InstallClickListener for the action click.
            actionView.setOnClickListener(new qh1(snackbar, onClickListener));
        }

        actionView.setTextColor(jr.d.a(this, R.color.colorGrey));

        // Hand the snackbar over to the snackbar manager to show it
        snackbar.show();
    }

    /**
     * Maps 0 to projects, 1 to reports, 2 to settings and 3 to more; each case sets the title
     * before swapping fragments, and any other position changes nothing.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                setToolbarTitle(getString(R.string.projects));
                showFragment(new ProjectListFragment(), ProjectListFragment.TAG);
                break;
            case 1:
                setToolbarTitle(getString(R.string.reports));
                showFragment(new ReportsFragment(), ReportsFragment.TAG);
                break;
            case 2:
                setToolbarTitle(getString(R.string.settings));
                showFragment(new SettingsFragment(), SettingsFragment.TAG);
                break;
            case 3:
                setToolbarTitle(getString(R.string.more));
                showFragment(new MoreFragment(), MoreFragment.TAG);
                break;
        }
    }

    /**
     * Bottom navigation: each item selects its tab.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        // Unmatched ids fall through to 0. For example, navigation_settings gives 2, which
        // selectTab turns into the settings title and SettingsFragment.
        int position = id == R.id.navigation_reports ? 1 : id == R.id.navigation_settings ? 2 : id == R.id.navigation_more ? 3 : 0;
        selectTab(position);
        // Returning true marks the tapped item as selected in the bar.
        return true;
    }

    public final void setToolbarTitle(String title) {
        // The binding's toolbar is installed as the action bar on every call before the title is
        // written, and the null check covers getSupportActionBar returning null.
        setSupportActionBar(((ActivityMainBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because appUpdateManager is assigned only in initializeScreen; the listener
        // given to appUpdateManager.b there is passed to d here.
        if (appUpdateManager != null) {
            appUpdateManager.d(installStateListener);
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initializeScreen() {
        viewModel.setView(this);
        // selectTab replaces this title right away for positions 0 to 3, so it stays only for an
        // out-of-range tab.
        setToolbarTitle(getString(R.string.app_name));
        // Falls back to firstTab when the intent carries no selectedTab extra.
        int position = getIntent().getIntExtra("selectedTab", firstTab);
        selectTab(position);
        ((ActivityMainBinding) binding).bottomNavigation.setOnNavigationItemSelectedListener(this);

        // Request the messaging token
        FirebaseMessaging messaging;
        // The instance is fetched while holding the FirebaseMessaging class lock; the token task
        // then comes from messaging.b when it is non-null, or otherwise from zm2 run on
        // messaging.h with tokenSource.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(m50.b());
        }
        u50 instanceId = messaging.b;
        vl1 tokenTask;
        if (instanceId != null) {
            tokenTask = instanceId.a();
        } else {
            xl1 tokenSource = new xl1<>();
            messaging.h.execute(new zm2(messaging, tokenSource, 13));
            tokenTask = tokenSource.a;
        }
        // Only GenericCallbackAdapter.ERROR_CONSUMER is attached, and the token value itself is
        // not used in this method.
        tokenTask.b(GenericCallbackAdapter.ERROR_CONSUMER);

        nx2 appUpdateManagerComponent;
        // l72.p is created at most once under the l72 class lock and then reused; the application
        // context is preferred, with this activity as the fallback when it is null.
        synchronized (l72.class) {
            // Create the shared update component once
            if (l72.p == null) {
                kw0 appUpdateManagerModule = new kw0(getApplicationContext() != null ?
                        getApplicationContext() :
                        MainActivity.this, 6
                );

                l72.p = new nx2(appUpdateManagerModule);
            }
            appUpdateManagerComponent = l72.p;
        }
        // The manager from the shared component receives installStateListener through b and a
        // CallbackHandler on the task returned by e.
        appUpdateManager = (x8) appUpdateManagerComponent.a.a();

        appUpdateManager.b(installStateListener);

        appUpdateManager.e().e(new CallbackHandler(MainActivity.this, 9));

        // Launch Rating API

        boolean issueFixed = false;
        // issueFixed is true only when the com.android.vending package is installed and enabled;
        // NameNotFoundException leaves it false.
        try {
            issueFixed = getPackageManager().getPackageInfo("com.android.vending", 0).applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (issueFixed) {
            boolean isUpdated = false;
            try {
                // Any exception keeps isUpdated false, so the review flow runs only when hc0.d.b
                // returns exactly 0.
                isUpdated = hc0.d.b(this, ic0.a) == 0;
            } catch (Exception ignored) {
            }
            if (isUpdated) {
                try {

                    // Failures while setting up the review are caught and ignored, so
                    // initializeScreen still completes.
                    mb2 reviewManager = new mb2(new yj2(getApplicationContext() != null ? getApplicationContext() : MainActivity.this));
                    vl1 request = reviewManager.a();
                    request.b(new ReviewFlowListener(this, reviewManager, 3));
                    ((xw2) request).d(zl1.a, ReviewTaskListener.INSTANCE);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }
}
