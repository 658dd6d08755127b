/*
 * Handles the response of the card use-registration request for the welfare point card screen. On
 * error it closes the progress dialog and shows the message in a cancelable alert. On success it
 * closes the dialog, fills the screen from the returned registration info, and links the number
 * keypad to the card number, CVC and password fields with a decoded inflow path. dispatch reaches
 * onError and onSuccess by selector.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;

public class WelfarePointCardRegisterListener implements ResponseCallback {
    public final WelfarePointCardUseRegisterActivity activity;

    public WelfarePointCardRegisterListener(WelfarePointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    // Routes a selector, reduced by the runtime key, to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) { int n = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (n) {
                case 6149:
                    // args[0] must be a non-null Integer, args[1] a String and args[2] a Bundle,
                    // or the casts and unboxing throw.
                    onError(((Integer) args[0]).intValue(), (String) args[1], (Bundle) args[2]);
                    break;
                case 8493:
                    onSuccess(args[0]);
                    break;
            }
            return null;
        }

    @Override
    public void onError(int code, String message, Bundle extras) {
        // The progress dialog is closed on both outcomes, so each response path ends with it
        // dismissed.
        this.activity.dismissProgressDialog();
        PaycoAlertDialog.showWithCancelable(this.activity, message, true);
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the success payload is the registration info type; anything else throws
        // ClassCastException.
        PaycoPointCardUseRegistInfo registInfo = (PaycoPointCardUseRegistInfo) object;
        this.activity.dismissProgressDialog();
        // GONE, rather than INVISIBLE, also removes the image from layout, so neighbouring views
        // close the gap.
        this.activity.visaImageView.setVisibility(registInfo.isVisaYn() ? View.VISIBLE : View.GONE);
        this.activity.cardFullNumberView.setText(registInfo.cardNo);
        this.activity.dotTextListView.setTexts(registInfo.guideTexts);
        // Decode the keypad inflow path
        short key = (short) (SeedProviderT.getSeed() ^ 0xffffe1f5);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[index] = codec.fromOffset(key + key + key + index + codec.toOffset(c));
            index++;
        }
        this.activity.numberKeypad.setInflowPath(new String(chars, 0, index));
        // The keypad is linked to the three input fields only after a successful response, in the
        // order card number, CVC, password.
        this.activity.numberKeypad.setInputFields(this.activity.cardNumberView, this.activity.cvcNumberView, this.activity.cardPasswordView);
    }
}
