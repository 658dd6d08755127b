/*
 * Handles the two outcomes of a membership self-registration request for
 * MembershipSelfRegisterActivity. onEventStart and onEventEnd forward fixed codes to
 * dispatchResult, whose case depends on the remainder against 0x586c8949 XOR
 * MersenneRandom.nextInt(). One case hides progress and shows an error with no message. The other
 * parses the body with Gson. On success it stores the membership info, shows a toast and an option
 * dialog, sends a broadcast, sets the activity result and finishes; on failure it shows the
 * server's error message.
 */
package app.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipRegisterCallback extends BaseEventHandler {

    public final MembershipSelfRegisterActivity activity;

    public MembershipRegisterCallback(MembershipSelfRegisterActivity h) {
        super();
        activity = h;
    }

    private Object dispatchResult(int code, Object... params) {
        Object r;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) params[0];
                ProgressDialogs.hideProgress();
                // Passes a null message, the same call used below for unsuccessful responses and
                // exceptions.
                MembershipSelfRegisterActivity.showError(activity, null);
                r = null;
                break;
            }

            case 2: {
                ApiResponse27 response2 = (ApiResponse27) params[0];
                ProgressDialogs.hideProgress();
                try {
                    // When success is false nothing in the try runs, and control drops to the
                    // showError call after the catch.
                    if (response2.success) {
                        GsonBuilder builder = new GsonBuilder();
                        Gson g = builder.create();
                        // Invalid JSON throws here and is caught below. A null result from Gson
                        // would throw NullPointerException at isSuccess, which the same catch
                        // handles.
                        RegisterResponse registerResponse = g.fromJson(response2.body, RegisterResponse.class);
                        if (registerResponse.isSuccess()) {
                            // The info must be stored on the activity first, because memberSeq is
                            // read back from activity.membershipInfo on the next lines.
                            activity.membershipInfo = registerResponse.membershipInfo;
                            CustomToast.showResource(activity, ResourceIds.string.membership_register_complete);

                            String memberSeq = activity.membershipInfo.memberSeq;
                            int seed = MersenneRandom.nextInt();
                            String optionText = ByteUtils.decodeWithKey("",
                                    (short) (seed ^ 0xfffff8fb), (short) (MersenneRandom.nextInt() ^ 0xffff80ab));
                            // The handler wraps this callback, so results from the option dialog
                            // can reach this activity through it.
                            MembershipDetailResultHandler resultHandler = new MembershipDetailResultHandler(this);
                            ActivityLauncher.showOptionDialog(activity, memberSeq, optionText, resultHandler);

                            // decode the texts passed along with the membership number
                            short key1 = (short) (RegisterBank.computeIntHash() ^ 0x561);
                            int[] chars1 = new int["".length()];
                            StringCursor cursor1 = new StringCursor("");
                            int k1 = 0;
                            while (cursor1.hasNext()) {
                                int ptr = cursor1.nextChar();
                                ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                                // Each character is the measured value minus (key1 XOR index).
                                chars1[k1] = cs.transform(cs.measure(ptr) - (key1 ^ k1));
                                k1++;
                            }
                            String firstText = new String(chars1, 0, k1);

                            short offset = (short) (MersenneRandom.nextInt() ^ 0xffff8fe7);
                            short bias = (short) (MersenneRandom.nextInt() ^ 0xffff9a74);
                            int[] chars2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int k2 = 0;
                            while (cursor2.hasNext()) {
                                int ptr = cursor2.nextChar();
                                ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                                // Each character is the measured value shifted up by offset, index
                                // and bias.
                                chars2[k2] = cs.transform(offset + k2 + cs.measure(ptr) + bias);
                                k2++;
                            }
                            String secondText = new String(chars2, 0, k2);

                            // The membership number is read from the activity's edit text at this
                            // moment, not from the server response.
                            String membershipNo = activity.membershipNoEdit.getText().toString();
                            BroadcastHelper.sendWithTwoExtras(activity, firstText, secondText, membershipNo);

                            Intent intent = new Intent();
                            short key3 = (short) (SeedProvider.get() ^ 0x3542);
                            int[] chars3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int k3 = 0;
                            while (cursor3.hasNext()) {
                                int ptr = cursor3.nextChar();
                                ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                                int measured = cs.measure(ptr);
                                short tableKey = ShortTable.values[k3 % ShortTable.values.length];
                                // The key repeats through ShortTable by index modulo the table
                                // length, mixed with key3 plus the index.
                                chars3[k3] = cs.transform(measured - ((key3 + k3) ^ tableKey));
                                k3++;
                            }
                            String key = new String(chars3, 0, k3);

                            String value = registerResponse.membershipInfo.memberSeq;
                            // -1 equals Activity.RESULT_OK; the intent carries the response's
                            // memberSeq under the key built above.
                            activity.setResult(-1, intent.putExtra(key, value));
                            // The finish animation is turned off before finishAndClose runs.
                            activity.setNeedAnimationForFinish(false);
                            MembershipSelfRegisterActivity.finishAndClose(activity);
                            r = null;
                            // This break leaves the switch from inside the try, skipping the
                            // generic showError that follows the catch.
                            break;
                        } else {
                            String errorMessage = registerResponse.errorMessage;
                            // The server's own errorMessage is shown, and the break below likewise
                            // skips the generic error.
                            MembershipSelfRegisterActivity.showError(activity, errorMessage);
                            r = null;
                            break;
                        }
                    }
                } catch (Exception e) {
                    short logKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffd03b);
                    short logBias = (short) (RandomGenerator.getSeedInt() ^ 0xffffb451);
                    int[] logChars = new int["".length()];
                    StringCursor logCursor = new StringCursor("");
                    int logIndex = 0;
                    while (logCursor.hasNext()) {
                        int ptr = logCursor.nextChar();
                        ShiftStrategy cs = ShiftStrategy.forCode(ptr);
                        logChars[logIndex] = cs.transform(logKey + logIndex + cs.measure(ptr) - logBias);
                        logIndex++;
                    }
                    // Only the exception message is logged; execution then continues to the
                    // generic error below.
                    ErrorLogger.info(new String(logChars, 0, logIndex), e.getMessage());
                }
                // Reached after a response with success false or after an exception, and in both
                // cases shows an error with no message.
                MembershipSelfRegisterActivity.showError(activity, null);
                r = null;
                break;
            }

            default:
                r = null;
        }
        return r;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchResult(752061, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchResult(327512, response);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchResult(code, params);
    }
}
