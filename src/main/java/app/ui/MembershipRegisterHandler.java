/*
 * Handles the server reply to a membership registration request made from the activity.
 * onEventStart and onEventEnd each call one private switch with an opcode. One case hides progress
 * and shows a network protocol error dialog. The other hides progress and parses the JSON body
 * with Gson. On success it shows a completion toast and an option dialog for the membership code,
 * broadcasts an action, posts an event on the default EventBus, and finishes the activity without
 * animation. On a parsed non-success it shows the server message. Exceptions are only logged.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

import org.greenrobot.eventbus.EventBus;

public class MembershipRegisterHandler extends BaseEventHandler {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRegisterHandler(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity) {
        this.activity = membershipSelfRegisterRenewalActivity;
    }

    private Object handleRegisterResult(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // The response is not read in this branch; progress is dismissed first, then a
                    // fixed protocol-error message is shown.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    PaycoAlertDialog.showSimple(this.activity, this.activity.getString(ResourceIds6.string.network_protocol_error));
                    return null;
                }
            case 2:
                {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    try {
                        // If the transport-level success flag is false, nothing happens beyond
                        // hiding progress, and null is returned.
                        if (response2.success) {
                            // A fresh Gson instance parses the raw body. Malformed JSON, or a null
                            // result, ends up in the catch below.
                            RegisterResponse response3 = new GsonBuilder().create().fromJson(response2.body, RegisterResponse.class);
                            if (response3.isSuccess()) {
                                MembershipTarget target = response3.target;
                                CustomToast.showResource(this.activity, ResourceIds6.string.membership_register_complete);
                                // The listener receives both this handler and the target, so the
                                // dialog's outcome can act on that membership.
                                ActivityLauncher7.showOptionDialog(this.activity, target.membershipCode, CertificateUtil.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0xffff8ef8)), new MembershipDetailResultListener(this, target));
                                // Builds the broadcast action text. Each code point is measured by
                                // its ShiftStrategy, the index i is added to offset, shift is then
                                // added by the carry loop, and the strategy transforms the total.
                                // Example: offset 3, i 2, measured 10, shift 5 gives 5, then 15,
                                // then 20 before transform.
                                short offset = (short) (SecureSeed.randomInt() ^ 0x2542);
                                int seed = SecureSeed.randomInt();
                                // (~a & b) | (~b & a) is a XOR b, so shift is seed XOR 0x6011.
                                short shift = (short) (~24593 & seed | ~seed & 0x6011);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int i = 0;
                                while (iterator.hasNext()) {
                                    int next = iterator.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    // (a & b) + (a | b) always equals a + b.
                                    int indexed = (offset & i) + (offset | i);
                                    int sum = (indexed & measured) + (indexed | measured);
                                    int carry = shift;
                                    // Adds carry to sum using XOR and a shifted AND; the loop
                                    // stops once no carry bits remain.
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[i] = strategy.transform(sum);
                                    i++;
                                }
                                BroadcastHelper.sendAction(this.activity, new String(codes, 0, i));
                                // The event is posted before finish so subscribers learn of the
                                // completed registration while the activity still exists.
                                EventBus.getDefault().post(new ConstantsHolder17());
                                this.activity.setNeedAnimationForFinish(false);
                                this.activity.finish();
                            } else {
                                PaycoAlertDialog.showSimple(this.activity, response3.message);
                            }
                        }
                        return null;
                    } catch (Exception e) {
                        // Any exception, including a JSON parse failure, becomes only an info log
                        // tagged with the activity's className; no dialog is shown on this path.
                        ErrorLogger.info(this.activity.className, e.getMessage());
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleRegisterResult(970401, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleRegisterResult(157692, response);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleRegisterResult(opcode, args);
    }
}
