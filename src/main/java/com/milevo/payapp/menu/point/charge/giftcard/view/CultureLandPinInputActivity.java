/*
 * Runs a screen where the user types a gift-card PIN. It reads the payment type, a charge result,
 * an order id, an image URL and one more string from its starting intent, wires up the views, and
 * lets the user go on only while the input is valid. On submission it packs the PIN and those
 * values into an intent for ChargeConfirmActivity and waits for a result. Every public entry point
 * forwards an int code to one of two switch-based dispatch methods. The case is chosen by reducing
 * that code by a runtime seed, so all screen state lives in the fields those cases share.
 */
package com.milevo.payapp.menu.point.charge.giftcard.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.base.mvp.view.MvpBasePaycoCompatLoginActivity;
import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.model.point.TorreDexChargeResult;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.SendMoneyEditText;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AmountFormatter;
import app.ui.ActivityNavigator;
import app.ui.ActivityResultHandler;
import app.ui.AppBarButtonListener;
import app.ui.CharCodec;
import app.ui.ChargeResultClickListener;
import app.ui.ChargeResultEditorListener;
import app.ui.CodePointIterator;
import app.ui.DispatchTarget;
import app.ui.EmptyHintClickListener;
import app.ui.ImageLoader;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.KeyboardCallback;
import app.ui.KeyboardUtil;
import app.ui.Logger2;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.NextClickListener;
import app.ui.PinClickListener;
import app.ui.PinInputView;
import app.ui.PinTextWatcher;
import app.ui.ScreenHelper;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.SeedProviderQB;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.CustomToast;
/**
 * Acts as a PinInputView, so presenter-side code can push results or ask for a reset. As a
 * DispatchTarget, outside listeners can call into the same instance switch through dispatch.
 */
public class CultureLandPinInputActivity extends MvpBasePaycoCompatLoginActivity implements PinInputView, DispatchTarget {
    /**
     * Public constant that callers can use as a request code; nothing in the dispatch cases reads
     * it.
     */
    public static int pinRequestCode = 10002;
    /**
     * Extra name for the ChargePgType. It is written by the static start case and read back by the
     * create and refresh cases, so both sides use the same decoded value.
     */
    public static String chargePgTypeExtraKey;
    /**
     * Decoded once in the static block; no case in the dispatch methods reads it.
     */
    public static final String pinKeyPrefix;
    public SendMoneyEditText pinEditText;
    public DotTextListView chargeGuideList;
    /**
     * Holds the charge data from the launch intent until a later result replaces it. The setup
     * case reads its guide texts and the submit case reads its giftCertifyCustId, so it must be
     * non-null by then.
     */
    public TorreDexChargeResult chargeResult;
    public EditTextUnderLineView pinUnderLineView;
    public View nextButtonView;
    public WhiteFlatBtnView nextButton;
    public ImageView pinImageView;
    public ChargePgType chargePgType;
    public TextView chargeAmountTextView;
    public TextView hintTextView;
    /**
     * Extra string copied from the launch intent and forwarded unchanged to the confirm screen.
     */
    public String pinExtraValue;
    public EditTextWrapRelativeLayout editTextWrapLayout;
    public View contentView;
    /**
     * Payment order id taken from the launch intent and passed on to the confirm screen.
     */
    public String pgOrderId;
    /**
     * Loaded into pinImageView during setup and forwarded to the confirm screen.
     */
    public String imageUrl;
    public View progressView;
    public PaycoAppBar appBar;
    public View emptyHintView;
    /**
     * Created in the create case. The activity-result case delegates to it, so a result arriving
     * before creation would find it null.
     */
    public ActivityResultHandler activityResultHandler;
    /**
     * Built with this activity at construction time; none of the shown cases registers it on a
     * view.
     */
    public View.OnClickListener pinClickListener = new PinClickListener(this);
    /**
     * Built at construction time and attached to pinEditText by the setup case, so typing drives
     * its callbacks.
     */
    public TextWatcher pinTextWatcher = new PinTextWatcher(this);

    static {
        // Seed value read once when the class loads; both keys below depend on it.
        int seed = KeyProvider.seed();
        // The pattern (s | K) & (~s | ~K) equals s ^ K. For example, s = 0b1100 and K = 0b1010
        // give 0b1110 & 0b0111 = 0b0110.
        short addressKey = (short) ((seed | 0x1b3b) & (~seed | ~6971));
        // Decodes the payment-type extra name with the key just derived. The value is stored
        // statically so writers and readers share one name.
        chargePgTypeExtraKey = StringDecoder2.decode("", addressKey);
        // Decodes a second key from a separate seed source, also once per class load.
        pinKeyPrefix = StringDecoder2.decodeKeyed("", (short) IntMath2.shift(SecretKeys.seed(), -16193));
    }

