/*
 * Handles the result of an amount-entry step: run sends a fixed call code to dispatchRun, whose
 * switch picks a branch by that code modulo a key computed at call time. The handled branch logs
 * the owner's result code and one extras value. On result code 0 it stores an amount from the
 * owner's extras into the charge activity and shows it formatted. On any other code it logs an
 * error and opens an alert dialog. All inputs come from the owner task, which must hold
 * resultCode, extras and its activity link before run.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;
import com.milevo.payapp.toast.logger.Log2;

public class AmountInputResultTask implements Runnable {
    public final UiDispatchTask owner;

    public AmountInputResultTask(UiDispatchTask taskVar) {
        this.owner = taskVar;
    }

    /**
     * The branch depends on i modulo 0x586c8949 XOR a fresh random int, so it depends on that
     * runtime value as well as the code; unmatched codes return null, and objArr is never read.
     */
    private Object dispatchRun(int i, Object... objArr) {
        // the case is the call code modulo a runtime key
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                Log2 d = Log2.d;
                // Each short key here is a seed mixed with a constant and cut to 16 bits, then
                // passed with a literal to a decoder that yields the log prefix and the tag reused
                // by every log call below.
                short s = (short) (RandomGenerator.getSeedInt() ^ 0xffffb47a);
                int seed = RandomGenerator.getSeedInt();
                String s1 = AppUtils2.decodeShifted("", s, (short) (~-13701 & seed | ~seed & ~0x3584));
                String s2 = new StringBuilder(s1).append(this.owner.resultCode).toString();
                int seed1 = SeedProviderT.getSeedValue();
                String tag = CertificateUtil.decodeString("", (short) (~-26180 & seed1 | ~seed1 & ~0x6643));
                d.print(tag, s2);
                Log2 d1 = Log2.d;
                int seed2 = SecureSeed.randomInt();
                String s4 = ReflectionHelper.decodeArrayOrString("",
                        (short) (~32141 & seed2 | ~seed2 & 0x7d8d), (short) (SecureSeed.randomInt() ^ 0x533f));
                StringBuilder builder = new StringBuilder(s4);
                Bundle extras = this.owner.extras;
                int seed3 = PcgRandom.seedInt();
                d1.print(tag, builder.append(extras.getString(PayloadDecoder.nullOrString("",
                        (short) (~-30466 & seed3 | ~seed3 & ~0x7701)))).toString());
                // Only exactly 0 takes the success path; every other value, negative ones
                // included, shows the dialog.
                if (this.owner.resultCode == 0) {
                    PointInputAmountActivity pointInputAmountActivity = this.owner.activity.owner;
                    Bundle bundle = this.owner.extras;
                    int seed4 = MersenneRandom.nextInt();
                    // (a | k) & (~a | ~k) equals a XOR k, so s5 is the seed XOR a constant,
                    // truncated to a short.
                    short s5 = (short) ((seed4 | 0xffffe047) & (~seed4 | ~-8121));
                    int seed5 = MersenneRandom.nextInt();
                    short s6 = (short) (~-17586 & seed5 | ~seed5 & ~0x44b1);
                    // decode obfuscated string
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int ch = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(ch);
                        int code = forCode.measure(ch);
                        // (a & b) + (a | b) equals a + b, so i3 starts at s5 + i2 and the carry
                        // loop adds code; with s5 = 10, i2 = 0 and code = 100 it ends at 110, and
                        // transform(110 - s6) is stored.
                        int i3 = (s5 & i2) + (s5 | i2);
                        while (code != 0) {
                            int i4 = i3 ^ code;
                            code = (i3 & code) << 1;
                            i3 = i4;
                        }
                        iArr[i2] = forCode.transform(i3 - s6);
                        i2++;
                    }
                    // One key serves both getInt and the log lookup below, so both read the same
                    // extras entry.
                    String amountKey = new String(iArr, 0, i2);
                    // Bundle.getInt returns 0 for an absent key, so a missing amount sets the
                    // field to 0 instead of failing.
                    pointInputAmountActivity.giftChargeAmount = bundle.getInt(amountKey);
                    this.owner.activity.owner.giftChargeAmtText.setText(AmountFormatter.formatObject(Integer.valueOf(this.owner.activity.owner.giftChargeAmount)));
                    Log2 info = Log2.i;
                    int seed6 = MersenneRandom.nextInt();
                    short s8 = (short) ((seed6 | 0xfffff9f0) & (~seed6 | ~-1552));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor2.hasNext()) {
                        int ch = stringCursor2.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(ch);
                        // Each character is shifted down by s8 plus its index, e.g. s8 = 5 at
                        // index 2 subtracts 7.
                        iArr2[i3] = forCode.transform(forCode.measure(ch) - (s8 + i3));
                        i3++;
                    }
                    String s9 = new String(iArr2, 0, i3);
                    info.printSend(tag, new StringBuilder(s9).append(this.owner.extras.getString(amountKey)).toString());
                } else {
                    Log2 e = Log2.e;
                    int seed4 = SeedProviderT.getSeedValue();
                    e.printSend(tag, PayloadDecoder.transformString("", (short) (~-7507 & seed4 | ~seed4 & ~0x1d52)));
                    PointInputAmountActivity pointInputAmountActivity2 = this.owner.activity.owner;
                    String string = this.owner.activity.owner.getString(ResourceIds6.string.confirm);
                    SetFlagAction2 setFlagAction = new SetFlagAction2(this);
                    int seed5 = SecureSeed.randomInt();
                    short s5 = (short) (~21899 & seed5 | ~seed5 & 0x558b);
                    // decode obfuscated string
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int ch = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(ch);
                        int code = forCode.measure(ch);
                        int i3 = (s5 & s5) + (s5 | s5) + i2;
                        iArr[i2] = forCode.transform((i3 & code) + (i3 | code));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    PaycoAlertDialog.createWithCallbacks(pointInputAmountActivity2, new String(iArr, 0, i2), "", false, string, null, setFlagAction);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // run and dispatch share dispatchRun, so the same modulo key applies to both.
        dispatchRun(603980, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
