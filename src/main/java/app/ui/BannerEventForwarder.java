/*
 * Forwards a banner event to the banner listener held on the wrapped view holder. The dispatch
 * method reduces an integer code against a runtime seed. Reduced code 1 goes to showItem, and
 * every other reduced code is passed to the parent handler.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerEventForwarder extends BaseEventHandler2 {

    public final TitleBannerViewHolder3 target;

    public BannerEventForwarder(TitleBannerViewHolder3 target) {
        this.target = target;
    }

    @Override
    public void showItem(GaEventData eventData) {
        // The target must be a TitleBannerItemView for this cast to succeed. A null listener turns
        // the event into a no-op, and the event data must itself be a Banner.
        if (((TitleBannerItemView) target).bannerListener != null) {
            final Banner banner = (Banner) eventData;
            ((TitleBannerItemView) target).bannerListener.onBannerSelected(banner);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        int reducedCode = code % (0x586c8949 ^ DispatchSeed.value());
        // Java's % keeps the sign of code, so a negative code never matches case 1. The reduced
        // value, not the raw code, is what the parent's dispatch receives.
        switch (reducedCode) {
            case 1:
                showItem((GaEventData) args[0]);
                return null;
            default:
                return super.dispatch(reducedCode, args);
        }
    }

}
