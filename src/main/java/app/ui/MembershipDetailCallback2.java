/*
 * Handles a membership list reply for the self-detail screen. onEventStart closes the screen and
 * logs the failed call under a decoded tag. onEventEnd parses a successful body into
 * CouponListResponse2 and looks for the item whose membershipCode matches selectedItem. A match
 * becomes the activity's detail, the panel is reset, and the method returns early. Every other
 * path ends in finish(). An unsuccessful result is logged, and a parse exception is reported
 * through PaymentDialogs.sendRequest.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class MembershipDetailCallback2 extends BaseEventHandler {
    public final MembershipSelfDetailActivity activity;
    /**
     * Its membershipCode is the key used to pick the refreshed item from the reply.
     */
    public final MembershipTarget selectedItem;

    public MembershipDetailCallback2(MembershipSelfDetailActivity activity, MembershipTarget selectedItem) {
        this.activity = activity;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        this.activity.finish();
        int keyBase = StringKeyMask.get();
        // XOR of the mask with 0x4bb0 (19376), kept to 16 bits; step is likewise the mask XOR
        // 0x6979 (27001).
        short key = (short) ((keyBase | 0x4bb0) & (~keyBase | ~19376));
        int stepBase = StringKeyMask.get();
        short step = (short) (~27001 & stepBase | ~stepBase & 0x6979);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            // The carry loop adds key, so sum is index × step + key; for index 2, step 3 and key 1
            // it is 7.
            int sum = length * step;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The expression is sum XOR tableValue; with sum 7 and a table value of 4 the
            // character is lowered by 3.
            codes[length] = codec.encode(decoded - (~sum & tableValue | ~tableValue & sum));
            int increment = 1;
            // Carry-propagating addition of 1 to length.
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        ResponseLogger.logFailedCall(new String(codes, 0, length), response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        if (response.success) {
            try {
                CouponListResponse2 result = new GsonBuilder().create().fromJson(response.body, CouponListResponse2.class);
                if (result.isSuccess()) {
                    ArrayList<MembershipTarget> items = result.items;
                    // A null or empty list, or no selected item, skips the search and falls
                    // through to finish().
                    if (items != null && items.size() > 0 && this.selectedItem != null) {
                        Iterator<MembershipTarget> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            MembershipTarget item = iterator.next();
                            if (this.selectedItem.membershipCode.equals(item.membershipCode)) {
                                this.activity.detail = item;
                                MembershipSelfDetailActivity.resetPanel(this.activity);
                                // the screen stays open once the selected card is found
                                return;
                            }
                        }
                    }
                } else {
                    int keyBase = StringKeyOffset.get();
                    String tag = PairStringDecoder.decode("",
                            (short) ((keyBase | 0x3502) & (~keyBase | ~13570)), (short) (StringKeyOffset.get() ^ 0x2457));
                    ResponseLogger.logFailedResult(tag, result);
                }
            } catch (Exception e) {
                int keyBase = StringKeySalt.get();
                // The mask 0xffffcdbf is -12865, so this is the key XOR that value, cut to 16
                // bits.
                short key = (short) ((keyBase | 0xffffcdbf) & (~keyBase | ~-12865));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character is lowered by key XOR its index; the next line adds 1 to
                    // length.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                    length = (length & 1) + (length | 1);
                }
                PaymentDialogs.sendRequest(new String(codes, 0, length), e.getMessage());
            }
        }

        // Reached whenever no matching item was found, including an unsuccessful response or a
        // caught exception.
        this.activity.finish();
    }
}
