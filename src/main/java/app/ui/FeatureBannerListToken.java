/*
 * Gson type token that keeps the full generic type ApiResponse3 of List of FeatureBanner available
 * at runtime for deserializing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import java.util.List;

public class FeatureBannerListToken extends TypeToken<ApiResponse3<List<FeatureBanner>>> {
    public final FeatureBannerOwner owner;

    public FeatureBannerListToken(FeatureBannerOwner featureBannerOwner) {
        this.owner = featureBannerOwner;
    }
}
