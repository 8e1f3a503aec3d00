package unnamed;

/**
 * Copies a stored setting into the observable field that shows it.
 */
public final class SettingBinder {

    private SettingBinder() {
    }

    /**
     * Boolean settings are stored as the text "true" or "false"; anything but "true" reads as false.
     */
    public static void bindSetting(SettingEntry entry, BooleanLiveData field) {
        field.set("true".equalsIgnoreCase(entry.getValue()));
    }

    /** The same as bindSetting, under the name the report-setting callbacks use. */
    public static void applyBoolean(SettingEntry entry, BooleanLiveData field) {
        bindSetting(entry, field);
    }
}
