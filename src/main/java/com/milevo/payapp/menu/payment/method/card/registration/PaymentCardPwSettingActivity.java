/*
 * A payment password setting screen that can send the user to another screen on back press, based
 * on an id read from its launch Intent. onCreate reads the id before calling super.onCreate, so
 * the field is already set during the parent's setup. The extra's key is built at run time by
 * shifting each cursor code. On back press, the routed Intent comes first, then the setting
 * fragment, then the default behavior.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.setting.PaymentPwSettingActivity;

import app.ui.IntentRouter;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaymentCardPwSettingActivity extends PaymentPwSettingActivity {
    /**
     * Stays null when there is no Intent, and getStringExtra also returns null when the extra is
     * missing.
     */
    public String garageAreaId;


    public PaymentCardPwSettingActivity() {
    }


    @Override
    public void onBackPressed() {
        // A null result means no redirect applies, and the fragment or default handling is used
        // instead.
        Intent intermediateIntent = IntentRouter.resolveIntent(this, this.garageAreaId);
        if (intermediateIntent != null) {
            // Starts the routed screen without finishing this one.
            startActivity(intermediateIntent);
        } else if (this.settingFragment != null) {
            this.settingFragment.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            // Keeps the low 16 bits of the seed XOR 0xfec1.
            short s = (short) (MersenneRandom.nextInt() ^ 0xfffffec1);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int index = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                int measure = forCode.measure(nextChar);
                int doubled = s;
                int carry = s;
                // Adds s to itself with carries, so doubled becomes 2 * s.
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // The sum identity gives offset = 2 * s + s = 3 * s, and the loop below adds index
                // to it.
                int offset = (doubled & s) + (doubled | s);
                int rest = index;
                while (rest != 0) {
                    int sum = offset ^ rest;
                    rest = (offset & rest) << 1;
                    offset = sum;
                }
                // For example, s = 1 at index 2 subtracts 5 from the measured code.
                iArr[index] = forCode.transform(measure - offset);
                // (index & 1) + (index | 1) is index + 1.
                index = (index & 1) + (index | 1);
            }
            this.garageAreaId = intent.getStringExtra(new String(iArr, 0, index));
        }
        super.onCreate(bundle);
    }

}
