/*
 * Gson TypeToken that captures the generic type Map<String, List<BannerExposureLog>> at runtime;
 * it also holds a PointCardCache reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class PointCardMapType extends TypeToken<Map<String, List<BannerExposureLog>>> {
    public final PointCardCache cache;

    public PointCardMapType(PointCardCache cache) {
        this.cache = cache;
    }
}
