package unnamed;

/** Injects CoverColorFragment's members. */
public interface Receiver {
    void injectCoverColorFragment(CoverColorFragment instance);
}
