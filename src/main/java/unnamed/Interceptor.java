package unnamed;

/** Injects ImageOpsFragment's members. */
public interface Interceptor {
    void injectImageOpsFragment(ImageOpsFragment instance);
}
