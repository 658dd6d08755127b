/*
 * Intercepts a URL for an activity. It reads two query parameters from the URL and starts
 * HanwhaLoanConfirmActivity with them, answering true. Any exception while parsing or starting is
 * caught and reported through ErrorLogger with POINT_CHARGE_LOAN_HANWHA_FAIL and the exception
 * message, and the answer becomes false. Both intercept and invoke reach this through one
 * dispatcher whose branch rests on a MersenneRandom value.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanConfirmActivity;

public class HanwhaLoanUrlHandler implements ActivityInterceptor {
    /**
     * Set once in the static initializer from TwoKeyDecoder, using keys mixed from SeedProvider
     * and MaskProvider values.
     */
    public static final String TAG;

    static {
        int key = 0x530e41ea ^ 0x530e1753;
        int seed = SeedProvider.get() ^ 0x26ec7afc;
        int mask = MaskProvider.get();
        TAG = TwoKeyDecoder.decode("", (short) (mask ^ key), (short) (MaskProvider.get() ^ seed));
    }

    public Object dispatch(int randomToolsRandomInt, Object... objArr) {
        switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                boolean z;
                try {
                    Uri parse = Uri.parse(str);
                    String queryParameter = parse.getQueryParameter(StringDecoder3.decode("", (short) (SeedProvider.get() ^ 0x56db)));
                    // Uri.getQueryParameter returns null for an absent key. Either value can
                    // therefore reach start() as null.
                    HanwhaLoanConfirmActivity.start(activity, queryParameter, parse.getQueryParameter(StringDecoder.decodeKey("", (short) (SaltProvider.get() ^ 0x6d59))));
                    z = true;
                } catch (Exception e) {
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.POINT_CHARGE_LOAN_HANWHA_FAIL;
                    String message = new StringBuilder(MessageDecoder.decode("", (short) (NonceProvider.get() ^ ~0xd89))).append(e.getMessage()).toString();
                    int token1 = TokenProvider.get();
                    int token2 = TokenProvider.get();
                    ErrorLogger.reportSimple(StringDecoderU.decodeStringWithKey("", (short) (token1 ^ ~0x43ec), (short) (token2 ^ ~0x457b)), throwableEnum, message);
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // Unboxes the Boolean from the matching branch: true once the confirm screen was started,
        // false after a reported failure.
        return ((Boolean) dispatch(1078325, activity, str, bundle)).booleanValue();
    }

    @Override
    public Object invoke(int randomToolsRandomInt, Object... objArr) {
        return dispatch(randomToolsRandomInt, objArr);
    }
}
