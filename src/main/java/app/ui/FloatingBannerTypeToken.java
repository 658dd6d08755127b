/*
 * Gson TypeToken subclass that keeps the full generic type ApiResponse3<FloatingFeatureBanner> for
 * parsing, and also holds the given callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.banner.featurebanner.FloatingFeatureBanner;

public class FloatingBannerTypeToken extends TypeToken<ApiResponse3<FloatingFeatureBanner>> {
    public final FloatingBannerCallback callback;

    public FloatingBannerTypeToken(FloatingBannerCallback floatingBannerCallback) {
        super();
        callback = floatingBannerCallback;
    }
}
