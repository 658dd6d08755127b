/*
 * Payment-view callback used by ReceiveMoneyActionHandler for one received send-money row. onShow,
 * onHide, showMessage and showError pass fixed keys to handleSendMoneyAction, which picks a branch
 * from the key modulo a runtime value. One branch opens a location dialog whose confirm action is
 * a ReceiveRowTransferAction for the same host, activity and row. Another clears the view and
 * opens a web view for a result, with request code 11000 and a location-terms toast. The other two
 * clear the view state and show the given text.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;

public class SendMoneyReceiveActionHandler implements PaymentViewCallback {
    public final ReceiveMoneyActionHandler host;
    public final Activity activity;
    public final ReceiveRow row;

    public SendMoneyReceiveActionHandler(ReceiveMoneyActionHandler host, Activity activity, ReceiveRow row) {
        this.host = host;
        this.activity = activity;
        this.row = row;
    }

    private Object handleSendMoneyAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 570: {
                ReceiveMoneyActionHandler handler = this.host;
                Activity nonNullActivity = this.activity;
                ReceiveRow receiveRow = this.row;
                // The dialog receives the activity, a text built from two salts, and the transfer
                // action to run for this row.
                LocationHeaderHelper helper = new LocationHeaderHelper();
                ReceiveRowTransferAction transferAction = new ReceiveRowTransferAction(handler, nonNullActivity, receiveRow);
                int salt1 = SaltSource.get();
                int salt2 = SaltSource.get();
                helper.showLocationDialog(nonNullActivity,
                        StringDecoder2.decodeWithKeyB("",
                                (short) (~31245 & salt1 | ~salt1 & 0x7a0d), (short) (~12599 & salt2 | ~salt2 & 0x3137)),
                        transferAction);
                return null;
            }
            case 995: {
                // The view state is cleared before the web view is launched.
                this.host.view.clearState();
                // The toast text comes from the location-terms string resource and is passed along
                // to the launcher.
                String toastMessage = this.activity.getString(R.string.location_terms_agree_toast_message_point_sendmoney);
                Activity activity = this.activity;
                int keySeed = KeySource.get();
                String extraText = CertificateUtil.decodeStringA("",
                        (short) ((keySeed | 0x5eef) & (~keySeed | ~24303)));
                short key = (short) (KeyTable.getIntValue() ^ 0x1d1f);
                short offset = (short) (KeyTable.getIntValue() ^ 0x10da);
                // decodes the masked text one code point at a time
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // (a&b)+(a|b) is a+b, so shift is key + index; for example key 6 and index 3
                    // give 2 + 7 = 9.
                    int shift = (key & index) + (key | index);
                    // Each code point becomes value + shift + offset, so the same character maps
                    // differently at each position.
                    decoded[index] = codec.fromValue((shift & value) + (shift | value) + offset);
                    // index += 1 done with bit operations
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String firstText = new String(decoded, 0, index);
                // tableKey is a runtime value XOR a constant, and it is used only for the second
                // text.
                short tableKey = (short) (SecureSeed.randomInt() ^ 0x1a09);
                // decodes the second masked text against the shift table
                int[] decoded2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each value has subtracted from it the table entry at index2 modulo the table
                    // length, XORed with tableKey + index2; + binds tighter than ^, so the index
                    // is added before the XOR. For example, index2 5 with a 3-entry table uses
                    // entry 2.
                    decoded2[index2] = codec.fromValue(codec.toValue(codePoint) - (ShiftTable.values[index2 % ShiftTable.values.length] ^ tableKey + index2));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                // 11000 is the request code the activity receives back with the result; the two
                // built texts, extraText and the toast are passed as launcher arguments.
                ActivityLauncher7.openWebViewForResult(activity, firstText, new String(decoded2, 0, index2), extraText, 11000, toastMessage);
                return null;
            }
            case 1069: {
                // Messages and errors are handled the same way: clear the view's state, then show
                // the text.
                String message = (String) args[0];
                this.host.view.clearState();
                this.host.view.setMessage(message);
                return null;
            }
            case 2345: {
                String errorMessage = (String) args[0];
                this.host.view.clearState();
                this.host.view.setMessage(errorMessage);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        return handleSendMoneyAction(dispatchKey, args);
    }

    @Override
    public void onHide() {
        handleSendMoneyAction(243595);
    }

    @Override
    public void onShow() {
        handleSendMoneyAction(825410);
    }

    @Override
    public void showError(String message) {
        handleSendMoneyAction(208555, message);
    }

    @Override
    public void showMessage(String message) {
        handleSendMoneyAction(522659, message);
    }
}
