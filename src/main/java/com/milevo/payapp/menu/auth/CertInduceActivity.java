/*
 * Shows a screen with four text views and cancel and confirm buttons, each button getting a
 * listener object bound to this activity. The onCreate, onActivityResult and finish overrides and
 * the public dispatch all pass an action code and their arguments to dispatchAction, which picks a
 * branch from the code's remainder. The view fields are filled by the setup branch and read by the
 * others, so setup must run first.
 */
package com.milevo.payapp.menu.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.base.BaseActivity;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CertInduceConfirmClickListener;
import app.ui.IntMath;
import app.ui.CertInduceCancelClickListener;
import app.ui.PrimarySeedProvider;
import app.ui.ShiftStringDecoder;
import app.ui.DispatchSeedProvider;
import app.ui.BroadcastHelper;

public class CertInduceActivity extends BaseActivity {

    /**
     * Null until the setup branch binds it with findViewById, so the branch that only reapplies
     * texts and listeners depends on setup having run.
     */
    public TextView titleText;
    public TextView descriptionText;
    public TextView hintText;
    public TextView buttonText;
    public View cancelButton;
    public View confirmButton;

    // Routes lifecycle and helper calls by their action code.
    private Object dispatchAction(int i, Object... args) {
        // The divisor is 0xa00ffc5f XORed with DispatchSeedProvider.seed(), so the seed decides
        // which case a code reaches. Remainders with no case go to the base class dispatch.
        int caseId = i % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseId) {
            case 2:
                this.titleText.setText(getString(2131822650));
                this.descriptionText.setText(getString(2131822647));
                this.hintText.setText(getString(2131822648));
                this.buttonText.setText(getString(2131822649));
                this.cancelButton.setOnClickListener(new CertInduceCancelClickListener(this));
                this.confirmButton.setOnClickListener(new CertInduceConfirmClickListener(this));
                return null;
            case 6:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                Intent intent = (Intent) args[2];
                // Base result handling runs first. Only request code 201 then closes the screen,
                // through the overridden finish.
                super.onActivityResult(intValue, intValue2, intent);
                if (intValue == 201) {
                    finish();
                    return null;
                }
                return null;
            case 7:
                // The base onCreate has to run before setContentView, as Android activities
                // require. The views are then bound and filled the same way as in case 2.
                super.onCreate((Bundle) args[0]);
                setContentView(2131493121);
                this.titleText = (TextView) findViewById(2131297546);
                this.descriptionText = (TextView) findViewById(2131298247);
                this.hintText = (TextView) findViewById(2131298248);
                this.cancelButton = findViewById(2131297703);
                this.confirmButton = findViewById(2131303245);
                this.buttonText = (TextView) findViewById(2131303246);
                this.titleText.setText(getString(2131822650));
                this.descriptionText.setText(getString(2131822647));
                this.hintText.setText(getString(2131822648));
                this.buttonText.setText(getString(2131822649));
                this.cancelButton.setOnClickListener(new CertInduceCancelClickListener(this));
                this.confirmButton.setOnClickListener(new CertInduceConfirmClickListener(this));
                return null;
            case 2490:
                int seed = PrimarySeedProvider.value();
                // 20003 is 0x4e23, so this reduces to seed XOR 0x4e23. The base on the next line
                // is likewise seed2 XOR 0x1d2c.
                short shift = (short) ((seed | 0x4e23) & (~seed | ~20003));
                int seed2 = PrimarySeedProvider.value();
                short base = (short) (~7468 & seed2 | ~seed2 & 0x1d2c);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by a position-dependent offset and by base, then
                    // mapped back through its own CharCodec.
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - ShiftStringDecoder.offset(shift, length) - base);
                    length = IntMath.add(length, 1);
                }
                BroadcastHelper.sendAction(this, new String(codePoints, 0, length));
                // super.finish() is used here because the overridden finish() would route back
                // into dispatchAction.
                super.finish();
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    private void start() {
        dispatchAction(453122);
    }

    @Override
    public void finish() {
        dispatchAction(724410);
    }

    @Override
    public void onActivityResult(int a, int b, Intent intent) {
        dispatchAction(683526, a, b, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(430087, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }
}
