/*
 * Builds a sub-menu screen that shows prepaid or postpaid payment details, depending on the
 * TmoneyInfo read from TmoneyInfoProvider. onCreate binds the views into public fields and then
 * calls refreshScreen. refreshScreen sets the texts and the payment button listener and, where a
 * card applies, asks CardRegistrationHelper for the registered card with a callback that holds
 * this activity. A returning request with code REQUEST_CODE_TMONEY rebuilds the screen. The
 * private steps can also be reached by number through dispatch and dispatchStatic, which pick a
 * handler from the remainder of the given code.
 */
package com.milevo.payapp.transportation.tmoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.fenlera.TmoneyInfo;

import app.ui.AlertDialogHelper;
import app.ui.CardRegistrationHelper;
import app.ui.DispatchKey;
import app.ui.ErrorCallback;
import app.ui.ErrorDialogCallback;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.PaymentCallback;
import app.ui.PostpaidCardCallback;
import app.ui.PostpaidClickListener;
import app.ui.PrepaidCardCallback;
import app.ui.PrepaidClickListener;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.TmoneyInfoProvider;

public class TmoneySwitchPlatformActivity extends SubGnbActivity {

    /**
     * onActivityResult compares the incoming request code with this value, and only 1000 triggers
     * refreshScreen.
     */
    public static final int REQUEST_CODE_TMONEY = 1000;

    /**
     * These views are bound once in onCreate and written by refreshScreen and the show methods, so
     * they stay null until onCreate has bound them.
     */
    public TextView paymentTitleText;
    public TextView cardInfoText;
    public TextView descriptionText;
    public TextView noCardText;
    public View paymentButton;
    public View cardHeaderLayout;
    public View cardInfoLayout;

    /**
     * Assigned once in the static initializer below, before any instance exists.
     */
    public static final String decodedKey;

    static {
        int seed = SeedProvider2.value() ^ IntMath.combine(254584777, -1841732697);
        int key = KeyProvider.value();
        // The expression (~seed & key | ~key & seed) is seed ^ key, so the short passed to decode
        // is the low 16 bits of seed XOR key; for example, seed 5 and key 3 give 6.
        decodedKey = StringDecoder.decode("", (short) (~seed & key | ~key & seed));
    }

    @Override
    public int getExtraLayoutId() {
        // dispatch case 13 returns this same id, so keep the two equal.
        return 2131493343;
    }

