// Stand-in for the error-printing consumer under a second name: the work is in PrintConsumer.
package unnamed;

import java.io.PrintStream;

public class StreamPrintConsumer extends PrintConsumer {
    public StreamPrintConsumer(PrintStream stream, int site) {
        super(stream, site);
    }
}
