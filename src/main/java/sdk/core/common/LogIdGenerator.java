/*
 * Makes random identifiers by stripping the hyphens from a random UUID.
 */
package sdk.core.common;

import java.util.UUID;

public class LogIdGenerator {

    /**
     * A new id for a track record: 32 hex characters.
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
