package com.talravik.snaglist.punchlist.sitereportexpert.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.AppRepository;

/** Helpers of the screen tests: the app's repository, and waiting for work on background schedulers. */
public final class UiTestSupport {
    private UiTestSupport() {
    }

    public static AppRepository repository() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        return AppComponent.appRepository((AppComponent) app.get());
    }

    /** Runs the main looper until the activity starts another one (or about 5 s pass). */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** Runs database work off the main thread (Room refuses the main thread) and gives its result. */
    public static <T> T onBackground(java.util.concurrent.Callable<T> work) throws Exception {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    /** Runs the main looper for a while, so io-scheduler work can post its result. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * FileProvider keeps the roots it parsed in a static map, which outlives each test's own app
     * folders; a test that shares a file through it calls this first.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the wheel of the shown colour-picker dialog a quarter in from its left, confirms, and gives the picked colour. */
    public static int pickColour() throws InterruptedException {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.skydoves.colorpickerview.ColorPickerView picker = dialog.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView);
        long time = android.os.SystemClock.uptimeMillis();
        float x = picker.getWidth() / 4f;
        float y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return picker.getColor();
    }
}
