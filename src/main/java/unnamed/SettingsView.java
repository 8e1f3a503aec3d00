package unnamed;

/**
 * The settings tab as its view model sees it: the rows' navigator.
 */
public interface SettingsView extends SettingNavigator {
}
