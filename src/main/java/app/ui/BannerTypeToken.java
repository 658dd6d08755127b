package app.ui;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.payco.entity.banner.FeatureBanner;

/** Gson type of the feature banner API response read by BannerPresenter. */
public class BannerTypeToken extends TypeToken<ApiResponse3<FeatureBanner>> {
    public final BannerPresenter presenter;

    public BannerTypeToken(BannerPresenter presenter) {
        this.presenter = presenter;
    }
}
