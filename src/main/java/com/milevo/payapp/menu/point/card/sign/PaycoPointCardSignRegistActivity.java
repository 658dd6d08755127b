/*
 * Extends the payment-card signature screen for a point card. start() puts the inflow path and
 * card number into an intent and launches this screen for a result. onCreate reads both back into
 * public fields, and the sign callbacks either pass them to the payment password screen or close
 * with a cancelled result. The values only arrive if the extra keys built in onCreate equal those
 * built in start.
 */
package com.milevo.payapp.menu.point.card.sign;
import app.ui.ActivityLauncher7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradePaymentPasswordActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import app.ui.KeySeed;
import app.ui.SaltSeed;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUnscrambler;
import app.ui.TextDecoder;

public class PaycoPointCardSignRegistActivity extends PaymentCardSignatureRegistrationActivity {

    /**
     * Passed to startActivityForResult, so the caller matches this screen's result by this value.
     */
    public static int requestCode = 200;

    public static void start(Activity activity, PaycoPointCardInflowPath inflowPath, String cardNumber) {
        Intent intent = new Intent(activity, PaycoPointCardSignRegistActivity.class);
        short inflowKey = (short) (KeySeed.seed() ^ 0x502a);
        int inflowSeed = KeySeed.seed();
        intent.putExtra(TextDecoder.decode("", inflowKey,
                (short) (~23615 & inflowSeed | ~inflowSeed & 0x5c3f)), inflowPath);
        int cardSeed = SaltSeed.seed();
        // Both key arguments are derived from fresh SaltSeed.seed() calls at each start.
        intent.putExtra(StringUnscrambler.decode("", (short) (~19974 & cardSeed | ~cardSeed & 0x4e06),
                (short) (SaltSeed.seed() ^ 0x6239)), cardNumber);

        activity.startActivityForResult(intent, requestCode);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public String cardNumber;
    public PaycoPointCardInflowPath inflowPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // Decodes the card number extra key character by character
        short key = (short) (SeedGenerator.seed() ^ 0xffffa39f);
        // One slot per char of the source; length counts how many codes are actually written.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // The expression (~length & key | ~key & length) equals length ^ key, so the shift
            // differs per position.
            codes[length] = strategy.writeCode(strategy.readCode(codePoint) - (~length & key | ~key & length));
            // Equals length + 1: for 2, 0 + 3 = 3; for 3, 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        // If no extra exists under the key, getStringExtra returns null.
        cardNumber = intent.getStringExtra(new String(codes, 0, length));
        inflowPath = (PaycoPointCardInflowPath) getIntent().getSerializableExtra(StringDecoder.decode("", (short) (SecureSeed.seed() ^ 0xffffd103),(short) (SecureSeed.seed() ^ 0xffff9ffe)));

    }

    @Override
    public void onSignResult(boolean isSuccess) {
        // On success this screen stays open while the password screen starts.
        if (isSuccess) {
            PaycoPointCardUpgradePaymentPasswordActivity.start(this, inflowPath, cardNumber);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onSignCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
