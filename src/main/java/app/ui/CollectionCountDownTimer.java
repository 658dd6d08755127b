/*
 * Counts down over the given duration. On each tick it pushes the formatted remaining time into
 * the coupon collection; when time runs out it resets the text to the collection's default and
 * asks the collection to cancel its countdown.
 */
package app.ui;

import android.os.CountDownTimer;

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionTimeLimit;

public class CollectionCountDownTimer extends CountDownTimer {

    public final CouponCollectionTimeLimit collection;

    public CollectionCountDownTimer(CouponCollectionTimeLimit collection, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.collection = collection;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Runs at the interval passed to the constructor; StringUtils2.formatTime turns the
        // remaining milliseconds into display text.
        collection.setRemainedTime(StringUtils2.formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // The display is reset first, then the collection is told to cancel.
        collection.setRemainedTime(CouponCollectionTimeLimit.DEFAULT_REMAINED_TIME);
        collection.cancelCountDown();
    }
}
