/*
 * Drives the card registration screen as the view side of a CashbeeRegisterPresenter. Creation
 * builds and starts the presenter, which calls back through the CashbeeRegisterView methods to
 * bind views, wire listeners, request terms, show the expiry spinner, fill in card and expiry
 * values and finish. Those methods all route into one instance handler keyed by the call id
 * reduced modulo a seed-derived value, while updateRegisterButton uses a separate static handler.
 * The register button stays disabled until every term is checked and both expiry fields are
 * filled, and finishing returns the expiry and card values under RESULT_CHANGED.
 */
package com.milevo.payapp.transportation.zalbenix.register;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.zalbenix.ZalbenixTermsView;
import com.milevo.payapp.widget.RadioTwoButton;

import app.ui.ActivityState;
import app.ui.CashbeeRegisterPresenter;
import app.ui.CashbeeRegisterView;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.RegisterAgreeCheckedListener;
import app.ui.RegisterButtonClickListener;
import app.ui.RegisterCardClickListener;
import app.ui.RegisterHelpClickListener;
import app.ui.RegisterRadioCheckedListener;
import app.ui.RegisterSpinnerSelectedListener;
import app.ui.RegisterTermsAllCheckedListener;
import app.ui.RegisterTermsCheckedListener;
import app.ui.SeedProvider2;
import app.ui.SeedProviderBase;
import app.ui.SeedProviderExtra;
import app.ui.SeedProviderKey;
import app.ui.SeedProviderMain;
import app.ui.SeedProviderSpare;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;

public class ZalbenixRegisterActivity extends SubGnbActivity implements CashbeeRegisterView {
    /**
     * Result code that the finishing case passes to setResult together with the expiry and card
     * extras.
     */
    public static final int RESULT_CHANGED = 5000;
    public CheckBox agreeCheckBox;
    /**
     * Starts empty so the finishing case has a value to return even if no card number was ever
     * set.
     */
    public String cardNumber = "";
    public LinearLayout cardLayout;
    /**
     * Both expiry fields start empty, so the button check treats them as missing until
     * setExpiryInfo fills them.
     */
    public String expiryDate = "";
    public String expiryYear = "";
    public Button registerButton;
    public RadioTwoButton radioTwoButton;
    public View helpView;
    public CashbeeRegisterPresenter presenter;
    public Spinner spinner;
    public LinearLayout spinnerLayout;
    /**
     * Spinner choices are read once at construction and later feed the adapter built in the
     * spinner case.
     */
    public String[] spinnerItems = ActivityState.items();
    public ZalbenixTermsView termsView;

    /**
     * Re-evaluates whether the register button may be enabled, using only the activity passed in,
     * so anything holding a reference to the activity can trigger it.
     */
    public static void updateRegisterButton(ZalbenixRegisterActivity zalbenixRegisterActivity) {
        handleStatic(284162, zalbenixRegisterActivity);
    }

