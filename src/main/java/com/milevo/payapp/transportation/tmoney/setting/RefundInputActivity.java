/*
 * Hosts the refund input screen. On creation it reads three boolean extras from the launching
 * Intent and copies each into a new RefundFragment's arguments under the key it was read with,
 * then shows that fragment. It reports TMONEY_REFUND_INPUT as its navigation type. Each public
 * override forwards a fixed code to handleEvent, whose remainder picks the work; remainders it
 * does not handle go to the parent's dispatchMessage.
 */
package com.milevo.payapp.transportation.tmoney.setting;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityNavigator2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.RefundFragment;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder3;

public class RefundInputActivity extends SubGnbActivity {
    /**
     * Final, so the static block below assigns it once, when the class is loaded.
     */
    public static final String titleKey;
    public RefundFragment refundFragment;

    // Decodes the key when the class is loaded
    static {
        // The shift mixes a runtime seed with a constant, so the resulting key depends on
        // SeedProvider2 as well as on the literal.
        short shift = (short) IntMath.mix(SeedProvider2.seed(), 26957);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (a & a) + (a | a) is a + a, so doubled holds twice the shift.
            int doubled = (shift & shift) + (shift | shift);
            // (d & i) + (d | i) equals d + i; for example, d = 6 and i = 3 give 2 + 7 = 9. Each
            // output code point is therefore the decoded value plus twice the shift plus its
            // position.
            chars[index] = codec.encode((doubled & index) + (doubled | index) + value);
            index++;
        }
        // Only the first index slots are kept, which matches the number of code points read.
        titleKey = new String(chars, 0, index);
    }

    // Runs the handler chosen by the code; other codes go to the parent
    private Object handleEvent(int code, Object... args) {
        // Java's % takes the sign of the dividend, so the positive codes sent by the overrides
        // always give a non-negative remainder, whatever the sign of the divisor.
        int key = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (key) {
            case 6: {
                // The parent's onCreate runs first, so the activity is set up before getIntent and
                // the fragment transaction below.
                super.onCreate((Bundle) args[0]);
                Intent intentFirst = getIntent();
                String firstKey = StringDecoder.decode("", (short) IntMath2.mix(KeyProvider2.seed(), -15396),
                        (short) StringDecoder.mix(KeyProvider2.seed(), -27413));
                // A missing extra reads as false, and the same holds for the other two flags.
                boolean firstFlag = intentFirst.getBooleanExtra(firstKey, false);
                Intent intentSecond = getIntent();
                int seed = SecretKeys.seed();
                String secondKey = IntMath2.decode("",
                        (short) ((seed | 0xffffb754) & (~seed | ~-18604)));
                boolean secondFlag = intentSecond.getBooleanExtra(secondKey, false);
                Intent intentThird = getIntent();
                String thirdKey = StringDecoder3.decode("",
                        (short) IntMath2.mix(KeyProvider2.seed(), -27646), (short) IntMath.mix(KeyProvider2.seed(), -7101));
                boolean thirdFlag = intentThird.getBooleanExtra(thirdKey, false);
                refundFragment = new RefundFragment();
                Bundle bundle = new Bundle();
                // Each flag is stored under the key it was read with, so the fragment sees exactly
                // what the launcher passed.
                bundle.putBoolean(firstKey, firstFlag);
                bundle.putBoolean(secondKey, secondFlag);
                bundle.putBoolean(thirdKey, thirdFlag);
                // Arguments are attached before the fragment is shown, because
                // Fragment.setArguments cannot be called once the fragment is added and its state
                // is saved.
                refundFragment.setArguments(bundle);
                ActivityNavigator2.showFragment(this, refundFragment, null);
                return null;
            }
            case 14:
                return SubGnbType.TMONEY_REFUND_INPUT;
            default:
                // The parent receives the reduced key, not the original code.
                return super.dispatchMessage(key, args);
        }
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleEvent(637454, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(760326, new Object[]{savedInstanceState});
    }

    @Override
    public Object dispatchMessage(int code, Object... args) {
        return handleEvent(code, args);
    }
}
