/*
 * Receives the result of loading point card registration info for the registration activity. On
 * failure it closes the progress dialog and shows the message in a cancelable alert. On success it
 * closes the dialog, shows or hides the Visa image, fills in the card number and guide texts,
 * gives the keypad an inflow path built at runtime, and binds the keypad to the card number, CVC
 * and password fields. Both callbacks and invokeNative reach dispatch, which picks a case from the
 * id taken modulo a runtime value.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public class PointCardRegisterCallback2 implements ResultCallback15 {

    public final PaycoPointCardUseRegisterActivity activity;

    public PointCardRegisterCallback2(PaycoPointCardUseRegisterActivity paycoPointCardUseRegisterActivity) {
        this.activity = paycoPointCardUseRegisterActivity;
    }

    // Each public entry point passes an id that selects its body here.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 6149:
                {
                    ((Integer) args[0]).intValue();
                    String message = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // In both outcomes the progress dialog is closed before any alert is shown or
                    // any view is changed.
                    ProgressDialogHelper2.dismissProgress();
                    PaycoAlertDialog.showWithCancelable(this.activity, message, true);
                    break;
                }
            case 8493:
                {
                    // onSuccess takes an Object, so the result is cast to the registration info
                    // type here.
                    PaycoPointCardUseRegistInfo info = (PaycoPointCardUseRegistInfo) (Object) args[0];
                    ProgressDialogHelper2.dismissProgress();
                    // 0 and 8 are the values of View.VISIBLE and View.GONE, so the Visa image
                    // takes no space when isVisaYn is false.
                    this.activity.visaImageView.setVisibility(info.isVisaYn() ? 0 : 8);
                    this.activity.cardFullNumberView.setText(info.cardNo);
                    this.activity.dotTextListView.setGuideTexts(info.guideTexts);
                    PaycoMultipleNumberKeypad keypad = this.activity.numberKeypad;
                    // The inflow path is decoded at runtime.
                    int seed = SeedGenerator.getCachedInt();
                    // 20321 is 0x4f61, so the key is the cached seed XOR 0x4f61.
                    short key = (short) (~20321 & seed | ~seed & 0x4f61);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // Each of the three terms equals key, so sum starts at 3 * key; with key 2
                        // that is 2 + 2 + 2 = 6.
                        int sum = (key & key) + (key | key) + key;
                        int addend = index;
                        // Adds index through carries.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Adds the character's code the same way, so each output code is 3 * key +
                        // index + value.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(sum);
                        int increment = 1;
                        // Adds one to index through carry propagation.
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    keypad.setInflowPath(new String(codes, 0, index));
                    // The card number, CVC and password fields are passed in this order as the
                    // keypad's input fields.
                    this.activity.numberKeypad.setInputFields(this.activity.cardNumberView, this.activity.cvcNumberView, this.activity.cardPasswordView);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFailure(int errorCode, String message, Bundle bundle) {
        dispatch(1182759, errorCode, message, bundle);
    }

    @Override
    public void onSuccess(Object result) {
        // Every result passes through to dispatch unchanged and is cast to the registration info
        // type there.
        dispatch(796943, result);
    }

    @Override
    public Object invokeNative(int id, Object... args) {
        return dispatch(id, args);
    }
}
