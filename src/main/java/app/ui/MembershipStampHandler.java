/*
 * Handles the outcome of a membership stamp issue request for a MembershipDetailActivity. Start
 * and end callbacks pass fixed keys to one private switch. Remainder 1 hides the progress dialog
 * and shows a failure alert. Remainder 2 hides progress, parses the body with Gson, and either
 * offers a success dialog carrying the parsed response or falls through to the same failure alert.
 * Both paths return early once the activity is no longer active.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipStampHandler extends BaseEventHandler {
    public final MembershipDetailActivity activity;

    public MembershipStampHandler(MembershipDetailActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleEvent(int eventId, Object... args) {
        // The key passed by each public method selects its case.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                // Progress is hidden before the activity check, so the dialog is dismissed even
                // when the screen has gone away.
                ProgressDialogs.hideProgress();
                if (!ActivityUtils.isActive(activity)) {
                    return null;
                }
                MembershipDetailActivity membershipDetailActivity = this.activity;
                PaycoAlertDialog.showSimple(membershipDetailActivity, membershipDetailActivity.getString(R.string.membership_detail_stamp_issue_fail));
                return null;
            case 2:
                apiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                if (!ActivityUtils.isActive(activity)) {
                    return null;
                }
                try {
                    // Only a successful transport with a non-null body is parsed. Anything else
                    // skips to the failure alert below.
                    if (apiResponse.success && apiResponse.body != null) {
                        ApiResponse2 apiResponse2 = (ApiResponse2) new GsonBuilder().create().fromJson(apiResponse.body, ApiResponse2.class);
                        // Success needs a parsed object, a success code and a non-null result. A
                        // null parse result or any other code falls through to the failure alert.
                        if (apiResponse2 != null && apiResponse2.isSuccessCode() && apiResponse2.result != null) {
                            membershipDetailActivity = this.activity;
                            // The positive button uses confirm_coupon text and the negative button
                            // uses close. SubmitFunction is built from this handler and the parsed
                            // response. The return skips the failure alert.
                            PaycoAlertDialog.createFull(
                                    membershipDetailActivity,
                                    membershipDetailActivity.getString(R.string.membership_detail_stamp_issue_success),
                                    null,
                                    true,
                                    this.activity.getString(R.string.confirm_coupon),
                                    this.activity.getString(R.string.close),
                                    null,
                                    new SubmitFunction(this, apiResponse2),
                                    null
                            );
                            return null;
                        }
                    }
                } catch (Exception e) {
                    // Two 16-bit values are built from random seeds mixed with constants, for use
                    // in the per-character arithmetic below.
                    int seed = SecureSeed.randomInt();
                    short key = (short) (~6943 & seed | ~seed & 0x1b1f);
                    int offsetSeed = SecureSeed.randomInt();
                    short offset = (short) (~27294 & offsetSeed | ~offsetSeed & 0x6a9e);
                    // Decode the log tag.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // (a & b) + (a | b) equals a + b, so shifted is key + index. sum then adds
                        // the character code to it.
                        int shifted = (key & index) + (key | index);
                        int sum = (shifted & code) + (shifted | code);
                        int carry = offset;
                        // Adds offset to sum by repeated XOR and shifted carry, which is integer
                        // addition without the plus operator.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum);
                        index++;
                    }
                    // The tag and the exception message go to ErrorLogger. Control then continues
                    // to the failure alert below.
                    ErrorLogger.printTrace(new String(codes, 0, index), e.getMessage());
                }
                // Reached after any exception or unsuccessful response while the activity is
                // active, so the user gets a failure alert in each of those cases.
                membershipDetailActivity = this.activity;
                PaycoAlertDialog.showSimple(membershipDetailActivity, membershipDetailActivity.getString(R.string.membership_detail_stamp_issue_fail));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleEvent(715671, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(1043182, apiResponse);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }
}
