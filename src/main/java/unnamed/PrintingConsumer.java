/*
 * Action handler that prints each Throwable it receives to the stored PrintStream. The kind field
 * is stored, but every value takes the same default branch.
 */
package unnamed;

import java.io.PrintStream;

public final class PrintingConsumer implements ActionHandler {
    public final PrintStream stream;
    public final int kind;

    public PrintingConsumer(final PrintStream stream, final int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public void accept(final Object throwable) {
        switch (this.kind) {
            default: {
                this.stream.println((Throwable) throwable);
                return;
            }
        }
    }
}
