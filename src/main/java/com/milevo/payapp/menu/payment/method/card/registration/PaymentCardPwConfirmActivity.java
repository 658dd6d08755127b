/*
 * Builds the launch Intent for a card-payment password confirmation screen and wires its
 * forgot-password message to a click handler. createIntent stores five extras: the bundle, oid,
 * mid, requestBase and a boolean true. Each key string is built at run time, either by a helper
 * decoder or by an inline loop. Each loop reads codes from a StringCursor, uses ShiftStrategy to
 * measure and transform each code, and shifts it by a seed-derived short plus its position. The
 * screen behavior itself comes from PaycoPwConfirmActivity, and onCreate only adds the click
 * listener.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

import app.AppResources5;
import app.ui.CertificateUtil;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PwForgotClickListener;
import app.ui.RegisterBank;
import app.ui.RequestBase;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaymentCardPwConfirmActivity extends PaycoPwConfirmActivity {

    public PaymentCardPwConfirmActivity() {
    }


    public static Intent createIntent(Activity activity, Bundle bundle, String oid, String mid, RequestBase requestBase) {
        Intent intent = new Intent(activity, PaymentCardPwConfirmActivity.class);
        int bundleSeed = SecureSeed.nextInt();
        // The mask expression is bundleSeed XOR 0x7679, truncated to a short.
        intent.putExtra(CertificateUtil.decodeStringA("", (short) ((bundleSeed | 0x7679) & (~bundleSeed | ~30329))), bundle);
        int oidShiftSeed = MersenneRandom.nextInt();
        // Shift is the seed XOR -1106, and the offset below is the seed XOR -12820. Both are
        // truncated to 16 bits.
        short oidShift = (short) ((oidShiftSeed | 0xfffffbae) & (~oidShiftSeed | ~-1106));
        int oidOffsetSeed = MersenneRandom.nextInt();
        short oidOffset = (short) ((oidOffsetSeed | 0xffffcdec) & (~oidOffsetSeed | ~-12820));
        int[] oidChars = new int["".length()];
        StringCursor oidCursor = new StringCursor("");
        int oidIndex = 0;
        while (oidCursor.hasNext()) {
            int nextChar = oidCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int shifted = oidShift + oidIndex;
            // (a & b) + (a | b) equals a + b, so total is measure + oidShift + oidIndex.
            int total = (shifted & measure) + (shifted | measure);
            // The same identity adds oidOffset. For example, measure 100, shift 3, index 2 and
            // offset 5 give the code 110.
            oidChars[oidIndex] = forCode.transform((total & oidOffset) + (total | oidOffset));
            int carry = 1;
            // Increments oidIndex by one with bitwise carries. Its final value is the number of
            // codes written.
            while (carry != 0) {
                int sum = oidIndex ^ carry;
                carry = (oidIndex & carry) << 1;
                oidIndex = sum;
            }
        }
        intent.putExtra(new String(oidChars, 0, oidIndex), oid);
        // The mid key comes from the table-based transform, keyed by the seed XOR 0xffff960f.
        intent.putExtra(PayloadParser.transformStringWithTable("", (short) (MersenneRandom.nextInt() ^ 0xffff960f)), mid);
        int requestShiftSeed = MersenneRandom.nextInt();
        short requestShift = (short) ((requestShiftSeed | 0xffffebaf) & (~requestShiftSeed | ~-5201));
        int requestOffsetSeed = MersenneRandom.nextInt();
        short requestOffset = (short) ((requestOffsetSeed | 0xffffdc45) & (~requestOffsetSeed | ~-9147));
        int[] requestChars = new int["".length()];
        StringCursor requestCursor = new StringCursor("");
        int requestIndex = 0;
        while (requestCursor.hasNext()) {
            int nextChar2 = requestCursor.nextChar();
            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // This is requestShift + requestIndex, written with the bitwise sum identity.
            int total = (requestShift & requestIndex) + (requestShift | requestIndex);
            // Adds measure2 to total through a carry loop, so the code becomes measure + shift +
            // index - requestOffset.
            while (measure2 != 0) {
                int sum = total ^ measure2;
                measure2 = (total & measure2) << 1;
                total = sum;
            }
            requestChars[requestIndex] = forCode2.transform(total - requestOffset);
            requestIndex++;
        }
        intent.putExtra(new String(requestChars, 0, requestIndex), requestBase);
        short flagShift = (short) (RegisterBank.nextInt() ^ 0x37f3);
        int[] flagChars = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagIndex = 0;
        while (flagCursor.hasNext()) {
            int nextChar3 = flagCursor.nextChar();
            ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
            // Subtracts flagShift plus the position, where flagShift is the seed XOR 0x37f3.
            flagChars[flagIndex] = forCode3.transform(forCode3.measure(nextChar3) - (flagShift + flagIndex));
            flagIndex++;
        }
        // The boolean true is stored under the computed key, for the receiving screen to read.
        intent.putExtra(new String(flagChars, 0, flagIndex), true);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, and findViewById only finds views already in the content
        // view.
        findViewById(AppResources5.id.online_payment_pw_forgot_msg).setOnClickListener(new PwForgotClickListener(this));
    }

}
