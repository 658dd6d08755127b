/*
 * Runnable that, when run, collapses a horizontal floating banner view through the view class's
 * static animation helper; dispatch reaches run through a numeric selector.
 */
package app.ui;

import com.milevo.payapp.widget.common.banner.floating.PaycoHorizontalFloatingBannerView;

public class FloatingBannerRunnable implements Runnable {

    public final PaycoHorizontalFloatingBannerView view;

    public FloatingBannerRunnable(PaycoHorizontalFloatingBannerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        PaycoHorizontalFloatingBannerView.animateCollapse(view);
    }

    private Object handleRun(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Only a remainder of 9610 calls run; other selectors return null without touching the
            // view.
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return handleRun(switchingCounter, args);
    }
}
