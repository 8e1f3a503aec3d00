package unnamed;

/** Injects SettingFragment's members. */
public interface Emitter {
    void injectSettingFragment(SettingFragment instance);
}
