/*
 * Drives a RollingFeatureBannerView from a CountDownTimer. onTick and onFinish each pass a fixed
 * code to handleTimerEvent, and onTick also passes the tick time. That method picks a case from
 * the code modulo a value built by XORing a constant with MersenneRandom.nextInt(). One case
 * clears the banner's autoScrollTimer field and another re-runs setUpAdapter on the banner.
 */
package app.ui;

import android.os.CountDownTimer;

import com.milevo.payapp.widget.common.banner.featurebanner.RollingFeatureBannerView;

public class BannerRollingTimer extends CountDownTimer {
    public final RollingFeatureBannerView banner;
    public BannerRollingTimer(RollingFeatureBannerView banner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.banner = banner;
    }
    private Object handleTimerEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                banner.autoScrollTimer = null;
                return null;
            case 3: {
                long millis = ((Long) args[0]).longValue();
                // The adapter is rebuilt only while the banner is not detached, so a tick that
                // arrives after detachment changes nothing.
                if (!banner.detached) {
                    RollingFeatureBannerView.setUpAdapter(banner);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFinish() {
        handleTimerEvent(12132);
    }

    @Override
    public void onTick(long millis) {
        handleTimerEvent(351773, Long.valueOf(millis));
    }

    public Object dispatch(int code, Object... args) {
        return handleTimerEvent(code, args);
    }
}
