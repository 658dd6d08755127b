/*
 * Handles the two outcomes of a membership request. One path hides the progress dialog and passes
 * the raw response to PaymentDialogs.startFlow. The other hides progress, parses the body with
 * Gson and replaces the activity's membership with the matching entry from the list. onEventStart
 * and onEventEnd send different codes into one switch, and reload forces the replacement even when
 * activity.isSameMembership reports no change.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import java.util.ArrayList;

public class MembershipDetailLoader extends BaseEventHandler {

    public final MembershipDetailActivity activity;
    public final MembershipTarget membership;
    public final boolean reload;

    public MembershipDetailLoader(MembershipDetailActivity activity, MembershipTarget membershipCard, boolean reload) {
        super();

        this.activity = activity;
        this.membership = membershipCard;
        this.reload = reload;
    }

    private Object dispatchResponse(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 paycoApiResponse = (ApiResponse27) args[0];

                // Progress is hidden first on both paths, so the dialog closes whatever happens
                // next.
                ProgressDialogs.hideProgress();
                PaymentDialogs.startFlow(ByteUtils4.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ 0x7fad)), paycoApiResponse);
                return null;
            case 2:
                paycoApiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();

                // When success is false nothing more happens and the screen keeps its current
                // membership.
                if (paycoApiResponse.success) {

                    try {
                        // Gson returns null for an empty body; the NullPointerException that
                        // response.isSuccessful then throws is caught below and logged.
                        CouponListResponse2 response = (CouponListResponse2) new GsonBuilder().create().fromJson(paycoApiResponse.body, CouponListResponse2.class);

                        if (response.isSuccessful()) {

                            ArrayList<MembershipTarget> c = response.memberships;

                            if (c != null && c.size() > 0) {

                                if (this.membership != null) {

                                    // Only the first entry whose membershipCode equals the current
                                    // one is used, because the break stops the scan. A null
                                    // membershipCode on the current card throws, and the catch
                                    // logs it.
                                    for (MembershipTarget _membership : c) {

                                        if (membership.membershipCode.equals(_membership.membershipCode)) {

                                            // Example: with reload false and an entry equal to the
                                            // current membership, there is no assignment and no
                                            // registerReceivers call.
                                            if (reload || !activity.isSameMembership(activity.membership, _membership)) {

                                                activity.membership = _membership;

                                                // Runs after the assignment, so receivers are set up
                                                // against the new membership.
                                                activity.registerReceivers();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            int keySeed = KeyTable.getIntValue();
                            // (keySeed | 0x3e20) & (~keySeed | ~15904) equals keySeed XOR 0x3e20,
                            // since 15904 is 0x3e20. The short cast then keeps the low 16 bits.
                            PaymentDialogs.sendRequest(PayloadCodec.decodeStringWithKey("", (short) ((keySeed | 0x3e20) & (~keySeed | ~15904))), response);
                        }
                    } catch (Exception e) {
                        int keySeed = RandomGenerator.getSeedInt();
                        // Same pattern: the key is the low 16 bits of keySeed XOR -9072
                        // (0xffffdc90), and only the exception's message is logged, not its stack.
                        ErrorLogger.info(ApkCertLoader.decodeString("", (short) ((keySeed | 0xffffdc90) & (~keySeed | ~-9072))), e.getMessage());
                    }
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchResponse(594371, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchResponse(982532, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchResponse(code, args);
    }
}
