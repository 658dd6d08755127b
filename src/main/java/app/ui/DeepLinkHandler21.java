package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity;

/**
 * deep link handler.
 */
public class DeepLinkHandler21 implements ActivityInterceptor {
    public static final String ROUTE;

    static {
        short seed = (short) (MersenneRandom.nextInt() ^ (0x233a6ac0 ^ 0x233a0506));
        {
            int[] arr2 = new int["".length()];
            StringCursor sc2 = new StringCursor("");
            int j = 0;
            while (sc2.hasNext()) {
                final int raw2 = sc2.nextChar();
                final ShiftStrategy strategy = ShiftStrategy.forCode(raw2);
                final int base = strategy.measure(raw2);
                arr2[j] = strategy.transform(base - ((seed & j) + (seed | j)));
                j++;
            }
            ROUTE = new String(arr2, 0, j);
        }
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 10885:
                {
                    Activity activity = (Activity) os[0];
                    String url = (String) os[1];
                    Bundle intent = (Bundle) os[2];
                    Uri uri = Uri.parse(url);
                    short key1 = (short) (SaltSeed.getInt() ^ 0x4a58);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int raw = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(raw);
                        int base = strategy.measure(raw);
                        int doubled = key1;
                        int carry = key1;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int tripled = doubled + key1;
                        chars[n] = strategy.transform(base - ((tripled & n) + (tripled | n)));
                        int one = 1;
                        while (one != 0) {
                            int next = n ^ one;
                            one = (n & one) << 1;
                            n = next;
                        }
                    }
                    String firstParam = uri.getQueryParameter(new String(chars, 0, n));
                    String secondParam = uri.getQueryParameter(StringDecoder.decode("", (short) (SaltSeed.getInt() ^ 0x2564)));
                    short key2 = (short) (KeySeed.getInt() ^ 0xffff92c7);
                    int seed = KeySeed.getInt();
                    SendMoneyInputAmountActivity.launch(activity, firstParam, secondParam,
                            uri.getQueryParameter(DualKeyDecoder.decode("", key2,
                            (short) ((seed | 0xffffbdbe) & (~seed | ~-16962)))));
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle intent) {
        return (Boolean) handleCall(556735, activity, url, intent);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
