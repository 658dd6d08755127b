/*
 * TimeInterpolator for a quintic ease-in-out curve. getInterpolation boxes the input, sends it
 * through dispatch and unboxes the Float that comes back; the activity it holds plays no part in
 * the math.
 */
package app.ui;

import android.animation.TimeInterpolator;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipEventListActivity;

public class EaseInOutQuintInterpolator implements TimeInterpolator {

    public final MembershipEventListActivity activity;

    public EaseInOutQuintInterpolator(MembershipEventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        return (Float) dispatch(610805, input);
    }

    public Object dispatch(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4305: {
                float input = (Float) params[0];
                float v = input * 2.0F;
                if (input < 0.5F) {
                    // First half is 0.5·(2t)^5, so t = 0.25 gives 0.5·0.5^5 = 0.015625.
                    return 0.5F * v * v * v * v * v;
                } else {
                    // Second half mirrors the first with v2 = 2t − 2. For example, t = 0.75 gives
                    // v2 = −0.5 and 0.5·(−0.03125) + 1 = 0.984375, and t = 1 gives exactly 1.
                    float v2 = (input - 0.5F) * 2.0F - 1.0F;
                    return 0.5F * v2 * v2 * v2 * v2 * v2 + 1.0F;
                }
            }
            default:
                return null;
        }
    }
}
