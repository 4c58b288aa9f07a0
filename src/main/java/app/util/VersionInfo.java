/*
 * Holds one constant version string and returns it from a static getter.
 */
package app.util;

public class VersionInfo {

    private static final String version = "ULink-version/3.4.8";

    public static final String getVersion() {
        return version;
    }

}
