/*
 * Shows a full-screen splash layout while a chain of start-up steps runs, then leaves for the main
 * screen or the intro screen. loadData attaches the activity as the view model's view and builds
 * the chain from the repository's initialization followed by view-model steps. It delays the chain
 * by one second, runs it on the io scheduler, delivers results on the ui scheduler and keeps the
 * subscription in the view model's disposable bag. onConfirm and onCancel are the two exits, and
 * SplashViewModel.navigate picks one of them. Both finish this activity, so back never returns to
 * the splash.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.splash;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ActionCallbacks;
import unnamed.ActivityViewModelTask;
import unnamed.BaseLayoutActivity;
import unnamed.DelayedStream;
import unnamed.DisposableBag;
import unnamed.RxFunctions;
import unnamed.RxStream;
import unnamed.TaskScheduler;
import unnamed.TaskSchedulers;
import unnamed.ViewModelFunction;
import unnamed.ViewModelStep;
import unnamed.ViewModelTask;

public class SplashActivity extends BaseLayoutActivity
        implements ActionCallbacks {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public SplashViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void applyTheme() {
        setTheme(R.style.AppTheme_NoActionBar);
        // Android only accepts requestWindowFeature before the content view is set, so this call
        // must stay ahead of any layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onConfirm() {
        // Empty the temporary task folder before opening the main screen
        try {
            // The folder is created when it is missing, and then only the regular files directly
            // inside it are deleted; subfolders and their contents stay.
            File directory = new File(this.getFilesDir(), "temp_site_report_pro_task_");
            if (!directory.exists()) {
                directory.mkdirs();
            }

            if (directory.exists()) {
                File[] files = directory.listFiles();
                // listFiles returns null on an I/O error, and in that case nothing is deleted.
                if (files != null) {
                    for (File item : files) {
                        if (item.isFile()) {
                            item.delete();
                        }
                    }
                }
            }

        } catch (final Exception e) {
            // A failure here is only logged, and the move to the main screen below still happens.
            e.printStackTrace();
        }
        startActivity(MainActivity.createIntent(this, 0));
        finish();
    }

    @Override
    public void onCancel() {
        int defaultFlag = IntroActivity.defaultTab;
        startActivity(new Intent(SplashActivity.this, IntroActivity.class));
        finish();
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void loadData() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The view must be set before the chain starts so that navigate has a callback target;
        // with no view attached, navigate does nothing.
        viewModel.setView(this);
        SplashViewModel model = viewModel;
        DisposableBag disposables = model.disposables;
        RxStream steps = model.repository.initialize()
                .then(new ViewModelTask(model, 0))
                .then(new ActivityViewModelTask(model, this, 5))
                .then(new ViewModelFunction(model))
                .then(new ViewModelTask(model, 1))
                .then(new ViewModelStep(model, 8));
        // Start-up steps finish after a one second delay
        TimeUnit unit = TimeUnit.SECONDS;
        TaskScheduler scheduler = TaskSchedulers.computation;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        disposables.add(new DelayedStream<>(steps, 1L, unit, scheduler, false)
                .subscribeOn(model.schedulers.io())
                .observeOn(model.schedulers.ui())
                .subscribe(new ViewModelFunction(model),
                        new ViewModelTask(model, 2),
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
    }
}
