/*
 * Returns a random UUID as 32 hex digits with the dashes removed.
 */
package app.util;

import java.util.UUID;

public class UuidUtils {

    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        return uuid.replaceAll("-", "");
    }

}
