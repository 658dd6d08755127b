/*
 * Handles the start and end events of a membership self-registration API call for its activity.
 * One case hides the progress indicator and shows a network protocol error. The other case hides
 * progress and parses the response body with Gson. On a non-success code it shows the server
 * message; on success it sends a broadcast, sets RESULT_OK and finishes the activity. Exceptions
 * thrown while parsing or during the success steps are logged with the activity's class name and
 * are not propagated.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipSelfRegisterCallback extends ApiEventCallback {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipSelfRegisterCallback(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity) {
        this.activity = membershipSelfRegisterRenewalActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    ProgressDialogs.hideProgress();
                    MembershipSelfRegisterRenewalActivity activity = this.activity;
                    PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.network_protocol_error));
                    break;
                }
            case 2:
                {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    ProgressDialogs.hideProgress();
                    // e is assigned only on the two paths that reach the logging line below, so it
                    // is never read before it is set.
                    Exception e;
                    failure: {
                        MembershipSelfRegisterRenewalActivity activity;
                        try {
                            // A plain break here leaves the whole switch, not the failure block,
                            // so an unsuccessful response ends without a dialog or a log entry.
                            if (!apiResponse27.success) {
                                break;
                            }
                            PaycoAuthResponse2 paycoAuthResponse2 = new GsonBuilder().create().fromJson(apiResponse27.body, PaycoAuthResponse2.class);
                            if (!paycoAuthResponse2.isSuccessCode()) {
                                PaycoAlertDialog.showSimple(this.activity, paycoAuthResponse2.getClientMessage());
                                break;
                            }
                            activity = this.activity;
                        } catch (Exception e1) {
                            e = e1;
                            // break failure skips the decoding and success steps and lands on the
                            // logging statement after the block.
                            break failure;
                        }
                        // XOR with 0xffff8339 followed by the cast to short keeps the low 16 bits
                        // as the decode key.
                        short key = (short) (SeedProviderT.getSeed() ^ 0xffff8339);
                        // decode the broadcast action
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short mask = DecodeKeys.table[index % DecodeKeys.table.length];
                            // doubled is 2 * key, and (a & b) + (a | b) equals a + b, so offset is
                            // 2 * key + index. For example, key 3 and index 1 give (6 & 1) + (6 |
                            // 1) = 0 + 7 = 7.
                            int doubled = key + key;
                            int offset = (doubled & index) + (doubled | index);
                            int mixed = ~offset & mask | ~mask & offset;
                            // mixed is the offset XOR the table entry, and the same identity adds
                            // it to the code point's code.
                            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                            // This carry loop adds 1 to index without using +, which moves on to
                            // the next slot.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String action = new String(codes, 0, index);
                        try {
                            // If sendAction throws, the result is not set and the activity stays
                            // open; the exception goes to the log.
                            BroadcastHelper.sendAction(activity, action);
                            this.activity.setNeedAnimationForFinish(false);
                            this.activity.setResult(-1);
                            this.activity.finish();
                            // This break leaves the switch directly, so a successful run skips the
                            // logging line.
                            break;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    // This line is reached only through break failure, after a parse or broadcast
                    // exception.
                    ErrorLogger.info(this.activity.className, e.getMessage());
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ApiEventCallback
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override // app.ui.ApiEventCallback
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handle(655022, apiResponse27);
    }

    @Override // app.ui.ApiEventCallback
    public void onEventStart(ApiResponse27 apiResponse27) {
        handle(1140221, apiResponse27);
    }
}
