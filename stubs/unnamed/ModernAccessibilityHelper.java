// Stand-in for Gson's Java 9+ ReflectionAccessor (renamed): makes a member accessible where the module system allows it.
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ModernAccessibilityHelper extends AccessibilityHelper {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.trySetAccessible();
    }
}
