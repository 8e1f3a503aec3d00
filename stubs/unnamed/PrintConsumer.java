// Stand-in for the error-printing consumer (Throwable::printStackTrace on a stream) that the record store's streams run on error.
package unnamed;

import java.io.PrintStream;

import io.reactivex.functions.Consumer;

public class PrintConsumer implements Consumer<Throwable> {
    public final PrintStream stream;
    public final int site;

    public PrintConsumer(PrintStream stream, int site) {
        this.stream = stream;
        this.site = site;
    }

    @Override
    public void accept(Throwable t) {
        t.printStackTrace(stream);
    }
}
