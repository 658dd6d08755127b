/*
 * Fetch step for a send-money bank transfer: it reads a string and a boolean from the incoming
 * bundle under two keys rebuilt at run time, shows a progress dialog, and asks BankRequestClient
 * for a withdrawal with the two given strings, the SC bank code and those bundle values. The reply
 * goes to an AtmWithdrawCallback holding this object, the bundle, the navigator callback and the
 * context, so the result path continues there.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

public class SendMoneyBankTransfer extends RequestBase implements Serializable {

    @Override
    public void fetch(Context context, Bundle bundle, String str, String str2, PaymentNavigator3 callback) {
        process(582241, context, bundle, str, str2, callback);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Context context = (Context) args[0];
                Bundle bundle = (Bundle) args[1];

                String str = (String) args[2];
                String str2 = (String) args[3];
                PaymentNavigator3 callback = (PaymentNavigator3) args[4];

                // Decodes the bundle key of the string extra.
                int seed = RegisterBank.computeIntHash();
                // (s | m) & (~s | ~m) equals s ^ m, so key is the seed XOR 0x438c (17292), cut to
                // a short.
                short key = (short) ((seed | 0x438c) & (~seed | ~17292));
                int[] codePoints = new int["".length()];
                CharIterator it = new CharIterator("");
                int index = 0;
                while (it.hasNext()) {
                    int codePoint = it.nextChar();
                    ShiftStrategy ss = ShiftStrategy.forCode(codePoint);
                    int v = ss.measure(codePoint);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    int doubled = key;
                    int carry = key;
                    // Adds key to itself by XOR and carries, so doubled ends as 2 * key in int
                    // range.
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // (a & b) + (a | b) is a + b, so offset is doubled + index; with doubled 6 and
                    // index 2 that is 2 + 6 = 8.
                    int offset = (doubled & index) + (doubled | index);
                    codePoints[index] = ss.transform(((tableValue | offset) & (~tableValue | ~offset)) + v);
                    int increment = 1;
                    // Increments index by one through the same carry loop, so after the loop index
                    // is the count of characters written and bounds the new String.
                    while (increment != 0) {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                String bundleString = bundle.getString(new String(codePoints, 0, index));

                // Decodes the bundle key of the boolean extra.
                int seed2 = RegisterBank.computeIntHash();
                // key2 is the seed XOR 0x777c (30588), in the same XOR form.
                short key2 = (short) ((seed2 | 0x777c) & (~seed2 | ~30588));
                int[] codePoints2 = new int["".length()];
                CharIterator it2 = new CharIterator("");
                int index2 = 0;
                while (it2.hasNext()) {
                    int codePoint2 = it2.nextChar();
                    ShiftStrategy ss2 = ShiftStrategy.forCode(codePoint2);
                    int v2 = ss2.measure(codePoint2);
                    // (k & k) + (k | k) is k + k, so doubled2 is 2 * key2; this loop uses no table
                    // value and subtracts doubled2 + index2 from the measured value.
                    int doubled2 = (key2 & key2) + (key2 | key2);
                    codePoints2[index2] = ss2.transform(v2 - ((doubled2 & index2) + (doubled2 | index2)));
                    int increment2 = 1;
                    while (increment2 != 0) {
                        int sum = index2 ^ increment2;
                        increment2 = (index2 & increment2) << 1;
                        index2 = sum;
                    }
                }
                boolean bundleFlag = bundle.getBoolean(new String(codePoints2, 0, index2));

                // Progress is shown before the request starts; nothing in this method hides it
                // again.
                ProgressDialogs.showDefaultProgress(context, false);
                BankRequestClient.requestWithdrawal(context, str, str2, SendMoneyConstants.SendMoneyBankType.SC.bankCode, bundleString, bundleFlag, new AtmWithdrawCallback(this, bundle, callback, context));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
