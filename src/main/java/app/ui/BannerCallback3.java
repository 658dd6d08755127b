/*
 * Step listener that starts or stops the held banner view's auto-scroll, depending on which
 * dispatch branch is reached, through static helpers on the banner class.
 */
package app.ui;

import com.milevo.payapp.widget.common.collection.CollectionSwipeBigBannerViewV2;

public class BannerCallback3 implements StepListener {
    public final CollectionSwipeBigBannerViewV2 view;

    @Override
    public void onDone() {
        dispatch(43459, new Object[0]);
    }

    @Override
    public void onCancel() {
        dispatch(570521, new Object[0]);
    }

    public BannerCallback3(CollectionSwipeBigBannerViewV2 bannerView) {
        this.view = bannerView;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Only the two listed remainders act on the banner; every other remainder returns null and
        // leaves the scroll state alone.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 411:
                CollectionSwipeBigBannerViewV2.startAutoScroll(this.view);
                return null;
            case 7069:
                CollectionSwipeBigBannerViewV2.stopAutoScroll(this.view);
                return null;
            default:
                return null;
        }
    }
}
