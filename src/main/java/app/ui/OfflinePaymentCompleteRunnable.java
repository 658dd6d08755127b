/*
 * Runs when an offline payment completes, to send the user onward and close the payment flow. run
 * passes a selector to handleCallback. On remainder 9610 it navigates to the activity's stored
 * destination if there is one, or otherwise to a screen named by a string built in place. It then
 * calls finishPayment on the same activity.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentCompleteRunnable implements Runnable {
    public final OfflinePaymentCompleteRenewalActivity activity;

    public OfflinePaymentCompleteRunnable(OfflinePaymentCompleteRenewalActivity activity) {
        this.activity = activity;
    }

    private Object handleCallback(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 9610:
                // destination is read from the activity when run executes, not when the runnable
                // is built, so a later assignment still takes effect.
                if (activity.destination != null) {
                    OfflinePaymentCompleteRenewalActivity host = activity;
                    DestinationAfterOfflinePayment destination = host.destination;
                    int seed = LetterSeed.value();
                    // The string key is seed XOR 0x634c, since 25420 is 0x634c.
                    OfflinePaymentNavigator.moveToDestination(host,
                            TextDecoder.decodeKeyed("", (short) (~25420 & seed | ~seed & 0x634c)), destination);
                } else {
                    int seed = TextSeed.value();
                    // The key is seed XOR 0xffffa383, as -23677 is 0xffffa383 in 32 bits. Each
                    // code point is shifted down by the key XOR its index times step.
                    short key = (short) ((seed | 0xffffa383) & (~seed | ~-23677));
                    short step = (short) (TextSeed.value() ^ 0xffffbd04);
                    // decodes the obfuscated string literal
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        chars[index] = mapper.toChar(mapper.toIndex(codePoint) - (key ^ (index * step)));
                        index++;
                    }
                    OfflinePaymentNavigator.moveTo(activity, new String(chars, 0, index));
                }

                // Runs on both branches, after the navigation call.
                OfflinePaymentCompleteRenewalActivity.finishPayment(activity);

                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        handleCallback(1161960);
    }

    public Object dispatch(int code, Object... args) {
        return handleCallback(code, args);
    }
}
