/*
 * Subclassing TypeToken keeps the generic type ApiResponse3<FeatureBanner> in the class signature,
 * so Gson can parse a banner response into that full type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.payco.entity.banner.FeatureBanner;

/**
 * FeatureBanner 응답 파싱용 Gson TypeToken
 *
 **/
public class FeatureBannerTypeToken2 extends TypeToken<ApiResponse3<FeatureBanner>> {

    public final FeatureBannerLoader source;

    /**
     * Constructor
     *
    **/
    public FeatureBannerTypeToken2(FeatureBannerLoader source) {
        this.source = source;
    }


}
