/*
 * Joins the text of its non-empty sections into one string, in header, body, footer order; each
 * section starts as a TextSectionFactory.TextSectionImpl.
 */
package unnamed;

/**
 * Holder for structured text content comprising multiple text sections.
 */
public abstract class CompositeTextBuffer {

    static {
        ClassLogger.forClass(CompositeTextBuffer.class);
    }

    public TextSection header, footer, body;

    /**
     * Each section gets its own instance, so no two fields share a buffer.
     */
    public CompositeTextBuffer() {

        header = new TextSectionFactory.TextSectionImpl();
        footer = new TextSectionFactory.TextSectionImpl();
        body = new TextSectionFactory.TextSectionImpl();

    }

    /**
     * Body is appended before footer even though the fields are declared header, footer, body;
     * empty sections add nothing.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        if (!header.isEmpty())
        {
            buffer.append("");
            buffer.append(header.getText());
        }

        if (!body.isEmpty())
        {
            buffer.append("");
            buffer.append(body.getText());
        }

        if (!footer.isEmpty())
        {
            buffer.append("");
            buffer.append(footer.getText());
        }

        // Return the payload as a string
        return buffer.toString();
    }

    public static class TextSection {
        public StringBuffer text;

        public TextSection() {
            this.text = new StringBuffer();
        }

        /**
         * A null buffer reads as an empty string instead of throwing.
         */
        public String getText() {
            return this.text != null ? this.text.toString() : "";
        }

        public boolean isEmpty() {
            throw null;
        }
    }
}
