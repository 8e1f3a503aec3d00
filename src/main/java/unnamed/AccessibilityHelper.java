package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflective members accessible; the implementation is chosen by the platform's major version.
 */
public abstract class AccessibilityHelper {
    public abstract void makeAccessible(AccessibleObject ao);

    public static final AccessibilityHelper HELPER;

    static {
        AccessibilityHelper accessibleHelper;
        // Chosen once at class load: versions below 9 get the legacy helper, 9 and above the
        // modern one.
        if (PlatformVersion.majorVersion < 9) {
            accessibleHelper = new LegacyAccessibilityHelper();
        } else {
            accessibleHelper = new ModernAccessibilityHelper();
        }

        HELPER = accessibleHelper;
    }
}
