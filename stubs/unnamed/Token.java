// Stand-in for a library's token (renamed, unidentified): one token of text.
package unnamed;

public class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
