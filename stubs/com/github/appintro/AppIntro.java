// Stand-in for AppIntro's AppIntro/AppIntroBase activity: slides as fragments in a pager, Skip/Next/Done,
// a page indicator, and permission requests tied to slides (asked when leaving that slide).
package com.github.appintro;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppIntro extends AppCompatActivity {
    private static final int PERMISSIONS_REQUEST_CODE = 1;

    private final List<Fragment> fragments = new ArrayList<>();
    // Slide number (1-based) -> permissions asked when the user moves on from that slide.
    private final Map<Integer, String[]> permissionsBySlide = new HashMap<>();
    private final Map<Integer, Boolean> requiredBySlide = new HashMap<>();
    public ViewPager2 pager;
    public Button skipButton, nextButton, doneButton;
    public TextView indicator;
    private boolean indicatorEnabled = true;
    /**
     * The unselected color is stored but never drawn in this stub. The indicator is a single text
     * label, for example "2 / 5" on the second of five slides, in the selected color. The library
     * instead draws one dot per slide in both colors.
     */
    private int selectedIndicatorColor = 0xFF000000, unselectedIndicatorColor = 0xFF888888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter((FragmentActivity) this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateButtons();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        skipButton = new Button(this);
        skipButton.setText("SKIP");
        skipButton.setOnClickListener(v -> onSkipPressed(currentFragment()));
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        nextButton = new Button(this);
        nextButton.setText("NEXT");
        nextButton.setOnClickListener(v -> goToNextSlide());
        doneButton = new Button(this);
        doneButton.setText("DONE");
        doneButton.setOnClickListener(v -> goToNextSlide());
        bar.addView(skipButton);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton);
        bar.addView(doneButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        updateButtons();
    }

    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyItemInserted(fragments.size() - 1);
        }
        updateButtons();
    }

    public void askForPermissions(String[] permissions, int slideNumber, boolean required) {
        permissionsBySlide.put(slideNumber, permissions);
        requiredBySlide.put(slideNumber, required);
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        updateButtons();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        updateButtons();
    }

    public void setColorSkipButton(int color) {
        if (skipButton != null) skipButton.setTextColor(color);
    }

    public void setColorDoneText(int color) {
        if (doneButton != null) doneButton.setTextColor(color);
    }

    /**
     * Skip, Next and Done are plain text buttons here. In the library Next is an arrow image, so
     * this method tints that arrow there but only sets the button's text color in this stub.
     */
    public void setNextArrowColor(int color) {
        if (nextButton != null) nextButton.setTextColor(color);
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onUserDeniedPermission(String permissionName) {
    }

    public void onUserDisabledPermission(String permissionName) {
    }

    public void onUserRequestedPermissionsDialog() {
    }

    public Fragment currentFragment() {
        int position = pager == null ? 0 : pager.getCurrentItem();
        return position < fragments.size() ? fragments.get(position) : null;
    }

    /** Moves on, first asking for the current slide's permissions; on the last slide this is Done. */
    public void goToNextSlide() {
        int slideNumber = pager.getCurrentItem() + 1;
        String[] permissions = permissionsBySlide.get(slideNumber);
        if (permissions != null) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                onUserRequestedPermissionsDialog();
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
                return;
            }
        }
        if (slideNumber >= fragments.size()) {
            onDonePressed(currentFragment());
        } else {
            pager.setCurrentItem(slideNumber);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    onUserDeniedPermission(permissions[i]);
                } else {
                    onUserDisabledPermission(permissions[i]);
                }
            }
        }
        int slideNumber = pager.getCurrentItem() + 1;
        Boolean required = requiredBySlide.get(slideNumber);
        if (allGranted || required == null || !required) {
            // The slide's permissions are settled: stop asking and move on.
            permissionsBySlide.remove(slideNumber);
            goToNextSlide();
        }
    }

    private void updateButtons() {
        if (pager == null) {
            return;
        }
        int position = pager.getCurrentItem();
        boolean last = position >= fragments.size() - 1;
        // Unlike the library, which hides the skip button on the last slide, this stub leaves skip
        // visible there and only swaps Next for Done.
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        indicator.setVisibility(indicatorEnabled ? View.VISIBLE : View.INVISIBLE);
        indicator.setTextColor(selectedIndicatorColor);
        indicator.setText(fragments.isEmpty() ? "" : (position + 1) + " / " + fragments.size());
    }
}
