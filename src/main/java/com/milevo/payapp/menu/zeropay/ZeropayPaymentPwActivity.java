/*
 * Shows the Zeropay payment password screen by hosting a PasswordFragment. Each override and
 * onClick passes a fixed code to one private dispatcher. The dispatcher takes the remainder modulo
 * a divisor derived from a seed, switches on it, and sends any remainder that matches no case to
 * the parent's dispatch. The creation case reads a payment info, two required strings, an optional
 * string and a destination from the launching intent under runtime-decoded keys, copies them into
 * a Bundle, attaches the fragment, and sets an AppSession flag to true. The destroy case sets a
 * session flag to false, and click handling forwards to the fragment, so creation has to run
 * first.
 */
package com.milevo.payapp.menu.zeropay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.AppSession;
import app.ui.CharCodec;
import app.ui.PasswordFragment;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedHolder;
import app.ui.ActivityNavigator2;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.SeedSource;
import app.ui.KeySource;
import app.ui.StringDecoder2;
import app.ui.PaymentInfo;
import app.ui.ScreenState;

public class ZeropayPaymentPwActivity extends LoginBaseActivity {
    /**
     * Assigned only in the static initializer, from seeds and constant masks.
     */
    public static final String tag;

    /**
     * Null until the creation case builds it; the click case dereferences it.
     */
    public PasswordFragment fragment;