    @Override
    public SubGnbType getGnbType() {
        // dispatch case 14 returns this same type.
        return SubGnbType.LEFTMENU_TMONEY_SWITCH_PLATFORM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paymentTitleText = (TextView) findViewById(2131301441);
        cardInfoText = (TextView) findViewById(2131302535);
        descriptionText = (TextView) findViewById(2131296792);
        noCardText = (TextView) findViewById(2131304572);
        paymentButton = findViewById(2131297576);
        cardHeaderLayout = findViewById(2131302411);
        cardInfoLayout = findViewById(2131302412);

        // Runs only after every view field is bound, because each branch of refreshScreen writes
        // to them.
        refreshScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] logArgs = {requestCode, resultCode};
        short tagKey = (short) StringDecoder.mix(KeyProvider2.value(), 20897);
        int key = KeyProvider2.value();
        // The second tag key is key ^ 14350, since 0x380e equals 14350 and the expression follows
        // the XOR pattern; the request and result codes go in as log arguments.
        Logger2.log(StringDecoder3.decode("", tagKey, (short) (~14350 & key | ~key & 0x380e)),
                StringDecoder2.decode("",
                (short) IntMath.combine(SeedProvider2.value(), 25311)), logArgs);
        // The result code and data are ignored, so any return for request 1000 rebuilds the screen
        // from the current TmoneyInfo.
        if (requestCode == REQUEST_CODE_TMONEY) {
            refreshScreen();
        }
    }

    private void refreshScreen() {
        TmoneyInfo tmoneyInfo = TmoneyInfoProvider.current();

        // Prepaid is tested first, so if both flags were true the prepaid layout wins; this path
        // leaves the description text unchanged.
        if (tmoneyInfo.isPrePaid()) {
            titleMenuView.setTitleText(getString(2131825941));
            paymentTitleText.setText(2131825853);
            paymentButton.setOnClickListener(new PrepaidClickListener(TmoneySwitchPlatformActivity.this));
            new CardRegistrationHelper(TmoneySwitchPlatformActivity.this).requestRegisteredCard(TmoneySwitchPlatformActivity.this, new PrepaidCardCallback(TmoneySwitchPlatformActivity.this));
        } else if (tmoneyInfo.isPostPaid()) {
            titleMenuView.setTitleText(getString(2131825945));
            paymentTitleText.setText(2131825852);
            descriptionText.setText(2131825835);
            paymentButton.setOnClickListener(new PostpaidClickListener(TmoneySwitchPlatformActivity.this));
            // Registration is read from TmoneyInfo.getInstance with the base context, not from the
            // tmoneyInfo fetched above.
            if (TmoneyInfo.getInstance(getBaseContext()).isRegistedPostPaidCreditCard()) {
                new CardRegistrationHelper(TmoneySwitchPlatformActivity.this).requestRegisteredCard(this, new PostpaidCardCallback(TmoneySwitchPlatformActivity.this));
            } else {
                // Without a registered card no card request is made; the card text is hidden and
                // the no-card message is shown instead.
                cardInfoText.setVisibility(View.GONE);
                noCardText.setText(2131825834);
            }
        } else {
            // When the state is neither prepaid nor postpaid, no texts or listener are set and an
            // alert is shown with ErrorCallback.
            AlertDialogHelper.showAlert(TmoneySwitchPlatformActivity.this, 2131825773, new ErrorCallback(TmoneySwitchPlatformActivity.this));
        }

    }

    /**
     * Repeats the postpaid branch of refreshScreen without changing the title; dispatch case 21
     * reaches it.
     */
    private void showPostpaidInfo() {
        paymentTitleText.setText(2131825852);
        descriptionText.setText(2131825835);
        paymentButton.setOnClickListener(new PostpaidClickListener(TmoneySwitchPlatformActivity.this));

        if (TmoneyInfo.getInstance(getBaseContext()).isRegistedPostPaidCreditCard()) {
            new CardRegistrationHelper(TmoneySwitchPlatformActivity.this).requestRegisteredCard(this, new PostpaidCardCallback(TmoneySwitchPlatformActivity.this));
        } else {
            cardInfoText.setVisibility(View.GONE);
            noCardText.setText(2131825834);
        }
    }

    /**
     * Repeats the prepaid branch of refreshScreen without changing the title; dispatch case 23
     * reaches it.
     */
    private void showPrepaidInfo() {
        paymentTitleText.setText(2131825853);
        paymentButton.setOnClickListener(new PrepaidClickListener(TmoneySwitchPlatformActivity.this));
        new CardRegistrationHelper(TmoneySwitchPlatformActivity.this).requestRegisteredCard(this, new PrepaidCardCallback(TmoneySwitchPlatformActivity.this));
    }

    private void requestCardInfo(int cardIndex) {
        // cardIndex passes straight to requestCardDetail, whose PaymentCallback holds this
        // activity; dispatch case 22 unboxes args[0], so a null or non-Integer argument throws.
        new CardRegistrationHelper(TmoneySwitchPlatformActivity.this).requestCardDetail(this, cardIndex, new PaymentCallback(TmoneySwitchPlatformActivity.this));
    }

    private void showSwitchError() {
        AlertDialogHelper.showAlert(this, 2131825774, new ErrorDialogCallback(this));
    }

    public static void showErrorDialog(TmoneySwitchPlatformActivity activity) {
        // The case 6 alert runs only when 53766 leaves remainder 6 against the dispatch divisor;
        // otherwise nothing is shown and null comes back.
        dispatchStatic(53766, activity);
    }

    // Routes an encoded call code to the matching static handler.
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is 0xa00ffc5f XOR DispatchKey.key(). A zero divisor throws
        // ArithmeticException, and a negative code yields a negative remainder that falls to
        // default.
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 6:
                {
                    TmoneySwitchPlatformActivity activity = (TmoneySwitchPlatformActivity) args[0];
                    AlertDialogHelper.showAlert(activity, 2131825774, new ErrorDialogCallback(activity));
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes an encoded call code to the matching instance handler.
    @Override
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // In the default case, super.dispatch receives this remainder, not the original code.
        int handler = code % (0xa00ffc5f ^ DispatchKey.key());
        switch (handler) {
            case 7:
                refreshScreen();
                break;
            case 8:
                showSwitchError();
                break;
            case 13:
                // Boxed to Integer, matching getExtraLayoutId.
                result = 2131493343;
                break;
            case 14:
                result = SubGnbType.LEFTMENU_TMONEY_SWITCH_PLATFORM;
                break;
            case 21:
                showPostpaidInfo();
                break;
            case 22:
                requestCardInfo((Integer) args[0]);
                break;
            case 23:
                showPrepaidInfo();
                break;
            case 24:
                // args must hold an Integer, an Integer and an Intent, in that order; a wrong type
                // throws ClassCastException.
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 25:
                onCreate((Bundle) args[0]);
                break;
            default:
                return super.dispatch(handler, args);
        }
        return result;
    }
}
