/*
 * Turns a map of header names to lists of value factories into a map of names to strings the first
 * time getHeaders is called, then returns that same read-only result on every later call. Each
 * header's values are joined with commas, and empty ones are skipped. The nested Builder only
 * holds a default map with a User-Agent taken from the http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link HeaderProvider} 的一种实现，可以延迟构建 {@link String} 标头并对其进行缓存。
 */
public final class LazyHeaders implements HeaderProvider {

    public final Map<String, List<HeaderValueFactory>> headers;

    /**
     * volatile so that the double-checked lock in getHeaders publishes the fully built map; the
     * factories are asked for their values once per instance.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderValueFactory>> headers) {
        // A read-only view of the caller's map, not a copy.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }

        return cachedHeaders;
    }

    /**
     * Example: "Accept" with factories giving "a", "" and "b" becomes "a,b"; a name whose values
     * are all empty or null is left out entirely.
     */
    public final Map<String, String> buildHeaders() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderValueFactory>> entry : headers.entrySet()) {
            List<HeaderValueFactory> values = entry.getValue();

            StringBuilder expandedValue = new StringBuilder();
            for (int i = 0, size = values.size(); i < size; i++) {
                String value = values.get(i).buildHeader();
                if (!TextUtils.isEmpty(value)) {
                    if (expandedValue.length() > 0) {
                        expandedValue.append(',');
                    }
                    expandedValue.append(value);
                }
            }

            String expandedValueString = expandedValue.toString();
            if (!TextUtils.isEmpty(expandedValueString)) {
                result.put(entry.getKey(), expandedValueString);
            }
        }

        return result;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        // Equality and hash depend only on the factory map, never on whether the headers have been
        // built yet.
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }

    public static final class StringHeaderFactory implements HeaderValueFactory {
        public final String value;

        /**
         * Returns the same fixed value on every call; its equality and hash follow that value.
         */
        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return value;
        }

        @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }

            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }
    }

    public static final class Builder {
        public static final Map<String, List<HeaderValueFactory>> DEFAULT_HEADERS;
        public Map<String, List<HeaderValueFactory>> headers = DEFAULT_HEADERS;

        static {
            String defaultUserAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                int length = defaultUserAgent.length();
                StringBuilder sb = new StringBuilder(defaultUserAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = defaultUserAgent.charAt(i);
                    // Replace control and non-ASCII characters
                    if ((c > '\u001f' || c == '\t') && c < '\u007f') {
                        sb.append(c);
                    } else {
                        sb.append('?');
                    }
                }
                defaultUserAgent = sb.toString();
            }
            Map<String, List<HeaderValueFactory>> headers = new HashMap<>(2);
            // With the property missing or empty, DEFAULT_HEADERS is an empty read-only map, and
            // every Builder starts from it.
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                headers.put("User-Agent", Collections.<HeaderValueFactory>singletonList(
                        new StringHeaderFactory(defaultUserAgent)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(headers);
        }
    }
}
