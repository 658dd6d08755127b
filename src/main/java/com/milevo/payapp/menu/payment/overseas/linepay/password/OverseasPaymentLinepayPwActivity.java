/*
 * Hosts a password-entry screen for an overseas payment. On creation it reads a payment info
 * object, several text extras and a destination parcelable from the launching intent. It copies
 * them into a new Bundle under the same keys and attaches a PasswordFragment2 built from that
 * bundle. Every public lifecycle and click method forwards to the private handleEvent, which picks
 * a branch from the remainder of its code modulo a seed-derived value. Clicks are handed to the
 * fragment, so onClick depends on onCreate having stored it first.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.password;


import app.ui.DispatchSeed;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.AppSession;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.KeySeedProvider;
import app.ui.ActivityNavigator2;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.PairStringDecoder;
import app.ui.ExtraSeedProvider;
import app.ui.StringDecoder2;
import app.ui.PaymentInfo;
import app.ui.ScreenState;
import app.ui.PasswordFragment2;

public class OverseasPaymentLinepayPwActivity extends LoginBaseActivity {
    /**
     * Computed once, when the class is initialized, from the seed providers' return values.
     */
    public static final String TAG = IntMath.decode("", (short) (SeedProvider.seed() ^ (0x52111e8 ^ 0xf3acf820) ^ DispatchSeed.get()));

    /**
     * Assigned only in the creation branch and null before it, so forwarding a click earlier would
     * throw a NullPointerException.
     */
    public PasswordFragment2 paymentFragment;

    /**
     * Public entry to the same router the lifecycle overrides use; it returns whatever the chosen
     * branch returns.
     */
    public Object dispatchEvent(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(737287, bundle);
    }

    // Routes the lifecycle calls by event code; unknown codes go to the base class.
    private Object handleEvent(int eventCode, Object... args) {
        // Java's remainder keeps the dividend's sign, and the divisor depends on DispatchSeed at
        // run time, so the branch reached for a code cannot be read from the code alone.
        int event = eventCode % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (event) {
            case 1:
                // The first argument must be a View; the fragment handles the click itself.
                this.paymentFragment.onClick((View) args[0]);
                return null;
            case 7:
                Bundle bundle = (Bundle) args[0];
                // The base onCreate has to run before setContentView and window changes on this
                // activity.
                super.onCreate(bundle);
                setContentView(2131495156);
                // FLAG_SECURE: keeps the password screen out of screenshots
                getWindow().addFlags(8192);
                getWindow().setFlags(8192, 8192);
                Intent intent = getIntent();
                int secretSeed = SecretKeys.seed();
                String paymentInfoKey = StringDecoder.decode("", (short) ((secretSeed | 0xffffb991) & (~secretSeed | ~-18031)), (short) (SecretKeys.seed() ^ 0xffffc101));
                // The key is computed at run time and reused when the new bundle is filled, so the
                // fragment finds the value under the same name; a missing extra gives null.
                PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra(paymentInfoKey);
                Intent intent2 = getIntent();
                int firstKeySeed = KeySeedProvider.seed();
                short firstShift = (short) (~-15968 & firstKeySeed | ~firstKeySeed & ~0x3e5f);
                // The array is sized to the source string's length, which bounds the number of
                // code points the loop can write.
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toCode(codePoint);
                    // Each output code is the combined shift plus the position index plus the
                    // character's code, so equal characters at different positions produce
                    // different outputs.
                    firstCodes[firstLength] = codec.fromCode(StringDecoder2.combine(firstShift, firstShift) + firstLength + value);
                    firstLength++;
                }
                String firstTextKey = new String(firstCodes, 0, firstLength);
                String firstText = intent2.getStringExtra(firstTextKey);
                Intent intent4 = getIntent();
                int secondKeySeed = KeySeedProvider.seed();
                short secondOffset = (short) ((secondKeySeed | 0xffff9a78) & (~secondKeySeed | ~-25992));
                int thirdKeySeed = KeySeedProvider.seed();
                short secondShift = (short) ((thirdKeySeed | 0xffffd130) & (~thirdKeySeed | ~-11984));
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // This loop subtracts the offset plus the position index, then combines the
                    // result with the second shift.
                    secondCodes[secondLength] = codec.fromCode(PairStringDecoder.combine(codec.toCode(codePoint) - (secondOffset + secondLength), secondShift));
                    secondLength++;
                }
                String secondTextKey = new String(secondCodes, 0, secondLength);
                String secondText = intent4.getStringExtra(secondTextKey);
                Intent intent6 = getIntent();
                String thirdTextKey = IntMath2.decode("", (short) StringDecoder.combine(ExtraSeedProvider.seed(), 29127));
                String thirdText = intent6.getStringExtra(thirdTextKey);
                Intent intent8 = getIntent();
                String fourthTextKey = PairStringDecoder.decode("", (short) IntMath2.combine(DispatchSeed.get(), -31624), (short) StringDecoder.combine(DispatchSeed.get(), -20625));
                String fourthText = intent8.getStringExtra(fourthTextKey);
                Intent intent10 = getIntent();
                int destinationSeed = DispatchSeed.get();
                String destinationKey = StringDecoder2.decode("", (short) (~-5351 & destinationSeed | ~destinationSeed & ~0x14e6));
                DestinationAfterOfflinePayment destination = (DestinationAfterOfflinePayment) intent10.getParcelableExtra(destinationKey);
                // paymentInfo, firstText and fourthText are required; secondText, thirdText and
                // destination may be null and are passed on as they are.
                if (paymentInfo == null || firstText == null || fourthText == null) {
                    finish();
                }
                // Each value is stored under the key it was read with, so the fragment's arguments
                // mirror the intent extras.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable(paymentInfoKey, paymentInfo);
                bundle2.putString(secondTextKey, secondText);
                bundle2.putString(firstTextKey, firstText);
                bundle2.putString(fourthTextKey, fourthText);
                bundle2.putParcelable(destinationKey, destination);
                bundle2.putString(thirdTextKey, thirdText);
                // Kept in the field so the click branch can forward to this instance.
                this.paymentFragment = new PasswordFragment2();
                ke.ActivityNavigator2.attachFragment(this, this.paymentFragment, bundle2);
                // Sets a flag on the shared AppSession to true while this screen is created.
                ke.AppSession.getInstance().setFlag(IntMath2.decodePair("", (short) IntMath.combine(SecretKeys.seed(), -31717), (short) StringDecoder.combine(SecretKeys.seed(), -6772)), true);
                return null;
            case 8:
                super.onDestroy();
                ScreenState screenState = AppSession.getInstance();
                int destroySeed = SeedProvider.seed();
                // Sets a session flag to false on destroy; its key is built from SeedProvider, not
                // from SecretKeys as at creation.
                screenState.setFlag(IntMath.decode("", (short) ((destroySeed | 0x6837) & (~destroySeed | ~26679))), false);
                return null;
            case 2490:
                super.finish();
                // Passing zero for both animations turns off the exit transition.
                overridePendingTransition(0, 0);
                return null;
            default:
                // Unmatched codes go to the base class already reduced, not as the raw code.
                return super.dispatch(event, args);
        }
    }

    @Override
    public void finish() {
        // Routed through handleEvent with an empty argument array.
        handleEvent(670650, new Object[0]);
    }

    @Override
    public void onDestroy() {
        handleEvent(69128, new Object[0]);
    }

    /**
     * The view is passed as the first argument, which the click branch casts back to View.
     */
    public void onClick(View view) {
        handleEvent(499201, view);
    }
}
