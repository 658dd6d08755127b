/*
 * Handles the result of a self membership registration for MembershipSelfRegisterActivity, and
 * each branch first hides the progress dialog. If the response succeeds and its JSON body parses
 * to a successful PaymentResponse, it broadcasts the entered membership number under two rebuilt
 * extra keys. It then finishes the activity. A failed PaymentResponse shows its clientMessage. A
 * non-success response, a parse exception or a broadcast exception ends in the generic error, and
 * exceptions are logged first.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipRegisterCallback extends BaseEventHandler {
    public final MembershipSelfRegisterActivity activity;

    public MembershipRegisterCallback(MembershipSelfRegisterActivity activity2) {
        this.activity = activity2;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // This branch uses no response data: it shows the generic error with a null
                // message.
                ProgressDialogs.hideProgress();
                MembershipSelfRegisterActivity.showError(this.activity, null);
                break;
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    // These two flags carry the parse outcome to the shared tail below, so every
                    // failure path reaches one log call and one error display.
                    Exception error = null;
                    boolean registered = false;
                    try {
                        // When success is false, nothing is parsed. registered stays false and
                        // error stays null, so only the generic error below runs.
                        if (response.success) {
                            PaymentResponse apiResponse = new GsonBuilder().create().fromJson(response.body, PaymentResponse.class);
                            if (!apiResponse.isSuccess()) {
                                MembershipSelfRegisterActivity.showError(this.activity, apiResponse.clientMessage);
                                // break leaves the switch, so only the server's message is shown
                                // and the generic error is skipped.
                                break;
                            }
                            registered = true;
                        }
                    } catch (Exception e) {
                        error = e;
                    }
                    if (registered) {
                        // rebuild the obfuscated first extra
                        short shift = (short) (KeySaltProvider.get() ^ 0xffffefa3);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is reduced by shift + index, using (a & b) + (a | b) = a +
                            // b; the carry loop then adds one to index. For example, shift 3,
                            // index 2 and code 80 give 75.
                            codes[index] = codec.fromCode(codec.toCode(ch) - ((shift & index) + (shift | index)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String firstKey = new String(codes, 0, index);
                        String secondKey = TextDecoder.decode("", (short) (KeySeedProvider.get() ^ 0xffffdab7));
                        try {
                            BroadcastHelper.sendWithTwoExtras(this.activity, firstKey, secondKey, this.activity.membershipNoEdit.getText().toString());
                            // The flag is set before finishActivity runs, so the finish already
                            // sees it.
                            this.activity.setNeedAnimationForFinish(false);
                            MembershipSelfRegisterActivity.finishActivity(this.activity);
                            // On success, break skips the logging and the error display.
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    if (error != null) {
                        // rebuild the obfuscated log tag
                        short base = (short) (KeySaltProvider.get() ^ 0xffffb6ec);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The carry loop makes doubled equal to 2 * base, and each code is
                            // raised by 2 * base + index. For example, base 5, index 1 and code 65
                            // give 76.
                            int doubled = base;
                            int carry = base;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            codes[index] = codec.fromCode((doubled & index) + (doubled | index) + code);
                            // (i & 1) + (i | 1) is i + 1.
                            index = (index & 1) + (index | 1);
                        }
                        // Only the exception message is logged, not the exception itself.
                        ErrorLogger.info(new String(codes, 0, index), error.getMessage());
                    }
                    // Reached after a non-success response, a parse exception or a broadcast
                    // exception.
                    MembershipSelfRegisterActivity.showError(this.activity, null);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(570111, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(1018922, response);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
