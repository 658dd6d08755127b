/*
 * Launches a signature-registration screen for a welfare point card upgrade, carrying an inflow
 * path and an upgrade key as intent extras, and then hands off to the payment-password step. start
 * builds the intent and opens it for a result with requestCode, and onCreate reads the same two
 * extras back into the fields inflowPath and upgradeKey. The extra names are decoded at run time
 * from seed values, so the names written in start must match the names read in onCreate for both
 * fields to arrive. When the parent reports a finished signature, the two fields are forwarded to
 * the next screen; otherwise the activity ends with RESULT_CANCELED.
 */
package com.milevo.payapp.menu.welfarepoint.card.upgrade.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;
import com.milevo.payapp.menu.welfarepoint.card.upgrade.password.WelfarePointCardUpgradePaymentPasswordActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;

import app.ui.ActivityTransition;
import app.ui.CharMapper;
import app.ui.CodePointReader;
import app.ui.LaunchKeySeed;
import app.ui.MersenneRandom;
import app.ui.SerializableExtraKeySeed;
import app.ui.StringCipher;
import app.ui.StringExtraKeySeed;
import app.ui.TextCipher;

public class WelfarePointCardSignRegistActivity extends PaymentCardSignatureRegistrationActivity {

    /**
     * Request code that start passes to startActivityForResult, so results from this screen come
     * back tagged with it.
     */
    public static int requestCode = 200;
    public PaycoPointCardInflowPath inflowPath;
    public String upgradeKey;
    public WelfarePointCardSignRegistActivity() {
    }

    // Routes static call codes to their implementation.
    public static Object staticDispatch(int i, Object... os) {
        // The call code is reduced modulo a number derived from the seed, so only codes whose
        // remainder is 160 reach start; anything else returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 160:
                start((Activity) os[0], (PaycoPointCardInflowPath) os[1], (String) os[2]);
                return null;
            default:
                return null;
        }
    }

    public static void start(Activity activity, PaycoPointCardInflowPath inflowPath, String upgradeKey) {
        Intent intent = new Intent(activity, WelfarePointCardSignRegistActivity.class);
        intent.putExtra(StringCipher.decode("", (short) (LaunchKeySeed.seed() ^ 0x44b4)), inflowPath);
        // Builds the extra name one code point at a time.
        short key = (short) (LaunchKeySeed.seed() ^ 0x6c98);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Equals key + key, since (a & a) + (a | a) is a + a; the carry loop below then adds
            // index, so the shift grows by one per character, e.g. key 3 at index 2 gives 6 + 2 =
            // 8.
            int shift = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Subtracts that position-dependent shift inside the mapper's index space, so a
            // character index of 10 with key 3 at index 2 becomes index 2.
            codePoints[index] = mapper.fromIndex(value - shift);
            // Same as index + 1; index also ends as the length used to build the String below.
            index = (index & 1) + (index | 1);
        }
        intent.putExtra(new String(codePoints, 0, index), upgradeKey);
        // Opened for a result so the caller learns about a cancel through RESULT_CANCELED.
        activity.startActivityForResult(intent, requestCode);
        ActivityTransition.apply(activity);
    }

    @Override
    public void onSignatureDone(boolean terminal) {
        // Only a finished signature moves on; the non-terminal case and onSignatureCanceled end
        // the flow the same way.
        if (terminal) {
            // Passes on the values read in onCreate, so if either extra was missing there, null is
            // forwarded here.
            WelfarePointCardUpgradePaymentPasswordActivity.start(this, inflowPath, upgradeKey);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onSignatureCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    // region Activity Override method
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        int seed = StringExtraKeySeed.seed();
        // The mask (seed | 0x2cda) & (~seed | ~11482) equals seed XOR 0x2cda, because 11482 is
        // 0x2cda.
        upgradeKey = intent.getStringExtra(TextCipher.decode("",
                (short) ((seed | 0x2cda) & (~seed | ~11482))));
        Intent pathIntent = getIntent();
        // Builds the extra name one code point at a time.
        short key = (short) (SerializableExtraKeySeed.seed() ^ 0xffffabdd);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // shift starts as key + key, and the carry loop then adds key once more, giving three
            // times key.
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a & b) + (a | b) equals a + b, so offset is three times key plus the position; the
            // next line adds it to the character index, the reverse direction of start's
            // subtraction.
            int offset = (shift & index) + (shift | index);
            codePoints[index] = mapper.fromIndex((offset & value) + (offset | value));
            int step = 1;
            // Carry-propagating addition of 1, leaving index one higher and equal to the decoded
            // length when the loop ends.
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // getSerializableExtra returns null if no extra has the decoded name, and the cast then
        // leaves inflowPath null.
        inflowPath = (PaycoPointCardInflowPath) pathIntent.getSerializableExtra(new String(codePoints, 0, index));
    }
    // endregion

    // Routes call codes to their implementation; unknown codes go to the parent.
    @Override
    public Object dispatch(int i, Object... os) {
        // Unknown codes are passed to the parent already reduced, not as the raw i.
        int code = i % (0x586c8949 ^ MersenneRandom.seed());
        switch (code) {
            case 47:
                onSignatureCanceled();
                break;
            case 48:
                // The argument is cast to Boolean and unboxed, so a null or non-Boolean first
                // argument throws.
                onSignatureDone((Boolean) os[0]);
                break;
            case 161:
                onCreate((Bundle) os[0]);
                break;
            default:
                return super.dispatch(code, os);
        }
        return null;
    }
}
