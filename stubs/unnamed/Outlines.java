// Stand-in for R8's outlined "print errors of this stream" helper: adds the error printer to the stream.
package unnamed;

import java.io.PrintStream;

public final class Outlines {
    private Outlines() {
    }

    public static <T> Single<T> logErrors(PrintStream out, PrintStream err, int site, Single<T> single) {
        return single.c(new PrintConsumer(err, site));
    }
}
