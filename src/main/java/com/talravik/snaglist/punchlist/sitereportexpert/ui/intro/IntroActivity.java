/*
 * Runs the intro: five custom-layout slides, runtime permission requests chosen by Android
 * version, and a language picker shown until a language has been stored. The activity is both the
 * LanguageSelectionListener and the IntroNavigator registered on viewModel. User actions therefore
 * go from this activity to the repository flags, then through viewModel.getView() back into this
 * activity. Choosing a language saves it and recreates the activity, while Done or Skip marks the
 * intro completed and replaces this activity with MainActivity on tab 0. A disabled permission may
 * raise one non-cancelable dialog, held in the dialog field.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.intro;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.appintro.AppIntroCustomLayoutFragment;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import java.util.Arrays;

import unnamed.BaseIntroActivity;
import unnamed.DialogClickHandler;
import unnamed.IntroNavigator;
import unnamed.LanguageDialog;
import unnamed.LanguageSelectionListener;
import unnamed.NegativeClickListener;
import unnamed.v0;

public class IntroActivity extends BaseIntroActivity implements LanguageSelectionListener, IntroNavigator {
    /**
     * Tab index handed to MainActivity.createIntent when the intro ends; 0 maps to the projects
     * tab in MainActivity.selectTab.
     */
    public static final int defaultTab = 0;

    public IntroViewModel viewModel;

    /**
     * Last dialog built by showPermissionDialog, kept so that a second call returns early while
     * this one is still showing.
     */
    public AlertDialog dialog;

    @Override
    public void recreateIntro() {
        recreate();
    }

    @Override
    public void onIntroFinished() {
        startActivity(MainActivity.createIntent(this, defaultTab));
        // Finishing removes the intro from the back stack, so Back from MainActivity does not come
        // back here.
        finish();
    }

    @Override
    public void onLanguageSelected(String language) {
        // Both the code and the selected flag are stored before recreating, so the new instance
        // reads isLanguageSelected as true in onCreate and does not show the dialog again.
        viewModel.repository.setLanguage(language);
        viewModel.repository.setLanguageSelected(true);
        if (viewModel.getView() != null) {
            viewModel.getView().recreateIntro();
        }
    }

    @Override
    public void onCreate(Bundle data) {
        // Theme and the no-title feature are set before super.onCreate, since window features must
        // be requested before any content is attached.
        setTheme(R.style.AppTheme_NoActionBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(data);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setIndicatorColor(Color.BLACK, Color.GRAY);
        setIndicatorEnabled(true);
        setColorSkipButton(Color.BLACK);
        setColorDoneText(Color.BLACK);
        setNextArrowColor(Color.BLACK);
        setColorSkipButton(Color.BLACK);
        // viewModel is dereferenced here, so it must hold a value before onCreate reaches this
        // line; registering this activity as the view is what makes getView() non-null in the
        // callbacks below.
        viewModel.setView(this);
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_1));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_2));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_3));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_4));
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_layout_5));
        // From Android 13 (TIRAMISU) images use READ_MEDIA_IMAGES, while older versions ask for
        // both external storage permissions; camera is requested in both branches, with 3 as the
        // second argument instead of 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askForPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 2, true);
            askForPermissions(new String[]{Manifest.permission.CAMERA}, 3, true);
        } else {
            askForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2, true);
            askForPermissions(new String[]{Manifest.permission.CAMERA}, 3, true);
        }
        boolean languageSelectionShown = viewModel.repository.isLanguageSelected();
        if (!languageSelectionShown) {
            String[] languages = getResources().getStringArray(R.array.languages);
            String[] languagesCode = getResources().getStringArray(R.array.lang_code);
            String language = viewModel.repository.getLanguage();
            // indexOf gives -1 when the stored code is not in lang_code, and that -1 is passed on
            // as SELECTED; with lang_code [en, de] and stored de, SELECTED would be 1.
            int selectedLanguageIndex = Arrays.asList(languagesCode).indexOf(language);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            LanguageDialog languageDialog = new LanguageDialog();
            // The dialog reports its choice to onLanguageSelected on this activity.
            languageDialog.listener = this;
            Bundle args = new Bundle();
            args.putStringArray("LANGUAGES", languages);
            args.putStringArray("LANGUAGES_CODE", languagesCode);
            args.putInt("SELECTED", selectedLanguageIndex);
            languageDialog.setArguments(args);
            languageDialog.show(supportFragmentManager, "LanguageDialog");
        }
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Same sequence as onSkipPressed: flag the intro as completed, then leave through
        // onIntroFinished, which runs only while a view is registered.
        viewModel.repository.setIntroCompleted(true);
        if (viewModel.getView() != null) {
            viewModel.getView().onIntroFinished();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        viewModel.repository.setIntroCompleted(true);
        if (viewModel.getView() != null) {
            viewModel.getView().onIntroFinished();
        }
    }

    @Override
    public void onUserDeniedPermission(@NonNull String permissionName) {
        super.onUserDeniedPermission(permissionName);
    }

    @Override
    public void onUserRequestedPermissionsDialog() {
        super.onUserRequestedPermissionsDialog();
    }

    @Override
    public void onUserDisabledPermission(@NonNull String permissionName) {
        super.onUserDisabledPermission(permissionName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both version branches perform the same check, and the alert is raised only when v0.c
            // returns false for the disabled permission.
            boolean shouldCheckPermission = v0.c(IntroActivity.this, permissionName);
            if (!shouldCheckPermission) {
                showPermissionDialog(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.allow), getString(R.string.cancel));
            }
        } else {
            boolean shouldCheckPermission = v0.c(IntroActivity.this, permissionName);
            if (!shouldCheckPermission) {
                showPermissionDialog(getString(R.string.alert), getString(R.string.premission_required), getString(R.string.allow), getString(R.string.cancel));
            }
        }
    }

    public void showPermissionDialog(String title, String message, String positiveButton, String negativeButton) {
        // Returns instead of stacking a second dialog over one that is still on screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(IntroActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so the dialog closes only through its buttons.
        builder.setCancelable(false);
        DialogInterface.OnClickListener listener = new DialogClickHandler(IntroActivity.this, 1);
        builder.setPositiveButton(positiveButton, listener);

        // The negative button is added only for non-empty text; a null or empty negativeButton
        // leaves just the positive button.
        if (!TextUtils.isEmpty(negativeButton)) {
            NegativeClickListener negativeListener = NegativeClickListener.INSTANCE;
            builder.setNegativeButton(negativeButton, negativeListener);
        }
        dialog = builder.create();
        dialog.show();
    }
}
