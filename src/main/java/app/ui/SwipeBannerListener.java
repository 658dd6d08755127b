/*
 * Connects a PaycoSwipeBannerView to attach and detach events. onAttach and onDetach pass fixed
 * codes to dispatchBanner, whose case is chosen by the remainder against a reducer mixed with
 * MersenneRandom.nextInt(). One case refreshes the banners and the other stops auto-sliding.
 */
package app.ui;

import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;

public class SwipeBannerListener implements ViewLifecycleCallback {
    public final PaycoSwipeBannerView view;

    public SwipeBannerListener(PaycoSwipeBannerView view) {
        this.view = view;
    }

    private Object dispatchBanner(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 411:
                // Tells the view that its banner set changed, so it redraws from the current data.
                view.notifyBannersChanged();
                return null;
            case 7069:
                // Only the auto slide stops; the banner data is left as it is.
                view.stopAutoSlide();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAttach() {
        dispatchBanner(898031);
    }

    @Override
    public void onDetach() {
        dispatchBanner(649959);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchBanner(code, params);
    }
}
