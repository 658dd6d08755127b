/*
 * Kotlin Function0 whose invoke shows a message on the presenter's MembershipDetailActivity.
 * invoke forwards a fixed action code to handle. In the matching case, the message text is rebuilt
 * one code point at a time from a seed and passed to ActivityMessages.show. Any other case returns
 * null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import kotlin.jvm.functions.Function0;

public final class MembershipDetailDataCallback implements Function0 {
    public final MembershipDetailPresenter holder;

    public MembershipDetailDataCallback(MembershipDetailPresenter holder) {
        this.holder = holder;
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                MembershipDetailActivity activity = this.holder.activity;
                // decode the message text
                int seedKey = MaskSeed.value();
                // (a|b)&(~a|~b) is a XOR b, so seed is seedKey XOR 0xffff946b, cut to its low 16
                // bits.
                short seed = (short) ((seedKey | 0xffff946b) & (~seedKey | ~-27541));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.toCode(codePoint);
                    // doubled is 2*seed, and (x&y)+(x|y) equals x+y, so tripled is 3*seed and sum
                    // is 3*seed plus the position.
                    int doubled = seed + seed;
                    int tripled = (doubled & seed) + (doubled | seed);
                    int sum = (tripled & index) + (tripled | index);
                    // Adds code to sum using XOR for the carry-free part and AND shifted left for
                    // the carry. For example, 5+3 steps through (5,3), (6,2), (4,4), (0,8), (8,0)
                    // and ends at 8.
                    while (code != 0) {
                        int next = sum ^ code;
                        code = (sum & code) << 1;
                        sum = next;
                    }
                    codes[index] = transform.fromCode(sum);
                    index++;
                }
                ActivityMessages.show(activity, new String(codes, 0, index));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) handle(576772);
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
