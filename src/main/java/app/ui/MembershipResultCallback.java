/*
 * Handles two events from a membership request for MembershipDetailActivity, each carrying an
 * ApiResponse27. One branch closes the screen and starts a PaymentDialogs flow with the response.
 * The other parses a successful body with Gson into CouponListResponse2. It keeps the screen open
 * only when the returned items still contain the held coupon's membershipCode, and every other
 * outcome finishes the activity. Parse errors are logged through ErrorLogger before finishing.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class MembershipResultCallback extends BaseEventHandler {
    public final MembershipDetailActivity activity;
    public final MembershipTarget coupon;


    public MembershipResultCallback(MembershipDetailActivity activity, MembershipTarget coupon) {


        this.activity = activity;
        this.coupon = coupon;
    }


    private Object dispatchResult(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The activity is finished before the flow starts, so the flow does not run on top
                // of this screen.
                ApiResponse27 failedResponse = (ApiResponse27) args[0];
                this.activity.finish();
                short key = (short) (KeyTable.getIntValue() ^ 0x1895);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point is shifted by key+key+index, so the offset grows by one per
                    // position.
                    codePoints[index] = mapper.fromValue(key + key + index + value);
                    index++;
                }
                PaymentDialogs.startFlow(new String(codePoints, 0, index), failedResponse);


                break;
            }


            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];


                // An unsuccessful response skips parsing entirely and falls through to finish
                // below.
                if (response.success) {
                    CouponListResponse2 listResponse;
                    try {
                        // fromJson returns null for a null body. The isSuccess() call then throws,
                        // and that exception is caught and logged below.
                        listResponse = new GsonBuilder().create()
                                .fromJson(response.body, CouponListResponse2.class);


                        // When isSuccess() is false, control leaves the try and reaches the label
                        // and sendRequest steps, then finishes.
                        if (listResponse.isSuccess()) {
                            ArrayList<MembershipTarget> items = listResponse.items;


                            // A null or empty item list, or a null held coupon, skips the search
                            // and finishes the activity.
                            if (items != null && items.size() > 0 && this.coupon != null) {
                                Iterator<MembershipTarget> itemIterator = items.iterator();
                                while (itemIterator.hasNext()) {
                                    MembershipTarget item = itemIterator.next();
                                    // equals is called on the held coupon's code, so a null
                                    // membershipCode on a listed item is just a mismatch. A null
                                    // code on the held coupon throws here and takes the catch
                                    // path.
                                    if (this.coupon.membershipCode.equals(item.membershipCode)) {
                                        // The card is still listed, so the screen stays open
                                        return null;
                                    }
                                }
                            }
                            this.activity.finish();
                            return null;
                        }
                    } catch (Exception e) {
                        // Any exception during parsing or matching is logged with its message, and
                        // the screen is then closed. sendRequest is not reached in that case.
                        int seed = SeedSource.getSeed();
                        ErrorLogger.info(StringCipher.decode
                                        ("",
                                                (short) (~-4427 & seed | ~seed & ~0x114a),
                                                (short) (SeedSource.getSeed() ^ 0xfffffafd)),
                                e.getMessage());
                        this.activity.finish();
                        return null;
                    }


                    // Reached only when the body parsed but isSuccess() was false. Each code point
                    // is shifted down by (index*step)^key.
                    short key = (short) (SecureSeed.randomInt() ^ 0x143d);
                    int seed = SecureSeed.randomInt();
                    short step = (short) (~5186 & seed | ~seed & 0x1442);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        codePoints[index] = mapper.fromValue(value - ((index * step) ^ key));
                        index++;
                    }
                    String label = new String(codePoints, 0, index);
                    try {
                        PaymentDialogs.sendRequest(label, listResponse);
                    } catch (Exception e) {
                        int logSeed = SeedSource.getSeed();
                        ErrorLogger.info(StringCipher.decode
                                        ("",
                                                (short) (~-4427 & logSeed | ~logSeed & ~0x114a),
                                                (short) (SeedSource.getSeed() ^ 0xfffffafd)),
                                e.getMessage());
                    }
                }


                // Every path through this branch except the early returns ends here and closes the
                // screen.
                this.activity.finish();
                break;
            }
        }


        return null;
    }


    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchResult
                (582241, response);
    }


    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchResult
                (849102, response);
    }


    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchResult
                (code, args);
    }
}
