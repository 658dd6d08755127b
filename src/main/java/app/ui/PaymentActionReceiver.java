/*
 * Broadcast receiver tied to a FidoAuthPresenter2. It logs the action of each intent it receives,
 * and when that action equals a label computed at run time it calls onCancel on the presenter's
 * listener and finishes the presenter's activity. onReceive hands the context and intent to
 * dispatchReceive by integer code. The log message and both comparison labels are built character
 * by character through ShiftStrategy, from keys drawn from MersenneRandom, RandomGenerator and
 * PcgRandom.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PaymentActionReceiver extends BroadcastReceiver {
    public final FidoAuthPresenter2 host;

    public PaymentActionReceiver(FidoAuthPresenter2 fidoAuthPresenter) {
        this.host = fidoAuthPresenter;
    }

    private Object dispatchReceive(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) args[0];
                // The action goes into a one-element array that warnf uses as its format
                // arguments.
                Object[] fmtArgs = new Object[1];
                String action = ((Intent) args[1]).getAction();
                fmtArgs[0] = action;
                String key = AppUtils2.decodeWithKey("",
                        (short) (MersenneRandom.nextInt() ^ 0xffff9fa9), (short) (MersenneRandom.nextInt() ^ 0xfffffeda));
                int rs2a = MersenneRandom.nextInt();
                short a2 = (short) ((rs2a | 0xffffc77a) & (~rs2a | ~-14470));
                short b2 = (short) (MersenneRandom.nextInt() ^ 0xfffff3b5);
                int[] buf2 = new int["".length()];
                StringCursor cur2 = new StringCursor("");
                int i2 = 0;
                // Each character is measured by its ShiftStrategy, offset by a cycling ShortTable
                // entry XOR a2 + a2 + i2 * b2, then turned back into a code point.
                while (cur2.hasNext()) {
                    int ch = cur2.nextChar();
                    ShiftStrategy strat = ShiftStrategy.forCode(ch);
                    int meta = strat.measure(ch);
                    short kb = ShortTable.values[i2 % ShortTable.values.length];
                    int w = a2 + a2 + i2 * b2;
                    buf2[i2] = strat.transform((kb ^ w) + meta);
                    i2++;
                }
                String msg = new String(buf2, 0, i2);
                ErrorLogger.warnf(msg, key, fmtArgs);
                short xv = (short) (RandomGenerator.getSeedInt() ^ 0xffffa93a);
                int[] buf3 = new int["".length()];
                StringCursor cur3 = new StringCursor("");
                int i3 = 0;
                // The first comparison label subtracts the index XOR xv from each measured
                // character.
                while (cur3.hasNext()) {
                    int ch = cur3.nextChar();
                    ShiftStrategy strat = ShiftStrategy.forCode(ch);
                    buf3[i3] = strat.transform(strat.measure(ch) - (i3 ^ xv));
                    i3++;
                }
                // The second label is tried only when the action differs from the first; an action
                // equal to the first label is just logged.
                if (!new String(buf3, 0, i3).equals(action)) {
                    short ka = (short) (PcgRandom.seedInt() ^ 0xffffe0a9);
                    int sr5 = PcgRandom.seedInt();
                    short kb = (short) (~-19352 & sr5 | ~sr5 & ~0x4b97);
                    int[] buf4 = new int["".length()];
                    StringCursor cur4 = new StringCursor("");
                    int i4 = 0;
                    // The second label adds ka, kb and the index to each measured character.
                    while (cur4.hasNext()) {
                        int ch4 = cur4.nextChar();
                        ShiftStrategy strat4 = ShiftStrategy.forCode(ch4);
                        int meta4 = strat4.measure(ch4);
                        buf4[i4] = strat4.transform(ka + i4 + meta4 + kb);
                        i4++;
                    }
                    String label4 = new String(buf4, 0, i4);
                    // equals is called on the label, so a null action never matches and is only
                    // logged.
                    if (label4.equals(action)) {
                        // onCancel runs before finish, and only when the presenter has a listener;
                        // on a match the activity is finished either way.
                        if (this.host.listener != null) {
                            this.host.listener.onCancel();
                        }
                        this.host.activity.finish();
                    } else {
                        label4.equals(action);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceive(254732, context, intent);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchReceive(op, args);
    }
}
