// Stand-in for JExcelApi's HeaderFooter.Contents (renamed): a text section that is empty while it holds no text.
package unnamed;

public final class TextSectionFactory {
    public static class TextSectionImpl extends CompositeTextBuffer.TextSection {
        @Override
        public boolean isEmpty() {
            return text == null || text.length() == 0;
        }
    }
}
