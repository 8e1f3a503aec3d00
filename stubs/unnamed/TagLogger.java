// Stand-in for Play Core's tagged logger (renamed): hands each line on to Logger under its tag.
package unnamed;

public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Logger.info(tag, message);
    }

    public void debug(String message) {
        Logger.d(tag, message);
    }
}
