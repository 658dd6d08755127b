/*
 * Handles the reply to a member certification check. onEventStart and onEventEnd both forward the
 * response to handle, which picks a branch from the id's remainder against a PcgRandom-mixed
 * divisor. One branch hides the progress dialog and shows a network error. The other also hides
 * progress, parses the body with Gson into BaseResponse and routes by its code to the listener, a
 * phone certification activity or an alert dialog. A parse failure is logged and shown as an
 * unknown error.
 */
package app.ui;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity;

public class GiftResponseHandler extends BaseEventHandler {
    public final MemberCertiCheck requestor;
    public final MemberCertiListener callback;
    public final Activity activity;
    /**
     * Passed to NeedToPhoneCertiInfoActivity.startForResult, so the calling activity can match the
     * result it later receives.
     */
    public final int requestCode;

    public GiftResponseHandler(MemberCertiCheck requestor, MemberCertiListener callback, Activity activity, int requestCode) {
        this.requestor = requestor;
        this.callback = callback;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(836971, response);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The progress dialog is closed first so it does not stay on screen under the
                // alert.
                ProgressDialogs.hideProgress();
                Activity activity = this.activity;
                PaycoAlertDialog.showSimple(activity, activity.getString(ResourceIds6.string.common_error_network));
                return null;
            }
            case 2: {
                ApiResponse27 response2 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                try {
                    // Any exception while parsing the body or reading the parsed result lands in
                    // the catch below, which logs it and shows a generic error.
                    BaseResponse baseResponse = new GsonBuilder().create().fromJson(response2.body, BaseResponse.class);
                    // Code 0 is success. 1001 passes the server message to notRegisterAccount.
                    // 777001 opens phone certification with the auth message and URL. 4501 shows a
                    // dialog carrying AccountNotValidDeletedAction. Any other code shows the
                    // server message in a plain dialog.
                    if (baseResponse.code == 0) {
                        this.callback.onSuccess();
                    } else if (baseResponse.code == 1001) {
                        this.callback.notRegisterAccount(baseResponse.message);
                    } else if (baseResponse.code == 777001) {
                        NeedToPhoneCertiInfoActivity.startForResult(this.activity, baseResponse.paycoAuthMessage, baseResponse.paycoAuthUrl, this.requestCode);
                    } else if (baseResponse.code == 4501) {
                        Activity activity3 = this.activity;
                        String message = baseResponse.message;
                        MemberCertiListener callback = this.callback;
                        // AccountNotValidDeletedAction holds both the listener and the parsed
                        // response, so the dialog's action can use either.
                        PaycoAlertDialog.createWithCallbacks(activity3, message, null, true, null, null, new AccountNotValidDeletedAction(callback, baseResponse));
                    } else {
                        PaycoAlertDialog.showWithCancelFlags(this.activity, baseResponse.message, null, true, false);
                    }
                } catch (Exception e2) {
                    // A 16-bit key is mixed from a MaskSource value; the loop below shifts each
                    // code point by key plus its index.
                    short key = (short) (MaskSource.getInt() ^ 0xffff9eb8);
                    // rebuild the text from its encoded code points
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromOffset((sum & offset) + (sum | offset));
                        // (index & 1) + (index | 1) equals index + 1, so this steps to the next
                        // slot.
                        index = (index & 1) + (index | 1);
                    }
                    Logger2.error(new String(codes, 0, index), "", e2);
                    Activity activity = this.activity;
                    // The fallback text comes from the common unknown-error string resource and is
                    // shown after the error is logged.
                    String errorMessage = activity.getString(ResourceIds6.string.common_error_unknown);
                    PaycoAlertDialog.Companion.showSimple(activity, errorMessage);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(994662, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
