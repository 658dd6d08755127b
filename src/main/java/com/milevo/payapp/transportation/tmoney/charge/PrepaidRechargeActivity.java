/*
 * Drives a prepaid card recharge screen: on creation it binds the views, shows the registered
 * card's name and fee or loads the card list, and wires listeners for amount input, the agree
 * checkbox, charge, cancel, close and back. Each method forwards to one of two switch dispatchers,
 * an instance one and a static one, which pick a case from the call's index modulo a divisor
 * computed from a runtime value. Shared state is the registration singleton, the registered card
 * code and the fee-match flag. The case that handles a card list result sets the card code that
 * the bundle-based charge request later sends.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.TmoneyChargeAmountView;
import com.fenlera.Tmoney;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.cancelClickListener;
import app.ui.CharCodec;
import app.ui.AlertDialogHelper;
import app.ui.CardGroupItem;
import app.ui.chargeResultCallback;
import app.ui.SeedProvider;
import app.ui.cardFeeInfo;
import app.ui.errorDialogCallback;
import app.ui.CardListLoader;
import app.ui.confirmClickListener;
import app.ui.CodePointIterator;
import app.ui.amountInputListener;
import app.ui.backClickListener;
import app.ui.StringDecoder;
import app.ui.chargeClickListener;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.chargeRequest;
import app.ui.registerResultCallback;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.cardListResult;
import app.ui.KeyProvider2;
import app.ui.cardListResponse;
import app.ui.unregisterCallback;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.ThirdSeedProvider;
import app.ui.registerDialogCallback;
import app.ui.ErrorReporter;
import app.ui.ValueProvider;
import app.ui.loadCallback;
import app.ui.StringDecoder2;
import app.ui.cardFeeRate;
import app.ui.agreeCheckedListener;
import app.ui.cardLayoutClickListener;
import app.ui.RegistrationState;

/**
 * 티머니 선불카드 충전
 */
public class PrepaidRechargeActivity extends TmoneyBaseActivity {

    /**
     * Assigned once in the static initializer below from runtime key values, so it has no
     * compile-time constant value.
     */
    public static final String LABEL;

    public View backButton;
    public TextView titleText;
    public TextView cardInfoText;
    public TmoneyChargeAmountView amountView;
    public LinearLayout cardInfoLayout;
    public Button chargeButton;
    public Button cancelButton;
    public CheckBox agreeCheckBox;
    public View closeButton;
    public DotTextView infoText;

    /**
     * Stored by the onCreate case; the view setup and card-list cases read it, so they must not
     * run before that case.
     */
    public RegistrationState registrationState;
    /**
     * Refreshed from the registration state each time a card list result is handled, which is the
     * only place this class writes it; the bundle-based charge request sends this value, so until
     * then it is still null.
     */
    public String registeredCardCode;
    /**
     * Set to true when a card group in the loaded list matches the registered card code; nothing
     * in this class sets it back to false.
     */
    public boolean cardFeeMatched;
    /**
     * Built per instance by the code-point loop in the constructor.
     */
    public final String instanceLabel;

    static {
        // The last key passed to decode is seed1 XOR i: (a | b) & (~a | ~b) keeps exactly the bits
        // set in one operand but not both.
        int seed = IntMath.mix(1633198995, 1633214980);
        int i = SecretKeys.value() ^ IntMath2.mix(480593138, -1384804644);
        short s = (short) StringDecoder.mix(KeyProvider.value(), seed);
        int seed1 = KeyProvider.value();
        LABEL = StringDecoder.decode("", s, (short) ((seed1 | i) & (~seed1 | ~i)));
    }

