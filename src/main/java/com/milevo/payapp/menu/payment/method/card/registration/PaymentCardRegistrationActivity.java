/*
 * Runs a payment card registration screen. It lays out card number, expiry, CVC, password and
 * reference inputs, feeds most protected boxes through a secure keypad helper, and calls a card
 * registration API for a session, a card lookup, a card check and the final registration. Almost
 * every method forwards an integer code and its arguments to one of two switch methods, one static
 * and one instance, and each picks its case from the code's remainder against a divisor mixed at
 * run time. Creation binds views, builds keypad items, registers three local receivers, then
 * starts OCR or manual entry; OCR results fill the form.
 */
package com.milevo.payapp.menu.payment.method.card.registration;
import app.ui.ProgressDialogs;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.R;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;
import com.belnelor.keycryptm.IxConfigureInputItem;
import com.belnelor.keycryptm.IxKeypadManageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.CardInputAdapter;
import app.ui.InitialFocusRunnable;
import app.ui.CardCheckCallback;
import app.ui.ConfirmClickListener;
import app.ui.AccessibilityHelper;
import app.ui.AlertConfirmListener;
import app.ui.CharCodec;
import app.ui.FeatureChecker;
import app.ui.SeedProvider;
import app.ui.ThirdActionReceiver;
import app.ui.CodePointIterator;
import app.ui.SecondActionReceiver;
import app.ui.RegistrationCallback;
import app.ui.StringDecoder;
import app.ui.InputFillListener;
import app.ui.ResultFocusRunnable;
import app.ui.ShowKeyboardRunnable;
import app.ui.FlipAnimationListener;
import app.ui.SeedProvider3;
import app.ui.RootTouchListener;
import app.ui.CardInfo;
import app.ui.TitleClickListener;
import app.ui.CardNumberTouchListener;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IdGenerator;
import app.ui.KeyProvider;
import app.ui.ReferenceClickListener;
import app.ui.SeedProvider2;
import app.ui.OcrClickListener;
import app.ui.KeyProvider2;
import app.ui.DialogButtonListener;
import app.ui.IntMath2;
import app.ui.AlertBuilder;
import app.ui.ReferenceConfirmListener;
import app.ui.CardLookupCallback;
import app.ui.GridHideAnimationListener;
import app.ui.SessionCallback;
import app.ui.ReferenceTextWatcher;
import app.ui.SecretKeys;
import app.ui.StringDecoder3;
import app.ui.SeedProvider4;
import app.ui.AnimationUtil;
import app.ui.ImageLoader;
import app.ui.SeedProvider5;
import app.ui.StringDecoder2;
import app.ui.FirstActionReceiver;
import app.ui.CardNumberFillListener;
import app.ui.GridTouchListener;
import app.ui.KeypadEventListener;
import app.ui.CardRegistrationApi;
import app.ui.RegistrationData;
import app.ui.TitleRightClickListener;
import app.ui.FlipAnimation;

/**
 * Screen state is kept in public fields. The listener, callback and receiver objects are all built
 * with this activity as an argument, and the static helpers take the activity as their first
 * parameter, so state changes made anywhere in the screen go through these fields.
 */
public class PaymentCardRegistrationActivity extends TmoneyBaseActivity {
    /**
     * Result code that matters only when an OCR result comes back without card data: with this
     * code the screen finishes, and with any other code focus returns to the first card number
     * box.
     */
    public static final int RESULT_CLOSE = 333;
    /**
     * Holds the same value the keypad helper is constructed with in the creation case, which
     * passes the literal 32896 rather than this constant.
     */
    public static final int KEYPAD_OPTION = 32896;
    /**
     * Request code for the OCR activity. The result case compares the request code against the
     * literal 101, so this constant and that literal must stay equal.
     */
    public static final int REQUEST_CODE_OCR = 101;
    public static final String defaultText;
    public TitleMenuView titleMenuView;
    public ImageView cardLogoFront;
    /**
     * Set by the session case from a generated id. The registration case sends whatever this
     * holds, so it is null unless a session was requested first.
     */
    public String transactionId;
    public TextView titleView;
    public ImageView cardLogoBack;
    /**
     * Reset to null in the creation case.
     */
    public RegistrationData registrationData;
    /**
     * Milliseconds since the epoch, captured just before the session request and sent with it.
     */
    public long requestTime;
    public GridView inputGrid;
    public TextView confirmButton;
    /**
     * Normalized code of the logo last drawn. The logo case compares the normalized incoming code
     * with this one and skips the whole redraw and flip when they match.
     */
    public String currentCardCode;
    public EditText referenceEditText;
    public PaymentCardInputView expireDateView;
    public ImageView ocrButton;
    /**
     * Keypad items for the third and fourth card number boxes only. The first two boxes stay
     * ordinary EditTexts and are read as plain text.
     */
    public IxConfigureInputItem[] cardNumberItems;
    /**
     * Taken from the launch intent in the creation case and passed on to the OCR activity as an
     * extra.
     */
    public String ocrParameter;
    public View headerBottomDivider;
    public IxKeypadManageHelper keypadHelper;
    public TextView noticeText;
    /**
     * Last header state applied. The header case compares against it and does nothing when the
     * requested state is the same, so repeated calls do not replay the hide animation.
     */
    public boolean headerVisible;
    public View headerTopDivider;
    public PaymentCardInputView referenceView;
    public View guideLayout;
    /**
     * Company code from the last applied card info. The completeness check requires it to be
     * non-blank, so the confirm button stays disabled until card info arrives.
     */
    public String cardCompanyCode;
    public IxConfigureInputItem[] expireDateItems;
    public PaymentCardInputView cardNumberView;
    /**
     * Array copy of inputItemList, passed to the keypad helper in one call so it knows every
     * secure box at once.
     */
    public IxConfigureInputItem[] allInputItems;
    /**
     * Issuer code from the last applied card info, sent as the first card detail in the
     * registration request.
     */
    public String issuerCode;
    public View guideIcon;
    public LinearLayout inputContainer;
    public IxConfigureInputItem[] cvcItems;
    public IxConfigureInputItem[] passwordItems;
    public PaymentCardInputView cvcView;
    /**
     * Supplies the input views the grid displays. Its items list is filled in the creation case
     * and rebuilt from scratch each time card info is applied.
     */
    public CardInputAdapter inputAdapter;
    /**
     * Keypad items in a fixed order: card number boxes, then expiry, CVC and password. The
     * next-input case uses a box's position in this list as an index into inputEnabled.
     */
    public List<IxConfigureInputItem> inputItemList;
    public FrameLayout cardLogoFrame;
    /**
     * The first two card number boxes. They receive OCR text directly and are read with getText in
     * the registration case.
     */
    public EditText[] cardNumberTexts;
    public TextView guideText;
    public LinearLayout rootLayout;
    public LinearLayout headerBottomLayout;
    public LinearLayout noticeLayout;
    public PaymentCardInputView passwordView;
    public LinearLayout headerTopLayout;
    public String[] inputNames;
    /**
     * Per-position focus permission used by the next-input case. The card-info case sets positions
     * 0 and 1 for card number, 2 and 3 for expiry, 4 for CVC and 5 for password; the constructor
     * enables only the first two.
     */
    public boolean[] inputEnabled;
    /**
     * Created in the constructor around this activity. The three receivers below are registered in
     * the creation case and unregistered in the destroy case.
     */
    public DialogInterface.OnClickListener dialogClickListener;
    public BroadcastReceiver firstReceiver;
    public BroadcastReceiver secondReceiver;
    public BroadcastReceiver thirdReceiver;
    /**
     * Set false in the constructor and read only by the finished-flag case.
     */
    public boolean finished;

    static {
        // Combines two fixed numbers into a key and mixes it with a SeedProvider5 value to decode
        // defaultText once when the class loads.
        int i = IntMath2.combine(1244608727, -1244600307);
        defaultText = IntMath.decode("",
                (short) IntMath2.combine(SeedProvider5.get(), i));
    }

