/*
 * Supplies an optional map of string extras, and may return null.
 */
package app.info;

import androidx.annotation.Nullable;

import java.util.Map;

public interface ExtraInfoProvider {

    @Nullable
    Map<String, String> getExtras();

}
