/*
 * Base of the intro screen, built on AppIntro. The activity component is created lazily, once, and
 * onCreate injects IntroActivity through it before super.onCreate, so injected fields are ready
 * when AppIntro sets up. View models use the helper's factory when it returns one, and the base
 * context is wrapped for the chosen language.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.github.appintro.AppIntro;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroActivity;

/**
 * Base activity that lazily creates its component and injects {@link IntroActivity} before creation.
 */
public abstract class BaseIntroActivity extends AppIntro implements ComponentHolder<Object> {

    /**
     * volatile together with componentLock gives double-checked locking, so two first calls at
     * once still create only one ComponentManager.
     */
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defVMFactory = ViewModelFactoryHelper.getFactory(this);
        // When the helper returns null, the superclass's default factory is used.
        return defVMFactory != null ? defVMFactory : super.getDefaultViewModelProviderFactory();
    }

    /** Screens show the language chosen in the language dialog. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    /**
     * this is cast to IntroActivity, so any other subclass throws ClassCastException at creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AppComponent.ActivityComponent.ActivityComponentImpl) getComponent()).injectIntroActivity((IntroActivity) this);
        // Runs after injection, so fields are set before the superclass builds the screen.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object getComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }
}
