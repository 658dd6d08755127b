/*
 * Handles a click on the online coupon check screen by comparing the activity's couponType with a
 * decoded type string. On a match with coupon info loaded, the coupon number is posted as a
 * one-entry form to the online bill issue URL, and BillIssueCallback receives the answer. On a
 * mismatch the activity's finishCheck ends the check. onClick and invoke both reach dispatch,
 * which picks its branch from the selector's remainder under a modulus drawn from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.online.coupon.OnlineCouponCheckActivity;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public final class CouponCheckClickListener implements View.OnClickListener {
    public final OnlineCouponCheckActivity activity;

    public CouponCheckClickListener(final OnlineCouponCheckActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View p1 = (View) args[0];
                // Decodes the coupon type that requires a bill issue
                short c = (short) (MersenneRandom.nextInt() ^ 0xffff8313);
                int[] typeChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int typeLength = 0;
                // Each character is mapped to its CharCodec value, lowered by the key XOR its
                // index, and mapped back. The key comes from MersenneRandom.nextInt(), so the
                // result follows the generator's state.
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    typeChars[typeLength] = codec.fromValue(codec.toValue(ch) - (c ^ typeLength));
                    typeLength++;
                }
                // equals is called on the decoded string, so a null couponType counts as a
                // mismatch rather than throwing.
                if (new String(typeChars, 0, typeLength).equals(activity.couponType)) {
                    // A matching type with no couponInfo sends nothing and leaves the activity
                    // open.
                    if (activity.couponInfo != null) {
                        RequestParams3 params = new RequestParams3();
                        String couponNo = activity.couponInfo.couponNo;
                        BillIssueCallback callback = new BillIssueCallback(activity);
                        final Map<String, String> map = new HashMap<String, String>();
                        short c3 = (short) (KeyTable.getIntValue() ^ 0x49a4);
                        int intValue = KeyTable.getIntValue();
                        int mask = 0x39f;
                        // The mask expression equals intValue XOR 0x39f; for example, 0x3ff gives
                        // 0x060. Together with c3 it keys StringDecoder for the form field name.
                        short c2 = (short) (intValue & ~mask | ~intValue & mask);
                        map.put(StringDecoder.decode("", c3, c2), couponNo);
                        params.sendRequest(activity, RequestMethod.POST, ApiUrls.PAYCO_COUPON_URL.ONLINE_BILL_ISSUE.getURL(), map, "", callback);
                    }
                } else {
                    OnlineCouponCheckActivity.finishCheck(activity);
                }
                return null;
            }
        }
        // Unmatched remainders do nothing and return null.
        return null;
    }

    @Override
    public final void onClick(View v) {
        Object result = dispatch(396032, new Object[]{v,});
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