    // Static calls are routed through one switch keyed by the reduced call id
    public static Object handleStatic(int i, Object... args) {
        // The remainder of the call id modulo the seed-derived value chooses the case, and any
        // other remainder returns null with no effect.
        switch (i % (0xa00ffc5f ^ SeedProviderMain.value())) {
            case 2:
                ZalbenixRegisterActivity zalbenixRegisterActivity = (ZalbenixRegisterActivity) args[0];
                // Enabling needs all terms checked and both expiry date and year non-empty; if any
                // of these fails, control drops to the disable step below.
                if (zalbenixRegisterActivity.termsView.isAllChecked() && !StringUtils2.isEmpty(zalbenixRegisterActivity.expiryDate) && !StringUtils2.isEmpty(zalbenixRegisterActivity.expiryYear)) {
                    String year = zalbenixRegisterActivity.expiryYear;
                    int seed = SeedProviderKey.value();
                    short key = (short) (seed ^ 31557);
                    // Decodes the value the year is compared against
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        // Each output code point is the input value plus a combination of three
                        // times the key and the position, so the same character maps to a
                        // different value at each index.
                        codes[count] = codec.fromInt(IntMath.combine(3 * key, count) + value);
                        count++;
                    }
                    // The year must differ, ignoring case, from the built string; a match falls
                    // through and disables the button exactly as missing input does.
                    if (!new String(codes, 0, count).equalsIgnoreCase(year)) {
                        zalbenixRegisterActivity.registerButton.setEnabled(true);
                        return null;
                    }
                }
                // Every path that does not return early ends here, so disabled is the default
                // state.
                zalbenixRegisterActivity.registerButton.setEnabled(false);
                return null;
            default:
                return null;
        }
    }

    // Every instance call is routed through one switch keyed by the reduced call id
    private Object handle(int i, Object... args) {
        // Unmatched calls pass the reduced key, not the raw id, to the superclass dispatch.
        int key = i % (0xa00ffc5f ^ SeedProviderMain.value());
        switch (key) {
            case 6:
                super.onCreate((Bundle) args[0]);
                CashbeeRegisterPresenter registerPresenter = new CashbeeRegisterPresenter(this, this);
                // The field is set before start() so any callback made during start already finds
                // the presenter in place.
                this.presenter = registerPresenter;
                registerPresenter.start();
                return null;
            case 13:
                return Integer.valueOf(2131492965);
            case 14:
                return SubGnbType.ZALBENIX_REGISTER;
            case 474:
                String termsType = (String) args[0];
                String termsJson = (String) args[1];
                int keySeed = SeedProviderKey.value();
                short firstKey = (short) (keySeed ^ 5895);
                short secondKey = (short) IntMath2.mix(SeedProviderKey.value(), 11771);
                // Decodes the type that selects how the terms are read
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toInt(codePoint);
                    // Each code point is shifted down by firstKey plus its position, and then by
                    // secondKey.
                    codes[count] = codec.fromInt(value - (firstKey + count) - secondKey);
                    count++;
                }
                ZalbenixTermsView zalbenixTermsView = this.termsView;
                boolean added;
                // A matching type reads the JSON as an array. Only the other branch reads it as an
                // object, makes the terms view visible and attaches the all-checked and per-item
                // listeners.
                if (new String(codes, 0, count).equalsIgnoreCase(termsType)) {
                    added = zalbenixTermsView.addTermsFromJsonArray(termsJson);
                } else {
                    added = zalbenixTermsView.addTermsFromJsonObject(termsJson);
                    this.termsView.setVisibility(0);
                    this.termsView.setOnAllCheckedListener(new RegisterTermsAllCheckedListener(this));
                    this.termsView.setOnCheckedChangeListener(new RegisterTermsCheckedListener(this));
                }
                // If the terms could not be added to the view, an error dialog shows the string
                // resource instead.
                if (!added) {
                    showErrorMessage(getString(2131821047));
                }
                return null;
            case 560:
                // Wires the checkbox, card row, help view and register button. It then hides the
                // terms and disables the button before requesting terms, so nothing can be
                // submitted until terms arrive and are checked. The view fields must already be
                // bound by the lookup case, or these calls dereference null.
                this.agreeCheckBox.setOnCheckedChangeListener(new RegisterAgreeCheckedListener(this));
                this.cardLayout.setOnClickListener(new RegisterCardClickListener(this));
                this.helpView.setOnClickListener(new RegisterHelpClickListener(this));
                this.registerButton.setOnClickListener(new RegisterButtonClickListener(this));
                // 8 is View.GONE, so the terms view takes no space until terms are shown.
                this.termsView.setVisibility(8);
                this.registerButton.setEnabled(false);
                this.presenter.requestTerms();
                return null;
            case 731:
                // The cast means setPresenter fails here for any argument that is not a
                // CashbeeRegisterPresenter.
                this.presenter = (CashbeeRegisterPresenter) args[0];
                return null;
            case 839:
                // Binds each view field by raw resource id; the listener, spinner and terms cases
                // all depend on these fields being set first.
                this.agreeCheckBox = (CheckBox) findViewById(2131303382);
                this.termsView = (ZalbenixTermsView) findViewById(2131297464);
                this.cardLayout = (LinearLayout) findViewById(2131296542);
                this.registerButton = (Button) findViewById(2131297809);
                this.helpView = findViewById(2131297285);
                this.radioTwoButton = (RadioTwoButton) findViewById(2131302258);
                this.spinnerLayout = (LinearLayout) findViewById(2131298658);
                this.spinner = (Spinner) findViewById(2131303126);
                return null;
            case 970:
                this.cardNumber = (String) args[0];
                return null;
            case 992:
                // 0 is View.VISIBLE. The spinner row appears with two radio labels and an adapter
                // over spinnerItems.
                this.spinnerLayout.setVisibility(0);
                this.radioTwoButton.setButtonText(2131825878, 2131825877);
                this.radioTwoButton.setOnRadioTwoCheckedListener(new RegisterRadioCheckedListener(this));
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, 2131495122, this.spinnerItems);
                this.spinner.setAdapter(arrayAdapter);
                this.spinner.setOnItemSelectedListener(new RegisterSpinnerSelectedListener(this));
                return null;
            case 1225:
                PaycoAlertDialog.showSimple(this, (String) args[0]);
                return null;
            case 1242:
                PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                return null;
            case 1269:
                // Builds the result: a true flag plus the expiry date, expiry year and card
                // number, each under a key built from seed values. It then sets RESULT_CHANGED and
                // closes the screen.
                Intent intent = new Intent();
                short resultKey = (short) IntMath2.mix(SeedProviderBase.value(), -566);
                int resultSeed = SeedProviderBase.value();
                intent.putExtra(StringDecoder.decode("", resultKey, (short) (resultSeed ^ -3928)), true);
                intent.putExtra(IntMath2.decode("", (short) (SeedProviderExtra.value() ^ 0xffffcd83)), this.expiryDate);
                intent.putExtra(StringDecoder3.decode("", (short) (SeedProviderKey.value() ^ 0x766f), (short) IntMath2.mix(SeedProviderKey.value(), 11804)), this.expiryYear);
                intent.putExtra(StringDecoder2.decode("", (short) StringDecoder.mix(SeedProviderSpare.value(), -4558)), this.cardNumber);
                setResult(RESULT_CHANGED, intent);
                finish();
                return null;
            case 4278:
                // True shows the loading dialog and false hides it.
                if (((Boolean) args[0]).booleanValue()) {
                    ProgressDialogs.showLoading(this, false);
                    return null;
                }
                ProgressDialogs.hideProgress();
                return null;
            case 4479:
                String date = (String) args[0];
                String year = (String) args[1];
                // The spinner row is hidden as soon as expiry values arrive.
                this.spinnerLayout.setVisibility(8);
                // TextUtils.isEmpty also treats null as empty. An empty date falls back to a built
                // default and an empty year falls back to "2015", so setExpiryInfo(null, "")
                // leaves expiryYear as "2015".
                if (!TextUtils.isEmpty(date)) {
                    this.expiryDate = date;
                } else {
                    this.expiryDate = StringDecoder2.decodeAlternate("", (short) IntMath.mix(SeedProvider2.value(), 20611));
                }
                if (!TextUtils.isEmpty(year)) {
                    this.expiryYear = year;
                    return null;
                }
                this.expiryYear = String.valueOf(2015);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each public method below passes a fixed id and its arguments to handle, and the
        // remainder of that id selects the case, so the ids and the modulus only work as a pair.
        handle(430086, bundle);
    }

    @Override
    public int getExtraLayoutId() {
        // Unboxes the Integer returned by the matching case; a null result would throw a
        // NullPointerException here.
        return ((Integer) handle(760333, new Object[0])).intValue();
    }

    @Override
    public void showMessage(String message) {
        handle(600265, message);
    }

    @Override
    public void finishWithResult() {
        handle(546549, new Object[0]);
    }

    @Override
    public void showProgress(boolean show) {
        handle(342198, Boolean.valueOf(show));
    }

    @Override
    public void initListeners() {
        handle(277040, new Object[0]);
    }

    @Override
    public void initViews() {
        handle(476999, new Object[0]);
    }

    @Override
    public void showSpinner() {
        handle(553952, new Object[0]);
    }

    @Override
    public void setPresenter(Object newPresenter) {
        handle(54491, newPresenter);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handle(360974, new Object[0]);
    }

    @Override
    public void setExpiryInfo(String date, String year) {
        handle(657279, date, year);
    }

    @Override
    public void showTerms(String type, String json) {
        handle(461274, type, json);
    }

    @Override
    public void setCardNumber(String number) {
        handle(423370, number);
    }

    @Override
    public void showErrorMessage(String message) {
        handle(231642, message);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