    // Decodes the tag once when the class is loaded.
    static {
        int seedMask = IntMath.xor(0x6b77e6c2 ^ 0x39957970, 1390597069);
        int secretSeed = SecretKeys.seed();
        short key = (short) StringDecoder.xor(SeedProvider2.seed(), seedMask);
        // ~b & s | ~s & b is s ^ b, and 0xb1d082c8 is -1311735096 as an int, so the shift is
        // SeedProvider2's seed xor'd with secretSeed ^ 0xb1d082c8, kept to 16 bits.
        short shift = (short) (SeedProvider2.seed() ^ (~-1311735096 & secretSeed | ~secretSeed & 0xb1d082c8));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (key & index) + (key | index) is key + index, so each ordinal becomes ordinal - key
            // - index + shift; ordinal 100 with key 5, index 2 and shift 1 gives 94.
            codes[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((key & index) + (key | index)) + shift);
            index = IntMath.add(index, 1);
        }
        tag = new String(codes, 0, index);
    }

    // Routes every overridden call through a single event code switch.
    private Object handlePwActivityEvent(int code, Object... args) {
        // Uses the same seed-dependent divisor as the pay screen, so the case each public method
        // reaches depends on KeySource.seed().
        int event = code % (0xa00ffc5f ^ KeySource.seed());
        switch (event) {
            case 1:
                {
                    View view = (View) args[0];
                    // args[0] must be the clicked View, and the fragment must already exist from
                    // the creation case.
                    this.fragment.onClick(view);
                    break;
                }
            case 7:
                {
                    // The parent's onCreate runs before the layout and window flags are applied.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131495156);
                    getWindow().addFlags(8192);
                    getWindow().setFlags(8192, 8192);
                    Intent intent = getIntent();
                    int infoSeed = SeedSource.seed();
                    // 0x3bae is 15278, so this is the xor of infoSeed and 15278, cut to 16 bits.
                    short infoKey = (short) (~15278 & infoSeed | ~infoSeed & 0x3bae);
                    int[] infoCodes = new int["".length()];
                    CodePointIterator infoIterator = new CodePointIterator("");
                    int infoIndex = 0;
                    while (infoIterator.hasNext()) {
                        int codePoint = infoIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toOrdinal(codePoint);
                        infoCodes[infoIndex] = codec.fromOrdinal(StringDecoder2.add(IntMath.add(infoKey, infoIndex), value));
                        // The carry loop adds 1 to infoIndex: from 3 it passes through 2 with
                        // carry 2, then 0 with carry 4, and ends at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = infoIndex ^ carry;
                            carry = (infoIndex & carry) << 1;
                            infoIndex = partial;
                        }
                    }
                    String paymentInfoKey = new String(infoCodes, 0, infoIndex);
                    PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra(paymentInfoKey);
                    Intent firstTextIntent = getIntent();
                    int firstSeed = SeedProvider2.seed();
                    int secondSeed = SeedProvider2.seed();
                    // 0x7827 is 30759, so the first short is firstSeed ^ 30759; likewise 0x1f00 is
                    // 7936, so the second is secondSeed ^ 7936.
                    String firstTextKey = TextDecoder.decodeString("", (short) ((firstSeed | 0x7827) & (~firstSeed | ~30759)),
                            (short) (~7936 & secondSeed | ~secondSeed & 0x1f00));
                    String firstText = firstTextIntent.getStringExtra(firstTextKey);
                    Intent secondTextIntent = getIntent();
                    int secondTextSeed = KeySource.seed();
                    // 0xffffc30b is -15605 as an int, so the shift is secondTextSeed ^ -15605, cut
                    // to 16 bits.
                    short secondTextShift = (short) ((secondTextSeed | 0xffffc30b) & (~secondTextSeed | ~-15605));
                    int[] secondTextCodes = new int["".length()];
                    CodePointIterator secondTextIterator = new CodePointIterator("");
                    int secondTextIndex = 0;
                    while (secondTextIterator.hasNext()) {
                        int codePoint = secondTextIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (s & s) + (s | s) is 2s, so each ordinal drops by twice the shift plus
                        // the position; with shift 4 at index 1 it drops by 9.
                        secondTextCodes[secondTextIndex] = codec.fromOrdinal(codec.toOrdinal(codePoint) - ((secondTextShift & secondTextShift) + (secondTextShift | secondTextShift) + secondTextIndex));
                        secondTextIndex = TextDecoder.add(secondTextIndex, 1);
                    }
                    String secondTextKey = new String(secondTextCodes, 0, secondTextIndex);
                    String secondText = secondTextIntent.getStringExtra(secondTextKey);
                    Intent destinationIntent = getIntent();
                    String destinationKey = IntMath2.decodeKeyed("", (short) IntMath2.xor(SecretKeys.seed(), -10947), (short) IntMath2.xor(SecretKeys.seed(), -2314));
                    DestinationAfterOfflinePayment destination = (DestinationAfterOfflinePayment) destinationIntent.getParcelableExtra(destinationKey);
                    // Only these three values are checked, so the destination can reach the bundle
                    // as null; finish() goes through the overridden finish and therefore this
                    // dispatcher.
                    if (paymentInfo == null || firstText == null || secondText == null) {
                        finish();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(paymentInfoKey, paymentInfo);
                    bundle.putString(firstTextKey, firstText);
                    bundle.putString(secondTextKey, secondText);
                    bundle.putParcelable(destinationKey, destination);
                    Intent optionalTextIntent = getIntent();
                    int optionalSeed = SeedHolder.seed();
                    // ~0x11e1 is -4578, so the key's short is optionalSeed ^ -4578.
                    String optionalTextKey = IntMath.decode("", (short) (~-4578 & optionalSeed | ~optionalSeed & ~0x11e1));
                    String optionalText = optionalTextIntent.getStringExtra(optionalTextKey);
                    // TextUtils.isEmpty is true for both null and zero length, so in either case
                    // the optional entry stays out of the bundle.
                    if (!TextUtils.isEmpty(optionalText)) {
                        bundle.putString(optionalTextKey, optionalText);
                    }
                    this.fragment = new PasswordFragment();
                    ActivityNavigator2.addFragment(this, this.fragment, bundle);
                    // The session instance serves as the shared ScreenState; the flag below is set
                    // to true once the fragment has been added.
                    ScreenState screenState = AppSession.getInstance();
                    short stateKey = (short) StringDecoder.xor(KeyProvider2.seed(), -13039);
                    int[] stateCodes = new int["".length()];
                    CodePointIterator stateIterator = new CodePointIterator("");
                    int stateIndex = 0;
                    while (stateIterator.hasNext()) {
                        int codePoint = stateIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toOrdinal(codePoint);
                        // The carry loop adds the position to the key: key 6 at index 2 gives sum
                        // 4 with carry 4, then sum 0 with carry 8, then sum 8.
                        int sum = stateKey;
                        int carry = stateIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each ordinal therefore drops by key plus position.
                        stateCodes[stateIndex] = codec.fromOrdinal(value - sum);
                        stateIndex = StringDecoder2.add(stateIndex, 1);
                    }
                    screenState.setFlag(new String(stateCodes, 0, stateIndex), true);
                    break;
                }
            case 8:
                // Parent teardown runs before the session flag is set to false.
                super.onDestroy();
                AppSession.getInstance().setFlag(IntMath.decode("", (short) IntMath2.xor(SecretKeys.seed(), -31943)),
                        false);
                break;
            case 2490:
                super.finish();
                // Passing 0 for both animations, straight after finishing, closes the screen
                // without a transition.
                overridePendingTransition(0, 0);
                break;
            default:
                return super.dispatch(event, args);
        }
        return null;
    }

    @Override
    public void finish() {
        handlePwActivityEvent(225210);
    }

    public void onClick(View view) {
        // The view travels as args[0], which the click case casts back to View.
        handlePwActivityEvent(714241, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle travels as args[0], which the creation case casts back to Bundle before
        // calling the parent.
        handlePwActivityEvent(645127, bundle);
    }

    @Override
    public void onDestroy() {
        handlePwActivityEvent(192008);
    }

    /**
     * Public entry into the same dispatcher for callers that hold an event code and arguments.
     */
    public Object dispatchEvent(int code, Object... args) {
        return handlePwActivityEvent(code, args);
    }
}
