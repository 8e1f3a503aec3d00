// Stand-in for Gson's PreJava9ReflectionAccessor (renamed): makes a member accessible with setAccessible(true).
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
