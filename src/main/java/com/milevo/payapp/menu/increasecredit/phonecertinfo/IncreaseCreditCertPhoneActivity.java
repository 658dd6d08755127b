/*
 * Runs a certification screen for raising a payment limit: the user picks a telecom, fills
 * inputPhone and inputBirth, accepts the loaded terms, presses the request button, then types the
 * security text shown in a server-supplied image. Every method forwards an integer id, and for
 * instance methods its arguments, to dispatch or dispatchStatic. There the id is reduced modulo a
 * key-derived value to choose a switch case, and unmatched ids go to the superclass
 * handleDispatch. Cases share state through public fields: currentStep picks the visible panel,
 * and the validity flags decide whether the request button is enabled. certController is assigned
 * only in the creation case, and the cases that call it rely on that. The payment-info case opens
 * IncreaseCreditResultActivity and closes this screen.
 */
package com.milevo.payapp.menu.increasecredit.phonecertinfo;

import app.ui.DialogOptions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.increasecredit.result.IncreaseCreditResultActivity;
import com.milevo.payapp.menu.increasecredit.widget.IncreaseCreditTelecomBottomSheetListView;
import com.milevo.payapp.menu.increasecredit.widget.IncreaseCreditTelecomSeletorView;
import com.milevo.payapp.menu.scraping.model.HeenamTelecomPaymentInfo;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.Iterator;
import java.util.List;

import app.ui.AlertConfirmListener;
import app.ui.BirthEditorActionListener;
import app.ui.CaptchaIncorrectListener;
import app.ui.CaptchaRefreshClickListener;
import app.ui.CertController;
import app.ui.CertControllerImpl;
import app.ui.CertPhoneView;
import app.ui.CertStep;
import app.ui.CharCodec;
import app.ui.CharIterator;
import app.ui.Codec;
import app.ui.CompleteNextListener;
import app.ui.CompleteOkListener;
import app.ui.DefaultErrorListener;
import app.ui.Dialogs;
import app.ui.DispatchKey;
import app.ui.ErrorDialogListener;
import app.ui.ErrorLogger;
import app.ui.InputFocusListener;
import app.ui.InputGroupClickListener;
import app.ui.InputTextWatcher;
import app.ui.IntMath;
import app.ui.KeyMixer;
import app.ui.MaskKey;
import app.ui.MathOps;
import app.ui.MessageConfirmListener;
import app.ui.NumberOps;
import app.ui.OffsetKey;
import app.ui.PhoneEditorActionListener;
import app.ui.RequestClickListener;
import app.ui.SaltKey;
import app.ui.SecurityEditorActionListener;
import app.ui.SecurityStepConfirmListener;
import app.ui.SecurityTextWatcher;
import app.ui.SeedKey;
import app.ui.ShiftKey;
import app.ui.Telecom;
import app.ui.TelecomBottomSheet;
import app.ui.TelecomClickListener;
import app.ui.TelecomConfig;
import app.ui.TelecomDetector;
import app.ui.TermsCallback;
import app.ui.TermsCheckedListener;
import app.ui.TermsResult;
import app.ui.TooManyAttemptsListener;
import app.ui.Transitions;
import app.ui.UnsupportedTelecomListener;

/**
 * 결제 한도 인증_휴대폰 번호 인증 Activity
 */
