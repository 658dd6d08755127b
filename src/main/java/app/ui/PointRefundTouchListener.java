/*
 * A touch listener for the point refund payment detail screen that passes each touch to a
 * GestureDetectorCompat. The detector is built with the activity as context and a
 * RefundGestureListener that receives this instance. onTouch routes through the selector switch
 * and unboxes the result to a boolean.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.view.GestureDetectorCompat;

import com.milevo.payapp.menu.payment.detail.PaymentDetailForPointRefundActivity;

public class PointRefundTouchListener implements View.OnTouchListener {
    public final PaymentDetailForPointRefundActivity activity;
    public GestureDetectorCompat gestureDetector;
    public final int flingThreshold = 3000;
    public final ScrollView scrollView;

    public PointRefundTouchListener(PaymentDetailForPointRefundActivity paymentDetailForPointRefundActivity, ScrollView scrollView) {
        this.activity = paymentDetailForPointRefundActivity;
        this.scrollView = scrollView;
        // The detector exists before any touch arrives, so handleTouch never sees it null.
        this.gestureDetector = new GestureDetectorCompat(paymentDetailForPointRefundActivity, new RefundGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The result is unboxed, so a null from the default case would throw NullPointerException
        // here.
        return (Boolean) handleTouch(542237, v, event);
    }

    private Object handleTouch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517: {
                View touched = (View) objArr[0];
                MotionEvent event = (MotionEvent) objArr[1];
                // The return value is the detector's verdict on whether it used the event.
                return this.gestureDetector.onTouchEvent(event);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTouch(i, objArr);
    }
}