    /**
     * Builds per-instance state that must exist before onCreate runs: six input names derived at
     * run time, the enabled flags, the dialog listener and the three broadcast receivers, each
     * bound to this activity.
     */
    public PaymentCardRegistrationActivity() {
        int seed = SeedProvider2.get();
        short s = (short) ((seed | 0x476b) & (~seed | ~18283));
        short s1 = (short) IntMath.combine(SeedProvider2.get(), 10818);
        // Each loop of this shape walks the code points of a source string, shifts each one by a
        // seed-derived amount plus its position, and collects the results. The loop counter serves
        // as both the write index and the final length passed to new String.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasMoreCodePoints()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.makeCharCodec(codePoint);
            codes[i] = codec.subFrom(codec.codePointAt(codePoint) - (s + i) - s1);
            i++;
        }
        String s2 = new String(codes, 0, i);
        int seed1 = KeyProvider.get();
        String s3 = StringDecoder2.decode("", (short) (~14560 & seed1 | ~seed1 & 0x38e0));
        String s4 = StringDecoder.decode("", (short) (SeedProvider3.get() ^ 0xffffbb90), (short) (SeedProvider3.get() ^ 0xffffc87c));
        int seed2 = KeyProvider2.get();
        short s5 = (short) ((seed2 | 0xffff881a) & (~seed2 | ~-30694));
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int i1 = 0;
        while (iterator1.hasMoreCodePoints()) {
            int codePoint = iterator1.nextCodePoint();
            CharCodec codec = CharCodec.makeCharCodec(codePoint);
            codes1[i1] = codec.subFrom(IntMath.add(s5 + i1, codec.codePointAt(codePoint)));
            // This carry loop adds one to i1 using XOR for the sum and shifted AND for the carry.
            // For example, i1 = 3 gives 2 with carry 2, then 0 with carry 4, then 4 with carry 0,
            // so the loop ends at 4.
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i1 ^ i2;
                i2 = (i1 & i2) << 1;
                i1 = i3;
            }
        }
        String s6 = new String(codes1, 0, i1);
        int seed3 = KeyProvider2.get();
        short s7 = (short) (~-16521 & seed3 | ~seed3 & ~0x4088);
        int seed4 = KeyProvider2.get();
        short s8 = (short) (~-15183 & seed4 | ~seed4 & ~0x3b4e);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int i2 = 0;
        while (iterator2.hasMoreCodePoints()) {
            int codePoint = iterator2.nextCodePoint();
            CharCodec codec = CharCodec.makeCharCodec(codePoint);
            // (s7 & i2) + (s7 | i2) equals s7 + i2, because AND and OR together account for every
            // set bit of both operands. For example, s7 = 5 and i2 = 3 give 1 + 7 = 8.
            codes2[i2] = codec.subFrom(IntMath.add((s7 & i2) + (s7 | i2), codec.codePointAt(codePoint)) - s8);
            i2 = StringDecoder3.add(i2, 1);
        }
        // The six derived strings fill inputNames in the order they were built.
        String[] names = new String[6];
        names[0] = s2;
        names[1] = s3;
        names[2] = s4;
        names[3] = s6;
        names[4] = new String(codes2, 0, i2);
        int seed5 = SeedProvider.get();
        names[5] = StringDecoder2.decodeShifted("", (short) ((seed5 | 0x4d32) & (~seed5 | ~19762)));
        inputNames = names;
        // Only the two plain card number positions start enabled. Expiry, CVC and password
        // positions stay off until card info says the card uses them.
        inputEnabled = new boolean[]{true, true, false, false, false, false};
        dialogClickListener = new DialogButtonListener(this);
        firstReceiver = new FirstActionReceiver(this);
        secondReceiver = new SecondActionReceiver(this);
        thirdReceiver = new ThirdActionReceiver(this);
        finished = false;
    }

    /**
     * Like every wrapper here, this passes a fixed code to a switch method. The case that runs is
     * the code's remainder against a divisor mixed from SeedProvider5, so codes, cases and that
     * value must change together.
     */
    public static void showAlert(PaymentCardRegistrationActivity activity, String s) {
        staticDispatch(23062, activity, s);
    }

    public static void clearCardNumberFocus(PaymentCardRegistrationActivity activity) {
        staticDispatch(545303, activity);
    }

    /**
     * Instance counterpart of the static wrappers. It goes through dispatch, whose unmatched
     * remainders fall back to the superclass.
     */
    private void startCardCheck(RegistrationData data) {
        dispatch(691240, data);
    }

    private void moveToNextInput(EditText text) {
        dispatch(729636, text);
    }

    public static void applyCardInfo(PaymentCardRegistrationActivity activity, CardInfo cardInfo) {
        staticDispatch(107544, activity, cardInfo);
    }

    public static void requestCardCheck(PaymentCardRegistrationActivity activity, RegistrationData data) {
        staticDispatch(698906, activity, data);
    }

    private void startSession() {
        dispatch(368679);
    }

    public static void setHeaderVisible(PaymentCardRegistrationActivity activity, boolean z) {
        staticDispatch(215067, activity, z);
    }

    /**
     * The result is cast to Intent, so the matching case must set its return value to one.
     */
    public static Intent newIntent(Context context, String s, String s1) {
        return (Intent) staticDispatch(468510, context, s, s1);
    }

    // Routes a call code to the matching static implementation.
    public static Object staticDispatch(int i, Object... os) {
        // Stays null for the cases that only act. Among the static cases, only the intent-building
        // case and the keypad-focus case set it.
        Object o = null;
        // All codes passed in are positive, and Java's % keeps the sign of the dividend, so the
        // remainder is never negative whatever the sign of the divisor.
        switch (i % (0xa00ffc5f ^ SeedProvider5.get())) {
            case 22:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    String s = (String) os[1];
                    // Alert case: builds a cancelable alert with the given message and a positive
                    // button that uses a string resource and an AlertConfirmListener bound to the
                    // activity.
                    new AlertBuilder(activity).withMessage(s).withCancelable(true).setPositiveButton(2131821241, new AlertConfirmListener(activity)).show();
                    break;
                }
            case 23:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    // Focus-clearing case: drops focus from both plain card number boxes, then
                    // runs the focus case with null, which redraws the logo from the stored
                    // company code.
                    activity.cardNumberTexts[0].clearFocus();
                    activity.cardNumberTexts[1].clearFocus();
                    onInputFocused(activity, null);
                    break;
                }
            case 24:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    CardInfo cardInfo = (CardInfo) os[1];
                    // Card-info case: rebuilds the grid from the card's capabilities. It clears
                    // all flags, then enables the card number positions. It adds expiry, CVC and
                    // password only when the card needs them, and it always adds the reference
                    // view last. Example: a card with an expiry date, a non-matching CVC flag and
                    // a password count of 2 ends with items expiry, password, reference and flags
                    // true at 0, 1, 2, 3 and 5.
                    activity.inputAdapter.items.clear();
                    int i1 = 0;
                    while (true) {
                        boolean[] inputEnabled = activity.inputEnabled;
                        if (i1 >= inputEnabled.length) {
                            break;
                        }
                        inputEnabled[i1] = false;
                        i1 = StringDecoder2.add(i1, 1);
                    }
                    // The logo is redrawn before the codes are stored. The logo case compares
                    // against currentCardCode, not cardCompanyCode, so this order does not
                    // suppress the change.
                    updateCardLogo(activity, cardInfo.companyCode);
                    activity.cardCompanyCode = cardInfo.companyCode;
                    activity.issuerCode = cardInfo.issuerCode;
                    boolean[] inputEnabled = activity.inputEnabled;
                    inputEnabled[1] = true;
                    inputEnabled[0] = true;
                    if (cardInfo.hasExpireDate()) {
                        activity.expireDateView.setEditTextFocusable(true);
                        CardInputAdapter adapter = activity.inputAdapter;
                        PaymentCardInputView view = activity.expireDateView;
                        adapter.items.add(view);
                        boolean[] inputEnabled1 = activity.inputEnabled;
                        inputEnabled1[3] = true;
                        inputEnabled1[2] = true;
                    }
                    // The CVC view is offered only when cvcFlag equals a string derived at run
                    // time. Any other value, including null, makes equals return false and leaves
                    // position 4 off.
                    String cvcFlag = cardInfo.cvcFlag;
                    short s = (short) StringDecoder.combine(SeedProvider3.get(), -164);
                    short s1 = (short) IntMath.combine(SeedProvider3.get(), -10513);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int seed = StringDecoder3.add(s + i2, codec.codePointAt(codePoint));
                        codes[i2] = codec.subFrom((seed & s1) + (seed | s1));
                        i2++;
                    }
                    if (new String(codes, 0, i2).equals(cvcFlag)) {
                        activity.cvcView.setEditTextFocusable(true);
                        CardInputAdapter adapter = activity.inputAdapter;
                        PaymentCardInputView cvcView = activity.cvcView;
                        adapter.items.add(cvcView);
                        activity.inputEnabled[4] = true;
                    }
                    // Password setup: each password keypad item and view field gets the card's
                    // field length. Each field also gets an accessibility description built from a
                    // derived prefix, the password count and a derived suffix.
                    if (cardInfo.getPasswordCount() > 0) {
                        activity.passwordView.setEditTextFocusable(true);
                        activity.passwordView.setMaxFieldLength(cardInfo.passwordFieldLength);
                        CardInputAdapter adapter = activity.inputAdapter;
                        PaymentCardInputView passwordView = activity.passwordView;
                        adapter.items.add(passwordView);
                        int i3 = 0;
                        while (true) {
                            IxConfigureInputItem[] passwordItems = activity.passwordItems;
                            if (i3 >= passwordItems.length) {
                                break;
                            }
                            passwordItems[i3].setMaxLength(cardInfo.passwordFieldLength);
                            EditText text = activity.passwordView.getEditTexts()[i3];
                            StringBuilder builder = new StringBuilder();
                            short s2 = (short) IntMath.combine(KeyProvider2.get(), -12619);
                            int[] codes1 = new int["".length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int i4 = 0;
                            while (iterator1.hasMoreCodePoints()) {
                                int codePoint = iterator1.nextCodePoint();
                                CharCodec codec = CharCodec.makeCharCodec(codePoint);
                                codes1[i4] = codec.subFrom(codec.codePointAt(codePoint) - (StringDecoder2.add(StringDecoder3.add(s2, s2), s2) + i4));
                                i4++;
                            }
                            StringBuilder builder1 = builder.append(new String(codes1, 0, i4)).append(cardInfo.getPasswordCount());
                            int seed = SeedProvider3.get();
                            AccessibilityHelper.setContentDescription(text,
                                    builder1.append(StringDecoder3.decode("",
                                    (short) (~-14897 & seed | ~seed & ~0x3a30))).toString());
                            i3 = IntMath.add(i3, 1);
                        }
                        activity.inputEnabled[5] = true;
                    }
                    // i3 serves as a flag: 1 shows the guide and 0 hides it. It stays 1 only when
                    // guideFlag is non-empty and equals a derived string.
                    boolean empty = TextUtils.isEmpty(cardInfo.guideFlag);
                    int i3 = 1;
                    if (!empty) {
                        String s2 = cardInfo.guideFlag;
                        int seed = SeedProvider.get();
                        short s3 = (short) ((seed | 0x671a) & (~seed | ~26394));
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int i4 = 0;
                        while (iterator1.hasMoreCodePoints()) {
                            int codePoint = iterator1.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            int charValue = codec.codePointAt(codePoint);
                            int seed1 = StringDecoder3.add(s3 + s3, s3);
                            codes1[i4] = codec.subFrom(IntMath.add((seed1 & i4) + (seed1 | i4), charValue));
                            i4 = StringDecoder2.add(i4, 1);
                        }
                        if (!new String(codes1, 0, i4).equals(s2)) {
                            i3 = 0;
                        }
                    } else {
                        i3 = 0;
                    }
                    if (i3 == 1) {
                        // Fills a string resource format with guideValue and renders it as spanned
                        // text. Visibility values 0 and 8 are View.VISIBLE and View.GONE.
                        String s2 = String.format(activity.getString(2131823830), cardInfo.guideValue);
                        activity.guideText.setText(StringUtils2.toSpanned(s2));
                        activity.guideText.setVisibility(0);
                        activity.guideIcon.setVisibility(0);
                    } else {
                        activity.guideText.setVisibility(8);
                        activity.guideIcon.setVisibility(8);
                    }
                    // Because the reference view is appended last on every path, it is always the
                    // grid's final item. The adapter notification and the confirm-button refresh
                    // must come after all list changes.
                    CardInputAdapter adapter = activity.inputAdapter;
                    PaymentCardInputView view = activity.referenceView;
                    adapter.items.add(view);
                    activity.inputAdapter.notifyDataSetChanged();
                    updateConfirmButton(activity);
                    break;
                }
            case 25:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    // Keyboard-hiding case: it does nothing when no view has focus. Otherwise it
                    // hides the system soft keyboard for the focused window, hides the secure
                    // keypad and clears card number focus, so both kinds of keyboard close
                    // together.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        Context baseContext = activity.getBaseContext();
                        int seed = SeedProvider2.get();
                        short s = (short) ((seed | 0x538f) & (~seed | ~21391));
                        short s1 = (short) StringDecoder.combine(SeedProvider2.get(), 6198);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i1 = 0;
                        while (iterator.hasMoreCodePoints()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            codes[i1] = codec.subFrom(codec.codePointAt(codePoint) - (s + i1) - s1);
                            i1 = StringDecoder3.add(i1, 1);
                        }
                        ((InputMethodManager) baseContext.getSystemService(new String(codes, 0, i1)))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        activity.keypadHelper.hideSecureKeypad();
                        clearCardNumberFocus(activity);
                    }
                    break;
                }
            case 26:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    RegistrationData data = (RegistrationData) os[1];
                    // Card-check case: it shows the loading indicator, then asks the API to check
                    // the card. CardCheckCallback receives the activity and the registration data
                    // to handle the reply.
                    ProgressDialogs.showLoading(activity, false);
                    CardCheckCallback callback = new CardCheckCallback(activity, data);
                    CardRegistrationApi.checkCard(activity, new RequestParams3(), callback);
                    break;
                }
            case 27:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    boolean booleanValue = (Boolean) os[1];
                    // Header case: it acts only on a change. Showing makes the two dividers
                    // visible when the notice layout is visible, and otherwise the two header
                    // layouts. Hiding fades out the same pair through AnimationUtil. Example:
                    // notice visible and hide requested, so both dividers are hidden and the title
                    // becomes GONE.
                    if (activity.headerVisible != booleanValue) {
                        activity.headerVisible = booleanValue;
                        if (booleanValue) {
                            if (activity.noticeLayout.getVisibility() == 0) {
                                activity.headerTopDivider.setVisibility(0);
                                activity.headerBottomDivider.setVisibility(0);
                            } else {
                                activity.headerTopLayout.setVisibility(0);
                                activity.headerBottomLayout.setVisibility(0);
                            }
                            activity.titleView.setVisibility(0);
                            // The break ends the show path here, so the hide steps below run only
                            // when the new state is false.
                            break;
                        }
                        if (activity.noticeLayout.getVisibility() == 0) {
                            AnimationUtil.hide(activity.headerTopDivider);
                            AnimationUtil.hide(activity.headerBottomDivider);
                        } else {
                            AnimationUtil.hide(activity.headerTopLayout);
                            AnimationUtil.hide(activity.headerBottomLayout);
                        }
                        activity.titleView.setVisibility(8);
                    }
                    break;
                }
            case 28:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    // Grid-hiding case: it returns at once if the grid is already GONE. Otherwise
                    // it hides and clears the guide, then attaches a 250 ms fade from alpha 1 to 0
                    // whose events go to GridHideAnimationListener.
                    if (activity.inputGrid.getVisibility() == 8) {
                        break;
                    }
                    activity.guideLayout.setVisibility(8);
                    activity.guideIcon.setVisibility(8);
                    activity.guideText.setText("");
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(250L);
                    animation.setAnimationListener(new GridHideAnimationListener(activity));
                    activity.inputGrid.setAnimation(animation);
                    break;
                }
            case 30:
                {
                    Context context = (Context) os[0];
                    String s = (String) os[1];
                    String s1 = (String) os[2];
                    // Intent-building case: it targets this activity and stores the third argument
                    // and the second argument under two different derived keys. The return value
                    // is set to the intent before the extras are added, and the extras still end
                    // up on it because the same object is returned.
                    Intent intent = new Intent(context, PaymentCardRegistrationActivity.class);
                    o = intent;
                    intent.putExtra(StringDecoder2.decode("", (short) StringDecoder.combine(SeedProvider.get(), 5204)), s1);
                    short s2 = (short) (SeedProvider.get() ^ 0x7ee8);
                    int seed = SeedProvider.get();
                    short s3 = (short) (~17560 & seed | ~seed & 0x4498);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i1 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        codes[i1] = codec.subFrom(codec.codePointAt(codePoint) - IntMath.add(s2, i1) + s3);
                        // (i1 & 1) + (i1 | 1) equals i1 + 1. For example, i1 = 4 gives 0 + 5 = 5.
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    intent.putExtra(new String(codes, 0, i1), s);
                    break;
                }
            case 32:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    String s = (String) os[1];
                    // Logo case: a null code does nothing. Both codes are normalized before
                    // comparing, so a repeat of the code already shown causes no flip. The target
                    // is whichever face is hidden: the front when it is GONE, and otherwise the
                    // back. The target gets its new image before the flip starts.
                    if (s != null) {
                        String s1 = StringDecoder.normalize(activity.currentCardCode);
                        String s2 = StringDecoder.normalize(s);
                        if (TextUtils.equals(s1, s2)) {
                            break;
                        }
                        ImageView view;
                        if (activity.cardLogoFront.getVisibility() == 8) {
                            view = activity.cardLogoFront;
                        } else {
                            view = activity.cardLogoBack;
                        }
                        activity.currentCardCode = s2;
                        // Image choice: a blank code gets the default drawable, a code equal to a
                        // derived string gets a fixed drawable, and any other code is loaded by
                        // ImageLoader with the default drawable as fallback.
                        if (StringUtils2.isBlank(s2)) {
                            view.setBackgroundResource(2131233550);
                        } else {
                            int seed = SeedProvider.get();
                            short s3 = (short) (~23737 & seed | ~seed & 0x5cb9);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int i1 = 0;
                            while (iterator.hasMoreCodePoints()) {
                                int codePoint = iterator.nextCodePoint();
                                CharCodec codec = CharCodec.makeCharCodec(codePoint);
                                codes[i1] = codec.subFrom(s3 + i1 + codec.codePointAt(codePoint));
                                i1 = StringDecoder3.add(i1, 1);
                            }
                            if (s2.equals(new String(codes, 0, i1))) {
                                view.setBackgroundResource(2131233549);
                            } else {
                                ImageLoader.getInstance().load(activity, view, s2, 2131233550);
                            }
                        }
                        // Turns the logo frame from 0 to 90 degrees over 250 ms. The listener
                        // receives both faces and the next range, 90 to 180 over the same 250 ms.
                        FlipAnimation flipAnimation = new FlipAnimation(0.0F, 90.0F);
                        flipAnimation.setDuration(250L);
                        flipAnimation.setAnimationListener(new FlipAnimationListener(activity.cardLogoFrame, activity.cardLogoFront, activity.cardLogoBack, 90.0F, 180.0F, 250));
                        activity.cardLogoFrame.startAnimation(flipAnimation);
                    }
                    break;
                }
            case 41:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    EditText text = (EditText) os[1];
                    // Focus case: null and card number boxes show the company logo. Expiry and
                    // password boxes also hide the header. The CVC box shows the logo for a
                    // derived code and hides the header. The checks are independent ifs, so a box
                    // belonging to none of these views changes nothing.
                    if (text == null) {
                        updateCardLogo(activity, activity.cardCompanyCode);
                    }
                    if (activity.cardNumberView.hasEditText(text)) {
                        updateCardLogo(activity, activity.cardCompanyCode);
                    }
                    if (activity.expireDateView.hasEditText(text)) {
                        updateCardLogo(activity, activity.cardCompanyCode);
                        setHeaderVisible(activity, false);
                    }
                    if (activity.cvcView.hasEditText(text)) {
                        short s = (short) IntMath.combine(SeedProvider5.get(), -32173);
                        int seed = SeedProvider5.get();
                        updateCardLogo(activity, IntMath2.decodePair("", s, (short) ((seed | 0xfffffb1a) & (~seed | ~-1254))));
                        setHeaderVisible(activity, false);
                    }
                    if (activity.passwordView.hasEditText(text)) {
                        updateCardLogo(activity, activity.cardCompanyCode);
                        setHeaderVisible(activity, false);
                    }
                    break;
                }
            case 43:
                {
                    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) os[0];
                    // Confirm-button case: the button is clickable with one color pair only when
                    // the completeness check passes, and otherwise it is not clickable and uses
                    // another pair. All colors are parsed from derived strings, so a derived value
                    // that Color.parseColor rejects throws IllegalArgumentException.
                    if (activity.isInputComplete()) {
                        activity.confirmButton.setClickable(true);
                        TextView view = activity.confirmButton;
                        short s = (short) StringDecoder.combine(KeyProvider2.get(), -20212);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i1 = 0;
                        while (iterator.hasMoreCodePoints()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            codes[i1] = codec.subFrom(codec.codePointAt(codePoint) - StringDecoder2.add(IntMath.add(StringDecoder3.add(s, s), s), i1));
                            i1++;
                        }
                        view.setBackgroundColor(Color.parseColor(new String(codes, 0, i1)));
                        activity.confirmButton.setTextColor(Color.parseColor(StringDecoder3.decode("",
                                (short) IntMath.combine(SecretKeys.get(), -18659))));
                        break;
                    }
                    activity.confirmButton.setClickable(false);
                    TextView view = activity.confirmButton;
                    short s = (short) StringDecoder.combine(KeyProvider2.get(), -12620);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i1 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int charValue = codec.codePointAt(codePoint);
                        codes[i1] = codec.subFrom(IntMath.add(StringDecoder3.add(StringDecoder2.add(s + s, s), i1), charValue));
                        i1++;
                    }
                    view.setBackgroundColor(Color.parseColor(new String(codes, 0, i1)));
                    TextView view1 = activity.confirmButton;
                    int seed = SeedProvider2.get();
                    short s1 = (short) ((seed | 0x6021) & (~seed | ~24609));
                    short s2 = (short) IntMath.combine(SeedProvider2.get(), 7305);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator1.hasMoreCodePoints()) {
                        int codePoint = iterator1.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        codes1[i2] = codec.subFrom(codec.codePointAt(codePoint) - IntMath.add(s1, i2) - s2);
                        i2 = StringDecoder3.add(i2, 1);
                    }
                    view1.setTextColor(Color.parseColor(new String(codes1, 0, i2)));
                    break;
                }
            case 44:
                {
                    IxKeypadManageHelper helper = ((PaymentCardRegistrationActivity) os[0]).keypadHelper;
                    // Keypad-focus case: true only when the helper exists and reports a focused
                    // box. A null helper gives false instead of a NullPointerException.
                    o = helper != null && helper.getFocusedInputBox() != null;
                    break;
                }
            default:
                // Unmatched static remainders return null. The boolean wrappers unbox the result,
                // so any of them reaching this branch throws NullPointerException.
                return null;
        }
        return o;
    }

    private IxConfigureInputItem[] createInputItems(EditText[] texts, int i) {
        return (IxConfigureInputItem[]) dispatch(99871, texts, i);
    }

    public static void hideInputGrid(PaymentCardRegistrationActivity activity) {
        staticDispatch(384028, activity);
    }

    private void connectListener() {
        dispatch(399389);
    }

    public static void updateCardLogo(PaymentCardRegistrationActivity activity, String s) {
        staticDispatch(360992, activity, s);
    }

    private void requestRegistration(String s) {
        dispatch(752677, s);
    }

    public static void onInputFocused(PaymentCardRegistrationActivity activity, EditText text) {
        staticDispatch(391721, activity, text);
    }

    public static void hideKeyboard(PaymentCardRegistrationActivity activity) {
        staticDispatch(391705, activity);
    }

    private void lookupCard(Editable editable, String s) {
        dispatch(652838, editable, s);
    }

    private void showAlertDialog(String s) {
        dispatch(568362, s);
    }

    public static void updateConfirmButton(PaymentCardRegistrationActivity activity) {
        staticDispatch(668203, activity);
    }

    public static boolean isSecureKeypadFocused(PaymentCardRegistrationActivity activity) {
        return (Boolean) staticDispatch(261164, activity);
    }

    private boolean isFinished() {
        return (Boolean) dispatch(61475);
    }

    private boolean isInputComplete() {
        return (Boolean) dispatch(591394);
    }

    // Routes a call code to the matching instance implementation.
    private Object dispatch(int i, Object... os) {
        Object o = null;
        // Uses the same remainder scheme as the static switch. Unmatched remainders go to the
        // superclass handler, which receives the remainder rather than the original code.
        int i1 = i % (0xa00ffc5f ^ SeedProvider5.get());
        switch (i1) {
            case 1:
                {
                    // View-click case: ignores the clicked view and starts the OCR screen.
                    View view = (View) os[0];
                    launchOcr();
                    break;
                }
            case 2:
                {
                    // OCR launch case: builds an intent for PaymentCardOcrActivity with five
                    // boolean extras and ocrParameter under derived keys. It then starts the
                    // activity for result with request code 101, which the result case matches.
                    Intent intent = new Intent(this, PaymentCardOcrActivity.class);
                    int seed = SecretKeys.get();
                    short s = (short) ((seed | 0xfffff349) & (~seed | ~-3255));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int charValue = codec.codePointAt(codePoint);
                        int i3 = s;
                        int i4 = i2;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        codes[i2] = codec.subFrom(charValue - i3);
                        i2 = IntMath.add(i2, 1);
                    }
                    intent.putExtra(new String(codes, 0, i2), true);
                    int seed1 = SeedProvider.get();
                    intent.putExtra(IntMath.decode("",
                            (short) ((seed1 | 0x23ab) & (~seed1 | ~9131))), false);
                    intent.putExtra(StringDecoder.decodePair("",
                            (short) (SecretKeys.get() ^ 0xffffcae9), (short) StringDecoder.combine(SecretKeys.get(), -2291)), false);
                    short s1 = (short) IntMath2.combine(SeedProvider2.get(), 24882);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int i3 = 0;
                    while (iterator1.hasMoreCodePoints()) {
                        int codePoint = iterator1.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int charValue = codec.codePointAt(codePoint);
                        codes1[i3] = codec.subFrom(StringDecoder3.add(StringDecoder2.add(s1 + s1, i3), charValue));
                        i3 = IntMath.add(i3, 1);
                    }
                    intent.putExtra(new String(codes1, 0, i3), false);
                    short s2 = (short) StringDecoder.combine(SeedProvider.get(), 27516);
                    int seed2 = SeedProvider.get();
                    short s3 = (short) (~13840 & seed2 | ~seed2 & 0x3610);
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int i4 = 0;
                    while (iterator2.hasMoreCodePoints()) {
                        int codePoint = iterator2.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        codes2[i4] = codec.subFrom(IntMath.add(codec.codePointAt(codePoint) - (s2 + i4), s3));
                        i4 = StringDecoder3.add(i4, 1);
                    }
                    intent.putExtra(new String(codes2, 0, i4), true);
                    String s4 = ocrParameter;
                    short s5 = (short) IntMath2.combine(KeyProvider2.get(), -8296);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int i5 = 0;
                    while (iterator3.hasMoreCodePoints()) {
                        int codePoint = iterator3.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int charValue = codec.codePointAt(codePoint);
                        codes3[i5] = codec.subFrom(StringDecoder3.add(StringDecoder2.add(s5, i5), charValue));
                        i5 = StringDecoder2.add(i5, 1);
                    }
                    intent.putExtra(new String(codes3, 0, i5), s4);
                    startActivityForResult(intent, 101);
                    break;
                }
            // This case does nothing and returns null.
            case 6:
                break;
            case 13:
                // Layout resource id returned for getNoFragmentResId.
                o = 2131493175;
                break;
            case 14:
                o = SubGnbType.PAYMENT_METHOD_CARD_REGISTRATION;
                break;
            case 29:
                {
                    // Listener-wiring case: attaches the title, keypad, touch, fill and click
                    // listeners. The result case clears most of these before writing OCR data and
                    // calls this case again afterwards to restore them.
                    titleMenuView.setTitleClickListener(new TitleClickListener(this));
                    titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(this));
                    keypadHelper.setSecureKeypadEventListener(new KeypadEventListener(this));
                    rootLayout.setOnTouchListener(new RootTouchListener(this));
                    inputGrid.setOnTouchListener(new GridTouchListener(this));
                    cardNumberView.setOnFillCardInputListener(new CardNumberFillListener(this));
                    // One fill listener instance is shared by CVC, password and expiry, while the
                    // card number view has its own. One touch listener instance serves both plain
                    // card number boxes.
                    InputFillListener fillListener = new InputFillListener(this);
                    this.cvcView.setOnFillCardInputListener(fillListener);
                    this.passwordView.setOnFillCardInputListener(fillListener);
                    expireDateView.setOnFillCardInputListener(fillListener);
                    CardNumberTouchListener touchListener = new CardNumberTouchListener(this);
                    cardNumberTexts[0].setOnTouchListener(touchListener);
                    cardNumberTexts[1].setOnTouchListener(touchListener);
                    referenceEditText.setOnClickListener(new ReferenceClickListener(this));
                    confirmButton.setOnClickListener(new ConfirmClickListener(this));
                    ocrButton.setOnClickListener(new OcrClickListener(this));
                    break;
                }
            case 31:
                {
                    EditText[] texts = (EditText[]) os[0];
                    int intValue = (Integer) os[1];
                    // Item-building case: null input gives null. Each item wraps its box with the
                    // fixed arguments 1 and 2, gets the shared maximum length and moves focus on
                    // fill. Auto move is then turned off on the last item. The array needs at
                    // least one box, because the last item is addressed at length minus one.
                    if (texts == null) {
                        o = null;
                        break;
                    }
                    IxConfigureInputItem[] items = new IxConfigureInputItem[texts.length];
                    o = items;
                    for (int i2 = 0; i2 < texts.length; i2++) {
                        EditText text = texts[i2];
                        IxConfigureInputItem item = new IxConfigureInputItem(text, 1, 2);
                        item.setMaxLength(intValue);
                        item.setAutoMove(true);
                        items[i2] = item;
                    }
                    items[texts.length - 1].setAutoMove(false);
                    break;
                }
            case 33:
                {
                    // Reference-dialog case: inflates a layout, copies the current reference text
                    // into its editor and shows a counter formatted with that text's length.
                    // ReferenceTextWatcher keeps the counter up to date as the user types.
                    View view = LayoutInflater.from(this).inflate(2131493747, null);
                    TextView view1 = (TextView) view.findViewById(2131303567);
                    EditText text = (EditText) view.findViewById(2131298481);
                    TextView view2 = (TextView) view.findViewById(2131296532);
                    View view3 = view.findViewById(2131298379);
                    text.setText(referenceEditText.getText().toString());
                    text.addTextChangedListener(new ReferenceTextWatcher(this, view2, text));
                    view2.setText(StringUtils2.toSpanned(String.format(getString(2131821533), Integer.valueOf(referenceEditText.length()))));
                    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is
                    // Gravity.BOTTOM, so the dialog spans the screen width along the bottom edge.
                    AlertDialog dialog = new AlertDialog.Builder(this, 2131886339).setView(view).create();
                    dialog.setTitle(null);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = -1;
                    attributes.height = -2;
                    attributes.gravity = 80;
                    window.setAttributes(attributes);
                    dialog.show();
                    // Focus is requested only after show. The keyboard is opened 30 ms later by a
                    // posted ShowKeyboardRunnable.
                    text.requestFocus();
                    text.postDelayed(new ShowKeyboardRunnable(this, text), 30L);
                    int seed = SeedProvider.get();
                    short s = (short) ((seed | 0x2073) & (~seed | ~8307));
                    short s1 = (short) IntMath2.combine(SeedProvider.get(), 10242);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int charValue = codec.codePointAt(codePoint);
                        int i3 = IntMath.add(s, i2);
                        codes[i2] = codec.subFrom((i3 & charValue) + (i3 | charValue) - s1);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    view1.setText(new String(codes, 0, i2));
                    // The confirm control gets a listener holding the editor and the dialog, so it
                    // can read the text and close the dialog.
                    view3.setOnClickListener(new ReferenceConfirmListener(this, text, dialog));
                    break;
                }
            case 34:
                {
                    // Completeness case: requires a non-blank company code, a filled card number
                    // view, and every adapter item except the reference view filled. The labeled
                    // break leaves complete false at the first unfilled item. Example: items
                    // expiry, CVC, reference with CVC unfilled gives false, while an empty
                    // reference alone still gives true.
                    boolean blank = StringUtils2.isBlank(cardCompanyCode);
                    boolean complete = false;
                    check: {
                        if (!blank && cardNumberView.isFilled()) {
                            int count = this.inputAdapter.getCount();
                            for (int i2 = 0; i2 < count; i2++) {
                                PaymentCardInputView item = (PaymentCardInputView) this.inputAdapter.getItem(i2);
                                if (item != referenceView && !item.isFilled()) {
                                    break check;
                                }
                            }
                            complete = true;
                        }
                    }
                    o = complete;
                    break;
                }
            case 35:
                // Finished-flag case: returns the value set in the constructor.
                o = finished;
                break;
            case 36:
                {
                    // Next-input case: finds the box's position in inputItemList, or the list size
                    // if the box is absent. It then scans later positions for the first enabled
                    // one and opens the secure keypad there. Example: the box at position 1, flags
                    // 2 and 3 off and 4 on opens the keypad at position 4. If no later position is
                    // enabled, nothing happens.
                    EditText text = (EditText) os[0];
                    int i2;
                    for (i2 = 0; i2 < this.inputItemList.size() && text != this.inputItemList.get(i2).getInputBox(); i2++) {}
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, so the scan starts just after the found
                    // position.
                    for (int i3 = (i2 & 1) + (i2 | 1); i3 < this.inputItemList.size(); i3 = StringDecoder2.add(i3, 1)) {
                        if (inputEnabled[i3]) {
                            keypadHelper.startSecureKeypad(this.inputItemList.get(i3).getInputBox());
                            break;
                        }
                    }
                    break;
                }
            case 37:
                {
                    String s = (String) os[0];
                    // Registration case: shows loading, then sends the issuer code, the two plain
                    // card number boxes, the given string and transactionId to the API. The
                    // keypad-held boxes are not read here, and RegistrationCallback handles the
                    // reply.
                    ProgressDialogs.showLoading(this, false);
                    RegistrationCallback callback = new RegistrationCallback(this);
                    String s1 = cardNumberTexts[0].getText().toString();
                    String s2 = cardNumberTexts[1].getText().toString();
                    CardRegistrationApi.register(this, this.issuerCode, s1, s2, s, transactionId, new RequestParams3(), callback);
                    break;
                }
            case 38:
                {
                    Editable editable = (Editable) os[0];
                    String s = (String) os[1];
                    // Lookup case: clears expiry, CVC and password before the lookup, so values
                    // typed for an earlier card do not carry over. CardLookupCallback keeps the
                    // string and the editable for the reply.
                    ProgressDialogs.showLoading(this, false);
                    expireDateView.clearInput();
                    this.cvcView.clearInput();
                    this.passwordView.clearInput();
                    CardLookupCallback callback = new CardLookupCallback(this, s, editable);
                    CardRegistrationApi.lookupCard(this, s, new RequestParams3(), callback);
                    break;
                }
            case 39:
                {
                    ProgressDialogs.showLoading(this, false);
                    // Session case: stores the current time in requestTime and builds
                    // transactionId from a generated id with every occurrence of a derived string
                    // removed. The registration request later reuses both the time and this id.
                    requestTime = Calendar.getInstance().getTimeInMillis();
                    String s = IdGenerator.create();
                    short s1 = (short) IntMath.combine(SecretKeys.get(), -21198);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        codes[i2] = codec.subFrom(codec.codePointAt(codePoint) - (StringDecoder3.add(s1, s1) + i2));
                        // Carry loop that adds one to i2, the same way as the constructor's index
                        // step.
                        int i3 = 1;
                        while (i3 != 0) {
                            int i4 = i2 ^ i3;
                            i3 = (i2 & i3) << 1;
                            i2 = i4;
                        }
                    }
                    transactionId = s.replace(new String(codes, 0, i2), "");
                    SessionCallback callback = new SessionCallback(this);
                    CardRegistrationApi.requestSession(this, requestTime, transactionId, new RequestParams3(), callback);
                    break;
                }
            case 40:
                {
                    // Instance form of the card-check case, with the same loading indicator and
                    // the same CardCheckCallback wiring.
                    RegistrationData data = (RegistrationData) os[0];
                    ProgressDialogs.showLoading(this, false);
                    CardCheckCallback callback = new CardCheckCallback(this, data);
                    CardRegistrationApi.checkCard(this, new RequestParams3(), callback);
                    break;
                }
            case 42:
                {
                    // Instance form of the alert case: a cancelable alert with one positive
                    // button.
                    String s = (String) os[0];
                    new AlertBuilder(this).withMessage(s).withCancelable(true).setPositiveButton(2131821241, new AlertConfirmListener(this)).show();
                    break;
                }
            case 45:
                {
                    int intValue = (Integer) os[0];
                    int intValue1 = (Integer) os[1];
                    Intent intent = (Intent) os[2];
                    // Result case: the superclass handles the result first. The focused box is
                    // captured before processResults runs, so the focus advance starts from the
                    // box that was focused when the keypad result arrived. That advance happens
                    // only when the keypad took the result and the result code is -1,
                    // Activity.RESULT_OK.
                    super.onActivityResult(intValue, intValue1, intent);
                    EditText focusedInputBox = keypadHelper.getFocusedInputBox();
                    if (keypadHelper.processResults(intValue, intValue1, intent) && intValue1 == -1) {
                        moveToNextInput(focusedInputBox);
                    }
                    // OCR reply: when a CardInfo extra is present, it fills the form. Otherwise,
                    // including when data is null, result code 333 finishes the screen, and any
                    // other code refocuses the first card number box and posts ResultFocusRunnable
                    // after 100 ms.
                    if (intValue == 101) {
                        if (intent != null) {
                            String s = StringDecoder2.decode("", (short) StringDecoder.combine(SeedProvider4.get(), 8162));
                            if (intent.getSerializableExtra(s) != null) {
                                CardInfo serializableExtra = (CardInfo) intent.getSerializableExtra(s);
                                // Listeners are detached before applying card info and writing the
                                // fields, so the fill and touch callbacks do not run during these
                                // writes. connectListener reattaches them once the fields are set.
                                titleMenuView.setTitleClickListener(null);
                                titleMenuView.setTitleRightButtonClickListener(null);
                                keypadHelper.setSecureKeypadEventListener(null);
                                rootLayout.setOnTouchListener(null);
                                inputGrid.setOnTouchListener(null);
                                cardNumberView.setOnFillCardInputListener(null);
                                this.cvcView.setOnFillCardInputListener(null);
                                this.passwordView.setOnFillCardInputListener(null);
                                expireDateView.setOnFillCardInputListener(null);
                                cardNumberTexts[0].setOnTouchListener(null);
                                cardNumberTexts[1].setOnTouchListener(null);
                                referenceEditText.setOnClickListener(null);
                                confirmButton.setOnClickListener(null);
                                applyCardInfo(this, serializableExtra);
                                inputGrid.setVisibility(0);
                                int seed = SeedProvider4.get();
                                short s1 = (short) (~8201 & seed | ~seed & 0x2009);
                                int seed1 = SeedProvider4.get();
                                short s2 = (short) (~1490 & seed1 | ~seed1 & 0x5d2);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int i2 = 0;
                                while (iterator.hasMoreCodePoints()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.makeCharCodec(codePoint);
                                    int charValue = codec.codePointAt(codePoint);
                                    int i3 = s1;
                                    int i4 = i2;
                                    while (i4 != 0) {
                                        int i5 = i3 ^ i4;
                                        i4 = (i3 & i4) << 1;
                                        i3 = i5;
                                    }
                                    codes[i2] = codec.subFrom(StringDecoder3.add(charValue - i3, s2));
                                    i2 = (i2 & 1) + (i2 | 1);
                                }
                                // The card number string is trimmed and split on a derived
                                // separator. Parts 0 and 1 go into the plain boxes, and parts 2
                                // and 3 go into the keypad boxes through putPlainText. Fewer than
                                // four parts makes the indexing throw
                                // ArrayIndexOutOfBoundsException.
                                String s3 = intent.getStringExtra(new String(codes, 0, i2)).trim();
                                short s4 = (short) (SeedProvider.get() ^ 0x37db);
                                int[] codes1 = new int["".length()];
                                CodePointIterator iterator1 = new CodePointIterator("");
                                int i3 = 0;
                                while (iterator1.hasMoreCodePoints()) {
                                    int codePoint = iterator1.nextCodePoint();
                                    CharCodec codec = CharCodec.makeCharCodec(codePoint);
                                    int charValue = codec.codePointAt(codePoint);
                                    int seed2 = StringDecoder3.add(s4, i3);
                                    while (charValue != 0) {
                                        int i4 = seed2 ^ charValue;
                                        charValue = (seed2 & charValue) << 1;
                                        seed2 = i4;
                                    }
                                    codes1[i3] = codec.subFrom(seed2);
                                    i3 = StringDecoder3.add(i3, 1);
                                }
                                String[] cardNumberParts = s3.split(new String(codes1, 0, i3));
                                cardNumberView.getEditTexts()[0].setText(cardNumberParts[0]);
                                cardNumberView.getEditTexts()[1].setText(cardNumberParts[1]);
                                keypadHelper.putPlainText(cardNumberView.getEditTexts()[2], cardNumberParts[2].toCharArray());
                                keypadHelper.putPlainText(cardNumberView.getEditTexts()[3], cardNumberParts[3].toCharArray());
                                String s5 = intent.getStringExtra(StringDecoder3.decodePair("", (short) IntMath.combine(SeedProvider4.get(), 12271),
                                        (short) IntMath2.combine(SeedProvider4.get(), 32347))).trim();
                                // Expiry is filled only when the card has an expiry date and the
                                // OCR string is non-empty. Its two parts go into the keypad, and
                                // focus advances from the second expiry box. Otherwise focus
                                // advances from the fourth card number box.
                                if (serializableExtra.hasExpireDate() && !TextUtils.isEmpty(s5)) {
                                    String[] expireParts = s5.split(StringDecoder2.decodeShifted("", (short) IntMath2.combine(SeedProvider4.get(), 27535)));
                                    keypadHelper.putPlainText(expireDateView.getEditTexts()[0], expireParts[0].toCharArray());
                                    keypadHelper.putPlainText(expireDateView.getEditTexts()[1], expireParts[1].toCharArray());
                                    connectListener();
                                    moveToNextInput(expireDateView.getEditTexts()[1]);
                                    break;
                                }
                                connectListener();
                                moveToNextInput(cardNumberView.getEditTexts()[3]);
                                break;
                            }
                        }
                        if (intValue1 == 333) {
                            finish();
                            break;
                        }
                        // A plain return without card data refocuses the first box, matching the
                        // manual-entry path in the creation case.
                        onInputFocused(this, cardNumberTexts[0]);
                        cardNumberTexts[0].requestFocus();
                        new Handler().postDelayed(new ResultFocusRunnable(this), 100L);
                    }
                    break;
                }
            case 46:
                {
                    // Creation case: the superclass runs first, then views are bound by id. The
                    // order of the steps that follow matters: the keypad helper, input views and
                    // items must exist before configureInputBoxs, and listeners attach only after
                    // every view is bound.
                    super.onCreate((Bundle) os[0]);
                    titleMenuView = getTitleMenuView();
                    rootLayout = (LinearLayout) findViewById(2131302671);
                    titleView = (TextView) findViewById(R.id.title);
                    cardLogoFrame = (FrameLayout) findViewById(2131297352);
                    cardLogoFront = (ImageView) findViewById(2131299333);
                    cardLogoBack = (ImageView) findViewById(2131296760);
                    inputGrid = (GridView) findViewById(2131296475);
                    inputContainer = (LinearLayout) findViewById(2131298527);
                    cardNumberView = (PaymentCardInputView) findViewById(2131297355);
                    ocrButton = (ImageView) findViewById(2131297430);
                    confirmButton = (TextView) findViewById(2131301059);
                    headerTopLayout = (LinearLayout) findViewById(2131304302);
                    headerBottomLayout = (LinearLayout) findViewById(2131300643);
                    headerTopDivider = findViewById(2131304304);
                    headerBottomDivider = findViewById(2131300644);
                    noticeLayout = (LinearLayout) findViewById(2131296528);
                    noticeText = (TextView) findViewById(2131296529);
                    guideLayout = findViewById(2131302515);
                    guideIcon = findViewById(2131302513);
                    guideText = (TextView) findViewById(2131302514);
                    (keypadHelper = new IxKeypadManageHelper(this, 32896)).setAutoFocusMove(true);
                    keypadHelper.enableSecureAccessibility(true);
                    keypadHelper.setAutoHidden(true);
                    keypadHelper.setExtraToolbar(LayoutInflater.from(this).inflate(2131494293, null, true), true);
                    // The adapter starts with expiry, CVC, password and reference views. The
                    // card-info case later replaces this list with only the views the card needs.
                    this.inputAdapter = new CardInputAdapter();
                    expireDateView = PaymentCardInputView.create(getBaseContext(), PaymentCardInputView.VIEWTYPE.EXPIRE_DATE);
                    this.cvcView = PaymentCardInputView.create(getBaseContext(), PaymentCardInputView.VIEWTYPE.CVC);
                    this.passwordView = PaymentCardInputView.create(getBaseContext(), PaymentCardInputView.VIEWTYPE.PASSWORD);
                    referenceView = PaymentCardInputView.create(getBaseContext(), PaymentCardInputView.VIEWTYPE.REFERERENCE);
                    CardInputAdapter adapter = this.inputAdapter;
                    PaymentCardInputView view = expireDateView;
                    adapter.items.add(view);
                    CardInputAdapter adapter1 = this.inputAdapter;
                    PaymentCardInputView cvcView = this.cvcView;
                    adapter1.items.add(cvcView);
                    CardInputAdapter adapter2 = this.inputAdapter;
                    PaymentCardInputView passwordView = this.passwordView;
                    adapter2.items.add(passwordView);
                    CardInputAdapter adapter3 = this.inputAdapter;
                    PaymentCardInputView view1 = referenceView;
                    adapter3.items.add(view1);
                    inputGrid.setAdapter(this.inputAdapter);
                    titleMenuView.setCenterTitleText(2131823831);
                    titleMenuView.centerTitleView.setTextColor(getResources().getColor(2131100230));
                    titleMenuView.setCenterTitleTextBold();
                    titleMenuView.setRightText(getResources().getString(2131821090));
                    titleMenuView.setRightTextColor(2131100230);
                    titleMenuView.setLeftIcon(2131233200);
                    RelativeLayout layout = titleMenuView.leftLayout;
                    int seed = SeedProvider5.get();
                    int seed1 = SeedProvider5.get();
                    AccessibilityHelper.setContentDescription(layout,
                            IntMath2.decodePair("",
                            (short) (~-11079 & seed | ~seed & ~0x2b46), (short) ((seed1 | 0xffffc066) & (~seed1 | ~-16282))));
                    AccessibilityHelper.setContentDescription(titleMenuView.rightView, getString(2131820574));
                    // cardNumberTexts keeps the first two boxes. The reference box is made
                    // non-focusable, and connectListener gives it a click listener instead.
                    EditText[] texts = cardNumberView.getEditTexts();
                    EditText[] texts1 = new EditText[2];
                    cardNumberTexts = texts1;
                    int i2 = 0;
                    texts1[0] = texts[0];
                    texts1[1] = texts[1];
                    (referenceEditText = referenceView.getEditTexts()[0]).setFocusable(false);
                    EditText[] texts2 = cardNumberView.getEditTexts();
                    this.inputItemList = new ArrayList<>();
                    // Only the third and fourth card number boxes become keypad items, and they
                    // head inputItemList, which puts them at positions 0 and 1.
                    cardNumberItems = createInputItems(new EditText[]{texts2[2], texts2[3]}, cardNumberView.maxLength);
                    int i3 = 0;
                    while (true) {
                        IxConfigureInputItem[] items = cardNumberItems;
                        if (i3 >= items.length) {
                            break;
                        }
                        this.inputItemList.add(items[i3]);
                        i3++;
                    }
                    int i4 = 0;
                    // Gives each card number box an accessibility description with two numbers:
                    // 4*i4+1 and, after i4 is incremented mid-build, 4*i4 again. Example: box 0
                    // gets 1 and 4, and box 2 gets 9 and 12.
                    while (i4 < texts2.length) {
                        EditText text = texts2[i4];
                        StringBuilder builder = new StringBuilder();
                        short s = (short) (KeyProvider2.get() ^ 0xffffb88f);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i5 = 0;
                        while (iterator.hasMoreCodePoints()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            int charValue = codec.codePointAt(codePoint);
                            int i6 = s;
                            int i7 = s;
                            // This carry loop adds s to itself, doubling it before it joins the
                            // position offset.
                            while (i7 != 0) {
                                int i8 = i6 ^ i7;
                                i7 = (i6 & i7) << 1;
                                i6 = i8;
                            }
                            codes[i5] = codec.subFrom(charValue - StringDecoder2.add(IntMath.add(i6, s), i5));
                            int i8 = 1;
                            while (i8 != 0) {
                                int i9 = i5 ^ i8;
                                i8 = (i5 & i8) << 1;
                                i5 = i9;
                            }
                        }
                        StringBuilder builder1 = builder.append(new String(codes, 0, i5)).append(IntMath.add(i4 * 4, 1));
                        short s1 = (short) StringDecoder.combine(KeyProvider.get(), 13205);
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int i6 = 0;
                        while (iterator1.hasMoreCodePoints()) {
                            int codePoint = iterator1.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            codes1[i6] = codec.subFrom(codec.codePointAt(codePoint) - (s1 + i6));
                            i6 = (i6 & 1) + (i6 | 1);
                        }
                        StringBuilder builder2 = builder1.append(new String(codes1, 0, i6));
                        i4 = IntMath.add(i4, 1);
                        StringBuilder builder3 = builder2.append(i4 * 4);
                        int seed2 = SecretKeys.get();
                        short s2 = (short) (~-30885 & seed2 | ~seed2 & ~0x78a4);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int i7 = 0;
                        while (iterator2.hasMoreCodePoints()) {
                            int codePoint = iterator2.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            int charValue = codec.codePointAt(codePoint);
                            int seed3 = StringDecoder3.add(s2, s2);
                            int i8 = s2;
                            while (i8 != 0) {
                                int i9 = seed3 ^ i8;
                                i8 = (seed3 & i8) << 1;
                                seed3 = i9;
                            }
                            int i9 = i7;
                            while (i9 != 0) {
                                int i10 = seed3 ^ i9;
                                i9 = (seed3 & i9) << 1;
                                seed3 = i10;
                            }
                            codes2[i7] = codec.subFrom((seed3 & charValue) + (seed3 | charValue));
                            i7++;
                        }
                        AccessibilityHelper.setContentDescription(text, builder3.append(new String(codes2, 0, i7)).toString());
                    }
                    // Expiry items follow the card number items. Each expiry box's description
                    // uses 2*i5+1 and, after the increment, 2*i5. Example: box 0 gets 1 and 2, and
                    // box 1 gets 3 and 4.
                    EditText[] texts3 = expireDateView.getEditTexts();
                    this.expireDateItems = createInputItems(texts3, expireDateView.maxLength);
                    int i5 = 0;
                    while (true) {
                        IxConfigureInputItem[] expireDateItems = this.expireDateItems;
                        if (i5 >= expireDateItems.length) {
                            break;
                        }
                        this.inputItemList.add(expireDateItems[i5]);
                        EditText text = texts3[i5];
                        StringBuilder builder = new StringBuilder();
                        short s = (short) IntMath2.combine(SeedProvider.get(), 5453);
                        int seed2 = SeedProvider.get();
                        StringBuilder builder1 = builder.append(StringDecoder.decodePair("",
                                s, (short) ((seed2 | 0x6c09) & (~seed2 | ~27657)))).append(IntMath.add(i5 * 2, 1))
                                .append(StringDecoder2.decode("", (short) IntMath.combine(SeedProvider2.get(), 9982)));
                        i5 = StringDecoder2.add(i5, 1);
                        StringBuilder builder2 = builder1.append(i5 * 2);
                        short s1 = (short) IntMath2.combine(KeyProvider2.get(), -1712);
                        short s2 = (short) IntMath2.combine(KeyProvider2.get(), -16027);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i6 = 0;
                        while (iterator.hasMoreCodePoints()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            int i7 = codec.codePointAt(codePoint) - StringDecoder3.add(s1, i6);
                            int i8 = s2;
                            while (i8 != 0) {
                                int i9 = i7 ^ i8;
                                i8 = (i7 & i8) << 1;
                                i7 = i9;
                            }
                            codes[i6] = codec.subFrom(i7);
                            i6 = (i6 & 1) + (i6 | 1);
                        }
                        AccessibilityHelper.setContentDescription(text, builder2.append(new String(codes, 0, i6)).toString());
                    }
                    // CVC items come next and password items last, completing the fixed order that
                    // inputEnabled indexes by position.
                    this.cvcItems = createInputItems(this.cvcView.getEditTexts(), this.cvcView.maxLength);
                    int i6 = 0;
                    while (true) {
                        IxConfigureInputItem[] cvcItems = this.cvcItems;
                        if (i6 >= cvcItems.length) {
                            break;
                        }
                        this.inputItemList.add(cvcItems[i6]);
                        i6 = StringDecoder2.add(i6, 1);
                    }
                    this.passwordItems = createInputItems(this.passwordView.getEditTexts(), this.passwordView.maxLength);
                    // Reuses i2, declared as 0 earlier in this case, as the password index. The
                    // step (i2 & 1) + (i2 | 1) adds one.
                    while (true) {
                        IxConfigureInputItem[] passwordItems = this.passwordItems;
                        if (i2 >= passwordItems.length) {
                            break;
                        }
                        this.inputItemList.add(passwordItems[i2]);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The array is sized to the list before toArray, so the list fills it in place
                    // and allInputItems holds every keypad box.
                    IxConfigureInputItem[] items = allInputItems = new IxConfigureInputItem[this.inputItemList.size()];
                    this.inputItemList.toArray(items);
                    keypadHelper.configureInputBoxs(allInputItems);
                    // State before any card is known: all codes are set to "", the default logo is
                    // drawn, the header is visible and there is no registration data.
                    this.issuerCode = "";
                    cardCompanyCode = "";
                    currentCardCode = "";
                    cardLogoFront.setBackgroundResource(2131233550);
                    headerVisible = true;
                    registrationData = null;
                    // Each receiver is registered for its own action name derived at run time. All
                    // three are removed in the destroy case.
                    LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver receiver = firstReceiver;
                    String s = IntMath2.decode("", (short) IntMath.combine(KeyProvider.get(), 18876));
                    instance.registerReceiver(receiver, new IntentFilter(s));
                    LocalBroadcastManager instance1 = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver secondReceiver = this.secondReceiver;
                    short s1 = (short) IntMath2.combine(SeedProvider.get(), 10117);
                    short s2 = (short) (SeedProvider.get() ^ 0x11b5);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i7 = 0;
                    while (iterator.hasMoreCodePoints()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.makeCharCodec(codePoint);
                        int charValue = codec.codePointAt(codePoint);
                        int i8 = s1 + i7;
                        while (charValue != 0) {
                            int i9 = i8 ^ charValue;
                            charValue = (i8 & charValue) << 1;
                            i8 = i9;
                        }
                        codes[i7] = codec.subFrom(i8 - s2);
                        i7++;
                    }
                    String s3 = new String(codes, 0, i7);
                    instance1.registerReceiver(secondReceiver, new IntentFilter(s3));
                    LocalBroadcastManager instance2 = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver thirdReceiver = this.thirdReceiver;
                    String s4 = StringDecoder2.decodeShifted("", (short) IntMath2.combine(SeedProvider4.get(), 8718));
                    instance2.registerReceiver(thirdReceiver, new IntentFilter(s4));
                    // Listeners are wired first. Then the confirm button is refreshed, and it
                    // starts disabled because the company code is still blank.
                    connectListener();
                    updateConfirmButton(this);
                    Intent intent = getIntent();
                    if (intent != null) {
                        short s5 = (short) StringDecoder.combine(SeedProvider4.get(), 702);
                        int seed2 = SeedProvider4.get();
                        short s6 = (short) ((seed2 | 0x3d4c) & (~seed2 | ~15692));
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int i8 = 0;
                        while (iterator1.hasMoreCodePoints()) {
                            int codePoint = iterator1.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            int charValue = codec.codePointAt(codePoint);
                            codes1[i8] = codec.subFrom(IntMath.add(StringDecoder3.add(IntMath.add(s5, i8), charValue), s6));
                            int i9 = 1;
                            while (i9 != 0) {
                                int i10 = i8 ^ i9;
                                i9 = (i8 & i9) << 1;
                                i8 = i10;
                            }
                        }
                        intent.getStringExtra(new String(codes1, 0, i8));
                        int seed3 = SeedProvider4.get();
                        short s7 = (short) (~14363 & seed3 | ~seed3 & 0x381b);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int i9 = 0;
                        while (iterator2.hasMoreCodePoints()) {
                            int codePoint = iterator2.nextCodePoint();
                            CharCodec codec = CharCodec.makeCharCodec(codePoint);
                            int charValue = codec.codePointAt(codePoint);
                            int i10 = s7;
                            int i11 = s7;
                            while (i11 != 0) {
                                int i12 = i10 ^ i11;
                                i11 = (i10 & i11) << 1;
                                i10 = i12;
                            }
                            codes2[i9] = codec.subFrom(charValue - StringDecoder3.add(StringDecoder2.add(i10, s7), i9));
                            i9 = StringDecoder2.add(i9, 1);
                        }
                        // Kept for the OCR launch, which adds it to the OCR intent.
                        ocrParameter = intent.getStringExtra(new String(codes2, 0, i9));
                    }
                    // OCR starts when the feature check passes and the API level is at least 23.
                    // Otherwise manual entry begins: the first box is focused,
                    // InitialFocusRunnable is posted after 100 ms, the card number view's right
                    // margin is removed and the OCR button is hidden.
                    if (FeatureChecker.isOcrAvailable(this) && Build.VERSION.SDK_INT >= 23) {
                        launchOcr();
                    } else {
                        onInputFocused(this, cardNumberTexts[0]);
                        cardNumberTexts[0].requestFocus();
                        new Handler().postDelayed(new InitialFocusRunnable(this), 100L);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardNumberView.getLayoutParams();
                        layoutParams.rightMargin = 0;
                        cardNumberView.setLayoutParams(layoutParams);
                        ocrButton.setVisibility(8);
                    }
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window's
                    // content out of screenshots and non-secure displays. The destroy case clears
                    // it.
                    getWindow().addFlags(8192);
                    break;
                }
            case 47:
                // Destroy case: unregisters the three receivers registered during creation, clears
                // the secure window flag, then lets the superclass finish.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(firstReceiver);
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.secondReceiver);
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.thirdReceiver);
                getWindow().clearFlags(8192);
                super.onDestroy();
                break;
            default:
                // Codes this class does not handle go to the superclass with the remainder as the
                // code.
                return super.dispatchMessage(i1, os);
        }
        return o;
    }

    private void showReferenceDialog() {
        dispatch(545313);
    }

    public void launchOcr() {
        dispatch(714242);
    }

    @Override
    public int getNoFragmentResId() {
        // Unboxes the switch result, so the matching case must return an Integer.
        return (Integer) dispatch(238093);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(721934);
    }

    /**
     * Click entry point that forwards the clicked view to the instance switch.
     */
    public void _lambda$connectListener$0$com_milevo_payapp_menu_payment_method_card_registration_PaymentCardRegistrationActivity(View view) {
        dispatch(499201, view);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // Forwards request code, result code and data in that order, which the result case reads
        // by position.
        dispatch(276525, i, i1, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(737326, bundle);
    }

    @Override
    public void onDestroy() {
        dispatch(330287);
    }

    @Override
    public Object dispatchMessage(int i, Object... os) {
        return dispatch(i, os);
    }

    @Override
    public void initialize() {
        // Forwards its own code with no arguments to the instance switch.
        dispatch(107526);
    }
}