    public PrepaidRechargeActivity() {
        short s = (short) IntMath2.mix(KeyProvider.value(), 25020);
        int[] chars = new int["".length()];
        CodePointIterator iter = new CodePointIterator("");
        int i = 0;
        // decode the label one code point at a time
        while (iter.hasNext()) {
            int codePoint = iter.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            // Mixes the position i and a value derived from key s into each read code point, then
            // writes it back through the same codec, so equal input code points at different
            // positions give different output.
            chars[i] = codec.write(StringDecoderD.combine(StringDecoderD.combine(StringDecoder2.add(s, s), i), value));
            int i1 = 1;
            // Adds 1 to i without the + operator: XOR gives the sum bits and the shifted AND gives
            // the carry, looping until no carry remains; e.g. i=3 goes to 2 with carry 2, then 0
            // with carry 4, then 4.
            while (i1 != 0) {
                int i2 = i ^ i1;
                i1 = (i & i1) << 1;
                i = i2;
            }
        }
        // At this point i is the count of code points written, so the String takes exactly that
        // many from the array.
        instanceLabel = new String(chars, 0, i);
    }

    // static entry points, selected by index modulo a runtime key
    public static Object dispatchStatic(int index, Object... args) {
        // The divisor is a fixed mask XOR a runtime value, so the case an index reaches is known
        // only at run time; remainders with no listed case return null with no side effect.
        switch (index % (0xa00ffc5f ^ ValueProvider.value())) {
            case 8:
                {
                    // Shows loading first, then starts the unregister request; the callback holds
                    // the activity so it can carry the flow on when the response arrives.
                    PrepaidRechargeActivity activity = (PrepaidRechargeActivity) args[0];
                    ProgressDialogs.showLoading(activity, false);
                    Tmoney.Api.prepaidCreditCardUnRegist(new unregisterCallback(activity));
                    break;
                }
            case 21:
                {
                    PrepaidRechargeActivity activity = (PrepaidRechargeActivity) args[0];
                    String errorDetail = (String) args[1];
                    String displayMessage = (String) args[2];
                    // Hides progress before reporting, then logs the failure with a fixed error
                    // constant, a tag built by the loop below and the caller's detail, and shows
                    // displayMessage in an alert whose callback keeps the activity.
                    ProgressDialogs.hideProgress();
                    NeloThrowableEnum error = NeloThrowableEnum.TMONEY_V2_TMONET_NOT_ALLIANCE_CARD_CHARGE_FAIL;
                    int seed = KeyProvider2.value();
                    // s2 is the key XOR 0xffff8231, the same XOR identity used elsewhere, because
                    // -32207 as an int is 0xffff8231; s3 is a separate mix of a fresh key read.
                    short s2 = (short) ((seed | 0xffff8231) & (~seed | ~-32207));
                    short s3 = (short) IntMath2.mix(KeyProvider2.value(), -6849);
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int i1 = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts s2 plus the position from each code point and adds s3, so the
                        // offset grows by one per position.
                        chars[i1] = codec.write(StringDecoder2.add(codec.read(codePoint) - StringDecoderD.combine(s2, i1), s3));
                        i1 = StringDecoder2.add(i1, 1);
                    }
                    ErrorReporter.report(new String(chars, 0, i1), error, errorDetail);
                    AlertDialogHelper.showAlert(activity, displayMessage, 2131823027, new errorDialogCallback(activity));
                    break;
                }
            case 30:
                {
                    PrepaidRechargeActivity activity = (PrepaidRechargeActivity) args[0];
                    // The response body's field map holds the card list as a JSON string under a
                    // decoded key; Gson turns it into card groups.
                    Map<String, String> map = ((cardListResult) args[1]).body.fields;
                    int seed = ValueProvider.value();
                    // With ~-21887 equal to 0x557e, (0x557e & seed) | (~seed & ~0x557e) keeps the
                    // bits where seed and the mask agree, which is the complement of seed XOR
                    // 0x557e, truncated to 16 bits.
                    short s = (short) (~-21887 & seed | ~seed & ~0x557e);
                    short s1 = (short) IntMath.mix(ValueProvider.value(), -28915);
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int i1 = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        chars[i1] = codec.write(StringDecoderD.combine(IntMath.add(s, i1) + value, s1));
                        // (x & 1) + (x | 1) equals x + 1 because (a & b) + (a | b) is a + b; e.g.
                        // x=2 gives 0 + 3 = 3, x=3 gives 1 + 3 = 4.
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    String json = map.get(new String(chars, 0, i1));
                    // Parses the JSON into the response type and keeps only its list of card
                    // groups for the search below.
                    List<CardGroupItem> items = new GsonBuilder().create().fromJson(json, cardListResponse.class).items;
                    // The assignment inside the array refreshes registeredCardCode from the
                    // registration state before the search compares against it; the log arguments
                    // are that code and the raw JSON.
                    Object[] logArgs = {activity.registeredCardCode = activity.registrationState.getRegistedCreditCardCode(), json};
                    int seed2 = SecretKeys.value();
                    // Another complement-of-XOR key: ~-5502 is 0x157d, so this is the complement
                    // of seed2 XOR 0x157d.
                    short s3 = (short) (~-5502 & seed2 | ~seed2 & ~0x157d);
                    int[] chars1 = new int["".length()];
                    CodePointIterator iter1 = new CodePointIterator("");
                    int i2 = 0;
                    while (iter1.hasNext()) {
                        int codePoint = iter1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        int i3 = s3;
                        int i4 = s3;
                        // The carry loop adds i4 to i3, both starting at s3, so i3 becomes 2 * s3;
                        // e.g. s3=5 gives 10.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        int i5 = IntMath.add(i3, s3);
                        int i6 = i2;
                        // Adds the position i2 to the result of IntMath.add through the carry
                        // loop, giving the offset subtracted from this code point.
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        chars1[i2] = codec.write(value - i5);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String tag = new String(chars1, 0, i2);
                    // s5 keys the format string that is logged with the tag just built.
                    short s5 = (short) IntMath.mix(KeyProvider.value(), 29389);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int i3 = 0;
                    while (iter2.hasNext()) {
                        int codePoint = iter2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars2[i3] = codec.write(codec.read(codePoint) - IntMath.add(s5, i3));
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                    }
                    // Logs the tag, a format string and the card code and JSON before any matching
                    // is done.
                    Logger2.log(tag, new String(chars2, 0, i3), logArgs);
                    Iterator<CardGroupItem> iterator = items.iterator();
                    CardGroupItem item;
                    cardFeeRate feeRate;
                    // find the group whose fee info or fee rate matches the registered card code
                    do {
                        if (!iterator.hasNext()) {
                            return null;
                        }
                        item = iterator.next();
                        cardFeeInfo feeInfo = item.feeInfo;
                        if (feeInfo != null && feeInfo.code.equals(activity.registeredCardCode)) {
                            activity.cardFeeMatched = true;
                            // Float.parseFloat throws NumberFormatException for a non-numeric fee
                            // string, and this happens after the flag is already set.
                            activity.amountView.setTmoneyCardFee(Float.parseFloat(feeInfo.fee));
                            activity.cardInfoText.setText(item.name);
                            return null;
                        }
                        feeRate = item.feeRate;
                    } while (feeRate == null || !feeRate.code.equals(activity.registeredCardCode));
                    activity.cardFeeMatched = true;
                    activity.amountView.setTmoneyCardFee(Float.parseFloat(feeRate.fee));
                    activity.cardInfoText.setText(item.name);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes the activity and both messages as args[0] to args[2], the layout that the static
     * error-report case reads.
     */
    public static void onChargeFailed(PrepaidRechargeActivity activity, String errorDetail, String displayMessage) {
        dispatchStatic(576021, activity, errorDetail, displayMessage);
    }

    /**
     * Passes only the activity, matching the static case that starts the unregister request.
     */
    public static void requestUnregister(PrepaidRechargeActivity activity) {
        dispatchStatic(491528, activity);
    }

    /**
     * Forwards both messages to the instance dispatcher, whose error case reads them as args[0]
     * and args[1].
     */
    private void reportChargeFailure(String errorDetail, String displayMessage) {
        dispatch(284186, errorDetail, displayMessage);
    }

    private void showChargeDialog() {
        dispatch(391707);
    }

    private void loadCardInfo() {
        dispatch(76829);
    }

    // instance entry points, selected by index modulo a runtime key
    private Object dispatch(int index, Object... args) {
        Object result = null;
        // The same runtime divisor as the static dispatcher, so both map indices to cases in the
        // same way.
        int caseIndex = index % (0xa00ffc5f ^ ValueProvider.value());
        switch (caseIndex) {
            case 12:
                // Returned as the layout resource id; getLayoutResId unboxes it as an Integer.
                result = 2131493241;
                break;
            case 14:
                // Returned as the menu type that getGnbType casts back to SubGnbType.
                result = SubGnbType.TMONEY_CHARGE;
                break;
            case 22:
                // Asks for confirmation using fixed title, message and button resources;
                // registerDialogCallback receives the user's choice.
                AlertDialogHelper.showConfirm(this, 2131823030, 2131823031, 2131821070, new registerDialogCallback(this));
                break;
            case 23:
                // Shows loading and requests the card list with default params;
                // registerResultCallback handles the response.
                ProgressDialogs.showLoading(this, false);
                CardListLoader.load(this, new RequestParams3(), new registerResultCallback(this));
                break;
            case 24:
                {
                    // Binds the same views as the onCreate case but skips super.onCreate, the
                    // singleton lookup and the soft input setup, so registrationState must already
                    // be set or the name lookup below throws NullPointerException.
                    this.backButton = findViewById(R.id.btn_back);
                    (titleText = (TextView) findViewById(R.id.txt_title)).setText(2131825452);
                    cardInfoText = (TextView) findViewById(R.id.txt_card_info);
                    amountView = (TmoneyChargeAmountView) findViewById(R.id.layout_amount);
                    cardInfoLayout = (LinearLayout) findViewById(R.id.layout_card_info);
                    chargeButton = (Button) findViewById(R.id.btn_charge);
                    cancelButton = (Button) findViewById(R.id.btn_cancel);
                    agreeCheckBox = (CheckBox) findViewById(R.id.check_agree);
                    infoText = (DotTextView) findViewById(R.id.tmoney_tv_info);
                    this.backButton = findViewById(R.id.btn_back);
                    closeButton = findViewById(R.id.btn_close);
                    // An empty or null registered name means no card is known yet, so the card
                    // list is loaded; otherwise the stored name and fee rate are shown at once
                    // without a request.
                    String registedCreditCardName = registrationState.getRegistedCreditCardName();
                    if (TextUtils.isEmpty(registedCreditCardName)) {
                        ProgressDialogs.showLoading(this, false);
                        CardListLoader.load(this, new RequestParams3(), new registerResultCallback(this));
                    } else {
                        cardInfoText.setText(registedCreditCardName);
                        amountView.setTmoneyCardFee(registrationState.getRegistedCreditCardFeeRate());
                    }
                    // The charge button starts disabled with a decoded text colour; nothing in
                    // this case enables it.
                    chargeButton.setEnabled(false);
                    Button button = chargeButton;
                    int seed = SeedProvider.value();
                    button.setTextColor(Color.parseColor(IntMath2.decode("",
                            (short) (~30043 & seed | ~seed & 0x755b))));
                    amountView.setDivider(true);
                    // One listener instance is given to the amount view and also to the checkbox
                    // listener, so both inputs report into the same object.
                    amountInputListener amountInputListener = new amountInputListener(this);
                    amountView.setOnInputChangedListener(amountInputListener);
                    agreeCheckBox.setOnCheckedChangeListener(new agreeCheckedListener(this, amountInputListener));
                    // When the registered name contains the decoded substring, the info text
                    // switches to a different string resource.
                    if (hasCardName(registedCreditCardName)) {
                        infoText.setText(2131825523);
                    }
                    // Each button and the card info row get their own listener holding this
                    // activity.
                    this.backButton.setOnClickListener(new backClickListener(this));
                    closeButton.setOnClickListener(new confirmClickListener(this));
                    cancelButton.setOnClickListener(new cancelClickListener(this));
                    chargeButton.setOnClickListener(new chargeClickListener(this));
                    cardInfoLayout.setOnClickListener(new cardLayoutClickListener(this));
                    break;
                }
            case 25:
                {
                    String text = (String) args[0];
                    boolean contains;
                    // Empty text gives false at once, without building the search string.
                    if (StringUtils2.isEmpty(text)) {
                        contains = false;
                    } else {
                        int seed = KeyProvider.value();
                        // 0x36a4 equals 13988, so s1 is seed XOR 13988 by the same identity.
                        short s1 = (short) (~13988 & seed | ~seed & 0x36a4);
                        short s2 = (short) IntMath2.mix(KeyProvider.value(), 16364);
                        int[] chars = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int i2 = 0;
                        while (iter.hasNext()) {
                            int codePoint = iter.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            // Each code point gets s1 plus its position added and s2 removed.
                            chars[i2] = codec.write(IntMath.add(s1, i2) + value - s2);
                            i2 = IntMath.add(i2, 1);
                        }
                        contains = text.contains(new String(chars, 0, i2));
                    }
                    result = contains;
                    break;
                }
            case 26:
                {
                    String errorDetail = (String) args[0];
                    String displayMessage = (String) args[1];
                    // Same flow as the static error case but using this instance: hide progress,
                    // report with the fixed error constant and the detail, then alert with
                    // displayMessage.
                    ProgressDialogs.hideProgress();
                    NeloThrowableEnum error = NeloThrowableEnum.TMONEY_V2_TMONET_NOT_ALLIANCE_CARD_CHARGE_FAIL;
                    int seed = SeedProvider2.value();
                    // 0x1e08 equals 7688, so s2 is seed XOR 7688.
                    short s2 = (short) ((seed | 0x1e08) & (~seed | ~7688));
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int i2 = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // i3 becomes s2 + s2 through the carry loop; each code point then drops 2
                        // * s2 plus its position, e.g. s2=3 at position 4 subtracts 10.
                        int i3 = s2;
                        int i4 = s2;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        chars[i2] = codec.write(value - (i3 + i2));
                        i2 = IntMath.add(i2, 1);
                    }
                    ErrorReporter.report(new String(chars, 0, i2), error, errorDetail);
                    AlertDialogHelper.showAlert(this, displayMessage, 2131823027, new errorDialogCallback(this));
                    break;
                }
            case 27:
                {
                    ProgressDialogs.showLoading(this, false);
                    // Reads both amounts once so the log, the API call and the callback all get
                    // the same values.
                    int autoAmount = amountView.getAutoAmount();
                    int manualAmount = amountView.getManualAmount();
                    Object[] logArgs = {autoAmount, manualAmount};
                    int seed = SeedProvider2.value();
                    // Both keys come from fresh reads XORed with 0x13a5 (5029) and 0x3118 (12568)
                    // through the (a | b) & (~a | ~b) identity.
                    short s = (short) ((seed | 0x13a5) & (~seed | ~5029));
                    int seed1 = SeedProvider2.value();
                    short s1 = (short) ((seed1 | 0x3118) & (~seed1 | ~12568));
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int i3 = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        int i4 = IntMath.add(StringDecoder2.add(s, i3), value);
                        // (i4 & s1) + (i4 | s1) is i4 + s1, so each code point gets s plus its
                        // position plus s1 added.
                        chars[i3] = codec.write((i4 & s1) + (i4 | s1));
                        int i5 = 1;
                        while (i5 != 0) {
                            int i6 = i3 ^ i5;
                            i5 = (i3 & i5) << 1;
                            i3 = i6;
                        }
                    }
                    String tag = new String(chars, 0, i3);
                    int seed2 = ThirdSeedProvider.value();
                    Logger2.log(tag,
                            IntMath.decode("",
                            (short) (~16380 & seed2 | ~seed2 & 0x3ffc)), logArgs);
                    // Starts the load with the auto and manual amounts; the callback keeps both
                    // amounts alongside the activity.
                    Tmoney.Api.prepaidCreditCardLoad(autoAmount, manualAmount, new loadCallback(this, autoAmount, manualAmount));
                    break;
                }
            case 28:
                {
                    ProgressDialogs.showLoading(this, false);
                    int autoAmount = amountView.getAutoAmount();
                    int manualAmount = amountView.getManualAmount();
                    // Packs both amounts, the registered card code and further decoded string
                    // pairs into a Bundle under decoded keys, then sends it; the callback receives
                    // the activity and both amounts.
                    chargeRequest request = new chargeRequest();
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoderD.decode("", (short) StringDecoder.mix(SeedProvider2.value(), 1513)), autoAmount);
                    short s = (short) IntMath.mix(SecretKeys.value(), -16900);
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int i3 = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // (s & s) + (s | s) is s + s because both parts equal s; e.g. s=7 gives
                        // 14, then s and the position are added on.
                        int i4 = StringDecoder2.add(StringDecoder2.add((s & s) + (s | s), s), i3);
                        chars[i3] = codec.write((i4 & value) + (i4 | value));
                        i3 = IntMath.add(i3, 1);
                    }
                    bundle.putInt(new String(chars, 0, i3), manualAmount);
                    int seed = SeedProvider2.value();
                    bundle.putString(StringDecoder.decode("",
                            (short) (~11372 & seed | ~seed & 0x2c6c), (short) IntMath.mix(SeedProvider2.value(), 2269)),
                            StringDecoder2.decodeAlt("", (short) StringDecoder.mix(ValueProvider.value(), -6350)));
                    // Reads the code stored by the card list handling; if that has not run on this
                    // instance it is still null and goes into the bundle as null.
                    String cardCode = registeredCardCode;
                    int seed1 = SeedProvider2.value();
                    int seed2 = SeedProvider2.value();
                    // Both keys are seed XOR a constant, since 0x15d4 is 5588 and 0x73d5 is 29653.
                    bundle.putString(StringDecoder.decodeAlt("", (short) (~5588 & seed1 | ~seed1 & 0x15d4),
                            (short) ((seed2 | 0x73d5) & (~seed2 | ~29653))), cardCode);
                    short s2 = (short) IntMath.mix(SeedProvider.value(), 14608);
                    int[] chars1 = new int["".length()];
                    CodePointIterator iter1 = new CodePointIterator("");
                    int i4 = 0;
                    while (iter1.hasNext()) {
                        int codePoint = iter1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // The carry loop makes i5 equal to s2 plus the position, and the code
                        // point is added to it.
                        int i5 = s2;
                        int i6 = i4;
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        chars1[i4] = codec.write(i5 + value);
                        i4 = IntMath.add(i4, 1);
                    }
                    String key = new String(chars1, 0, i4);
                    short s4 = (short) StringDecoder.mix(SecretKeys.value(), -26523);
                    short s5 = (short) (SecretKeys.value() ^ 0xffffb2c5);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int i5 = 0;
                    while (iter2.hasNext()) {
                        int codePoint = iter2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // i6 is s4 + i5 by the (a & b) + (a | b) identity; each code point gets i6
                        // added and s5 removed.
                        int i6 = (s4 & i5) + (s4 | i5);
                        chars2[i5] = codec.write((i6 & value) + (i6 | value) - s5);
                        i5 = IntMath.add(i5, 1);
                    }
                    bundle.putString(key, new String(chars2, 0, i5));
                    bundle.putString(StringDecoder2.decode("", (short) IntMath.mix(SeedProvider.value(), 28434)), "");
                    request.send(bundle, new chargeResultCallback(this, autoAmount, manualAmount));
                    break;
                }
            case 29:
                {
                    // Shows loading and starts the unregister request through this instance,
                    // matching the static unregister case.
                    ProgressDialogs.showLoading(this, false);
                    Tmoney.Api.prepaidCreditCardUnRegist(new unregisterCallback(this));
                    break;
                }
            case 31:
                // Ends the activity without showing a dialog.
                finish();
                break;
            case 32:
                {
                    // super.onCreate runs first, then the singleton is stored, because the
                    // registered-name lookup below reads registrationState.
                    super.onCreate((Bundle) args[0]);
                    registrationState = RegistrationState.getInstance();
                    // Sets the window's soft input mode before the views are bound.
                    getWindow().setSoftInputMode(32);
                    this.backButton = findViewById(R.id.btn_back);
                    (titleText = (TextView) findViewById(R.id.txt_title)).setText(2131825452);
                    cardInfoText = (TextView) findViewById(R.id.txt_card_info);
                    amountView = (TmoneyChargeAmountView) findViewById(R.id.layout_amount);
                    cardInfoLayout = (LinearLayout) findViewById(R.id.layout_card_info);
                    chargeButton = (Button) findViewById(R.id.btn_charge);
                    cancelButton = (Button) findViewById(R.id.btn_cancel);
                    agreeCheckBox = (CheckBox) findViewById(R.id.check_agree);
                    infoText = (DotTextView) findViewById(R.id.tmoney_tv_info);
                    this.backButton = findViewById(R.id.btn_back);
                    closeButton = findViewById(R.id.btn_close);
                    String registedCreditCardName = registrationState.getRegistedCreditCardName();
                    if (TextUtils.isEmpty(registedCreditCardName)) {
                        ProgressDialogs.showLoading(this, false);
                        CardListLoader.load(this, new RequestParams3(), new registerResultCallback(this));
                    } else {
                        cardInfoText.setText(registedCreditCardName);
                        amountView.setTmoneyCardFee(registrationState.getRegistedCreditCardFeeRate());
                    }
                    chargeButton.setEnabled(false);
                    Button button = chargeButton;
                    int seed = SecretKeys.value();
                    // -8352 as an int is 0xffffdf60, so s is seed XOR that value.
                    short s = (short) ((seed | 0xffffdf60) & (~seed | ~-8352));
                    int[] chars = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int i2 = 0;
                    while (iter.hasNext()) {
                        int codePoint = iter.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // i3 becomes s + s, then s again, then plus the position i2; each colour
                        // code point gets that offset added, e.g. s=2 at position 1 adds 7.
                        int i3 = s;
                        int i4 = s;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        int i5 = s;
                        while (i5 != 0) {
                            int i6 = i3 ^ i5;
                            i5 = (i3 & i5) << 1;
                            i3 = i6;
                        }
                        int i6 = i2;
                        while (i6 != 0) {
                            int i7 = i3 ^ i6;
                            i6 = (i3 & i6) << 1;
                            i3 = i7;
                        }
                        chars[i2] = codec.write(i3 + value);
                        i2++;
                    }
                    // Color.parseColor throws IllegalArgumentException if the built string is not
                    // a colour it can parse.
                    button.setTextColor(Color.parseColor(new String(chars, 0, i2)));
                    amountView.setDivider(true);
                    amountInputListener amountInputListener = new amountInputListener(this);
                    amountView.setOnInputChangedListener(amountInputListener);
                    agreeCheckBox.setOnCheckedChangeListener(new agreeCheckedListener(this, amountInputListener));
                    if (hasCardName(registedCreditCardName)) {
                        infoText.setText(2131825523);
                    }
                    this.backButton.setOnClickListener(new backClickListener(this));
                    closeButton.setOnClickListener(new confirmClickListener(this));
                    cancelButton.setOnClickListener(new cancelClickListener(this));
                    chargeButton.setOnClickListener(new chargeClickListener(this));
                    cardInfoLayout.setOnClickListener(new cardLayoutClickListener(this));
                    break;
                }
            default:
                // Unlisted remainders go to the superclass as caseIndex, the remainder, rather
                // than the original index.
                return super.invokeMethod(caseIndex, args);
        }
        return result;
    }

    private void sendChargeRequest() {
        dispatch(322588);
    }

    private void initViews() {
        dispatch(360984);
    }

    /**
     * Unboxes the Boolean that the substring-check case stores in result.
     */
    private boolean hasCardName(String str) {
        return (Boolean) dispatch(15385, str);
    }

    private void showBackConfirmDialog() {
        dispatch(714262);
    }

    /**
     * Passes the activity and the card list result as args[0] and args[1], the layout the static
     * result-parsing case reads.
     */
    public static void startCardRegistration(PrepaidRechargeActivity activity, cardListResult result) throws Exception {
        dispatchStatic(660510, activity, result);
    }

    private void loadCardList() {
        dispatch(199703);
    }

    @Override
    public int getLayoutResId() {
        // Unboxes whatever the reached case returns as the layout id.
        return (Integer) dispatch(491532);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(391694);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the dispatcher rather than the default back handling.
        dispatch(99871);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is passed as args[0], which the onCreate case hands to super.onCreate.
        dispatch(138272, savedInstanceState);
    }

    @Override
    public Object invokeMethod(int index, Object... args) {
        // Routes indices supplied from outside through the same dispatcher, so callers elsewhere
        // can reach any case by index.
        return dispatch(index, args);
    }
}
