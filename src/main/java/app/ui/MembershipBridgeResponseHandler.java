/*
 * Handles responses for a membership bridge request, holding the bridge activity and the barcode
 * value. The three response methods all pass the response to one dispatcher under different
 * opcodes. In the popup case, if PaymentDialogs.shouldShowDialog returns false for the response's
 * message, sub-message and code, it starts the barcode popup with a boolean extra and the barcode
 * value, then finishes the bridge activity. Another case only finishes the activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;
import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

public class MembershipBridgeResponseHandler implements MembershipResponseCallback {
    public final MembershipBridgeActivity activity;
    public final String barcodeValue;

    public MembershipBridgeResponseHandler(MembershipBridgeActivity activity, String barcodeValue) {
        this.activity = activity;
        this.barcodeValue = barcodeValue;
    }

    private Object dispatchResponse(int opcode, Object... args) {
        // The case is chosen by the remainder of the opcode over a divisor recomputed from
        // MersenneRandom per call; matched cases break to a shared null return, unmatched ones
        // return null directly.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1471: {
                ApiResponse3 response = (ApiResponse3) args[0];
                break;
            }
            case 8373: {
                ApiResponse3 response = (ApiResponse3) args[0];
                // When shouldShowDialog returns true, nothing else happens here and the bridge
                // activity stays open.
                if (!PaymentDialogs.shouldShowDialog(activity, response.getClientMessage(), response.clientSubMessage, response.code, barcodeValue)) {
                    Intent intent = new Intent(activity, MembershipBarcodePopupActivity.class);
                    // Decode the name of the boolean extra
                    short flagKey = (short) (SeedSource.read() ^ 0xffffbd36);
                    int[] flagNameChars = new int["".length()];
                    CodePointReader flagNameReader = new CodePointReader("");
                    int flagNameLength = 0;
                    while (flagNameReader.hasNext()) {
                        int codePoint = flagNameReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int sum = flagKey;
                        int carry = flagKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The carry loop leaves sum at 2*flagKey and shift adds flagKey again,
                        // giving 3*flagKey; each character then drops by 3*flagKey plus its index,
                        // so key 2 at index 1 lowers it by 7.
                        int shift = (sum & flagKey) + (sum | flagKey);
                        flagNameChars[flagNameLength] = mapper.fromValue(value - ((shift & flagNameLength) + (shift | flagNameLength)));
                        flagNameLength = (flagNameLength & 1) + (flagNameLength | 1);
                    }
                    intent.putExtra(new String(flagNameChars, 0, flagNameLength), false);
                    int saltKey = SaltProvider.getSalt();
                    // The name of the barcode extra comes from IntMath.decode, keyed by a
                    // SaltProvider value XORed with a constant.
                    intent.putExtra(IntMath.decode("", (short) ((saltKey | 0x7ad4) & (~saltKey | ~31444))), barcodeValue);
                    // setFlags replaces any existing flags with FLAG_ACTIVITY_SINGLE_TOP
                    // (0x20000000), and 3000 is the request code for the popup.
                    activity.startActivityForResult(intent.setFlags(0x20000000), 3000);
                    activity.finish();
                }
                break;
            }
            case 8374: {
                ApiResponse3 response = (ApiResponse3) args[0];
                activity.finish();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterAllResponse(ApiResponse3<?> response) {
        dispatchResponse(1032521, response);
    }

    @Override
    public void onResponseFail(ApiResponse3<?> response) {
        dispatchResponse(954513, response);
    }

    @Override
    public void onResponseSuccess(ApiResponse3<?> response) {
        dispatchResponse(1087944, response);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchResponse(opcode, args);
    }
}
