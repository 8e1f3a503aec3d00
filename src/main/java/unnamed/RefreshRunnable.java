package unnamed;

/**
 * Posted to the snag list after its action mode ends (kind 9): forgets the remembered selection.
 */
public class RefreshRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public RefreshRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            SnagAdapter.lastSelectedPosition = -1;
            SnagAdapter.currentSelectedIndex = -1;
        }
    }
}
