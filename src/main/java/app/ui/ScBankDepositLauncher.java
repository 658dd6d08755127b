/*
 * Handles an event carrying a bundle, a code string, a gateway code and a request object. It reads
 * the presenter, the activity and easyPaymentPgSeq from the held AtmNavigator state. It registers
 * an NfcCertiReceiver on LocalBroadcastManager for a derived action. It then starts
 * ScBankHelperBridgeActivity with a DEPOSIT_REQUEST type and the event values as extras. Each
 * extra key is derived with its own seed and shift formula.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.scbank.ScBankHelperBridgeActivity;

public class ScBankDepositLauncher implements EventCallback4 {
    /**
     * Read at event time, so the presenter, activity and payment data are the ones current when
     * the event fires, not at construction.
     */
    public final AtmNavigator state;

    public ScBankDepositLauncher(AtmNavigator registerApprovalView) {
        this.state = registerApprovalView;
    }

    @Override
    public void onEvent(Bundle bundle, String only18DigitCode, String pgCode, RequestBase request) {
        handle(524415, bundle, only18DigitCode, pgCode, request);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 2825:
                Bundle bundleForIntent = (Bundle) objArr[0];
                String only18DigitCode = (String) objArr[1];
                String pgCode = (String) objArr[2];
                RequestBase request = (RequestBase) objArr[3];
                ScBankFlow presenter = this.state.presenter;
                Activity attachedActivity = this.state.activity;
                String easyPaymentPgSeq = this.state.paymentMethods.easyPaymentPgSeq;
                int keySeed = KeySeed.value();
                // The receiver is registered before startActivity, so it is already listening when
                // the started screen runs; its action key is KeySeed.value() mixed with constants
                // through the XOR form.
                LocalBroadcastManager.getInstance(attachedActivity).registerReceiver(new NfcCertiReceiver(presenter, attachedActivity, easyPaymentPgSeq), new IntentFilter(ByteUtils2.decode("", (short) (~-12593 & keySeed | ~keySeed & ~0x3130))));
                Intent intent = new Intent(attachedActivity, ScBankHelperBridgeActivity.class);
                int seedInt = RandomGenerator.getSeedInt();
                int seedInt2 = RandomGenerator.getSeedInt();
                // AppUtils2.decode takes two keys, each a RandomGenerator.getSeedInt() value XOR a
                // constant.
                intent.putExtra(AppUtils2.decode("", (short) ((seedInt | 0xffffe141) & (~seedInt | ~-7871)), (short) ((seedInt2 | 0xffffd156) & (~seedInt2 | ~-11946))), ScBankHelperBridgeActivity.ReqType.DEPOSIT_REQUEST);
                int secureInt = SecureSeed.randomInt();
                short s = (short) ((secureInt | 0x43b1) & (~secureInt | ~17329));
                int secureInt2 = SecureSeed.randomInt();
                short s2 = (short) (~13095 & secureInt2 | ~secureInt2 & 0x3327);
                // Decode the extra key for the bundle
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    // The shift is (index * s2) XOR s, added to the character by the carry loop;
                    // at index 0 it is just +s.
                    int i3 = i2 * s2;
                    int i4 = (i3 | s) & (~i3 | ~s);
                    while (measured != 0) {
                        int i5 = i4 ^ measured;
                        measured = (i4 & measured) << 1;
                        i4 = i5;
                    }
                    iArr[i2] = forCode.transform(i4);
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i2 ^ i5;
                        i5 = (i2 & i5) << 1;
                        i2 = i6;
                    }
                }
                // The event bundle is nested whole as one extra rather than merged into the
                // intent's extras.
                intent.putExtra(new String(iArr, 0, i2), bundleForIntent);
                int secureInt3 = SecureSeed.randomInt();
                short s5 = (short) (~14962 & secureInt3 | ~secureInt3 & 0x3a72);
                int secureInt4 = SecureSeed.randomInt();
                short s6 = (short) (~32690 & secureInt4 | ~secureInt4 & 0x7fb2);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i7 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar2 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    // Lowers each character by KeyTable value XOR (index * s6 + s5), since + binds
                    // tighter than ^; the table index wraps with the modulo.
                    iArr2[i7] = forCode2.transform(forCode2.measure(nextChar2) - (KeyTable.values[i7 % KeyTable.values.length] ^ i7 * s6 + s5));
                    int i8 = 1;
                    while (i8 != 0) {
                        int i9 = i7 ^ i8;
                        i8 = (i7 & i8) << 1;
                        i7 = i9;
                    }
                }
                intent.putExtra(new String(iArr2, 0, i7), only18DigitCode);
                // The gateway code key is derived from two RandomGenerator seed values, each XOR a
                // different constant.
                intent.putExtra(ByteUtils2.decodeWithKeys("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc3b1), (short) (RandomGenerator.getSeedInt() ^ 0xfffff172)), pgCode);
                short s9 = (short) (MaskSeed.value() ^ 0x5096);
                int[] iArr4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int i15 = 0;
                while (stringCursor4.hasNext()) {
                    int nextChar4 = stringCursor4.nextChar();
                    ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                    // Lowers each character by s9 XOR index; the next line's (i & 1) + (i | 1) is
                    // i + 1.
                    iArr4[i15] = forCode4.transform(forCode4.measure(nextChar4) - ((s9 | i15) & (~s9 | ~i15)));
                    i15 = (i15 & 1) + (i15 | 1);
                }
                intent.putExtra(new String(iArr4, 0, i15), request);
                // Started from the attached activity, so no new-task flag is needed.
                attachedActivity.startActivity(intent);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
