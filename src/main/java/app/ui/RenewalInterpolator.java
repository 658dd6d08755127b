/*
 * TimeInterpolator whose curve comes from MembershipDetailRenewalActivity.interpolate. Every call
 * routes through an int-selected handler that dispatch also reaches.
 */
package app.ui;

import android.animation.TimeInterpolator;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public final class RenewalInterpolator implements TimeInterpolator {

    private Object interpolate(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4305:
                return MembershipDetailRenewalActivity.interpolate((Float) args[0]);
        }
        return null;
    }

    @Override
    public final float getInterpolation(float input) {
        // The input float is boxed for the varargs call, and the returned Float is unboxed back to
        // a primitive.
        return (Float) interpolate(841275, input);
    }

    public Object dispatch(int event, Object... args) {
        return interpolate(event, args);
    }
}
