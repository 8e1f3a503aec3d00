// Stand-in for Gson's JavaVersion (renamed): the running Java major version (8 for "1.8.0_x", 17 for "17.0.1").
package unnamed;

public final class PlatformVersion {
    public static final int majorVersion = parse(System.getProperty("java.version", "1.6"));

    public static int parse(String version) {
        String[] parts = version.split("[._-]");
        try {
            int first = Integer.parseInt(parts[0]);
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
