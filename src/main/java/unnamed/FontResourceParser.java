/*
 * Parses a font-family XML resource into either a font provider request or a list of font files.
 * parseFontFamily moves to the first start tag and reads the family's attributes. If authority,
 * package and query are all present, it returns a ProviderResult whose certificates come from
 * readCertificates. Otherwise it builds one FontFile per font child element. readCertificates
 * turns a certificates resource into lists of Base64-decoded bytes through decodeBase64Array, and
 * skipElement consumes any subtree the parser does not use. Each TypedArray is recycled once its
 * values are copied out.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontResourceParser {
    public interface FontResult {};

    public static final class FontFile {
        public final int weight;
        public final boolean italic;
        public final int ttcIndex;
        public final String variationSettings;
        public final String fileName;
        public final int resourceId;

        public FontFile(final String filename, final int weight, final boolean italic,
                 final String variationSettings, final int ttcIndex, final int resourceId) {
            this.fileName = filename;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }

    public static final class FontFilesResult implements FontResult {
        public final FontFile[] files;

        public FontFilesResult(final FontFile[] files) {
            this.files = files;
        }
    }

    public static final class ProviderResult implements FontResult {
        public final FontProviderRequest request;
        public final int italic;
        public final int weight;
        public final String familyName;

        public ProviderResult(FontProviderRequest request, int italic, int weight, String familyName) {
            this.request = request;
            this.italic = italic;
            this.weight = weight;
            this.familyName = familyName;
        }
    }

    public static FontResult parseFontFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        // Reads events until a start tag (2) or the end of the document (1). Reaching the end
        // first means the resource has no root element, which makes the next check throw.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2)
            throw new XmlPullParserException("No start tag found");
        // Throws XmlPullParserException unless the parser is on a font-family start tag.
        parser.require(2, null, "font-family");
        if (!parser.getName().equals("font-family")) {
            skipElement(parser);
            return null;
        }
        final TypedArray values = resources.obtainAttributes(Xml.asAttributeSet(parser),
                Styleables.fontFamily);
        // Values are read by position in Styleables.fontFamily, so reordering that array changes
        // which attribute ends up in each variable.
        final String authority = values.getString(0);
        final String providerPackage = values.getString(4);
        final String query = values.getString(5);
        final int certificatesArray = values.getResourceId(1, 0);
        final int italic = values.getInteger(2, 1);
        final int weight = values.getInteger(3, 500);
        final String defaultVariationSettings = values.getString(6);

        // Recycled before parsing goes on, because every needed value is already copied into
        // locals.
        values.recycle();

        // A provider family needs all three strings. If any of them is null, the family is read as
        // a list of font child elements instead.
        if (authority != null && providerPackage != null && query != null) {
            // Consumes the family's children up to its end tag (3), so the parser is left at the
            // close of font-family.
            while (parser.next() != 3) {
                skipElement(parser);
            }
            final List<List<byte[]>> readCertificates = readCertificates(resources, certificatesArray);
            return new ProviderResult(new FontProviderRequest(authority, providerPackage, query,
                    readCertificates),
                    italic,
                    weight,
                    defaultVariationSettings);
        }

        final List<FontFile> filesList = new ArrayList<>();
        // Loops until the end tag that closes font-family. Any event that is not a start tag is
        // ignored.
        while (parser.next() != 3) {
            if (parser.getEventType() != 2) {
                continue;
            }
            if (parser.getName().equals("font")) {
                final TypedArray fvalues = resources.obtainAttributes(Xml.asAttributeSet(parser),
                        Styleables.fontFamilyFont);
                // Each font attribute has two possible indexes in Styleables.fontFamilyFont. The
                // higher index is used when it has a value, otherwise the lower one. For example,
                // weight comes from index 8 if set, else from index 1, and defaults to 400.
                final int fweightAttr = fvalues.hasValue(8) ? 8 : 1;
                final int fweight = fvalues.getInt(fweightAttr, 400);
                final int fitalicAttr = fvalues.hasValue(6) ? 6 : 2;
                // Italic is true only when the stored integer is exactly 1. A value of 0, or any
                // other value, gives an upright font.
                final boolean fitalic = 1 == fvalues.getInt(fitalicAttr, 0);
                final int ttcIndexAttr = fvalues.hasValue(9) ? 9 : 3;
                final int variationSettingsAttr = fvalues.hasValue(7) ? 7 : 4;
                final String variationSettings = fvalues.getString(variationSettingsAttr);
                final int ttcIndex = fvalues.getInt(ttcIndexAttr, 0);
                // The same attribute, index 5 or else 0, supplies both the resource id and the
                // file name string.
                final int resourceAttr = fvalues.hasValue(5) ? 5 : 0;
                final int resourceId = fvalues.getResourceId(resourceAttr, 0);
                final String filename = fvalues.getString(resourceAttr);
                fvalues.recycle();
                // Skips any children of the font element up to its end tag before the entry is
                // recorded.
                while (parser.next() != 3) {
                    skipElement(parser);
                }
                filesList.add(new FontFile(filename, fweight, fitalic, variationSettings, ttcIndex,
                        resourceId));
            } else {
                skipElement(parser);
            }
        }
        // A family with no font children returns null rather than an empty result.
        if (!filesList.isEmpty()) {
            return new FontFilesResult(filesList.toArray(new FontFile[0]));
        } else {
            return null;
        }
    }

    /**
     * Returns an empty list when the id is 0 or the array is empty. If the first entry has type 1
     * (a reference), each entry names its own string array of Base64 certificates and becomes one
     * inner list, and zero ids are skipped. Otherwise the resource itself is read as one string
     * array, giving a single inner list. For example, an array of two references yields two inner
     * lists.
     */
    public static List<List<byte[]>> readCertificates(Resources resources, int certificatesId) {
        if (certificatesId == 0) {
            return Collections.emptyList();
        }

        final TypedArray array = resources.obtainTypedArray(certificatesId);
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            } else {
                final List<List<byte[]>> signatures = new ArrayList<>();
                if (AttributeTypes.getType(array, 0) == 1) {
                    for (int i = 0; i < array.length(); i++) {
                        final int certId = array.getResourceId(i, 0);
                        if (certId != 0) {
                            signatures.add(decodeBase64Array(resources.getStringArray(certId)));
                        }
                    }
                } else {
                    signatures.add(decodeBase64Array(resources.getStringArray(certificatesId)));
                }
                return signatures;
            }
        } finally {
            // The finally block recycles the TypedArray on every return path, including the early
            // empty return.
            array.recycle();
        }
    }

    /**
     * Thin wrapper that returns TypedArray.getType for the value at an index.
     */
    public static class AttributeTypes {
        public static int getType(TypedArray a, int index) {
            return a.getType(index);
        }
    }

    /**
     * Decodes each string with Base64.DEFAULT and keeps the input order. A malformed string makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static List<byte[]> decodeBase64Array(final String[] array) {
        final List<byte[]> byteArraySet = new ArrayList<>();
        for (final String encodedCert : array) {
            byteArraySet.add(Base64.decode(encodedCert, Base64.DEFAULT));
        }
        return byteArraySet;
    }

    /**
     * Expects the parser to be on a start tag and reads events until the matching end tag,
     * tracking nesting depth. For <a><b/></a> started at a, depth goes 1, then 2 at b, 1 at the
     * end of b and 0 at the end of a, leaving the parser on a's end tag.
     */
    public static void skipElement(final XmlPullParser parser)
            throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
