package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRollingBannerView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusRollingBanner;

public class CampusRollingBannerHolder extends InvoiceItemViewHolder2 {

    public LinearLayout contentContainer;

    public SubTitleBannerCollection<CollectionCampusRollingBanner> banners;
    public static final String tag;
    /**
     * Sent to BannerLoaderHelper together with the campus rolling-banner view type constant.
     */
    public int viewType;

    // Decodes the obfuscated tag string at class load
    static {
        int key = DispatchKey.nextInt();
        int mixed = (key | 0xa79355ec) & (~key | ~-1483516436);
        int key2 = DispatchKey.nextInt();
        short mask = (short) ((key2 | mixed) & (~key2 | ~mixed));
        // Sized to the encoded text length; the loop writes one code point per step, and the final
        // index is the count passed to new String.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - ((mask & mask) + (mask | mask) + index));
            // (index & 1) + (index | 1) equals index + 1, so this is a plain increment.
            index = (index & 1) + (index | 1);
        }
        tag = new String(codes, 0, index);
    }

    public CampusRollingBannerHolder(View itemView) {
        super(itemView);
        contentContainer = itemView.findViewById(AppResources5.id.content_container);
    }

    private Object process(int Frame, Object... args) {
        int key = Frame % (0x586c8949 ^ DispatchKey.nextInt());
        switch (key) {
            case 43:
                return banners;
            case 49:
                BannerLoaderHelper.load(itemView.getContext(), viewType, HomeViewTypes.VIEW_TYPE.CAMPUS_ROLLING_BNNR, new BannerLoadCallback(this));
                break;
            default:
                // The parent receives the reduced key, not the raw code.
                return super.dispatch(key, args);
        }
        return null;
    }

    public static void bindBanners(CampusRollingBannerHolder holder) {
        bindBannerView(266908, holder);
    }

    private void loadBanners() {
        process(48569);
    }

    public static Object bindBannerView(int Frame, Object... args) {
        switch (Frame % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 48:
                CampusRollingBannerHolder holder = (CampusRollingBannerHolder) args[0];
                // banners must be set before this runs, because getViewTemplateType() is called on
                // it directly.
                CollectionCampusRollingBannerView rollingBannerView = (CollectionCampusRollingBannerView) ViewFactory.createView(holder.context, holder.banners.getViewTemplateType(), null);
                rollingBannerView.subTitleBannerCollection = holder.banners;
                CollectionCampusRollingBannerView.startAutoScroll(rollingBannerView);
                // The view is appended and not replaced, so each run of this case adds one more
                // banner view to the container.
                holder.contentContainer.addView(rollingBannerView);
                break;
        }
        return null;
    }

    public SubTitleBannerCollection<CollectionCampusRollingBanner> getBanners() {
        return (SubTitleBannerCollection<CollectionCampusRollingBanner>) process(109213);
    }

    @Override
    public Object dispatch(int Frame, Object... args) {
        return process(Frame, args);
    }
}
