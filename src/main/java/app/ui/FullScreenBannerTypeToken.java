/*
 * A Gson TypeToken subclass that captures ApiResponse3 of FullScreenFeatureBanner, so the generic
 * response type is known at runtime; it also keeps the task it was given.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public class FullScreenBannerTypeToken extends TypeToken<ApiResponse3<FullScreenFeatureBanner>> {
    public final FullScreenBannerTask task;

    public FullScreenBannerTypeToken(FullScreenBannerTask task) {
        this.task = task;
    }
}
