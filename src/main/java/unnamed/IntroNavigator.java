package unnamed;

/**
 * What the intro view model asks of its screen.
 */
public interface IntroNavigator {
    void recreateIntro();

    void onIntroFinished();
}
