/*
 * Starts phone certification from an online payment dialog. On click, route fills the certificate
 * format string from resources with the user-certify reason code and a decoded value. It then
 * URL-encodes the result using an encoding name computed at runtime, places it into the bridge
 * format string, and starts an async login with a PhoneCertificationCallback tied to the dialog.
 * If encoding or starting the login fails, the error is logged as an OnlinePaymentException with
 * the dialog's log prefix and is not rethrown.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.auth.AuthPhoneCertiReasonType;

import java.net.URLEncoder;

public final class PhoneCertificationClickListener implements View.OnClickListener{
    public final OnlinePaymentCertiDialog dialog;

    public PhoneCertificationClickListener(OnlinePaymentCertiDialog dialog) {
        this.dialog = dialog;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
            {
                View view = (View) objArr[0];
                OnlinePaymentCertiDialog dialog = this.dialog;
                String bridgeFormat = dialog.getResources().getString(AppResources2.string.cell_phone_certificate_bridge);
                String certificateText = String.format(dialog.getResources().getString(AppResources2.string.cell_phone_certificate),
                        AuthPhoneCertiReasonType.FDS_USER_CERTIFY.getCode(),
                        TextDecoder.decode("",
                        (short) (SeedValue.get() ^ 0xbbb), (short) (SeedValue.get() ^ 0x1974)));
                // decodes the encoding name passed to URLEncoder
                int seed = SeedValue.get();
                // key is the 16-bit XOR of the seed with a fixed mask. Each code point is then
                // shifted down by key XOR its index, because (key | index) & (~key | ~index) is
                // that XOR.
                short key = (short) ((seed | 0x6c04) & (~seed | ~27652));
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(ch);
                    codes[index] = mapper.fromCode(mapper.toCode(ch) - ((key | index) & (~key | ~index)));
                    // Adds 1 to index with the carry loop, so its final value is the code point
                    // count handed to new String.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                Object[] formatArgs = new Object[1];
                String encoding = new String(codes, 0, index);
                // URLEncoder.encode throws UnsupportedEncodingException for an unknown encoding
                // name. That error, and any failure while starting the login, is handled by the
                // catch.
                try {
                    formatArgs[0] = URLEncoder.encode(certificateText, encoding);
                    LoginBridge.startLoginAsync(String.format(bridgeFormat, formatArgs), false, false, new PhoneCertificationCallback(dialog));
                    return null;
                } catch (Exception e) {
                    int errorSeed;
                    // When e.getMessage() is null, string concatenation writes "null". The caught
                    // exception is kept attached as the cause.
                    ErrorLogger.logHandledException(new OnlinePaymentException(OnlinePaymentCertiDialog.logPrefix + IntMath.decode(" ",
                            (short) (((errorSeed = SeedValue.get()) | 0x54b4) & (~errorSeed | ~21684)), (short) (SeedValue.get() ^ 0x42c6))
                            + e.getMessage(), e));
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(117042, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

}
