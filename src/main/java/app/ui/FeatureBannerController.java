/*
 * Presenter for a full-screen feature banner shown by a FeatureBannerContract host. One
 * constructor builds a FeatureBannerRequest from the host, which must then be a Context, so the
 * banner can be fetched by id. The other constructor takes a banner that is already loaded and
 * creates no loader. start shows a held banner on the host; otherwise it attaches bannerListener
 * to the loader and shows the empty state, and release detaches the listener again. yCQ routes
 * codes to these methods by remainder.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

public class FeatureBannerController implements FeatureBannerPresenter
{
    /**
     * Assigned once in the static block; in its loop each decoded value gains index XOR mask
     * before transform.
     */
    public static final String TAG;

    public FullScreenFeatureBanner banner;
    public String bannerId;
    public FeatureBannerRequest bannerLoader;
    public LoadCallback2<FullScreenFeatureBanner> bannerListener = new FeatureBannerCallback2(this);

    public final FeatureBannerContract host;

    static {
        // Decodes the obfuscated constant at class load.
        int seed = InitSeed.value() ^ 0xce955e1d;
        short mask = (short) (SecureSeed.randomInt() ^ seed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            codes[length] = codec.transform((~length & mask | ~mask & length) + codec.decode(codePoint));
            // Steps length by one, since (n & 1) + (n | 1) = n + 1.
            length = (length & 1) + (length | 1);
        }
        TAG = new String(codes, 0, length);
    }

    public FeatureBannerController(final FeatureBannerContract host, final String homeId) {
        super();
        this.host = host;
        this.bannerId = homeId;
        // Casting the host to Context throws ClassCastException if the host is not a Context.
        this.bannerLoader = new FeatureBannerRequest((Context)host);
    }

    public FeatureBannerController(final FeatureBannerContract host, final String bannerId, final FullScreenFeatureBanner banner) {
        super();
        this.host = host;
        this.bannerId = bannerId;
        this.banner = banner;
    }

    @Override
    public void release() {
        final FeatureBannerRequest bannerLoader = this.bannerLoader;
        // Clearing bannerHolder detaches bannerListener from the loader; dropping the loader makes
        // later loadBanner calls do nothing.
        if (bannerLoader != null) {
            bannerLoader.bannerHolder = null;
            this.bannerLoader = null;
        }
    }

    @Override
    public String getSessionId() {
        return this.bannerId;
    }

    @Override
    public boolean isSameValue(final String s, final String s2) {
        // Every pair is reported as different.
        return false;
    }

    @Override
    public void loadBanner() {
        // No request is made after release, for the constructor that takes a banner, or when
        // StringUtils2 reports the id empty.
        if (this.bannerLoader != null && !StringUtils2.isEmpty(this.bannerId)) {
            this.bannerLoader.requestFeatureBanner(this.bannerId);
        }
    }

    @Override
    public void saveRecord(final String s, final String s2, final long n, final String s3) {
    }

    @Override
    public void start() {
        if (this.banner != null) {
            final FeatureBannerContract host = this.host;
            if (host != null) {
                host.showBanner(this.banner);
                return;
            }
        }
        // Reached when no banner is held or the host is null; bannerLoader must be non-null here,
        // which holds only after the first constructor and before release.
        this.bannerLoader.bannerHolder = this.bannerListener;
        final FeatureBannerContract host2 = this.host;
        if (host2 != null) {
            host2.showEmptyState();
        }
    }

    @Override
    public Object yCQ(int t, final Object... array) {
        final int n = t % (0x586c8949 ^ MersenneRandom.nextInt());
        final Object o = null;
        switch (n) {
            case 553: {
                return this.getSessionId();
            }
            case 1493: {
                this.loadBanner();
                return null;
            }
            case 9281: {
                this.release();
                return null;
            }
            case 10497: {
                this.start();
                return null;
            }
            case 328: {
                this.isSameValue((String)array[0], (String)array[1]);
                // Returns false without using the result of isSameValue.
                return false;
            }
            case 1151: {
                // array[2] must be a Long; the cast unboxes it.
                this.saveRecord((String)array[0], (String)array[1], (long)array[2], (String)array[3]);
                return null;
            }
            default: {
                return o;
            }
        }
    }
}
