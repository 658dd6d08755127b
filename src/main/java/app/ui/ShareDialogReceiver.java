/*
 * Broadcast receiver tied to an OnlinePaymentCertiDialog. On receipt it sends an action string,
 * built at run time, through the dialog's activity. It then reports a payment error with the
 * dialog's certification info and dismisses the dialog. The incoming context and intent are not
 * consulted. onReceive passes them to handle(), whose branch comes from the remainder of the code
 * against a MersenneRandom-derived value.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShareDialogReceiver extends BroadcastReceiver {
    public final OnlinePaymentCertiDialog owner;

    public ShareDialogReceiver(OnlinePaymentCertiDialog owner) {
        this.owner = owner;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The dialog's activity is read here for the broadcast and again for the error
                // report.
                Activity activity = this.owner.getActivity();
                short key = (short) (SeedProviderT.getSeed() ^ 0xffffd0a2);
                // decodes the obfuscated action string
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                    // (key & index) + (key | index) equals key + index, and the next line XORs
                    // that sum with the cycling ShiftTable entry. For example, key 10, index 2 and
                    // shift 1 give 12 ^ 1 = 13, which is subtracted from the code.
                    int mask = (key & index) + (key | index);
                    codes[index] = codec.fromCode(code - ((shift | mask) & (~shift | ~mask)));
                    // increments index without the + operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                BroadcastHelper.sendAction(activity, new String(codes, 0, index));
                OnlinePaymentLauncher.reportPaymentError(this.owner.getActivity(), this.owner.certificationInfo);
                // Dismissal comes after the broadcast and the report, which both read the dialog's
                // activity.
                this.owner.dismiss();
                break;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(473072, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
