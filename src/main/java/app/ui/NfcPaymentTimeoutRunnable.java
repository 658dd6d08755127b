/*
 * Runs when the NFC payment countdown ends and always cancels the owner's countdown. With a
 * non-null activity, it also opens OfflinePaymentMsgActivity with a timeout style and a message
 * giving the timeout in minutes and seconds. It then finishes the payment screen and writes an
 * info entry through ErrorLogger. run goes through handleCall, whose case depends on the call id
 * reduced against a divisor derived from MersenneRandom.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopNFCPaymentActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentMsgActivity;
import com.milevo.payapp.widget.EmptyView;

public class NfcPaymentTimeoutRunnable implements Runnable {

    public final NfcPaymentScreen owner;
    public final Activity activity;

    public NfcPaymentTimeoutRunnable(NfcPaymentScreen owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // A null activity only stops the countdown: no message screen, no finish and no
                // log entry.
                if (this.activity == null) {
                    GiftShopNFCPaymentActivity.cancelCountdown(this.owner.paymentActivity);
                } else {
                    GiftShopNFCPaymentActivity paymentActivity = this.owner.paymentActivity;
                    GiftShopNFCPaymentActivity.cancelCountdown(paymentActivity);
                    // The intent starts from paymentActivity, the owner's screen. The activity
                    // field is used here only for the null check.
                    Intent intent = new Intent(paymentActivity, OfflinePaymentMsgActivity.class);
                    int computeIntHash = RegisterBank.computeIntHash();
                    // The extra keys are rebuilt on each call by shifting each character through
                    // ShiftStrategy. The offsets come from RegisterBank.computeIntHash() or
                    // RandomGenerator.getSeedInt(), combined with the character's index.
                    short s = (short) (~20933 & computeIntHash | ~computeIntHash & 0x51c5);
                    short s2 = (short) (RegisterBank.computeIntHash() ^ 0x257a);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        iArr[i2] = forCode.transform(measure - ((s & i2) + (s | i2)) - s2);
                        // Same index + 1 step as in the other loops, since (a & 1) + (a | 1) is a
                        // + 1.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    intent.putExtra(new String(iArr, 0, i2), EmptyView.offlinePaymentPayTimeoutStyle);
                    Object[] objArr2 = new Object[2];
                    // Converts timeoutMillis to whole seconds, then splits that into minutes and
                    // leftover seconds. For 150000 ms this gives 150 s, then "2" and "30" as
                    // format arguments. Integer division drops any partial second, so 150999 ms
                    // gives the same text.
                    int i3 = paymentActivity.timeoutMillis / 1000;
                    int i4 = i3 / 60;
                    int i5 = i3 % 60;
                    int i6 = R.string.offline_payment_pay_timeout_sub_msg_2;
                    objArr2[0] = String.valueOf(i4);
                    objArr2[1] = String.valueOf(i5);
                    String string = paymentActivity.getString(i6, objArr2);
                    int seedInt = RandomGenerator.getSeedInt();
                    short s3 = (short) ((seedInt | 0xffffc673) & (~seedInt | ~-14733));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i7 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                        iArr2[i7] = forCode2.transform((~i7 & s3 | ~s3 & i7) + forCode2.measure(nextChar2));
                        i7 = (i7 & 1) + (i7 | 1);
                    }
                    intent.putExtra(new String(iArr2, 0, i7), string);
                    // The message screen is started before finish, so it is already launched when
                    // the payment screen closes.
                    paymentActivity.startActivity(intent);
                    paymentActivity.finish();
                    // Both log arguments are produced at runtime: one by PayloadCodec with a key
                    // taken from PcgRandom, the other by the same per-character shift loop.
                    String decodeStringWithKey = PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.nextLong() ^ 0xffffd57f));
                    int seedInt2 = RandomGenerator.getSeedInt();
                    short s4 = (short) ((seedInt2 | 0xffffa0b2) & (~seedInt2 | ~-24398));
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i8 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar3 = stringCursor3.nextChar();
                        ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                        iArr3[i8] = forCode3.transform(forCode3.measure(nextChar3) - ((s4 & s4) + (s4 | s4) + i8));
                        i8++;
                    }
                    ErrorLogger.info(decodeStringWithKey, new String(iArr3, 0, i8));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleCall(1052790, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
