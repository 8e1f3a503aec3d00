/*
 * Declares getters and mostly paired setters for the stored flags and choices. First run and
 * backup have only getters, and analytics has only a setter.
 */
package unnamed;

/**
 * The app's stored flags and choices behind the repository.
 */
public interface Preferences {
    boolean isIntroCompleted();

    void setIntroCompleted(boolean value);

    boolean isLanguageSelected();

    void setLanguageSelected(boolean value);

    String getLanguage();

    void setLanguage(String value);

    String getColorHex();

    void setColorHex(String value);

    boolean isFirstRun();

    boolean isBackupEnabled();

    boolean isNotificationsEnabled();

    void setNotifications(boolean value);

    boolean isSyncEnabled();

    void setSyncEnabled(boolean value);

    boolean isLocked();

    void setLocked(boolean value);

    void setAnalytics(boolean value);
}