public class IncreaseCreditCertPhoneActivity extends PaycoCompatActivity
        implements CertPhoneView, TermsCallback {

    /**
     * Both constants get their values once, in the static initializer, from key-dependent
     * character arithmetic rather than from literals.
     */
    public static final String EXTRA_KEY;
    public static final String DEFAULT_VALUE;

    public final int initCode = 278;

    /**
     * View fields stay null until the case that calls findViewById has run, and that lookup only
     * works after setContentView.
     */
    public PaycoAppBar appBar;
    public LottieAnimationView analyticsCategory; //애니매이션처리
    public ScrollView defaultTag;
    public ScrollView keyPrefix;
    public LinearLayout collapsedLimit;
    public TextView analyticsAction;

    public TextView analyticsLabel;

    public ClearEditText inputPhone; //전화번호
    public ClearEditText inputBirth; //생년월일

    public TermsAgreementView termsView;
    public LinearLayout displayLimit;

    public Button listener; //인증의뢰

    public ImageView columnCount; //이미지
    public ImageView context; //캡챠갱신
    public ClearEditText inputSecurity; //보안문자

    /**
     * Assigned only in the creation case; the telecom-info, payment-submit and telecom-selection
     * cases call it and need that case to have run first.
     */
    public CertController certController;

    /**
     * Read from the launching intent's extra in the creation case, then passed to
     * requestTelecomInfo and into the result activity's intent.
     */
    public String phoneNumber;
    /**
     * templates and response are overwritten only when a non-null image value arrives; a null
     * value leaves both unchanged.
     */
    public int templates;
    public int response;
    /**
     * phoneValid and securityNumberValid are read by the button-enabling logic, but nothing in
     * this class assigns them. allRequiredChecked is set by the terms case: true for a null or
     * empty terms list, false otherwise.
     */
    public boolean phoneValid;
    public boolean isPhoneBlank;
    public boolean allRequiredChecked;
    public boolean securityNumberValid;

    public IncreaseCreditTelecomSeletorView telecomSelector;
    public IncreaseCreditTelecomBottomSheetListView itemCount;
    /**
     * The telecom-selection case calls dismiss on this unconditionally, so it must be non-null
     * before that case runs.
     */
    public TelecomBottomSheet bottomDialog;

    /**
     * Must be non-null and large enough for the operator preselection: index 1 is read for KT,
     * index 2 for LGT, and index 0 otherwise.
     */
    public List<Telecom> telecomList;
    public Telecom selectedTelecom;

    /**
     * Set only by the step case in dispatchStatic, which assigns it before changing any
     * visibility.
     */
    public CertStep currentStep;
    public DialogOptions dialogInfo;

    // decodes the string constants at class load
    static {
        // The seed is XORed with a fixed constant before it feeds the shift used for EXTRA_KEY.
        int seedKey = SeedKey.seed() ^ 0x2fe718db;
        short shift = (short) Codec.combine(OffsetKey.offset(), seedKey);
        // One slot per source char; length counts the slots actually filled and bounds the String
        // built below.
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (shift & shift) + (shift | shift) equals 2 * shift, so for shift 4 the char at index
            // 3 passes 8 and 3 to NumberOps.add before that result is subtracted from its code.
            codes[length] = codec.fromCode(codec.toCode(ch) - NumberOps.add((shift & shift) + (shift | shift), length));
            length = IntMath.sum(length, 1);
        }
        // String(int[], offset, count) builds the text from code points, so only the first length
        // slots are used.
        EXTRA_KEY = new String(codes, 0, length);
        // Java gives & higher precedence than ^, and (a | b) & (~a | ~b) equals a ^ b, so the salt
        // is XORed with the XOR of the two constants.
        int saltKey = SaltKey.salt() ^ (0x5977fa11 | 0x57d30694) & (~1501035025 | ~1473447572);
        // The same (a | b) & (~a | ~b) pattern makes maskKey the XOR of the two constants.
        int maskKey = (0x21081c69 | 0x2108680d) & (~554179689 | ~554199053);
        int mask = MaskKey.mask();
        int mask2 = MaskKey.mask();
        // ~k & m | ~m & k equals k ^ m, so both shorts are the keys XORed with separately fetched
        // mask values.
        DEFAULT_VALUE = Codec.decodeString("", (short) (~saltKey & mask | ~mask & saltKey), (short) (~maskKey & mask2 | ~mask2 & maskKey));
    }

    /**
     * Boxes its three values into the varargs of dispatch, in the order value, templates,
     * response.
     */
    public void setCaptchaImage(String value,
                                int templates,
                                int response) {
        dispatch(537639, value, templates, response);
    }

    /**
     * Static counterpart of dispatch. Each case takes the activity or a Context as args[0]; only
     * the intent-building case returns a value, and all other cases return null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        Context context;
        Intent intent;
        // Uses the same modulus formula as dispatch, so a given id reduces to the same case number
        // in both switches.
        switch (i % (0xa00ffc5f ^ DispatchKey.key())) {
            case 42:
                IncreaseCreditCertPhoneActivity activity = (IncreaseCreditCertPhoneActivity) args[0];
                CertStep step = (CertStep) args[1];
                // currentStep is assigned first, so code run by applyStep or by later events
                // already sees the new step.
                activity.currentStep = step;
                switch (step) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; the input step shows
                    // defaultTag and the button, hides the other two panels and pauses the
                    // animation.
                    case ID_PW_INPUT:
                        activity.analyticsCategory.pauseAnimation();
                        activity.defaultTag.setVisibility(0);
                        activity.keyPrefix.setVisibility(8);
                        activity.collapsedLimit.setVisibility(8);
                        activity.listener.setVisibility(0);
                        // Only the two input steps reach applyStep; the default branch skips it.
                        applyStep(activity, step);
                        break;
                    // Swaps the panels: keyPrefix is shown and defaultTag hidden, and the button
                    // stays visible.
                    case SECURITY_NUMBER_INPUT:
                        activity.analyticsCategory.pauseAnimation();
                        activity.defaultTag.setVisibility(8);
                        activity.keyPrefix.setVisibility(0);
                        activity.collapsedLimit.setVisibility(8);
                        activity.listener.setVisibility(0);
                        applyStep(activity, step);
                        break;
                    // Any other step shows collapsedLimit, plays the animation and hides the
                    // request button completely.
                    default:
                        activity.analyticsCategory.playAnimation();
                        activity.defaultTag.setVisibility(8);
                        activity.keyPrefix.setVisibility(8);
                        activity.collapsedLimit.setVisibility(0);
                        activity.listener.setVisibility(8);
                        break;
                }
                break;
            case 50:
                context = (Context) args[0];
                intent = new Intent(context, IncreaseCreditCertPhoneActivity.class);
                // The extra's key is derived at call time, and the creation case derives its own
                // key for getStringExtra; both must yield the same text, or phoneNumber reads back
                // null.
                intent.putExtra(NumberOps.decode("", (short) Codec.combine(ShiftKey.shift(), 17858)), (String) args[1]);
                // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top of
                // the task is reused instead of stacked.
                intent.addFlags(536870912);
                return intent;
            case 54:
                IncreaseCreditCertPhoneActivity current = (IncreaseCreditCertPhoneActivity) args[0];
                CertStep expectedStep = (CertStep) args[1];
                boolean enabled = false;
                // If the step has moved on from the one the caller expected, the button is
                // disabled whatever the flags say.
                if (current.currentStep != expectedStep) {
                    current.listener.setEnabled(false);
                } else {
                    switch (current.currentStep) {
                        case ID_PW_INPUT:
                            Button button = current.listener;
                            // In the input step both phoneValid and allRequiredChecked must be
                            // true; for example, a valid phone with unaccepted terms leaves the
                            // button disabled.
                            if (current.phoneValid) {
                                if (current.allRequiredChecked) {
                                    enabled = true;
                                }
                            }
                            button.setEnabled(enabled);
                            break;
                        case SECURITY_NUMBER_INPUT:
                            current.listener.setEnabled(current.securityNumberValid);
                            break;
                        // In any other step the button's enabled state is left as it was.
                        default:
                            break;
                    }
                }
                break;
            case 57:
                context = (Context) args[0];
                // args[0] must be an Activity, since it is cast to Activity for the transition,
                // and the transition call comes after startActivity.
                context.startActivity((Intent) args[1]);
                Transitions.startTransition((Activity) context);
                break;
        }
        return null;
    }

    private void showCertRequestComplete() {
        dispatch(737325);
    }

    private void setupRequestButton() {
        dispatch(491572);
    }

    private void showTooManyAttemptsDialog() {
        dispatch(514607);
    }

    private void showCaptchaIncorrectDialog() {
        dispatch(645169);
    }

    private void setupSecurityInput() {
        dispatch(698935);
    }

    /**
     * Instance-side switch. Ids with no matching case here go to the superclass with the already
     * reduced caseId, not the raw id.
     */
    public Object dispatch(int i, Object... args) {
        int caseId = i % (0xa00ffc5f ^ DispatchKey.key());
        switch (caseId) {
            case 39:
                {
                    String value = (String) args[0];
                    int templates = ((Integer) args[1]).intValue();
                    int response = ((Integer) args[2]).intValue();
                    // A null value skips the whole case, so neither the stored numbers nor the
                    // image change.
                    if (value != null) {
                        this.templates = templates;
                        this.response = response;
                        short shift = (short) NumberOps.blend(SeedKey.seed(), 6959);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each char code is lowered by the result of NumberOps.add on the
                            // shift and the char's index.
                            codes[length] = codec.fromCode(codec.toCode(ch) - NumberOps.add(shift, length));
                            length = NumberOps.add(length, 1);
                        }
                        // the image data follows the decoded marker
                        byte[] bytes = Base64.decode(value.substring(value.indexOf(new String(codes, 0, length))), 0);
                        // decodeByteArray returns null for bytes that are not an image, and
                        // setImageBitmap(null) then clears the view.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        this.columnCount.setImageBitmap(bitmap);
                        break;
                    }
                    break;
                }
            case 43:
                // One InputTextWatcher instance is shared by both inputs, and one
                // InputFocusListener by all three inputs.
                this.displayLimit.setOnClickListener(new InputGroupClickListener(this, this));
                InputTextWatcher inputWatcher = new InputTextWatcher(this);
                this.inputPhone.addTextChangedListener(inputWatcher);
                this.inputBirth.addTextChangedListener(inputWatcher);
                this.inputPhone.setOnEditorActionListener(new PhoneEditorActionListener(this));
                this.inputBirth.setOnEditorActionListener(new BirthEditorActionListener(this, this));
                InputFocusListener focusListener = new InputFocusListener(this);
                this.inputPhone.setOnFocusChangeListener(focusListener);
                this.inputBirth.setOnFocusChangeListener(focusListener);
                this.inputSecurity.setOnFocusChangeListener(focusListener);
                this.analyticsAction.requestFocus();
                break;
            case 44:
                Dialogs.alertMessage(this, (String) args[0], false, new MessageConfirmListener(this));
                break;
            case 45:
                // Resets to the input step before showing the two-button dialog, so the dialog
                // appears over the input panel.
                setStep(this, CertStep.ID_PW_INPUT);
                Dialogs.alertTwoButtons(this, getResources().getString(2131822265), getResources().getString(2131822264), false, getResources().getString(2131822263), getResources().getString(2131821090), new CompleteNextListener(this), new CompleteOkListener(this));
                break;
            case 46:
                Dialogs.alertMessage(this, (String) args[0], false, new AlertConfirmListener(this));
                break;
            case 47:
                Dialogs.alertWithTitle(this, getResources().getString(2131822269), getResources().getString(2131822268), false, new TooManyAttemptsListener(this));
                break;
            case 48:
                String message = (String) args[0];
                // Switches to the security-number step before the message dialog, so the captcha
                // panel is already showing behind it.
                setStep(this, CertStep.SECURITY_NUMBER_INPUT);
                Dialogs.alertMessage(this, message, false, new SecurityStepConfirmListener(this));
                break;
            case 49:
                Dialogs.alertWithTitle(this, getResources().getString(2131822271), getResources().getString(2131822270), false, new CaptchaIncorrectListener(this));
                break;
            case 51:
                this.certController.submitPaymentInfo(this, (List) args[0]);
                break;
            case 52:
                this.listener.setOnClickListener(new RequestClickListener(this, this));
                break;
            case 53:
                this.context.setOnClickListener(new CaptchaRefreshClickListener(this));
                break;
            case 55:
                SecurityTextWatcher securityWatcher = new SecurityTextWatcher(this);
                this.inputSecurity.addTextChangedListener(securityWatcher);
                this.inputSecurity.setOnEditorActionListener(new SecurityEditorActionListener(this));
                break;
            case 56:
                this.telecomList = TelecomConfig.getInstance(this).telecoms;
                // With no telecom list, the error dialog is shown and selectedTelecom and the
                // selector keep their previous state.
                if (this.telecomList == null) {
                    showUnsupportedTelecomError();
                    break;
                }
                // preselect the telecom of the device's network operator
                TelecomDetector.NetWorkOperator operator = TelecomDetector.getOperator(this);
                if (operator == TelecomDetector.NetWorkOperator.KT) {
                    this.selectedTelecom = this.telecomList.get(1);
                } else if (operator == TelecomDetector.NetWorkOperator.LGT) {
                    this.selectedTelecom = this.telecomList.get(2);
                } else {
                    this.selectedTelecom = this.telecomList.get(0);
                }
                this.telecomSelector.setTextView(this.selectedTelecom.name);
                this.telecomSelector.setOnClickListener(new TelecomClickListener(this, this, this));
                break;
            case 58:
                // A back press from the captcha step clears the typed text and returns to the
                // input step instead of leaving the screen.
                if (this.currentStep == CertStep.SECURITY_NUMBER_INPUT) {
                    this.inputSecurity.setText("");
                    setStep(this, CertStep.ID_PW_INPUT);
                } else if (this.currentStep == CertStep.ID_PW_INPUT) {
                    // super.onBackPressed is called directly, because this class's onBackPressed
                    // only re-enters dispatch. In any step other than the two input steps this
                    // case does nothing, so back is ignored there.
                    super.onBackPressed();
                }
                break;
            case 59:
                {
                    // Calls the superclass onCreate directly, because this class's onCreate would
                    // re-enter dispatch. The layout is set before anything calls findViewById.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131493057);
                    NeloThrowableEnum throwableType = NeloThrowableEnum.SCRAPING;
                    short shift = (short) (MaskKey.mask() ^ 0x5ab5);
                    short offset = (short) NumberOps.blend(MaskKey.mask(), 12888);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(MathOps.plus(codec.toCode(ch) - NumberOps.add(shift, length), offset));
                        // (length & 1) + (length | 1) equals length + 1, since (a & b) + (a | b)
                        // always equals a + b.
                        length = (length & 1) + (length | 1);
                    }
                    String logTag = new String(codes, 0, length);
                    int salt = SaltKey.salt();
                    // ~-23675 equals 23674, which is 0x5c7a, so the expression is (0x5c7a & salt)
                    // | (~salt & ~0x5c7a), the bitwise complement of salt ^ 0x5c7a, cut to a
                    // short.
                    short messageShift = (short) (~-23675 & salt | ~salt & ~0x5c7a);
                    int[] messageCodes = new int["".length()];
                    CharIterator messageChars = new CharIterator("");
                    int messageLength = 0;
                    while (messageChars.hasNext()) {
                        int ch = messageChars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        messageCodes[messageLength] = codec.fromCode(MathOps.plus(messageShift + messageLength, codec.toCode(ch)));
                        messageLength++;
                    }
                    // Sends an entry of type SCRAPING to ErrorLogger each time this case runs,
                    // before the intent is read.
                    ErrorLogger.reportSimple(logTag, throwableType, new String(messageCodes, 0, messageLength));
                    Intent intent = getIntent();
                    int mask = MaskKey.mask();
                    this.phoneNumber = intent.getStringExtra(IntMath.decode("",
                            (short) (~27999 & mask | ~mask & 0x6d5f), (short) KeyMixer.mix(MaskKey.mask(), 6803)));
                    // The controller is built with this activity and started only after
                    // phoneNumber is read, so start already sees it.
                    this.certController = new CertControllerImpl(this);
                    this.certController.start();
                    break;
                }
            case 560:
                {
                    // The step is set before the telecom check, so the input panel is correct even
                    // if the case leaves early with the unsupported-telecom error.
                    setStep(this, CertStep.ID_PW_INPUT);
                    // withNavigation returns the bar itself, so the title and theme calls chain on
                    // the same PaycoAppBar.
                    PaycoAppBar paycoAppBar = this.appBar.withNavigation(null);
                    paycoAppBar.navigationButton.setVisibility(0);
                    paycoAppBar.withTitle(getResources().getString(2131822287)).setTheme(2131100260, 2131100230);
                    this.telecomList = TelecomConfig.getInstance(this).telecoms;
                    // Leaving here skips the label text, the telecom-info request and all listener
                    // wiring below.
                    if (this.telecomList == null) {
                        showUnsupportedTelecomError();
                        break;
                    }
                    TelecomDetector.NetWorkOperator networkOperator = TelecomDetector.getOperator(this);
                    if (networkOperator == TelecomDetector.NetWorkOperator.KT) {
                        this.selectedTelecom = this.telecomList.get(1);
                    } else if (networkOperator == TelecomDetector.NetWorkOperator.LGT) {
                        this.selectedTelecom = this.telecomList.get(2);
                    } else {
                        this.selectedTelecom = this.telecomList.get(0);
                    }
                    this.telecomSelector.setTextView(this.selectedTelecom.name);
                    this.telecomSelector.setOnClickListener(new TelecomClickListener(this, this, this));
                    String telecomCode = this.selectedTelecom.code;
                    int offsetKey = OffsetKey.offset();
                    // (k | 0x1a93) & (~k | ~6803) equals k ^ 0x1a93, because 6803 is 0x1a93.
                    short shift = (short) ((offsetKey | 0x1a93) & (~offsetKey | ~6803));
                    short offset = (short) KeyMixer.mix(OffsetKey.offset(), 6609);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - NumberOps.add(shift, length) - offset);
                        length++;
                    }
                    // index of the label group matching the selected telecom
                    int telecomIndex;
                    // telecomIndex picks the label group: 0 when the telecom code matches the
                    // first derived text, 1 when it matches the second, and 2 otherwise.
                    if (new String(codes, 0, length).equals(telecomCode)) {
                        telecomIndex = 0;
                    } else {
                        String otherTelecomCode = this.selectedTelecom.code;
                        int otherOffsetKey = OffsetKey.offset();
                        // ~364 & k | ~k & 0x16c equals k ^ 0x16c, because 364 is 0x16c.
                        short otherShift = (short) (~364 & otherOffsetKey | ~otherOffsetKey & 0x16c);
                        int[] otherCodes = new int["".length()];
                        CharIterator otherChars = new CharIterator("");
                        int otherLength = 0;
                        while (otherChars.hasNext()) {
                            int ch = otherChars.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            int sum = IntMath.sum(otherShift, otherShift);
                            int carry = otherLength;
                            // Adds carry into sum with XOR and shifted AND. For sum 5 and carry 3:
                            // 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            otherCodes[otherLength] = codec.fromCode(NumberOps.add(sum, charCode));
                            otherLength = NumberOps.add(otherLength, 1);
                        }
                        telecomIndex = new String(otherCodes, 0, otherLength).equals(otherTelecomCode) ? 1 : 2;
                    }
                    // labelGroups must have an entry at telecomIndex. Each label overwrites the
                    // last, so only the final label stays visible, and an empty group leaves the
                    // text unchanged.
                    for (String text : TelecomConfig.getInstance(this).labelGroups.get(telecomIndex).labels) {
                        this.analyticsLabel.setText(text);
                    }
                    this.certController.requestTelecomInfo(this, this.phoneNumber);
                    // Repeats the wiring of the separate listener cases. addTextChangedListener
                    // appends another watcher each time it runs, while the set...Listener calls
                    // replace the previous listener.
                    securityWatcher = new SecurityTextWatcher(this);
                    this.inputSecurity.addTextChangedListener(securityWatcher);
                    this.inputSecurity.setOnEditorActionListener(new SecurityEditorActionListener(this));
                    this.context.setOnClickListener(new CaptchaRefreshClickListener(this));
                    this.listener.setOnClickListener(new RequestClickListener(this, this));
                    this.displayLimit.setOnClickListener(new InputGroupClickListener(this, this));
                    inputWatcher = new InputTextWatcher(this);
                    this.inputPhone.addTextChangedListener(inputWatcher);
                    this.inputBirth.addTextChangedListener(inputWatcher);
                    this.inputPhone.setOnEditorActionListener(new PhoneEditorActionListener(this));
                    this.inputBirth.setOnEditorActionListener(new BirthEditorActionListener(this, this));
                    focusListener = new InputFocusListener(this);
                    this.inputPhone.setOnFocusChangeListener(focusListener);
                    this.inputBirth.setOnFocusChangeListener(focusListener);
                    this.inputSecurity.setOnFocusChangeListener(focusListener);
                    this.analyticsAction.requestFocus();
                    break;
                }
            case 674:
                Dialogs.alertError(this, getResources().getString(2131821208), new DefaultErrorListener(this));
                break;
            case 839:
                // Binds every view field. It must run after setContentView, because findViewById
                // searches the current content view.
                this.appBar = (PaycoAppBar) findViewById(2131299822);
                this.analyticsAction = (TextView) findViewById(2131299836);
                this.defaultTag = (ScrollView) findViewById(2131299829);
                this.telecomSelector = (IncreaseCreditTelecomSeletorView) findViewById(2131299830);
                this.inputPhone = (ClearEditText) findViewById(2131299825);
                this.inputBirth = (ClearEditText) findViewById(2131299828);
                this.displayLimit = (LinearLayout) findViewById(2131299823);
                this.analyticsLabel = (TextView) findViewById(2131299833);
                this.termsView = (TermsAgreementView) findViewById(2131299835);
                this.keyPrefix = (ScrollView) findViewById(2131299845);
                this.columnCount = (ImageView) findViewById(2131299843);
                this.context = (ImageView) findViewById(2131299844);
                this.inputSecurity = (ClearEditText) findViewById(2131299841);
                this.collapsedLimit = (LinearLayout) findViewById(2131299837);
                this.analyticsCategory = (LottieAnimationView) findViewById(2131299838);
                this.listener = (Button) findViewById(2131299826);
                break;
            case 912:
                {
                    List list = (List) args[0];
                    this.termsView.clear();
                    // A null or empty terms list counts as all required terms already accepted, so
                    // the button depends only on phoneValid in the input step.
                    if (list == null) {
                        this.allRequiredChecked = true;
                    } else if (list.size() == 0) {
                        this.allRequiredChecked = true;
                    } else {
                        this.allRequiredChecked = false;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            TermsResult termsResult = (TermsResult) it.next();
                            short shift = (short) NumberOps.blend(OffsetKey.offset(), 16302);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                // step passes shift three times through NumberOps.add, and (step &
                                // length) + (step | length) equals step + length.
                                int step = NumberOps.add(NumberOps.add(shift, shift), shift);
                                codes[length] = codec.fromCode(NumberOps.add((step & length) + (step | length), charCode));
                                length = MathOps.plus(length, 1);
                            }
                            // Every TermsResult's tag is overwritten before the list reaches
                            // termsView.
                            termsResult.tag = new String(codes, 0, length);
                        }
                        this.termsView.setTerms(list);
                        // 8 is View.GONE, so the accept-all control is hidden and each term must
                        // be checked through the view itself.
                        this.termsView.setAllCheckedButtonVisibility(8);
                        this.termsView.setOnAllRequiredCheckedChangeListener(new TermsCheckedListener(this));
                    }
                    break;
                }
            case 1748:
            case 2166:
                break;
            case 2036:
                Context context = (Context) args[0];
                break;
            case 2490:
                // Uses super.finish, because this class's finish only re-enters dispatch; the
                // closing transition is applied right after.
                super.finish();
                Transitions.finishTransition(this);
                break;
            case 3725:
                this.selectedTelecom = (Telecom) args[0];
                this.telecomSelector.setTextView(this.selectedTelecom.name);
                // A new telecom triggers a fresh telecom-info request with the same phoneNumber.
                this.certController.requestTelecomInfo(this, this.phoneNumber);
                // Unlike the step-aware button case, this checks only the two flags and ignores
                // currentStep.
                this.listener.setEnabled(this.allRequiredChecked && this.phoneValid);
                this.bottomDialog.dismiss();
                break;
            case 6981:
                List list2 = (List) args[0];
                // The result intent carries the selected telecom's code, the received list and
                // phoneNumber, so selectedTelecom must already be set.
                IncreaseCreditResultActivity.startWithIntent(this, IncreaseCreditResultActivity.newIntent(this, this.selectedTelecom.code, list2, this.phoneNumber));
                // Calls this class's finish, which goes back through dispatch.
                finish();
                break;
            case 7289:
                Dialogs.alertError(this, getResources().getString(2131821207), new UnsupportedTelecomListener(this));
                break;
            case 7367:
                Dialogs.alertError(this, (String) args[0], new ErrorDialogListener(this));
                break;
            default:
                return super.handleDispatch(caseId, args);
        }
        return null;
    }

    /**
     * Sends ids coming in through handleDispatch back into this class's dispatch, so they reach
     * the same switch.
     */
    @Override
    public Object handleDispatch(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle travels as args[0] and is cast back to Bundle in the creation case.
        dispatch(468539, bundle);
    }

    private void showToast(String str) {
        dispatch(468528, str);
    }

    @Override
    public void onBackPressed() {
        dispatch(84538);
    }

    private void updateTelecom() {
        dispatch(291896);
    }

    private void showContent() {
        dispatch(84523);
    }

    private void showAlert(String str) {
        dispatch(583726, str);
    }

    /**
     * Static, so it takes the activity explicitly and passes it and the step as args[0] and
     * args[1].
     */
    public static void setStep(IncreaseCreditCertPhoneActivity increaseCreditCertPhoneActivity, CertStep step) {
        dispatchStatic(652842, increaseCreditCertPhoneActivity, step);
    }

    public static void applyStep(IncreaseCreditCertPhoneActivity increaseCreditCertPhoneActivity, CertStep step) {
        dispatchStatic(737334, increaseCreditCertPhoneActivity, step);
    }

    /**
     * context must be an Activity, because the static handler casts it for the start transition.
     */
    public static void startWithTransition(Context context, Intent intent) {
        dispatchStatic(169017, context, intent);
    }

    /**
     * Returns the Intent that dispatchStatic builds, cast back from Object.
     */
    public static Intent createIntent(Context context, String str) {
        return (Intent) dispatchStatic(30770, context, str);
    }

    private void showMessage(String str) {
        dispatch(506924, str);
    }

    private void showPaymentInfo(List<HeenamTelecomPaymentInfo> list) {
        dispatch(176691, list);
    }

    private void showIdPwStep() {
        dispatch(7733);
    }

    @Override
    public void showUnsupportedTelecomError() {
        dispatch(7289);
    }

    @Override
    public void onTermsLoaded(List<TermsResult> list) {
        dispatch(423312, list);
    }

    @Override
    public void bindViews() {
        dispatch(92999);
    }

    @Override
    public void initView() {
        dispatch(453680);
    }

    @Override
    public void onRequestStart() {
        dispatch(224468);
    }

    @Override
    public void onTelecomSelected(Telecom telecom) {
        dispatch(602765, telecom);
    }

    @Override
    public void onPaymentInfoReceived(List<HeenamTelecomPaymentInfo> list) {
        dispatch(444741, list);
    }

    @Override
    public void showErrorDialog(String str) {
        dispatch(660167, str);
    }

    @Override
    public void onContextReady(Context context) {
        dispatch(393716, context);
    }

    @Override
    public void showDefaultError() {
        dispatch(330914);
    }

    @Override
    public void dismissProgressDialog() {
        dispatch(555126);
    }

    @Override
    public void finish() {
        // Overrides finish so that finish requests also go through dispatch.
        dispatch(593850);
    }
}