    /**
     * Forwards the activity and the extra string through the static switch. Which case runs
     * depends on the runtime modulus.
     */
    public static void updateConfirmState(CultureLandPinInputActivity activity, String extraValue) {
        dispatchStatic(207404, activity, extraValue);
    }

    /**
     * Static entry taking only the activity, so listeners can trigger behaviour without holding an
     * instance method reference.
     */
    public static void onNextClick(CultureLandPinInputActivity activity) {
        dispatchStatic(399402, activity);
    }

    /**
     * Routes the enabled flag through the instance switch.
     */
    private void setNextButtonEnabled(boolean isEnable) {
        dispatchInstance(399405, isEnable);
    }

    /**
     * Runs the view wiring through the instance switch; both the create and refresh cases call it.
     */
    private void setupViews() {
        dispatchInstance(368686);
    }

    // Call codes are reduced by a runtime modulus before selecting the case.
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        // All shown codes are positive, so Java's % yields a value from 0 up to the divisor's
        // magnitude minus one, whatever the divisor's sign. A zero divisor would throw
        // ArithmeticException.
        switch (code % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            // Re-evaluates the input. It shows the progress view, hides the content and disables
            // the white button first, then decides on enabling from the PIN text.
            case 42: {
                CultureLandPinInputActivity activity = (CultureLandPinInputActivity) args[0];
                activity.progressView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);
                // Reads the current PIN text. The checks below look only at its length, not its
                // characters.
                String pinNumber = activity.pinEditText.getText().toString();
                activity.nextButton.setEnabled(false);
                // Non-empty input shows emptyHintView; empty input hides it with INVISIBLE, so the
                // layout keeps its space.
                if (!TextUtils.isEmpty(pinNumber)) {
                    activity.emptyHintView.setVisibility(View.VISIBLE);
                    // Only a PIN of exactly 18 characters enables both buttons. For example, 17 or
                    // 19 characters keep both disabled.
                    if (pinNumber.length() != 18) {
                        activity.nextButton.setEnabled(false);
                        activity.setNextButtonEnabled(false);
                    } else {
                        activity.nextButton.setEnabled(true);
                        activity.setNextButtonEnabled(true);
                    }
                } else {
                    activity.emptyHintView.setVisibility(View.INVISIBLE);
                    activity.setNextButtonEnabled(false);
                }
                break;
            }
            // Submits the PIN. It needs the activity and the extra string in that order, and goes
            // on only when the PIN field is not empty.
            case 44: {
                CultureLandPinInputActivity activity = (CultureLandPinInputActivity) args[0];
                String extraValue = (String) args[1];
                // An empty field skips the whole intent and shows the toast in the else branch
                // instead.
                if (!TextUtils.isEmpty(activity.pinEditText.getText().toString())) {
                    Intent intent2 = new Intent(activity, ChargeConfirmActivity.class);
                    ChargePgType chargePgType = activity.chargePgType;
                    // The key for the payment-type extra name comes from one seed call here and a
                    // second call below. Both must return the same value for the name to come out
                    // the same each time.
                    short addressKey = (short) IntMath.combine(SeedProviderQB.seed(), -28298);
                    int seed = SeedProviderQB.seed();
                    // Since ~-30916 equals 0x78c3, this mask equals ~(seed ^ 0x78c3).
                    short keyMask = (short) (~-30916 & seed | ~seed & ~0x78c3);
                    int[] xKey = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int field4 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                        int offset = charCodec.getOffset(codePoint);
                        // (a & b) + (a | b) equals a + b. For example, a = 6 and b = 3 give 2 + 7
                        // = 9, so this is a key-plus-index sum mixed with the code point offset.
                        int keyed = StringDecoder2.mixInts((addressKey & field4) + (addressKey | field4), offset);
                        int carry = keyMask;
                        // Adds carry into keyed without using +. Tracing 5 + 3: sum 6, carry 2;
                        // then 4, carry 4; then 0, carry 8; then 8, carry 0, leaving 8.
                        while (carry != 0) {
                            int sum = keyed ^ carry;
                            carry = (keyed & carry) << 1;
                            keyed = sum;
                        }
                        xKey[field4] = charCodec.toChar(keyed);
                        field4 = IntMath.combineAlt(field4, 1);
                    }
                    // Uses the decoded name as the extra key for the payment type. The confirm
                    // screen must read the same name.
                    intent2.putExtra(new String(xKey, 0, field4), chargePgType);
                    TorreDexChargeResult chargeResult = activity.chargeResult;
                    int seed2 = SeedProvider.seed();
                    short addressKey2 = (short) ((seed2 | 0x3A53) & (~seed2 | ~14931));
                    int[] yKey = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int field42 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.nextCodePoint();
                        CharCodec charCodec2 = CharCodec.forCodePoint(codePoint);
                        int offset2 = charCodec2.getOffset(codePoint);
                        int keyOffset1 = StringDecoder2.mixInts(addressKey2, addressKey2);
                        int carry = addressKey2;
                        // Two carry loops in a row add addressKey2 and then the index to the mixed
                        // key, and the sum is subtracted from the code point offset.
                        while (carry != 0) {
                            int sum = keyOffset1 ^ carry;
                            carry = (keyOffset1 & carry) << 1;
                            keyOffset1 = sum;
                        }
                        int e = field42;
                        int g = keyOffset1;
                        while (e != 0) {
                            int xor = g ^ e;
                            e = (g & e) << 1;
                            g = xor;
                        }
                        int keyOffset2 = g;
                        yKey[field42] = charCodec2.toChar(offset2 - keyOffset2);
                        field42 = IntMath.combineAlt(field42, 1);
                    }
                    intent2.putExtra(new String(yKey, 0, field42), chargeResult);
                    // Passes on the static entry type exposed by ChargeConfirmActivity, so the
                    // confirm screen knows how it was opened.
                    int entryType = ChargeConfirmActivity.entryType;
                    short addressKey3 = (short) StringDecoder.offset(SeedProviderJK.seed(), 6319);
                    int[] zKey = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int field43 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.nextCodePoint();
                        CharCodec charCodec3 = CharCodec.forCodePoint(codePoint);
                        int offset3 = charCodec3.getOffset(codePoint);
                        // Per-character key equal to addressKey3 + index, by the (a & b) + (a | b)
                        // identity.
                        int keyOffset3 = (addressKey3 & field43) + (addressKey3 | field43);
                        zKey[field43] = charCodec3.toChar(offset3 - keyOffset3);
                        field43++;
                    }
                    intent2.putExtra(new String(zKey, 0, field43), entryType);
                    int seed3 = KeyProvider.seed();
                    short addressKey4 = (short) (~4026 & seed3 | ~seed3 & 0xfba);
                    int[] wKey = new int["".length()];
                    CodePointIterator iterator5 = new CodePointIterator("");
                    int field45 = 0;
                    while (iterator5.hasNext()) {
                        int codePoint = iterator5.nextCodePoint();
                        CharCodec charCodec4 = CharCodec.forCodePoint(codePoint);
                        int offset5 = charCodec4.getOffset(codePoint);
                        int keyOffset6 = IntMath.combineAlt(StringDecoderD.mix(addressKey4 + addressKey4, addressKey4), field45);
                        // Adds the offset to the key, so this name is decoded by addition while
                        // most of the other loops subtract.
                        wKey[field45] = charCodec4.toChar((keyOffset6 & offset5) + (keyOffset6 | offset5));
                        // Index increment written as (i & 1) + (i | 1), which equals i + 1.
                        field45 = (field45 & 1) + (field45 | 1);
                    }
                    // The extra string handed in by the caller goes onto the intent here; the
                    // activity's own pinExtraValue field follows as a separate extra.
                    intent2.putExtra(new String(wKey, 0, field45), extraValue);
                    // Reads the PIN text again instead of reusing the earlier check, so the value
                    // sent is the field's content at this moment.
                    String value = activity.pinEditText.getText().toString();
                    short keyOffsetA = (short) IntMath.combine(SeedProviderQB.seed(), -1669);
                    int seed1 = SeedProviderQB.seed();
                    short keyOffsetB = (short) IntMath2.shift(seed1, -30021);
                    intent2.putExtra(StringDecoder.decodeFirst("", keyOffsetA, keyOffsetB), value);
                    String pgOrderId = activity.pgOrderId;
                    short keyOffsetC = (short) IntMath.combine(SeedProviderQB.seed(), -3621);
                    int[] nKey = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int field44 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.nextCodePoint();
                        CharCodec charCodec5 = CharCodec.forCodePoint(codePoint);
                        int offset4 = charCodec5.getOffset(codePoint);
                        int keyOffset5 = StringDecoder2.mixInts(StringDecoder2.mixInts(StringDecoder2.mixInts(keyOffsetC, keyOffsetC), field44), offset4);
                        nKey[field44] = charCodec5.toChar(keyOffset5);
                        field44 = StringDecoderD.mix(field44, 1);
                    }
                    intent2.putExtra(new String(nKey, 0, field44), pgOrderId);
                    String pinExtraValue = activity.pinExtraValue;
                    int keyOffsetC2 = SeedProviderJK.seed();
                    int keyOffsetE = SeedProviderJK.seed();
                    short keyOffsetD = (short) ((keyOffsetC2 | 0x6F4A) & (~keyOffsetC2 | ~28490));
                    short keyOffsetF = (short) (~5987 & keyOffsetE | ~keyOffsetE & 0x1763);
                    intent2.putExtra(StringDecoder.decodeSecond("", keyOffsetD, keyOffsetF), pinExtraValue);
                    // Reads giftCertifyCustId from the current chargeResult, so chargeResult must
                    // be non-null at submission.
                    String giftCertifyCustId = activity.chargeResult.giftCertifyCustId;
                    short keyOffsetG = (short) IntMath.combine(SecretKeys.seed(), -11820);
                    intent2.putExtra(IntMath2.decode("", keyOffsetG), giftCertifyCustId);
                    String imageUrl = activity.imageUrl;
                    int keyOffsetE2 = SeedProvider2.seed();
                    short keyOffsetH = (short) IntMath2.shift(keyOffsetE2, 1902);
                    int keyOffsetI2 = SeedProvider2.seed();
                    short keyOffsetI = (short) ((keyOffsetI2 | 0x7593) & (~keyOffsetI2 | ~30099));
                    intent2.putExtra(StringDecoderD.decode("", keyOffsetH, keyOffsetI), imageUrl);
                    // Uses request code 2000, not pinRequestCode. The result comes back through
                    // onActivityResult, where the result handler interprets it.
                    activity.startActivityForResult(intent2, 2000);
                    ActivityNavigator.animateStartResult(activity);
                } else {
                    // Empty PIN: only a toast from a string resource is shown, and no screen is
                    // started.
                    CustomToast.showResource(activity.getBaseContext(), 2131824166);
                }
                break;
            }
            // Launches this screen. It needs args in the order activity, payment type, charge
            // result, order id, extra string and image URL, matching the static start helper.
            case 47: {
                Activity activity = (Activity) args[0];
                ChargePgType chargePgType2 = (ChargePgType) args[1];
                TorreDexChargeResult chargeResult2 = (TorreDexChargeResult) args[2];
                String pgOrderId2 = (String) args[3];
                String pinExtraValue2 = (String) args[4];
                String imageUrl2 = (String) args[5];
                Intent intent6 = new Intent(activity, CultureLandPinInputActivity.class);
                // Writes the payment type under the shared static key, which the create case reads
                // back with getSerializableExtra.
                intent6.putExtra(chargePgTypeExtraKey, chargePgType2);
                short keyOffsetG2 = (short) (SecretKeys.seed() ^ 0xFFFFB2BD);
                int[] keyChars = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int charIndex = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    int offset = charCodec.getOffset(codePoint);
                    // Per-character key equals three times keyOffsetG2, mixed with the index, then
                    // subtracted from the code point offset.
                    int keyOffset = StringDecoderD.mix(keyOffsetG2 + keyOffsetG2 + keyOffsetG2, charIndex);
                    keyChars[charIndex] = charCodec.toChar(offset - keyOffset);
                    charIndex = StringDecoder2.mixInts(charIndex, 1);
                }
                intent6.putExtra(new String(keyChars, 0, charIndex), chargeResult2);
                int seed2 = SeedProviderJK.seed();
                short keyOffsetF1 = (short) (~8710 & seed2 | ~seed2 & 0x2206);
                int[] keyChars2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int charIndex1 = 0;
                while (codePointIterator2.hasNext()) {
                    int codePoint = codePointIterator2.nextCodePoint();
                    CharCodec charCodec2 = CharCodec.forCodePoint(codePoint);
                    int i2 = charCodec2.getOffset(codePoint);
                    int keyOffset2 = StringDecoder2.mixInts(keyOffsetF1, charIndex1);
                    int keyOffset3 = i2 - keyOffset2;
                    keyChars2[charIndex1] = charCodec2.toChar(keyOffset3);
                    charIndex1 = StringDecoderD.mix(charIndex1, 1);
                }
                intent6.putExtra(new String(keyChars2, 0, charIndex1), pgOrderId2);
                int seed2_2 = SeedProvider.seed();
                short keyOffsetG3 = (short) IntMath2.shift(seed2_2, 7255);
                intent6.putExtra(IntMath.decode("", keyOffsetG3), pinExtraValue2);
                short keyOffsetH2 = (short) IntMath2.shift(SecretKeys.seed(), -32405);
                int seed32 = SecretKeys.seed();
                // (s | K) & (~s | ~K) is s ^ K; here K is -24500, which is the same int as
                // 0xFFFFA04C.
                short keyOffsetI3 = (short) ((seed32 | 0xFFFFA04C) & (~seed32 | ~-24500));
                int[] keyChar3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int charIndex2 = 0;
                while (codePointIterator3.hasNext()) {
                    int codePoint = codePointIterator3.nextCodePoint();
                    CharCodec charCodec3 = CharCodec.forCodePoint(codePoint);
                    int offset = charCodec3.getOffset(codePoint);
                    keyChar3[charIndex2] = charCodec3.toChar(offset - (keyOffsetH2 + charIndex2) - keyOffsetI3);
                    charIndex2++;
                }
                intent6.putExtra(new String(keyChar3, 0, charIndex2), imageUrl2);
                // Uses plain startActivity, so the calling screen gets no result back from this
                // one.
                activity.startActivity(intent6);
                ActivityNavigator.animateStart(activity);
                break;
            }
            default:
                break;
        }
        return result;
    }

    /**
     * Instance counterpart of the static switch. It shares the same runtime modulus and passes
     * unmatched codes to the superclass dispatch with the reduced code.
     */
    private Object dispatchInstance(int code, Object... args) {
        Object result = null;
        int caseCode = code % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (caseCode) {
            // Toggles the next-step view. Enabling sets one background, a parsed hint colour and a
            // click listener. Disabling sets another background and colour and removes the
            // listener, so taps then do nothing.
            case 45: {
                boolean b = (boolean) args[0];
                nextButtonView.setEnabled(b);
                if (b) {
                    nextButtonView.setBackgroundResource(2131231312);
                    // Color.parseColor throws IllegalArgumentException if the decoded text is not
                    // a valid colour string.
                    hintTextView.setTextColor(Color.parseColor(StringDecoder2.decodeKeyed("", (short) (KeyProvider.seed() ^ 0x44EC))));
                    nextButtonView.setOnClickListener(new NextClickListener(this));
                } else {
                    nextButtonView.setBackgroundResource(2131231311);
                    TextView hintTv = hintTextView;
                    int keySeedC = SeedProviderJK.seed();
                    short keyCC = (short) StringDecoder.offset(keySeedC, 5242);
                    int keySeedD = SeedProviderJK.seed();
                    short keyDD = (short) ((keySeedD | 0x29B7) & (~keySeedD | ~10679));
                    int[] textColorChars = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int charIndex = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.nextCodePoint();
                        CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                        int charOffset = charCodec.getOffset(codePoint);
                        // Key equals keyCC plus index plus the code point offset plus keyDD, added
                        // through the combining helper.
                        int completeOffset = IntMath.combineAlt(
                            IntMath.combineAlt(keyCC, charIndex) + charOffset, keyDD);
                        textColorChars[charIndex] = charCodec.toChar(completeOffset);
                        charIndex++;
                    }
                    hintTv.setTextColor(Color.parseColor(new String(textColorChars, 0, charIndex)));
                    // Removing the listener is what blocks taps; setEnabled alone can leave a
                    // previously set listener in place.
                    nextButtonView.setOnClickListener(null);
                }
                break;
            }
            // Wires the views. It needs pinEditText, editTextWrapLayout, chargeGuideList,
            // progressView and the other views already found, plus chargeResult and imageUrl
            // loaded, so the create case runs it last.
            case 46: {
                String nextText = getString(2131821090);
                AppBarButtonListener appBarListener = new AppBarButtonListener(this);
                // Adds a text button to the app bar with a listener bound to this activity and
                // applies two theme colour resources.
                appBar.getMenu().setTitle(null).addButton(nextText, appBarListener).setTheme(2131100374, 2131099687);
                int orientationValue = -1;
                // Passes -1 as the orientation value to the helper.
                ScreenHelper.setOrientation(this, orientationValue);
                pinEditText.bindBackPress(editTextWrapLayout);
                pinEditText.setUnderLineView(pinUnderLineView);
                pinEditText.initHintAndFocus();
                // Registers the field-level watcher. Each run of this case, including the refresh
                // case, adds it again.
                pinEditText.addTextChangedListener(pinTextWatcher);
                editTextWrapLayout.attachEditText(pinEditText);
                emptyHintView.setOnClickListener(new EmptyHintClickListener(this));
                // nextButton is looked up here rather than in the create case. The result case
                // relies on this lookup having run before it calls reset and setEnabled.
                WhiteFlatBtnView whiteFlatBtnView = (WhiteFlatBtnView) findViewById(2131303247);
                nextButton = whiteFlatBtnView;
                int viewVisibility = 0;
                boolean invalidate = true;
                whiteFlatBtnView.setVisibility(viewVisibility, invalidate);
                // Dereferences chargeResult, so the launch intent must carry a charge result.
                chargeGuideList.setItems(chargeResult.chargeAmtGuideTexts);
                ImageLoader.get().load(pinImageView, imageUrl);
                editTextWrapLayout.requestFocus();
                // Starts in the loading state: content hidden and the next-step view disabled. A
                // later charge result brings the content back.
                progressView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                setNextButtonEnabled(false);
                KeyboardUtil keyboardUtil = new KeyboardUtil();
                // The keyboard helper reports keyboard events to a callback bound to this
                // activity.
                keyboardUtil.bind(this, new KeyboardCallback(this));
                break;
            }
            // Handles activity results. It calls the superclass first so base-class handling still
            // runs, then hands the same values to the handler made at creation.
            case 48: {
                int reqCode = (int) args[0];
                int resCode = (int) args[1];
                Intent dataIntent = (Intent) args[2];
                super.onActivityResult(reqCode, resCode, dataIntent);
                activityResultHandler.handleActivityResult(this, reqCode, resCode, dataIntent);
                break;
            }
            // Creation path. It calls the superclass, creates the result handler, sets the layout,
            // reads the intent extras, finds every view and then runs setup. The order matters
            // because setup uses both the extras and the views.
            case 49: {
                Bundle savedInstanceState = (Bundle) args[0];

                super.onCreate(savedInstanceState);
                // Created before any result can arrive, since the result case dereferences it.
                activityResultHandler = new ActivityResultHandler(this);
                setContentView(2131492992);
                // Reads the payment type with the same static key the start case wrote.
                chargePgType = (ChargePgType) getIntent().getSerializableExtra(chargePgTypeExtraKey);
                Intent intent = getIntent();
                int keySeedI = KeyProvider.seed();
                short keyOffset = (short) ((keySeedI | 0xf68) & (~keySeedI | ~3944));
                // Reads the charge result as a Parcelable; the start case wrote it with putExtra
                // under a name built in its own loop.
                chargeResult = (TorreDexChargeResult) intent.getParcelableExtra(StringDecoder2.decode("", keyOffset));
                short keyOffsetI = (short) (SecretKeys.seed() ^ 0xFFFFA9D0);
                short keyOffsetJ = (short) StringDecoder.offset(SecretKeys.seed(), -20710);
                imageUrl = getIntent().getStringExtra(StringDecoder.decodeSecond("", keyOffsetI, keyOffsetJ));
                Intent intent10 = getIntent();
                short keyOffsetK = (short) (SeedProviderJK.seed() ^ 0x3FF9);
                int[] intArray44 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int v2_2 = 0;
                while (codePointIterator4.hasNext()) {
                    int codePoint = codePointIterator4.nextCodePoint();
                    CharCodec charCodec2 = CharCodec.forCodePoint(codePoint);
                    int offset = charCodec2.getOffset(codePoint);
                    // Key is keyOffsetK plus the index, then mixed with the code point offset.
                    int coValue = keyOffsetK + v2_2;
                    int keyedValue = StringDecoder2.mixInts(coValue, offset);
                    intArray44[v2_2] = charCodec2.toChar(keyedValue);
                    v2_2++;
                }
                pgOrderId = intent10.getStringExtra(new String(intArray44, 0, v2_2));
                Intent intent11 = getIntent();
                int keySeedL = SeedProviderJK.seed();
                short keyOffsetL = (short) (~8800 & keySeedL | ~keySeedL & 0x2260);
                int keySeedM = SeedProviderJK.seed();
                short keyOffsetM = (short) (~22485 & keySeedM | ~keySeedM & 0x57d5);
                int[] intArray45 = new int["".length()];
                CodePointIterator codePointIterator5 = new CodePointIterator("");
                int v2_3 = 0;
                while (codePointIterator5.hasNext()) {
                    int codePoint = codePointIterator5.nextCodePoint();
                    CharCodec charCodec3 = CharCodec.forCodePoint(codePoint);
                    int offset = charCodec3.getOffset(codePoint);
                    int offsetValue = IntMath.combineAlt(keyOffsetL + v2_3, offset);
                    // Decodes by adding the index-shifted key through the combine helper, then
                    // subtracting keyOffsetM.
                    int keyedValue = offsetValue - keyOffsetM;
                    intArray45[v2_3] = charCodec3.toChar(keyedValue);
                    v2_3 = (v2_3 & 1) + (v2_3 | 1);
                }
                pinExtraValue = intent11.getStringExtra(new String(intArray45, 0, v2_3));
                appBar = (PaycoAppBar) findViewById(2131301510);
                editTextWrapLayout = (EditTextWrapRelativeLayout) findViewById(2131299618);
                pinEditText = (SendMoneyEditText) findViewById(2131299617);
                pinUnderLineView = (EditTextUnderLineView) findViewById(2131299620);
                View emptyHintRefView = findViewById(2131298219);
                emptyHintView = emptyHintRefView;
                // Hidden with INVISIBLE until input exists, matching the empty-input branch of the
                // validation case.
                emptyHintView.setVisibility(View.INVISIBLE);
                chargeGuideList = (DotTextListView) findViewById(2131298385);

                pinImageView = (ImageView) findViewById(2131300618);
                nextButtonView = findViewById(2131297624);
                hintTextView = (TextView) findViewById(2131297625);
                progressView = findViewById(2131297626);
                contentView = findViewById(2131301904);
                chargeAmountTextView = (TextView) findViewById(2131301905);

                // Runs last so every field and view it touches has been set above.
                setupViews();
                break;
            }
            // Applies a fresh charge result. It replaces chargeResult, swaps progress for content,
            // shows the formatted charge amount, and re-arms the white button and the keyboard
            // action with this result.
            case 569: {
                TorreDexChargeResult result2 = (TorreDexChargeResult) args[0];
                chargeResult = result2;
                progressView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                emptyHintView.setVisibility(View.INVISIBLE);
                editTextWrapLayout.requestFocus();
                // Formats giftChargeAmt through AmountFormatter before display.
                chargeAmountTextView.setText(AmountFormatter.formatObject(result2.giftChargeAmt));
                // Resets the button before enabling it, so any earlier state is cleared first.
                nextButton.reset();
                nextButton.setEnabled(true);
                // Both the click and the editor-action listeners capture this result object, not
                // the field, so they keep acting on the value passed in.
                nextButton.setOnClickListener(new ChargeResultClickListener(this, result2));
                pinEditText.setOnEditorActionListener(new ChargeResultEditorListener(this, result2));
                break;
            }
            // Matches this code and deliberately does nothing, so it never reaches the superclass
            // dispatch.
            case 1012:
                break;
            // Refresh from a new intent. It re-reads the payment type, charge result, image URL,
            // order id and extra string, logs the image URL, re-runs setup, clears the PIN and
            // refocuses.
            case 4360: {
                Intent intent11 = (Intent) args[0];
                chargePgType = (ChargePgType) intent11.getSerializableExtra(chargePgTypeExtraKey);
                int keySeedE = SeedProviderJK.seed();
                short keyOffsetE = (short) IntMath.combine(keySeedE, 12764);
                int[] charArray = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int charIndex = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    int charValue = charCodec.getOffset(codePoint);
                    // (k & k) + (k | k) equals 2k, so each character is shifted back by
                    // 2·keyOffsetE plus the index.
                    int offset = (keyOffsetE & keyOffsetE) + (keyOffsetE | keyOffsetE);
                    int keyedChar = charValue - ((offset & charIndex) + (offset | charIndex));
                    charArray[charIndex] = charCodec.toChar(keyedChar);
                    charIndex = StringDecoderD.mix(charIndex, 1);
                }
                // Replaces chargeResult with the new intent's value; setup reads it right after.
                chargeResult = (TorreDexChargeResult) intent11.getParcelableExtra(new String(charArray, 0, charIndex));
                int keySeedF = SecretKeys.seed();
                short keyOffsetF = (short) IntMath.combine(keySeedF, -11739);
                int keySeedG = SecretKeys.seed();
                short keyOffsetG = (short) IntMath.combine(keySeedG, -6579);
                int[] imgUrlChars = new int["".length()];
                CodePointIterator imgUrlIterator = new CodePointIterator("");
                int imgUrlIndex = 0;
                while (imgUrlIterator.hasNext()) {
                    int codePoint = imgUrlIterator.nextCodePoint();
                    CharCodec imgCharCodec = CharCodec.forCodePoint(codePoint);
                    int charValue = imgCharCodec.getOffset(codePoint);
                    int keyOffset = StringDecoder2.mixInts(StringDecoderD.mix(keyOffsetF + imgUrlIndex, charValue), keyOffsetG);
                    imgUrlChars[imgUrlIndex] = imgCharCodec.toChar(keyOffset);
                    imgUrlIndex = StringDecoderD.mix(imgUrlIndex, 1);
                }
                imageUrl = intent11.getStringExtra(new String(imgUrlChars, 0, imgUrlIndex));
                short keyOffsetH = (short) IntMath2.shift(SeedProviderQB.seed(), -20667);
                int[] orderIdChars = new int["".length()];
                CodePointIterator orderIdIterator = new CodePointIterator("");
                int orderIdIndex = 0;
                while (orderIdIterator.hasNext()) {
                    int codePoint = orderIdIterator.nextCodePoint();
                    CharCodec orderCharCodec = CharCodec.forCodePoint(codePoint);
                    int charValue = orderCharCodec.getOffset(codePoint);
                    int sumKey = StringDecoder2.mixInts(StringDecoder2.mixInts(keyOffsetH, keyOffsetH), keyOffsetH);
                    int keyedChar = charValue - ((sumKey & orderIdIndex) + (sumKey | orderIdIndex));
                    orderIdChars[orderIdIndex] = orderCharCodec.toChar(keyedChar);
                    orderIdIndex++;
                }
                pgOrderId = intent11.getStringExtra(new String(orderIdChars, 0, orderIdIndex));
                String pinExtraKey = StringDecoderD.decodeSingle("", (short) IntMath.combine(KeyProvider2.seed(), -30288));
                pinExtraValue = intent11.getStringExtra(pinExtraKey);
                // The image URL is the only value passed into the log call, through a varargs
                // array with a decoded tag and format.
                Object[] loggerArgs = { imageUrl };
                int keySeedH = SecretKeys.seed();
                short logTagKey1 = (short) (~-29889 & keySeedH | ~keySeedH & ~0x74c0);
                String logTag = IntMath.decode("", logTagKey1);
                int keySeedI = SecretKeys.seed();
                short logKey2 = (short) ((keySeedI | 0xFFFFADB1) & (~keySeedI | ~-21071));
                int keySeedJ = SecretKeys.seed();
                short logKey3 = (short) ((keySeedJ | 0xFFFFE969) & (~keySeedJ | ~-5783));
                int[] logFormatChars = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.nextCodePoint();
                    CharCodec logCharCodec = CharCodec.forCodePoint(codePoint);
                    logFormatChars[logIndex] = logCharCodec.toChar(logCharCodec.getOffset(codePoint) - ((logKey2 & logIndex) + (logKey2 | logIndex)) - logKey3);
                    logIndex = (logIndex & 1) + (logIndex | 1);
                }
                Logger2.log(logTag, new String(logFormatChars, 0, logIndex), loggerArgs);
                // Setup runs again with the new values, which puts the screen back into the
                // loading state.
                setupViews();
                // Clears the old PIN after setup, so the text change reaches the watcher that
                // setup has just added.
                pinEditText.setText("");
                editTextWrapLayout.requestFocus();
                break;
            }
            default:
                // Unknown codes go up the class hierarchy with the reduced code, not the original
                // one.
                return super.dispatch(caseCode, args);
        }
        return result;
    }

    /**
     * Public launcher: it passes its six arguments in the order the launch case expects.
     */
    public static void start(Activity activity, ChargePgType chargePgType, TorreDexChargeResult chargeResult, String pgOrderId, String pinExtraValue, String imageUrl) {
        dispatchStatic(591407, activity, chargePgType, chargeResult, pgOrderId, pinExtraValue, imageUrl);
    }

    @Override
    public void showChargeResult(TorreDexChargeResult result) {
        // Presenter callback: sends the result through the instance switch.
        dispatchInstance(361529, result);
    }

    @Override
    public void resetPinInput() {
        // Reset request from the view contract, sent with no arguments.
        dispatchInstance(116212);
    }

    /**
     * Refresh callback with a new intent; the case reading it expects the Intent first.
     */
    @Override
    public void refreshFromIntent(Intent intent) {
        dispatchInstance(649480, intent);
    }

    /**
     * Forwards the three result values in order, and the handling case calls the superclass
     * itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(622128, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All creation work, including super.onCreate, happens inside the dispatched case.
        dispatchInstance(506929, savedInstanceState);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
