/*
 * Captures the generic type Map of String to BannerExposureLog for Gson, and holds a
 * TermsDraftStore reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class MapTypeToken2 extends TypeToken<Map<String, BannerExposureLog>> {
    public final TermsDraftStore store;
    public MapTypeToken2(TermsDraftStore termsDraftStore) {
        this.store = termsDraftStore;
    }
}
