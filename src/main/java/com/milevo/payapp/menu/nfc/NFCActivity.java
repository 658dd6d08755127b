/*
 * Checks whether the device's default NFC adapter exists and is switched on. If it is, the
 * activity registers an NfcStateReceiver for the filter built in the static block. If it is not,
 * the activity shows a non-cancelable dialog whose two button listeners receive the activity.
 * Lifecycle overrides and public helpers pass fixed integer codes either to the private dispatch
 * or, for the dialog, to the static dispatchStatic. Each of these picks a branch from the code
 * modulo 0x586C8949 XOR MersenneRandom.nextInt(). The receiver is created at most once per
 * instance, reused on every registration, and unregistered on destroy when it exists.
 */
package com.milevo.payapp.menu.nfc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import androidx.core.content.ContextCompat;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.MersenneRandom;
import app.ui.NfcDialogClickListener;
import app.ui.NfcDialogCloseListener;
import app.ui.NfcStateReceiver;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderU;

public class NFCActivity extends Activity {

    public static final int nfcEnabledState = 1;

    /**
     * Assigned once in the static initializer and never changed afterwards, since it is static
     * final.
     */
    public static final String decodedText;

    public AlertDialog dialog;
    /**
     * Created lazily by the first registering branch, so later registrations reuse the same
     * object.
     */
    public BroadcastReceiver nfcStateReceiver;

    /**
     * Shared by every instance and built once at class load from a string produced by
     * ReflectionHelper.decodeString.
     */
    public static IntentFilter nfcStateFilter;

    static {
        // decodes the obfuscated constant
        int seed = MersenneRandom.nextInt();
        // The mask form (a & s) | (~s & ~a) is the complement of seed XOR a. Here a is 0x5c1,
        // since ~-1474 equals 0x5c1. The result is then truncated to 16 bits.
        short key = (short) (~-1474 & seed | ~seed & ~0x5c1);
        // Sized by the source string's char count, which is never smaller than its code point
        // count, so every decoded code point has a slot.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (key | index) & (~key | ~index) equals key XOR index. For example, with key 10 and
            // index 3 this gives 9, so a measured value of 100 becomes 91 before transform.
            codes[index] = codec.transform(codec.measure(codePoint) - ((key | index) & (~key | ~index)));
            // (i & 1) + (i | 1) equals i + 1, so index advances 0, 1, 2, 3. At the end it equals
            // the number of code points written.
            index = (index & 1) + (index | 1);
        }

        // Only the first index entries are used, which matches the number of code points read.
        decodedText = new String(codes, 0, index);

        // Each key is a fresh cached int XORed with a constant and cut to a short.
        // ReflectionHelper.decodeString takes both keys.
        short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0x667f);
        short secondKey = (short) (SeedGenerator.getCachedInt() ^ 0x647f);
        nfcStateFilter = new IntentFilter(ReflectionHelper.decodeString(
                "", firstKey, secondKey));
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // The case label is matched against the reduced selector, not the raw code, so the result
        // depends on the current MersenneRandom.nextInt() value.
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                // args[0] must be an NFCActivity. Any other type fails with ClassCastException
                // before the dialog is built.
                NFCActivity activity = (NFCActivity) args[0];
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                int titleSeed = MersenneRandom.nextInt();
                AlertDialog.Builder titled = builder.setTitle(
                        StringDecoderU.transformStringWithTable(
                                "", (short) (~-8646 & titleSeed | ~titleSeed & ~0x21c5)));
                int messageSeed = SecureSeed.randomInt();
                int secondMessageSeed = SecureSeed.randomInt();
                AlertDialog.Builder described = titled.setMessage(
                        StringDecoderJ.decodeWithKeyB("",
                                (short) (~22118 & messageSeed | ~messageSeed & 0x5666),
                                (short) (~7610 & secondMessageSeed | ~secondMessageSeed & 0x1dba)))
                        .setCancelable(false);
                NfcDialogClickListener positiveListener = new NfcDialogClickListener(activity);

                // decodes the positive button label
                int labelSeed = SeedProviderT.seedValue();
                short key = (short) ((labelSeed | 0xfffff163) & (~labelSeed | ~-3741));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measured = codec.measure(codePoint);
                    // The carry loop below is bitwise addition, so sum ends as key + index. For
                    // example, 5 + 3 runs as 6 with carry 2, then 4 with carry 4, then 0 with
                    // carry 8, then 8 with carry 0.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output is the measured value minus (key + index), so the shift grows by
                    // one per position.
                    codes[index] = codec.transform(measured - sum);
                    int increment = 1;
                    // Adds 1 to index with the same carry loop, leaving it equal to the count of
                    // code points written.
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // The label string ends at index, so it never includes unused zero slots from the
                // array.
                AlertDialog.Builder withPositive = described.setPositiveButton(new String(codes, 0, index), positiveListener);
                NfcDialogCloseListener negativeListener = new NfcDialogCloseListener(activity);
                // The negative label key is MersenneRandom.nextInt() XOR a constant, truncated to
                // 16 bits. show() displays the finished dialog, but the returned dialog is not
                // kept.
                withPositive.setNegativeButton(StringDecoderU.transformString(
                        "", (short) (MersenneRandom.nextInt() ^ 0xffffd5f0)), negativeListener).show();
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns Boolean.TRUE or Boolean.FALSE from the adapter-check branch and null from every
     * other path.
     */
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
                // The null check short-circuits, so devices without an NFC adapter take the dialog
                // path and isEnabled is never called on null.
                boolean enabled = adapter != null && adapter.isEnabled();
                boolean registered = true;
                if (enabled) {
                    if (nfcStateReceiver == null) {
                        nfcStateReceiver = new NfcStateReceiver(this);
                    }
                    // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so only broadcasts from this
                    // app or the system reach the receiver.
                    ContextCompat.registerReceiver(this, nfcStateReceiver, nfcStateFilter, 4);
                } else {
                    // The dialog is shown instead of registering, and false tells the caller that
                    // nothing was registered.
                    showNfcDisabledDialog(this);
                    registered = false;
                }
                return registered;
            case 2:
                // This branch registers without checking the adapter state.
                if (nfcStateReceiver == null) {
                    nfcStateReceiver = new NfcStateReceiver(this);
                }
                ContextCompat.registerReceiver(this, nfcStateReceiver, nfcStateFilter, 4);
                break;
            case 7:
                // The receiver is only unregistered when it was created. super.onDestroy then runs
                // last, after the receiver is released.
                if (nfcStateReceiver != null) {
                    unregisterReceiver(nfcStateReceiver);
                }
                super.onDestroy();
                return null;
            case 8:
                // Delegates straight to the framework method, as Activity.onResume requires a
                // super call.
                super.onResume();
                return null;
        }
        return null;
    }

    public static void showNfcDisabledDialog(NFCActivity activity) {
        dispatchStatic(388166, activity);
    }

    public boolean tryRegisterNfcReceiver() {
        return (boolean) dispatch(727801);
    }

    public void registerNfcReceiver() {
        dispatch(363902);
    }

    @Override
    public void onDestroy() {
        dispatch(715677);
    }

    @Override
    public void onResume() {
        dispatch(533728);
    }

    /**
     * Gives outside callers access to the private dispatch, with the same selector reduction.
     */
    public Object handleCall(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
