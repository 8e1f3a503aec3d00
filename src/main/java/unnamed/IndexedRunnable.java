package unnamed;

/**
 * Posted after the reports' action mode closes (kind 7): rows animate again on the next binds.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ReportsFragment) target).adapter.resetAnimations = false;
    }
}
