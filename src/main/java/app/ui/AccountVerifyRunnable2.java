/*
 * Stops the verification countdown held by the callback's activity. If this runnable also holds an
 * activity, it then shows an alert dialog on that activity and passes a FinishActivityAction38
 * built on this runnable as the last callback. run() and dispatch() both go through handle().
 * handle() picks its branch from the remainder of the operation code against a value computed from
 * MersenneRandom at call time, so work is done only when that remainder lands on the handled case.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyRunnable2 implements Runnable {
    /**
     * The countdown that gets stopped belongs to callback.activity, not to the activity field
     * below.
     */
    public final CountdownTimerTask callback;
    public final Activity activity;

    public AccountVerifyRunnable2(CountdownTimerTask callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Without an activity there is nothing to show a dialog on, so only the countdown
                // is stopped; the other branch also stops it before building the dialog.
                if (this.activity == null) {
                    PaycoPasswordAccountVerifyActivity.stopCountdown(this.callback.activity);
                } else {
                    PaycoPasswordAccountVerifyActivity.stopCountdown(this.callback.activity);
                    Activity activity = this.activity;
                    FinishActivityAction38 finishActivityAction38 = new FinishActivityAction38(this);
                    int seed = PcgRandom.seedInt();
                    // The title and message text are built at run time from seeds returned by
                    // PcgRandom and SecureSeed, so their content depends on those generators.
                    String title = CertificateUtil.decodeStringA("",
                            (short) ((seed | 0xffffb1c6) & (~seed | ~-20026)));
                    short base = (short) (SecureSeed.randomInt() ^ 0x4376);
                    short step = (short) (SecureSeed.randomInt() ^ 0x6935);
                    // decodes the obfuscated dialog text
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int offset = index * step;
                        // The or/and-not expression equals base XOR offset. For example, base 3,
                        // step 2 and index 1 give offset 2 and 3 ^ 2 = 1, so a code of 100 becomes
                        // 99.
                        codes[index] = codec.fromCode(code - (~base & offset | ~offset & base));
                        index++;
                    }
                    // new String(codes, 0, index) keeps only the entries the loop filled.
                    PaycoAlertDialog.createWithCallbacks(activity, title, new String(codes, 0, index), false, null, null, finishActivityAction38);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(785930, new Object[0]);
    }

    /**
     * Public entry that forwards any operation code and its arguments straight to handle().
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
