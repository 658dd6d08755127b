/*
 * Handles the result of a request started from the parent's activity. Success dismisses the
 * progress dialog and opens the issuance result screen with the activity's issuance info. Errors
 * branch on code: -1 opens CardIssueNavigator with two listeners; 4702 shows either the
 * wrong-passcode count or a limit dialog; 4703 shows a toast, opens help and resets the passcode
 * helper; any other code shows the message in a dialog. Both callbacks go through handleResult,
 * keyed by callId modulo a constant XOR MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;

import android.os.Bundle;
import android.widget.Toast;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.menu.welfarepoint.card.reissuance.signed.address.WelfarePointCardReIssueSignedUserInputAddressActivity;

public class WelfarePointIssueCallback implements ResponseCallback<Object> {
    public final WelfarePointAddressCallback parent;
    /**
     * phone and timestamp are used only to pass on to ItemClickListener15 when the error code is
     * -1.
     */
    public final String phone;
    public final long timestamp;


    public WelfarePointIssueCallback(WelfarePointAddressCallback parent, String phone, long timestamp) {
        this.parent = parent;
        this.phone = phone;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(Object result) {
        handleResult(1112323, result);
    }

    @Override
    public void onError(int code, String message, Bundle bundle) {
        this.handleResult(370049, code, message, bundle);
    }

    private Object handleResult(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                int code = (Integer) args[0];
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // The progress dialog is dismissed first on every error path, before any dialog or
                // screen is shown.
                parent.activity.dismissProgressDialog();
                if (code == -1) {
                    WelfarePointCardReIssueSignedUserInputAddressActivity activity = parent.activity;
                    OwnerClickListener2 ownerListener = new OwnerClickListener2(this);
                    String phoneValue = this.phone;
                    long timestampValue = this.timestamp;
                    ItemClickListener15 itemListener = new ItemClickListener15(this, phoneValue, timestampValue);
                    CardIssueNavigator.open(activity, ownerListener, itemListener);
                } else if (code == 4702) {
                    // The key is decoded at call time. Bundle.getInt returns 0 for a missing key,
                    // and a null bundle throws NullPointerException.
                    int failCount = bundle.getInt(ByteUtils4.decodeTextAlt("", (short) (SeedProviderT.getSeed() ^ 0xffffad78)));
                    int seed = KeyTable.getIntValue();
                    // (a | b) & (~a | ~b) is a ^ b, so key is KeyTable's value XOR a constant.
                    short key = (short) ((seed | 0x71dd) & (~seed | ~29149));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum is 2 * key, and (sum & key) + (sum | key) adds key again, so each
                        // output is value + 3 * key + index. For example, key 1 at index 2 adds 5.
                        chars[index] = codec.fromValue((sum & key) + (sum | key) + index + value);
                        index = (index & 1) + (index | 1);
                    }
                    int maxFailCount = bundle.getInt(new String(chars, 0, index));
                    String failCountText = String.valueOf(failCount);

                    // Reaching the maximum takes this branch: 5 failures out of a maximum of 5
                    // shows the limit dialog, while 4 of 5 shows the inline count. If both keys
                    // are missing, 0 >= 0 also takes this branch.
                    if (failCount >= maxFailCount) {
                        // The failure count is formatted into the title string.
                        String title = this.parent.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_title, failCountText);
                        String description = this.parent.activity.getString(ResourceIds6.string.invalid_passcode5_dialog_desc);
                        // PasscodeLimitDialogListener is given this callback so it can act on the
                        // dialog's result.
                        PaycoAlertDialog.createWithCallbacks(this.parent.activity, StringUtils2.orEmpty(title), StringUtils2.orEmpty(description),
                                false, null, null, new PasscodeLimitDialogListener(this));
                    } else {
                        this.parent.activity.passcodeHelper.showInvalidPasscode(this.parent.activity, failCount, maxFailCount);
                    }
                } else {
                    if (code == 4703) {
                        Toast.makeText(this.parent.activity, message, Toast.LENGTH_SHORT).show();
                        ActivityLauncher7.openHelp2(this.parent.activity);
                        this.parent.activity.passcodeHelper.reset();
                    } else {
                        // Any other code shows the message as the dialog's only text, with an
                        // ActionInvoker that wraps this callback.
                        PaycoAlertDialog.createWithCallbacks(this.parent.activity, message, null, false, null, null, new ActionInvoker(this));
                    }
                }
                break;
            }
            case 8493: {
                Object result = args[0];
                parent.activity.dismissProgressDialog();
                // The result screen receives the parent activity's issuance info along with the
                // two flags false and true.
                WelfarePointCardSignedUserIssuanceResultActivity.launchResultScreen(parent.activity, parent.activity.issuanceInfo, false, true);
            }
            break;
            default:
                return null;
        }
        return null;
    }


    @Override
    public Object dispatch(int callId, Object... args) {
        return handleResult(callId, args);
    }
}
