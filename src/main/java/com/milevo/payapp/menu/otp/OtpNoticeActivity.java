/*
 * Shows a notice screen: creation inflates the layout, wires close and help buttons, and fills two
 * text views. The second text is a formatted string whose argument is a product name, passed
 * through ActivityStateChecker when a boolean intent extra is true. Two static strings are rebuilt
 * once at class load, and finish calls the parent's finish before ActivityNavigator.closeScreen.
 * Each entry point forwards to a private dispatcher keyed by an integer code, which hands
 * unmatched codes to the parent's dispatch.
 */
package com.milevo.payapp.menu.otp;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.widget.DotTextView;

import app.ui.ActivityNavigator;
import app.ui.ActivityStateChecker;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CipherSeed;
import app.ui.CloseClickListener;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.HelpClickListener;
import app.ui.IntMath;
import app.ui.MaskProvider;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringUtils;
import app.ui.TextDecoder;

public class OtpNoticeActivity extends BaseActivity {

    public static final String noticeKey;
    public static final String noticeTag;

    static {
        // Runs once at class load; noticeKey is decoded with a 16-bit seed mixed from DispatchSeed
        // and CipherSeed values.
        int keySeed = IntMath.mix(CipherSeed.value(), TextDecoder.mix(1921257446, 2103230056));
        noticeKey = StringDecoder.decode("", (short) IntMath.mix(DispatchSeed.value(), keySeed));
        int offset = IntMath.combine(1358326241, -1358329701);
        int maskKey = MaskProvider.value();
        // -26992461 and 0xfe6420b3 are the same bits, so this is maskKey XOR 0xfe6420b3.
        int maskBase = ~-26992461 & maskKey | ~maskKey & 0xfe6420b3;
        short seed = (short) IntMath.combine(SaltProvider.value(), offset);
        int salt = SaltProvider.value();
        // (s | b) & (~s | ~b) is s XOR b, so mask is salt XOR maskBase, cut to 16 bits.
        short mask = (short) ((salt | maskBase) & (~salt | ~maskBase));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output is the value minus mix(seed, index), plus mask.
            codePoints[index] = codec.fromValue(CharDecoder.add(codec.toValue(codePoint) - StringDecoder.mix(seed, index), mask));
            index = CharDecoder.add(index, 1);
        }
        noticeTag = new String(codePoints, 0, index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(629767, savedInstanceState);
    }

    private void setupViews() {
        dispatchState(92166);
    }

    @Override
    public Object dispatch(int switcher, Object... dparams) {
        return dispatchState(switcher, dparams);
    }

    private Object dispatchState(int switcher, Object... dparams) {
        // Java's % keeps the sign of switcher, and remainders with no case go to the parent
        // dispatcher.
        int caseId = switcher % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (caseId) {
            default:
                return super.dispatch(caseId, dparams);
            // This branch repeats the creation wiring without super.onCreate or setContentView, so
            // the layout must already be set or findViewById returns null.
            case 6: {
                findViewById(2131297124).setOnClickListener(new CloseClickListener(this));
                findViewById(2131297091).setOnClickListener(new HelpClickListener(this));
                String productName = getString(2131823327);
                Intent intent = getIntent();
                int seed = SecretKeys.value();
                // -4293 is 0xffffef3b, so the key's 16-bit seed is seed XOR that constant; when
                // the extra is missing, false keeps the raw product name.
                String safeCleanStr = intent.getBooleanExtra(TextDecoder.decode("", (short) ((seed | 0xffffef3b) & (~seed | ~-4293))), false) ? ActivityStateChecker.check(this, productName, true, false) : productName;
                ((DotTextView) findViewById(2131303955)).setText(StringUtils.format(getString(2131823319)));
                DotTextView mNoticeText2TextView = (DotTextView) findViewById(2131303956);
                mNoticeText2TextView.setMovementMethod(LinkMovementMethod.getInstance());
                // getString puts the chosen product name into the format argument before
                // StringUtils.format runs.
                mNoticeText2TextView.setText(StringUtils.format(getString(2131823320, new Object[]{safeCleanStr})));
                return null;
            }
            case 7: {
                super.onCreate((Bundle)dparams[0]);
                setContentView(2131493132);
                findViewById(2131297124).setOnClickListener(new CloseClickListener(this));
                findViewById(2131297091).setOnClickListener(new HelpClickListener(this));
                String productName = getString(2131823327);
                Intent intent = getIntent();
                // decode the boolean extra key
                short seed = (short) IntMath.mix(SeedProvider.value(), 5404);
                int key = SeedProvider.value();
                // (k | c) & (~k | ~c) is XOR, so mask is key XOR 0xc48, which is 3144, cut to 16
                // bits.
                short mask = (short) ((key | 0xc48) & (~key | ~3144));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each value is raised by seed plus its position, then lowered by mask.
                    codePoints[index] = codec.fromValue(CharDecoder.add(IntMath.add(seed, index), value) - mask);
                    // (i & 1) + (i | 1) equals i + 1, so index counts the filled entries.
                    index = (index & 1) + (index | 1);
                }
                String safeCleanStr = intent.getBooleanExtra(new String(codePoints, 0, index), false) ? ActivityStateChecker.check(this, productName, true, false) : productName;
                ((DotTextView) findViewById(2131303955)).setText(StringUtils.format(getString(2131823319)));
                DotTextView mNoticeText2TextView = (DotTextView) findViewById(2131303956);
                mNoticeText2TextView.setMovementMethod(LinkMovementMethod.getInstance());
                mNoticeText2TextView.setText(StringUtils.format(getString(2131823320, new Object[]{safeCleanStr})));
                return null;
            }
            case 2490:
                // Calls super.finish directly, since calling finish here would go back into the
                // dispatcher.
                super.finish();
                ActivityNavigator.closeScreen(this);
                return null;
        }
    }

    @Override
    public void finish() {
        // An empty array gives the branch no parameters, and it reads none.
        dispatchState(632250, new Object[0]);
    }
}
