/*
 * Hosts a membership list fragment and a more-menu, and routes its lifecycle callbacks and its
 * generic dispatch entry through one private handler. Each public override passes a fixed request
 * number and its arguments to handleEvent. That method reduces the number modulo a seed-derived
 * divisor and switches on the remainder; any remainder it does not match goes to the superclass
 * dispatch. Log tags and intent extra keys are built at runtime by shifting each code point of a
 * source string by seed-derived keys. The activity-result branch reacts to two request/result
 * pairs: one hands a returned MembershipInfo to MembershipNavigator, the other passes a
 * verification outcome to the list adapter.
 */
package com.milevo.payapp.menu.payment.membership;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.gnb.SubGnbWithMoreMenuActivity;

import java.io.Serializable;

import app.ui.ActivityNavigator2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.MaskSeed;
import app.ui.MembershipAdapter;
import app.ui.MembershipInfo;
import app.ui.MembershipListFragment;
import app.ui.MembershipMoreMenu;
import app.ui.MembershipNavigator;
import app.ui.OffsetSeed;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;

public class MembershipActivity extends SubGnbWithMoreMenuActivity {

    /**
     * Computed once, in the static initializer, from two seed-mixed shorts passed to
     * StringDecoder.decode.
     */
    public static final String sharedValue;

    static {
        int first = StringDecoder.mix(57034619, 57042784);
        int second = IntMath.mix(MaskSeed.value(), 26974352);
        sharedValue = StringDecoder.decode("",
                (short) (SeedProvider2.value() ^ first),
                (short) (SeedProvider2.value() ^ second));
    }

    private Object handleEvent(int event, Object... args) {
        // The divisor is built from DispatchSeed, so the branch taken depends on the seed as well
        // as on the request number; outside callers reach this same switch through dispatch.
        int code = event % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 1:
                setMoreMenu(new MembershipMoreMenu());
                return null;

            case 14:
                return SubGnbType.MEMBERSHIP_MAIN;

            // Arguments arrive by position as requestCode, resultCode and data; other types throw
            // ClassCastException, and a null code throws when it is unboxed.
            case 22: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];

                // The base class handles the result before this screen adds its own handling.
                super.onActivityResult(requestCode, resultCode, data);

                // The log arguments are ordered resultCode first, then requestCode.
                Object[] logArgs = {resultCode, requestCode};

                // decode the log tag
                short tagKey = (short) (KeyProvider.value() ^ 0x154b);
                // Sized to the source length in chars; the loop writes one int per code point, so
                // it never writes past that size.
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The added shift grows by one per position: 2*tagKey + index. With tagKey 5,
                    // position 0 adds 10 and position 1 adds 11.
                    int shift = StringDecoder2.add(tagKey + tagKey, tagLength);
                    tagChars[tagLength] = codec.fromValue(shift + value);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                // decode the log format
                short formatKey = (short) StringDecoder.mix(OffsetSeed.value(), -10278);
                int offsetSeed = OffsetSeed.value();
                // Because ~-11199 is 0x2bbe, this expression equals the complement of (offsetSeed
                // XOR 0x2bbe), truncated to a short.
                short formatMask = (short) (~-11199 & offsetSeed | ~offsetSeed & ~0x2bbe);
                int[] formatChars = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each character becomes value - (formatKey + position), which is then
                    // combined with formatMask through TextDecoder.add.
                    formatChars[formatLength] = codec.fromValue(
                            TextDecoder.add(codec.toValue(codePoint) - (formatKey + formatLength), formatMask));
                    formatLength++;
                }
                Logger2.debug(tag, new String(formatChars, 0, formatLength), logArgs);

                // Only this exact result/request pair reads the nested bundle extra.
                if (resultCode == 310 && requestCode == 219) {
                    // decode the bundle extra key
                    short bundleKey = (short) (SecretKeys.value() ^ 0xfffff689);
                    int[] bundleKeyChars = new int["".length()];
                    CodePointIterator bundleKeyIterator = new CodePointIterator("");
                    int bundleKeyLength = 0;
                    while (bundleKeyIterator.hasNext()) {
                        int codePoint = bundleKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        bundleKeyChars[bundleKeyLength] = codec.fromValue(StringDecoder2.add(bundleKey, bundleKeyLength) + value);
                        bundleKeyLength = IntMath.add(bundleKeyLength, 1);
                    }
                    Bundle extraBundle = data.getBundleExtra(new String(bundleKeyChars, 0, bundleKeyLength));
                    if (extraBundle != null) {
                        Serializable serial = extraBundle.getSerializable(TextDecoder.decode("",
                                (short) StringDecoder.mix(MaskSeed.value(), -23935),
                                (short) StringDecoder.mix(MaskSeed.value(), -27689)));
                        // Only a MembershipInfo value opens navigation; a missing or other
                        // serializable does nothing.
                        if (serial != null && serial instanceof MembershipInfo) {
                            MembershipNavigator.open(this, (MembershipInfo) serial);
                        }
                    }
                }

                // Request 3000 counts only with one of these three result codes.
                if (requestCode == 3000 && (resultCode == 3190 || resultCode == 7102 || resultCode == 9902)) {
                    MembershipListFragment listFragment = (MembershipListFragment) ActivityNavigator2.getFragment(this);
                    ListAdapter adapter = listFragment.listView.getAdapter();
                    String verificationId = data.getStringExtra(StringDecoder2.decode("",
                            (short) IntMath2.mix(KeyProvider.value(), 7826)));
                    String reason = data.getStringExtra(IntMath2.decode("",
                            (short) (MaskSeed.value() ^ 0xffffa377),
                            (short) (MaskSeed.value() ^ 0xffffdcb1)));
                    // Both extras may be null when absent; they are passed on as they are, and
                    // only to a MembershipAdapter.
                    if (adapter != null && adapter instanceof MembershipAdapter) {
                        ((MembershipAdapter) adapter).handleResult(this, resultCode, verificationId, reason);
                    }
                }
                return null;
            }

            case 23: {
                Bundle bundle = (Bundle) args[0];

                // The superclass onCreate must run before any fragment transaction.
                super.onCreate(bundle);

                MembershipListFragment fragment = new MembershipListFragment();
                // A new list fragment replaces the current one on every create, including a
                // recreation with saved state.
                ActivityNavigator2.replaceFragment(this, fragment, null);
                return null;
            }

            default:
                return super.dispatch(code, args);
        }
    }


    @Override
    public void onContentReady() {
        // Forwards a fixed request number; the remainder left after the seed reduction selects the
        // branch.
        handleEvent(399361);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) handleEvent(38414);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(168982, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(345623, savedInstanceState);
    }

    /**
     * Shared entry point; the base class and other callers can reach every branch here.
     */
    public Object dispatch(int request, Object... args) {
        return handleEvent(request, args);
    }

}
