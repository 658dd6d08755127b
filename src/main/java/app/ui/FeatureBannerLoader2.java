/*
 * Starts a feature banner request for a tag as soon as it is constructed. A FeatureBannerCallback
 * bound to this loader is installed as the request's result holder.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public class FeatureBannerLoader2 {
    public final Context  context;
    public final String   tag;
    public       FeatureBannerRequest loader;
    /**
     * Field initializers run before the constructor body, so this is already non-null when it is
     * assigned to loader.bannerHolder.
     */
    public LoadCallback2<FullScreenFeatureBanner> bannerSource = new FeatureBannerCallback(this);

    public FeatureBannerLoader2(Context context, String tag) {
        this.context = context;
        this.tag = tag;
        loader = new FeatureBannerRequest(context);
        loader.bannerHolder = bannerSource;
        loader.requestFeatureBanner(tag);
    }

    public static final String fallbackLabel;

    // Decodes the label string when the class is loaded
    static {
        // Derives two shorts from SeedKey, MaskKey and fixed masks, each combined in the
        // (a|b)&(~a|~b) or (~a&b|~b&a) form, which is XOR. They are passed with the encoded text
        // to StringDecoder.decode.
        int key = SeedKey.value();
        int i = (key | 0xb6e33c06) & (~key | ~-1226621946);
        int i1 = ~530326413 & 0x206a3a17 | ~543832599 & 0x1f9c238d;
        int key1 = MaskKey.value();
        fallbackLabel = StringDecoder.decode("", (short) ((key1 | i) & (~key1 | ~i)),
                (short) (MaskKey.value() ^ (i1 | 0xc009dcd0) & (~i1 | ~-1073095472)));
    }
}
