/*
 * Captures the generic type Map of String to List of BannerExposureLog for Gson and keeps a
 * PointItemCache reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class MapResponseTypeToken extends TypeToken<Map<String, List<BannerExposureLog>>> {
    public final PointItemCache owner;

    public MapResponseTypeToken(PointItemCache owner) {
        this.owner = owner;
    }
}
