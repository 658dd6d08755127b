/*
 * Posted task that restarts the banner's auto-scroll countdown when it runs.
 */
package app.ui;

import android.os.CountDownTimer;

import com.milevo.payapp.widget.common.banner.featurebanner.RollingFeatureBannerView;

public final class RollingBannerRunnable implements Runnable {
    public final RollingFeatureBannerView bannerView;

    public RollingBannerRunnable(RollingFeatureBannerView rollingFeatureBannerView) {
        this.bannerView = rollingFeatureBannerView;
    }

    @Override
    public final void run() {
        CountDownTimer countDownTimer = this.bannerView.autoScrollTimer;
        // The timer is read when the task runs, not when it is posted; if the timer is null the
        // run does nothing.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
