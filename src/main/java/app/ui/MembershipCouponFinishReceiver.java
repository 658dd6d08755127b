/*
 * Finishes the membership coupon list activity it was built with when a broadcast carries a
 * matching string extra. onReceive forwards to dispatchReceive with a fixed id. In the branch that
 * handles it, both the extra's key and the expected value are rebuilt from embedded literals by
 * key-derived arithmetic, and the activity is finished only when they match.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.coupon.membership.MembershipCouponListActivity;

public class MembershipCouponFinishReceiver extends BroadcastReceiver {
    public final MembershipCouponListActivity activity;

    public MembershipCouponFinishReceiver(MembershipCouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceive(606502, context, intent);
    }

    public Object dispatch(int actionId, Object... arguments) {
        return dispatchReceive(actionId, arguments);
    }

    private Object dispatchReceive(int actionId, Object... arguments) {
        switch (actionId % (0x586c8949 ^ DispatchKey.get())) {
            case 2: {
                Context context = (Context) arguments[0];
                Intent intent = (Intent) arguments[1];
                int key = PadKey.get();
                // Equals key XOR 0x7ae9 cut to 16 bits, since 31465 is 0x7ae9.
                short offset = (short) (~31465 & key | ~key & 0x7ae9);
                // decode the extra's key
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // (offset & offset) + (offset | offset) is 2 * offset, and the carry loop adds
                    // offset again, so offset 4 gives 12.
                    int doubled = (offset & offset) + (offset | offset);
                    int addend = offset;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    codes[index] = mapper.fromCode(code - (doubled + index));
                    int increment = 1;
                    // This is a carry-propagating add of 1, so index ends as the count of
                    // characters written.
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String action = intent.getStringExtra(new String(codes, 0, index));
                int shiftKey = ShiftKey.get();
                // Calling equals on the decoded literal means a missing extra, which yields null,
                // compares false instead of throwing.
                if (IndexDecoder.decode("", (short) (~-5811 & shiftKey | ~shiftKey & ~0x16b2)).equals(action)) {
                    this.activity.finish();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
