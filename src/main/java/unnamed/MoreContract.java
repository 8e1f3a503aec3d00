package unnamed;

/**
 * The More tab's rows, as its view model and layout call them.
 */
public interface MoreContract {
    void onIdle();

    void openInCustomTab();

    void sendFeedbackEmail();

    void openPolicy();

    void openSite();

    void openSupportPage();

    void openStoreLink();

    void openOtherApps();

    void openWebLink();

    void openHowToUse();
}
