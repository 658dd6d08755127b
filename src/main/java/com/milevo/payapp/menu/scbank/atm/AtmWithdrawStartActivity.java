/*
 * Runs the first step of an ATM cash withdrawal: the user picks an account card in a pager, builds
 * an amount with quick-add buttons or by typing, and picks a print on or off option. The lifecycle
 * overrides, addAmount, resetAmountInput and updateSubmitState each pass a fixed action number to
 * one of two dispatchers, handleInstanceAction for screen work and handleAmountAction for amount
 * logic, and each dispatcher reduces that number modulo a value derived from DispatchSeed to
 * choose a case. The launch intent supplies the payment-method list that feeds the pager, and
 * applyBankColor and updateSubmitState keep the overlay color and the submit button in step with
 * the selected card and the amount. A matching activity result adds the card's easyPaymentPgSeq to
 * the returned bundle and opens either the NFC touch screen or the certificate code screen. Every
 * touch goes through a reflective lookup that may record it, and then through normal dispatch.
 */
package com.milevo.payapp.menu.scbank.atm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.gnb.SubGnbMenuColorActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmCertiCodeInputActivity;
import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;
import com.milevo.payapp.widget.SendMoneyEditText;

import app.ui.AccountPageChangeListener;
import app.ui.AccountPagerAdapter;
import app.ui.ActivityLauncher;
import app.ui.Amount0ClickListener;
import app.ui.Amount10ClickListener;
import app.ui.Amount15ClickListener;
import app.ui.Amount1ClickListener;
import app.ui.Amount5ClickListener;
import app.ui.AmountEditorActionListener;
import app.ui.AmountFocusChangeListener;
import app.ui.AmountTextWatcher;
import app.ui.AppPreferences;
import app.ui.AtmWithdrawAuthCallback;
import app.ui.BankTypes;
import app.ui.CardSizeHelper;
import app.ui.DispatchSeed;
import app.ui.HashSeed;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.MethodTracer;
import app.ui.NfcSupport;
import app.ui.OffsetDecoder;
import app.ui.PairDecoder;
import app.ui.PayloadCodec;
import app.ui.PrintOffClickListener;
import app.ui.PrintOnClickListener;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RootClickListener;
import app.ui.RotateDecoder;
import app.ui.ScreenSetup;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftSeed;
import app.ui.ShiftStrategy;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.SubmitClickListener;
import app.ui.TableDecoder;
import app.ui.CustomToast;
import app.ui.TouchEventRecorder;
import app.ui.TransferFlow;
import app.ui.XorDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SC은행 계좌에서 출금 1STEP Activity
 */

public class AtmWithdrawStartActivity extends SubGnbMenuColorActivity {

    /**
     * Inclusive bounds used by the submit-state case of handleAmountAction. A typed amount from 1
     * to 70 lets the card's certification field decide the button. A value below 1 disables the
     * button. An amount above 70 matches neither branch, so the button keeps the state it already
     * had.
     */
    public static final int MIN_AMOUNT = 1;
    public static final int MAX_AMOUNT = 70;

    /**
     * Each key is assigned exactly once, in the static initializer, from its own seed source and
     * per-character transform. Because they are static finals, they stay fixed once class loading
     * finishes.
     */
    public static final String encodedKeyOne;
    public static final String encodedKeyTwo;
    public static final String encodedKeyThree;
    public static final String encodedKeyFour;
    public static final String encodedKeyFive;

    /**
     * The five quick-add buttons are looked up during view setup, and each gets its
     * Amount*ClickListener there. They stay null until a setup case runs.
     */
    public View amountButton1;
    public boolean pendingFlag;
    public View amountButton0;
    public View printOnCheck;
    /**
     * Holds the amount as plain digits. The amount cases parse its text with Integer.parseInt, so
     * any text that is not an integer makes that parse throw NumberFormatException.
     */
    public SendMoneyEditText accountEdit;
    public View printOffCheck;
    public View rootLayout;
    public View amountButton5;
    public View amountButton15;
    public View printOnButton;
    /**
     * Made visible each time addAmount adds to the amount, and set to GONE when resetAmountInput
     * clears the field.
     */
    public View accountPostDescWrap;
    /**
     * Created only in the intent-reading case, from the filtered payment methods. The submit-state
     * case and the activity-result case call getCard on it, so they rely on that case having run
     * first.
     */
    public AccountPagerAdapter pagerAdapter;
    /**
     * Wrapper layout around accountEdit. Setup links the two both ways, through setWrapLayout on
     * the field and setEditText on the wrapper.
     */
    public EditTextWrapRelativeLayout sendAccountWrap;
    public TextView limitText;
    public View printOffButton;
    /**
     * Setup forces its height to CardSizeHelper's card height. Its getCurrentItem picks which
     * adapter card the submit-state case and the result case read.
     */
    public ViewPager accountViewPager;
    public View amountButton10;
    public EditTextUnderLineView underLineView;
    /**
     * Only the submit-state case enables or disables it. Its clicks go to SubmitClickListener,
     * which is attached during setup.
     */
    public Button submitButton;
    /**
     * The three amount listeners are built when the fields are initialized, so they already exist
     * when the setup case registers them on accountEdit.
     */
    public TextView.OnEditorActionListener editorActionListener = new AmountEditorActionListener(this);
    public View.OnFocusChangeListener focusChangeListener = new AmountFocusChangeListener(this);
    public TextWatcher amountTextWatcher = new AmountTextWatcher(this);

    static {
        // Each key below combines a short key from a seed source with constant masks. The form (a
        // | b) & (~a | ~b) is plain XOR: for a=6 and b=3 it gives 7 & ~2 = 5, which is 6 ^ 3.
        int seed1 = MersenneRandom.nextInt();
        encodedKeyOne = XorDecoder.decode("",
                (short) (MersenneRandom.nextInt() ^ (seed1 | 0xad9566e5) & (~seed1 | ~-1382717723)));

        // mask2 is folded from literals alone. key2 is seed2 XOR mask2, and the short cast keeps
        // only the low 16 bits, so 0x12345 becomes 0x2345.
        int mask2 = ~-379127883 & 0x169932b3 | ~379138739 & 0xe966f7b5;
        int seed2 = SecureSeed.randomInt();
        short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
        // The output array has one slot per input character. new String(codes2, 0, index2) reads
        // only the filled slots, taking each as a code point.
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            // ShiftStrategy.forCode picks a strategy for each character. measure gives the number
            // to adjust, and transform turns the adjusted number into the code point that is
            // stored.
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // base is key2 + key2 + key2, because (k & k) + (k | k) equals k + k. offset is then
            // base + index2, by the identity (a & b) + (a | b) = a + b; for example, 5 and 3 give
            // 1 + 7 = 8.
            int base = (key2 & key2) + (key2 | key2) + key2;
            int offset = (base & index2) + (base | index2);
            codes2[index2] = strategy.transform((offset & value) + (offset | value));
            // Adds one to index2: for 4, (4 & 1) + (4 | 1) = 0 + 5 = 5.
            index2 = (index2 & 1) + (index2 | 1);
        }
        // index2 counts the characters processed, so the resulting string has one code point per
        // input character.
        encodedKeyTwo = new String(codes2, 0, index2);

        // shift3 and key3 each XOR their own DispatchSeed.value() call with a constant mask.
        int shiftMask3 = (~1968632264 & 0x2a2d38b9 | ~707606713 & 0x7556f1c8) ^ 0xa0843435;
        int keyMask3 = ~-767832368 & 0x2dc45091 | ~767840401 & 0xd23bced0;
        int shiftSeed3 = DispatchSeed.value();
        short shift3 = (short) (~shiftMask3 & shiftSeed3 | ~shiftSeed3 & shiftMask3);
        int keySeed3 = DispatchSeed.value();
        short key3 = (short) ((keySeed3 | keyMask3) & (~keySeed3 | ~keyMask3));
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int sum = strategy.measure(ch) - ((shift3 & index3) + (shift3 | index3));
            int carry = key3;
            // Adds key3 to sum without using +. XOR gives the sum without carries, and (sum &
            // carry) << 1 gives the carries; the loop repeats until no carry is left. For 6 + 3
            // the steps are 5 with carry 4, then 1 with carry 8, then 9 with carry 0. Each
            // character therefore becomes measure minus (shift3 + index3) plus key3.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes3[index3] = strategy.transform(sum);
            int step = 1;
            // The same carry loop with a step of 1, so index3 grows by exactly one per character.
            while (step != 0) {
                int next = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = next;
            }
        }
        encodedKeyThree = new String(codes3, 0, index3);

        // base4 and factor4 mix SeedGenerator.getCachedInt() with masks. factorMask4 already
        // contains a SecureSeed value, so factor4 depends on two seed sources.
        int innerMask4 = ~236322244 & 0x5c9b1799 | ~1553667993 & 0xe15fdc4;
        int baseMask4 = (innerMask4 | 0x528e957e) & (~innerMask4 | ~1385076094);
        int randomSeed4 = SecureSeed.randomInt();
        int factorInnerMask4 = ~804970266 & 0x52f74df8 | ~1391939064 & 0x2ffadf1a;
        int factorMask4 = ~factorInnerMask4 & randomSeed4 | ~randomSeed4 & factorInnerMask4;
        int baseSeed4 = SeedGenerator.getCachedInt();
        short base4 = (short) ((baseSeed4 | baseMask4) & (~baseSeed4 | ~baseMask4));
        int factorSeed4 = SeedGenerator.getCachedInt();
        short factor4 = (short) ((factorSeed4 | factorMask4) & (~factorSeed4 | ~factorMask4));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // Multiplication binds tighter than ^, so the starting value is (index4 * factor4) XOR
            // base4. The carry loop below then adds the measured value to it.
            int sum = index4 * factor4 ^ base4;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes4[index4] = strategy.transform(sum);
            int step = 1;
            while (step != 0) {
                int next = index4 ^ step;
                step = (index4 & step) << 1;
                index4 = next;
            }
        }
        encodedKeyFour = new String(codes4, 0, index4);

        // In Java, & binds tighter than ^. So base5 is a cached seed XOR (hashSeed5 XOR
        // baseMask5), and factor5 is a cached seed XOR factorMask5, which itself already holds a
        // SecureSeed value.
        int hashSeed5 = HashSeed.value();
        int baseMask5 = (0x40436ea3 | 0x66af43b3) & (~1078161059 | ~1722762163);
        int factorMask5 = SecureSeed.randomInt() ^ (0x5e73c69b ^ 0x237e778f);
        short base5 = (short) (SeedGenerator.getCachedInt() ^ (hashSeed5 | baseMask5) & (~hashSeed5 | ~baseMask5));
        short factor5 = (short) (SeedGenerator.getCachedInt() ^ factorMask5);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // KeyTable.KEYS is cycled with index5 % length, so with n keys, position n reuses the
            // key of position 0. The value subtracted is offset XOR tableKey, where offset =
            // index5 * factor5 + base5.
            short tableKey = KeyTable.KEYS[index5 % KeyTable.KEYS.length];
            int offset = index5 * factor5 + base5;
            codes5[index5] = strategy.transform(value - (~offset & tableKey | ~tableKey & offset));
            int step = 1;
            while (step != 0) {
                int next = index5 ^ step;
                step = (index5 & step) << 1;
                index5 = next;
            }
        }
        encodedKeyFive = new String(codes5, 0, index5);
    }

    /**
     * Walks the list in order. On the first method whose corporationCode equals the
     * SendMoneyBankType.SC bank code, it starts one TransferFlow with an AtmWithdrawAuthCallback
     * for this activity. The break stops the walk after one start, even when several methods
     * match. equals is called on the bank code, so a null corporationCode simply fails to match.
     */
    private void promptIfScBank(ArrayList<PaymentMethodListResult> list) {
        for (PaymentMethodListResult result : list) {
            if (BankTypes.SendMoneyBankType.SC.bankCode.equals(result.corporationCode)) {
                new TransferFlow().start(this, new AtmWithdrawAuthCallback(this));
                break;
            }
        }
    }

    /**
     * Static dispatcher for the amount logic. args[0] is always the activity, and in the add case
     * args[1] is the Integer to add. The action is reduced modulo 0x586c8949 ^
     * DispatchSeed.value() to select a case. Every path returns null, so callers use it only for
     * its side effects.
     */
    public static Object handleAmountAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchSeed.value())) {
            case 21: {
                AtmWithdrawStartActivity activity = (AtmWithdrawStartActivity) args[0];
                int item = (Integer) args[1];
                // An empty field counts as 0, so a quick-add button pressed on an empty field sets
                // the text to exactly that button's value.
                String amountStr = activity.accountEdit.getText().toString();
                int amount;
                if (!TextUtils.isEmpty(amountStr)) {
                    // parseInt also throws for digit strings beyond int range, not only for
                    // non-digit text.
                    amount = Integer.parseInt(amountStr);
                } else {
                    amount = 0;
                }
                // total is amount + item, through (a & b) + (a | b). With text "5" and item 10 it
                // is (5 & 10) + (5 | 10) = 0 + 15 = 15, and "15" is written back. No range check
                // happens here; the submit-state case applies 1 to 70.
                int total = (amount & item) + (amount | item);
                activity.accountEdit.setText(String.valueOf(total));
                // The description wrap is shown again after every addition, so it stays visible
                // while an amount exists. The reset case hides it.
                activity.accountPostDescWrap.setVisibility(View.VISIBLE);
                break;
            }
            case 22: {
                AtmWithdrawStartActivity activity = (AtmWithdrawStartActivity) args[0];
                // Edit mode is left, the HTML hint restored and the keyboard hidden before the
                // text is judged. These three steps happen whether or not the text ends up
                // cleared.
                activity.underLineView.setEditMode(false);
                activity.accountEdit.setHint(Html.fromHtml(activity.getString(R.string.sc_atm_submit_amount_hint)));
                SoftInputHelper.hideKeyboardForView(activity.accountEdit);
                // Non-empty text is compared with a string derived per character from DispatchSeed
                // values and KeyTable. On a mismatch, break leaves both the text and the
                // description wrap as they are. Only an empty field or an exact match reaches the
                // clearing lines.
                if (activity.accountEdit.length() != 0) {
                    String amountStr = activity.accountEdit.getText().toString();
                    // base and factor are DispatchSeed values XOR constants. The short casts keep
                    // 16 bits and sign-extend when the values widen back to int in the arithmetic
                    // below.
                    short base = (short) (DispatchSeed.value() ^ 0xffff8608);
                    int seed = DispatchSeed.value();
                    short factor = (short) ((seed | 0xfffffcc4) & (~seed | ~-828));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        // offset is base + base + index * factor, and mixed is tableKey XOR
                        // offset. The stored value is measure + mixed, added through (a & b) + (a
                        // | b).
                        int offset = base + base + index * factor;
                        int mixed = (tableKey | offset) & (~tableKey | ~offset);
                        codes[index] = strategy.transform((mixed & value) + (mixed | value));
                        index++;
                    }
                    if (!amountStr.equals(new String(codes, 0, index))) {
                        break;
                    }
                }
                // setText notifies every registered TextWatcher, so clearing the field also runs
                // amountTextWatcher.
                activity.accountEdit.setText("");
                activity.accountPostDescWrap.setVisibility(View.GONE);
                break;
            }
            case 26: {
                AtmWithdrawStartActivity activity = (AtmWithdrawStartActivity) args[0];
                // Empty or null text skips every branch below and leaves the button untouched.
                String amountStr = activity.accountEdit.getText().toString();
                if (!TextUtils.isEmpty(amountStr) && (amountStr.length() > 0)) {
                    int amount = Integer.parseInt(amountStr);
                    // Within 1 to 70, the selected card decides. If its
                    // accountCertificationRequiredYN equals the derived string, the button is
                    // disabled; otherwise it is enabled. For example, "35" on a card whose field
                    // differs enables submit, while "0" falls to the lower check and disables it.
                    if ((amount >= MIN_AMOUNT) && (amount <= MAX_AMOUNT)) {
                        int currentPostion = activity.accountViewPager.getCurrentItem();
                        // getCard takes the pager's current page as the adapter position, so
                        // pagerAdapter must already exist by this point.
                        String strPW = activity.pagerAdapter.getCard(currentPostion).accountCertificationRequiredYN;
                        // key is a MersenneRandom value XOR a constant, cut to 16 bits.
                        short key = (short) (MersenneRandom.nextInt() ^ 0x7206);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes[index] = strategy.transform(strategy.measure(ch)
                                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                            index++;
                        }
                        if (new String(codes, 0, index).equals(strPW)) {
                            activity.submitButton.setEnabled(false);
                            break;
                        }
                        activity.submitButton.setEnabled(true);
                        break;
                    }
                    if (amount < MIN_AMOUNT) {
                        activity.submitButton.setEnabled(false);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Adds item to the current amount. It passes a fixed action number, which handleAmountAction
     * reduces to reach the add case.
     */
    public static void addAmount(AtmWithdrawStartActivity activity, int item) {
        handleAmountAction(1043201, activity, item);
    }

    /**
     * Passes only the activity with a fixed action number. The reset case then hides the keyboard
     * and clears or keeps the amount.
     */
    public static void resetAmountInput(AtmWithdrawStartActivity activity) {
        handleAmountAction(1200892, activity);
    }

    /**
     * Instance dispatcher behind the lifecycle overrides. The action is reduced modulo 0x586c8949
     * ^ DispatchSeed.value(); known indexes run here and any other goes to super.invokeDispatch.
     * The whole body sits in a catch of Throwable that hands the error to rethrow$, so checked
     * exceptions from reflection leave unwrapped although none are declared.
     */
    private Object handleInstanceAction(int action, Object... args) {
        try {
            Object result = null;
            int actionIndex = action % (0x586c8949 ^ DispatchSeed.value());
            switch (actionIndex) {
                // Returns the layout resource id boxed as an Integer, which getExtraLayoutId
                // unboxes.
                case 8:
                    result = R.layout.activity_atm_withdraw_start;
                    break;
                // Returns this screen's sub-GNB type, which getGnbType casts back.
                case 9:
                    result = SubGnbType.SC_ATM_WITHDRAW_START;
                    break;
                // Does the same view lookup and listener wiring as the Bundle case, but without
                // super.onCreate and afterCreateSetup. It derives the print preference key through
                // PairDecoder instead of an inline loop. ScreenSetup.apply runs before any lookup.
                case 27: {
                    ScreenSetup.apply(this);
                    // Each field is assigned from findViewById by its layout ID; a view missing
                    // from the layout leaves its field null.
                    rootLayout = findViewById(R.id.rootWrap);
                    sendAccountWrap = (EditTextWrapRelativeLayout) findViewById(R.id.sendAccBtn);
                    limitText = (TextView) findViewById(R.id.limitTxt);
                    submitButton = (Button) findViewById(R.id.submitBtn);
                    amountButton15 = findViewById(R.id.accBtn15);
                    amountButton10 = findViewById(R.id.accBtn10);
                    amountButton5 = findViewById(R.id.accBtn5);
                    amountButton1 = findViewById(R.id.accBtn1);
                    amountButton0 = findViewById(R.id.accBtn0);
                    underLineView = (EditTextUnderLineView) findViewById(R.id.underLineView);
                    accountPostDescWrap = findViewById(R.id.accPostDescWrap);
                    (accountEdit = (SendMoneyEditText) findViewById(R.id.accountEdit)).setOnEditorActionListener(editorActionListener);
                    accountEdit.setOnFocusChangeListener(focusChangeListener);
                    accountEdit.addTextChangedListener(amountTextWatcher);
                    // setWrapLayout here, together with sendAccountWrap.setEditText below, links
                    // the field and its wrapper in both directions.
                    accountEdit.setWrapLayout(sendAccountWrap);
                    accountEdit.setHint(Html.fromHtml(getString(R.string.sc_atm_submit_amount_hint)));
                    accountViewPager = (ViewPager) findViewById(R.id.accountViewPager);
                    printOnCheck = findViewById(R.id.printOnChk);
                    printOffCheck = findViewById(R.id.printOffChk);
                    printOnButton = findViewById(R.id.printOnBtn);
                    printOffButton = findViewById(R.id.printOffBtn);
                    // The stored boolean is read with a default of false and decides which print
                    // check is enabled. True enables printOnCheck and disables printOffCheck;
                    // false or a missing key does the opposite. Exactly one check is enabled after
                    // setup.
                    AppPreferences preferences = AppPreferences.getInstance();
                    int firstSeed = DispatchSeed.value();
                    int secondSeed = DispatchSeed.value();
                    if (preferences.getBoolean(PairDecoder.decode("",
                            (short) (~-18727 & firstSeed | ~firstSeed & ~0x4926),
                            (short) (~-32180 & secondSeed | ~secondSeed & ~0x7db3)),
                            false)) {
                        printOffCheck.setEnabled(false);
                        printOnCheck.setEnabled(true);
                    } else {
                        printOffCheck.setEnabled(true);
                        printOnCheck.setEnabled(false);
                    }
                    // The print on and off buttons get their own listeners; this setup only
                    // enables or disables the checks themselves.
                    printOnButton.setOnClickListener(new PrintOnClickListener(this));
                    printOffButton.setOnClickListener(new PrintOffClickListener(this));
                    // The pager's height is set to the card height. When the pager has no
                    // LayoutParams yet, new ones are made with width -1, which is MATCH_PARENT.
                    // The cast requires the pager's parent to supply RelativeLayout parameters.
                    int cardHeight = CardSizeHelper.getCardHeight(this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) accountViewPager.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = cardHeight;
                    } else {
                        layoutParams = new RelativeLayout.LayoutParams(-1, cardHeight);
                    }
                    accountViewPager.setLayoutParams(layoutParams);
                    // Clicks on the root layout go to RootClickListener, which holds this
                    // activity.
                    rootLayout.setOnClickListener(new RootClickListener(this));
                    sendAccountWrap.setEditText(accountEdit);
                    // The submit button and each of the five quick-add buttons get a listener that
                    // holds this activity.
                    submitButton.setOnClickListener(new SubmitClickListener(this));
                    amountButton15.setOnClickListener(new Amount15ClickListener(this));
                    amountButton10.setOnClickListener(new Amount10ClickListener(this));
                    amountButton5.setOnClickListener(new Amount5ClickListener(this));
                    amountButton1.setOnClickListener(new Amount1ClickListener(this));
                    amountButton0.setOnClickListener(new Amount0ClickListener(this));
                    break;
                }
                // Reads the payment methods from the launch intent. A null intent ends the case at
                // once with no pager set up and pagerAdapter still null.
                case 28: {
                    Intent intent = getIntent();
                    if (intent == null) {
                        break;
                    }
                    int seed = SecureSeed.randomInt();
                    // key is a SecureSeed value XOR a constant. Each character of the extra's name
                    // is measure - (key + index), and the carry loop does that addition.
                    short key = (short) ((seed | 0xffffe008) & (~seed | ~-8184));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[index] = strategy.transform(value - sum);
                        index++;
                    }
                    // The list extra is read under the derived name. Its elements are cast to
                    // PaymentMethodListResult while iterating, so an element of another type
                    // throws ClassCastException there.
                    ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra(new String(codes, 0, index));
                    ArrayList list = new ArrayList<>();
                    // Only a present, non-empty extra builds the pager. A null or empty extra
                    // shows the unknown-error toast and finishes the activity.
                    if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                        for (PaymentMethodListResult method : (ArrayList<PaymentMethodListResult>) parcelableArrayListExtra) {
                            // Keeps only methods whose pgCode equals a derived string, and the
                            // string is derived again for each method. If none match, the adapter
                            // gets an empty list and applyBankColor returns without changes.
                            if (OffsetDecoder.decode("", (short) (RandomGenerator.nextSeed() ^ 0xffffb1f4)).equals(method.pgCode)) {
                                list.add(method);
                            }
                        }
                        // The adapter, the page listener and the first color all use the same
                        // filtered list, so page positions match the list indexes that
                        // AccountPageChangeListener receives.
                        pagerAdapter = new AccountPagerAdapter(list, getLayoutInflater());
                        accountViewPager.addOnPageChangeListener(new AccountPageChangeListener(this, list));
                        accountViewPager.setAdapter(pagerAdapter);
                        // Colors the screen for the first card and, inside applyBankColor,
                        // refreshes the submit state.
                        applyBankColor(this, list, 0);
                        Iterator iterator = list.iterator();
                        PaymentMethodListResult method;
                        // Searches the filtered list for a method with the SendMoneyBankType.SC
                        // code, just as promptIfScBank does. With no match it returns result,
                        // which is null, immediately; with a match it starts one TransferFlow and
                        // breaks. Either way the toast below is not reached.
                        do {
                            if (!iterator.hasNext()) {
                                return result;
                            }
                            method = (PaymentMethodListResult) iterator.next();
                        } while (!BankTypes.SendMoneyBankType.SC.bankCode.equals(method.corporationCode));
                        new TransferFlow().start(this, new AtmWithdrawAuthCallback(this));
                        break;
                    }
                    // Reached only when the list extra is missing or empty.
                    CustomToast.showResource(this, R.string.payco_tmoney_error_unknown);
                    finish();
                    break;
                }
                // Handles a result callback whose args are requestCode, resultCode and data. All
                // three are first passed to MethodTracer.trace under two derived names.
                case 29: {
                    Object[] traceArgs = new Object[3];
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    traceArgs[0] = requestCode;
                    traceArgs[1] = resultCode;
                    traceArgs[2] = data;
                    int nameSeed = DispatchSeed.value();
                    String traceName = PayloadCodec.decode("",
                            (short) ((nameSeed | 0xffff833d) & (~nameSeed | ~-31939)));
                    int methodSeed = SeedGenerator.getCachedInt();
                    MethodTracer.trace(traceName,
                            KeyedDecoder.decode("",
                                    (short) ((methodSeed | 0x5ce5) & (~methodSeed | ~23781)),
                                    (short) (SeedGenerator.getCachedInt() ^ 0x67e9)),
                            traceArgs);
                    // Only request code 33649 with resultCode -1, which is Activity.RESULT_OK,
                    // continues. Every other result is traced and nothing else.
                    if (requestCode == 33649 && resultCode == -1) {
                        int firstSeed = DispatchSeed.value();
                        int secondSeed = DispatchSeed.value();
                        // A bundle is read from data under a derived key. It then gains the
                        // current card's easyPaymentPgSeq under
                        // AtmNfcTouchActivity.KEY_EASY_PAYMENT_PG_SEQ.
                        Bundle bundleExtra = data.getBundleExtra(TableDecoder.decode("",
                                (short) ((firstSeed | 0xffffea3d) & (~firstSeed | ~-5571)),
                                (short) ((secondSeed | 0xffffb91c) & (~secondSeed | ~-18148))));
                        int currentItem = accountViewPager.getCurrentItem();
                        // The card is the pager's current item, so the pager and its adapter must
                        // have been set up from the launch intent.
                        String easyPaymentPgSeq = pagerAdapter.getCard(currentItem).easyPaymentPgSeq;
                        bundleExtra.putString(AtmNfcTouchActivity.KEY_EASY_PAYMENT_PG_SEQ, easyPaymentPgSeq);
                        // NfcSupport.isAvailable() picks the next screen: AtmNfcTouchActivity when
                        // true, AtmCertiCodeInputActivity otherwise. Both get the same extras and
                        // are started through ActivityLauncher.
                        if (NfcSupport.isAvailable()) {
                            Intent nextIntent = new Intent(this, AtmNfcTouchActivity.class);
                            nextIntent.putExtras(bundleExtra);
                            ActivityLauncher.start(this, nextIntent);
                        } else {
                            Intent nextIntent = new Intent(this, AtmCertiCodeInputActivity.class);
                            nextIntent.putExtras(bundleExtra);
                            ActivityLauncher.start(this, nextIntent);
                        }
                        // closeScreen runs only after the next activity has been launched, and
                        // only on this matching-result path.
                        closeScreen();
                    }
                    break;
                }
                // Handles creation with args[0] as the saved Bundle. super.onCreate runs before
                // any view lookup, then the same wiring as the other setup case follows.
                // afterCreateSetup runs last, once every view field and listener is set.
                case 30: {
                    super.onCreate((Bundle) args[0]);
                    ScreenSetup.apply(this);
                    rootLayout = findViewById(R.id.rootWrap);
                    sendAccountWrap = (EditTextWrapRelativeLayout) findViewById(R.id.sendAccBtn);
                    limitText = (TextView) findViewById(R.id.limitTxt);
                    submitButton = (Button) findViewById(R.id.submitBtn);
                    amountButton15 = findViewById(R.id.accBtn15);
                    amountButton10 = findViewById(R.id.accBtn10);
                    amountButton5 = findViewById(R.id.accBtn5);
                    amountButton1 = findViewById(R.id.accBtn1);
                    amountButton0 = findViewById(R.id.accBtn0);
                    underLineView = (EditTextUnderLineView) findViewById(R.id.underLineView);
                    accountPostDescWrap = findViewById(R.id.accPostDescWrap);
                    (accountEdit = (SendMoneyEditText) findViewById(R.id.accountEdit)).setOnEditorActionListener(editorActionListener);
                    accountEdit.setOnFocusChangeListener(focusChangeListener);
                    accountEdit.addTextChangedListener(amountTextWatcher);
                    accountEdit.setWrapLayout(sendAccountWrap);
                    accountEdit.setHint(Html.fromHtml(getString(R.string.sc_atm_submit_amount_hint)));
                    accountViewPager = (ViewPager) findViewById(R.id.accountViewPager);
                    printOnCheck = findViewById(R.id.printOnChk);
                    printOffCheck = findViewById(R.id.printOffChk);
                    printOnButton = findViewById(R.id.printOnBtn);
                    printOffButton = findViewById(R.id.printOffBtn);
                    AppPreferences preferences = AppPreferences.getInstance();
                    // Here the print preference key comes from an inline loop keyed from HashSeed.
                    // offset is key XOR index, and each stored value is measure + offset.
                    int seed = HashSeed.value();
                    short key = (short) ((seed | 0x580) & (~seed | ~1408));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int offset = (key | index) & (~key | ~index);
                        codes[index] = strategy.transform((offset & value) + (offset | value));
                        // (index & 1) + (index | 1) equals index + 1; for example, 2 gives 0 + 3 =
                        // 3.
                        index = (index & 1) + (index | 1);
                    }
                    // Same print-check rule as the other setup case: true enables printOnCheck,
                    // and false or a missing key enables printOffCheck.
                    if (preferences.getBoolean(new String(codes, 0, index), false)) {
                        printOffCheck.setEnabled(false);
                        printOnCheck.setEnabled(true);
                    } else {
                        printOffCheck.setEnabled(true);
                        printOnCheck.setEnabled(false);
                    }
                    printOnButton.setOnClickListener(new PrintOnClickListener(this));
                    printOffButton.setOnClickListener(new PrintOffClickListener(this));
                    int cardHeight = CardSizeHelper.getCardHeight(this);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) accountViewPager.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = cardHeight;
                    } else {
                        layoutParams = new RelativeLayout.LayoutParams(-1, cardHeight);
                    }
                    accountViewPager.setLayoutParams(layoutParams);
                    rootLayout.setOnClickListener(new RootClickListener(this));
                    sendAccountWrap.setEditText(accountEdit);
                    submitButton.setOnClickListener(new SubmitClickListener(this));
                    amountButton15.setOnClickListener(new Amount15ClickListener(this));
                    amountButton10.setOnClickListener(new Amount10ClickListener(this));
                    amountButton5.setOnClickListener(new Amount5ClickListener(this));
                    amountButton1.setOnClickListener(new Amount1ClickListener(this));
                    amountButton0.setOnClickListener(new Amount0ClickListener(this));
                    // Called after every listener is attached, so whatever it dispatches sees a
                    // fully wired screen.
                    afterCreateSetup();
                    break;
                }
                // Handles a touch with args[0] as the MotionEvent. The reflective reads and writes
                // and the recording all run under a lock on TouchEventRecorder.class, so two
                // dispatches cannot interleave them.
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (TouchEventRecorder.class) {
                        // Each character of the first class name is measure + classKey + classKey
                        // + classIndex, with both additions done by carry loops.
                        short classKey = (short) (RandomGenerator.nextSeed() ^ (0x2d4946f1 ^ 0xd2b6d638));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            int sum = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int indexCarry = classIndex;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            classCodes[classIndex] = strategy.transform(sum + value);
                            int step = 1;
                            while (step != 0) {
                                int next = classIndex ^ step;
                                step = (classIndex & step) << 1;
                                classIndex = next;
                            }
                        }
                        // firstFlag is read reflectively from a static field of that class. If the
                        // class or field cannot be found or read, the empty catch leaves firstFlag
                        // null.
                        String recorderClassName = new String(classCodes, 0, classIndex);
                        int firstMask = (0x6d79987 | 0x716973a0) & (~114792839 | ~1902736288);
                        int secondMask = (firstMask | 0x884138c8) & (~firstMask | ~-2008991544);
                        short firstKey = (short) (SeedProvider.get()
                                ^ ((0x2117ada0 | 0x40d668f6) & (~555199904 | ~1087793398) ^ 0x9e3e7754));
                        int firstSeed = SeedProvider.get();
                        String firstFlagName = KeyedDecoder.decode("", firstKey,
                                (short) ((firstSeed | secondMask) & (~firstSeed | ~secondMask)));
                        Object firstFlag = null;
                        try {
                            Class<?> recorderClass = Class.forName(recorderClassName);
                            Field field;
                            if (0 != 0) {
                                field = recorderClass.getField(firstFlagName);
                            } else {
                                field = recorderClass.getDeclaredField(firstFlagName);
                            }
                            // getDeclaredField finds fields declared on the class at any access
                            // level, and setAccessible(true) allows reading a private one.
                            // get(null) reads the field as a static.
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        // Work continues only while this AtomicBoolean is false, and past the
                        // second flag only if that flag, found the same way, is also false.
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int thirdMask = ~561463740 & 0x21773d44 | ~561462596 & 0x217741bc;
                            short secondKey = (short) (MersenneRandom.nextInt()
                                    ^ (0x5514dda5 | 0x5514f107) & (~1427430821 | ~1427435783));
                            int secondSeed = MersenneRandom.nextInt();
                            // secondClassName comes from TableDecoder with MersenneRandom keys.
                            // Each character of secondFlagName is measure + (thirdKey ^
                            // flagIndex).
                            String secondClassName = TableDecoder.decode("", secondKey,
                                    (short) ((secondSeed | thirdMask) & (~secondSeed | ~thirdMask)));
                            int fourthMask = (0x282d5e75 | 0x282d0c07) & (~674061941 | ~674040839);
                            int thirdSeed = ShiftSeed.get();
                            short thirdKey = (short) (~fourthMask & thirdSeed | ~thirdSeed & fourthMask);
                            int[] flagCodes = new int["".length()];
                            StringCursor flagCursor = new StringCursor("");
                            int flagIndex = 0;
                            while (flagCursor.hasNext()) {
                                int ch = flagCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                int offset = thirdKey ^ flagIndex;
                                flagCodes[flagIndex] = strategy.transform((offset & value) + (offset | value));
                                int step = 1;
                                while (step != 0) {
                                    int next = flagIndex ^ step;
                                    step = (flagIndex & step) << 1;
                                    flagIndex = next;
                                }
                            }
                            String secondFlagName = new String(flagCodes, 0, flagIndex);
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(secondFlagName);
                                } else {
                                    field = flagClass.getDeclaredField(secondFlagName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            // With both flags false, a WindowManager is read from a static field
                            // of a holder class. If that field holds null, it is filled below;
                            // otherwise the cached value is kept.
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int fifthMask = 0x78176cb ^ 0x5194e6a0 ^ 0x5615b414;
                                int fourthSeed = MersenneRandom.nextInt();
                                String holderClassName = PayloadCodec.decodeAlternate("",
                                        (short) (~fifthMask & fourthSeed | ~fourthSeed & fifthMask));
                                int sixthMask = (0x77a294a4 | 0x2c792bb2) & (~2007143588 | ~746138546);
                                short fourthKey = (short) (SeedProvider.get() ^ (~-1541136594 & sixthMask | ~sixthMask & 0xa4241f2e));
                                int[] managerCodes = new int["".length()];
                                StringCursor managerCursor = new StringCursor("");
                                int managerIndex = 0;
                                while (managerCursor.hasNext()) {
                                    int ch = managerCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    // Each character of managerFieldName is measure - (2 *
                                    // fourthKey + managerIndex).
                                    int sum = fourthKey + fourthKey;
                                    int carry = managerIndex;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    managerCodes[managerIndex] = strategy.transform(value - sum);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = managerIndex ^ step;
                                        step = (managerIndex & step) << 1;
                                        managerIndex = next;
                                    }
                                }
                                String managerFieldName = new String(managerCodes, 0, managerIndex);
                                Object cachedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(managerFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                // To fill the cache, a static no-argument method on a derived
                                // class is invoked reflectively to get a Context. A null Context
                                // skips the rest of the fill.
                                if ((WindowManager) cachedManager == null) {
                                    int seventhMask = (0x22c1d20d | 0x22c1cb42) & (~583127565 | ~583125826);
                                    int fifthSeed = SeedGenerator.getCachedInt();
                                    short fifthKey = (short) (~seventhMask & fifthSeed | ~fifthSeed & seventhMask);
                                    int[] contextClassCodes = new int["".length()];
                                    StringCursor contextClassCursor = new StringCursor("");
                                    int contextClassIndex = 0;
                                    while (contextClassCursor.hasNext()) {
                                        int ch = contextClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.measure(ch);
                                        // Each character of the context class name is fifthKey +
                                        // contextClassIndex + measure, with the last addition done
                                        // by the carry loop.
                                        int sum = (fifthKey & contextClassIndex) + (fifthKey | contextClassIndex);
                                        while (value != 0) {
                                            int next = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = next;
                                        }
                                        contextClassCodes[contextClassIndex] = strategy.transform(sum);
                                        contextClassIndex = (contextClassIndex & 1) + (contextClassIndex | 1);
                                    }
                                    Class<?> contextHolderClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    // The getter's name comes from MaskDecoder with a
                                    // DispatchSeed-based key. getDeclaredMethod with empty
                                    // parameter types finds only a no-argument method declared on
                                    // that class itself.
                                    int eighthMask = ~2043451179 & 0x792e2035 | ~2033066037 & 0x79cc972b;
                                    int ninthMask = (eighthMask | 0xff1d57d4) & (~eighthMask | ~-14854188);
                                    int sixthSeed = DispatchSeed.value();
                                    Method contextGetter = contextHolderClass.getDeclaredMethod(MaskDecoder.decode("",
                                            (short) (~ninthMask & sixthSeed | ~sixthSeed & ninthMask)), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        // InvocationTargetException is unwrapped, so the invoked
                                        // method's own exception propagates. The outer catch then
                                        // rethrows it through rethrow$.
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        // Each character of serviceName is measure - (serviceBase
                                        // + serviceIndex) + serviceShift, and both additions use
                                        // carry loops.
                                        int serviceBaseMask = 0x6d92394f ^ 0x6d92753c;
                                        int serviceInnerMask = ~1454407863 & 0x2f328ded | ~791842285 & 0x56b080b7;
                                        int serviceShiftMask = ~2038567750 & serviceInnerMask | ~serviceInnerMask & 0x79821346;
                                        int serviceBaseSeed = SeedGenerator.getCachedInt();
                                        short serviceBase = (short) ((serviceBaseSeed | serviceBaseMask) & (~serviceBaseSeed | ~serviceBaseMask));
                                        int serviceShiftSeed = SeedGenerator.getCachedInt();
                                        short serviceShift = (short) (~serviceShiftMask & serviceShiftSeed | ~serviceShiftSeed & serviceShiftMask);
                                        int[] serviceCodes = new int["".length()];
                                        StringCursor serviceCursor = new StringCursor("");
                                        int serviceIndex = 0;
                                        while (serviceCursor.hasNext()) {
                                            int ch = serviceCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            int offset = serviceBase;
                                            int carry = serviceIndex;
                                            while (carry != 0) {
                                                int next = offset ^ carry;
                                                carry = (offset & carry) << 1;
                                                offset = next;
                                            }
                                            int sum = value - offset;
                                            int shiftCarry = serviceShift;
                                            while (shiftCarry != 0) {
                                                int next = sum ^ shiftCarry;
                                                shiftCarry = (sum & shiftCarry) << 1;
                                                sum = next;
                                            }
                                            serviceCodes[serviceIndex] = strategy.transform(sum);
                                            serviceIndex++;
                                        }
                                        String serviceName = new String(serviceCodes, 0, serviceIndex);
                                        int contextFirstMask = (0x62c0f272 | 0x9d3f2856) & (~1656812146 | ~-1656805290);
                                        int contextInnerMask = (0x3ba1903b | 0x42829258) & (~1000443963 | ~1115853400);
                                        int contextSecondMask = (contextInnerMask | 0x86dc93e6) & (~contextInnerMask | ~-2032364570);
                                        int contextFirstSeed = SeedProvider.get();
                                        int contextSecondSeed = SeedProvider.get();
                                        // The class that declares the one-parameter method is
                                        // named by PairDecoder.decodeAlternate with two
                                        // SeedProvider-based keys.
                                        Class<?> contextClass = Class.forName(PairDecoder.decodeAlternate("",
                                                (short) (~contextFirstMask & contextFirstSeed | ~contextFirstSeed & contextFirstMask),
                                                (short) ((contextSecondSeed | contextSecondMask) & (~contextSecondSeed | ~contextSecondMask))));
                                        Class[] parameterTypes = new Class[1];
                                        int paramBaseMask = (~1857035434 & 0x7785c86f | ~2005256303 & 0x6eb01caa) ^ 0xe6ca6108;
                                        int paramFactorMask = 0x3e41286c ^ 0xc1be966c;
                                        int paramBaseSeed = SeedProvider.get();
                                        // paramBase and paramFactor are SeedProvider values XOR
                                        // masks. Each character of the parameter class name is
                                        // measure - (offset XOR tableKey), where offset =
                                        // paramIndex * paramFactor + paramBase.
                                        short paramBase = (short) ((paramBaseSeed | paramBaseMask) & (~paramBaseSeed | ~paramBaseMask));
                                        int paramFactorSeed = SeedProvider.get();
                                        short paramFactor = (short) ((paramFactorSeed | paramFactorMask) & (~paramFactorSeed | ~paramFactorMask));
                                        int[] paramCodes = new int["".length()];
                                        StringCursor paramCursor = new StringCursor("");
                                        int paramIndex = 0;
                                        while (paramCursor.hasNext()) {
                                            int ch = paramCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            short tableKey = KeyTable.KEYS[paramIndex % KeyTable.KEYS.length];
                                            int offset = paramIndex * paramFactor + paramBase;
                                            paramCodes[paramIndex] = strategy.transform(value - (~offset & tableKey | ~tableKey & offset));
                                            paramIndex = (paramIndex & 1) + (paramIndex | 1);
                                        }
                                        parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                                        Object[] serviceArguments = {serviceName};
                                        short methodBase = (short) (RandomGenerator.nextSeed()
                                                ^ (~-1371501471 & 0x51bf5eb7 | ~1371496119 & 0xae408c61));
                                        short methodFactor = (short) (RandomGenerator.nextSeed()
                                                ^ (~-1034893704 & 0x3daf1582 | ~1034884482 & 0xc250c678));
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodIndex = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            short tableKey = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                                            // sum is 2 * methodBase + methodIndex * methodFactor,
                                            // and mixed is sum XOR tableKey. Each character is
                                            // measure + mixed.
                                            int sum = (methodBase & methodBase) + (methodBase | methodBase);
                                            int carry = methodIndex * methodFactor;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            int mixed = ~sum & tableKey | ~tableKey & sum;
                                            methodCodes[methodIndex] = strategy.transform((mixed & value) + (mixed | value));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = methodIndex ^ step;
                                                step = (methodIndex & step) << 1;
                                                methodIndex = next;
                                            }
                                        }
                                        // getMethod searches public methods, including inherited
                                        // ones. The method found is invoked on the Context with
                                        // serviceName as its only argument.
                                        Method serviceGetter = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The invoke result is cast to WindowManager and written
                                        // into a static field of a derived target class. Any
                                        // failure in that write is absorbed by the empty catch,
                                        // and the field stays as it was.
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetInnerMask = 0x35055ce9 ^ 0x647f4d4c;
                                        int targetMask = (targetInnerMask | 0x517a1645) & (~targetInnerMask | ~1366955589);
                                        int targetSeed = ShiftSeed.get();
                                        String targetClassName = RotateDecoder.decode("",
                                                (short) (~targetMask & targetSeed | ~targetSeed & targetMask));
                                        // targetClassName comes from RotateDecoder with a
                                        // ShiftSeed-based key. Each character of the target field
                                        // name is measure + targetFieldBase + targetFieldIndex +
                                        // targetFieldShift.
                                        int targetFieldInnerMask = ~634870505 & 0x2b867b04 | ~730233604 & 0x25d75ae9;
                                        int targetFieldBaseMask = (targetFieldInnerMask | 0xe515a88) & (~targetFieldInnerMask | ~240212616);
                                        int targetFieldShiftMask = (0x775668f9 | 0x6ef4a33) & (~2002151673 | ~116345395) ^ 0x71b97dfe;
                                        int targetFieldBaseSeed = HashSeed.value();
                                        short targetFieldBase = (short) (~targetFieldBaseMask & targetFieldBaseSeed | ~targetFieldBaseSeed & targetFieldBaseMask);
                                        int targetFieldShiftSeed = HashSeed.value();
                                        short targetFieldShift = (short) (~targetFieldShiftMask & targetFieldShiftSeed | ~targetFieldShiftSeed & targetFieldShiftMask);
                                        int[] targetFieldCodes = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldIndex = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int ch = targetFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            int sum = targetFieldBase;
                                            int carry = targetFieldIndex;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            while (value != 0) {
                                                int next = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = next;
                                            }
                                            targetFieldCodes[targetFieldIndex] = strategy.transform(sum + targetFieldShift);
                                            int step = 1;
                                            while (step != 0) {
                                                int next = targetFieldIndex ^ step;
                                                step = (targetFieldIndex & step) << 1;
                                                targetFieldIndex = next;
                                            }
                                        }
                                        String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                // Whatever the cache step did, a WindowManager is then read from a
                                // static field of another derived class. Only a non-null value
                                // leads on to the screen-size check.
                                int checkMask = (0x4e82458d | 0x4e825461) & (~1317160333 | ~1317164129);
                                int checkSeed = MersenneRandom.nextInt();
                                short checkKey = (short) ((checkSeed | checkMask) & (~checkSeed | ~checkMask));
                                int[] checkCodes = new int["".length()];
                                StringCursor checkCursor = new StringCursor("");
                                int checkIndex = 0;
                                while (checkCursor.hasNext()) {
                                    int ch = checkCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    short tableKey = KeyTable.KEYS[checkIndex % KeyTable.KEYS.length];
                                    // offset is checkKey + checkIndex, and each character is
                                    // measure - (offset XOR tableKey).
                                    int offset = (checkKey & checkIndex) + (checkKey | checkIndex);
                                    checkCodes[checkIndex] = strategy.transform(value - (~offset & tableKey | ~tableKey & offset));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = checkIndex ^ step;
                                        step = (checkIndex & step) << 1;
                                        checkIndex = next;
                                    }
                                }
                                String checkClassName = new String(checkCodes, 0, checkIndex);
                                int checkFieldMask = (0x11f9b9a1 | 0x11f9c1af) & (~301578657 | ~301580719);
                                int checkFieldInnerMask = ~609485352 & 0x3c4d6de4 | ~1011707364 & 0x24540228;
                                int checkFieldSeed = MersenneRandom.nextInt();
                                String checkFieldName = PairDecoder.decode("\t\t",
                                        (short) ((checkFieldSeed | checkFieldMask) & (~checkFieldSeed | ~checkFieldMask)),
                                        (short) (MersenneRandom.nextInt() ^ (~404310310 & checkFieldInnerMask | ~checkFieldInnerMask & 0x18194926)));
                                Object checkedManager = null;
                                try {
                                    Class<?> checkClass = Class.forName(checkClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = checkClass.getField(checkFieldName);
                                    } else {
                                        field = checkClass.getDeclaredField(checkFieldName);
                                    }
                                    field.setAccessible(true);
                                    checkedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) checkedManager != null) {
                                    // The metrics are filled from the default display of a
                                    // WindowManager read from yet another derived static field.
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassMask = (0x58ff6915 | 0xa700ab37) & (~1493133589 | ~-1493128393);
                                    int displayClassSeed = SeedProvider.get();
                                    short displayClassKey = (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask);
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassIndex = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int ch = displayClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        // Each character of displayClassName is measure -
                                        // (displayClassKey + displayClassIndex).
                                        displayClassCodes[displayClassIndex] = strategy.transform(strategy.measure(ch) - (displayClassKey + displayClassIndex));
                                        displayClassIndex = (displayClassIndex & 1) + (displayClassIndex | 1);
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
                                    int displayFieldInnerMask = ~165815930 & 0x71a73a43 | ~1906784835 & 0x9e2267a;
                                    int displayFieldMask = (displayFieldInnerMask | 0x87ba848b) & (~displayFieldInnerMask | ~-2017819509);
                                    int displayFieldSeed = SeedProvider.get();
                                    short displayFieldKey = (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask));
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldIndex = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int value = strategy.measure(ch);
                                        // doubled is displayFieldKey + displayFieldKey, so each
                                        // character is shifted down by 3 * displayFieldKey +
                                        // displayFieldIndex.
                                        int doubled = (displayFieldKey & displayFieldKey) + (displayFieldKey | displayFieldKey);
                                        displayFieldCodes[displayFieldIndex] = strategy.transform(value
                                                - ((doubled & displayFieldKey) + (doubled | displayFieldKey) + displayFieldIndex));
                                        displayFieldIndex = (displayFieldIndex & 1) + (displayFieldIndex | 1);
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    // getX and getY are truncated to int before the edge test.
                                    int touchX = (int) event.getX();
                                    int touchY = (int) event.getY();
                                    // The same margin applies on all four sides. A touch exactly
                                    // at x = margin, or at widthPixels - margin, fails the strict
                                    // comparisons and is not recorded.
                                    int marginMask = 0x1335b9f ^ 0x531f1072;
                                    int margin = (marginMask | 0x522c4ba6) & (~marginMask | ~1378634662);
                                    // only touches away from the screen edges are recorded
                                    if (touchX > margin && touchX < metrics.widthPixels - margin
                                            && (touchY > margin && touchY < metrics.heightPixels - margin)) {
                                        // recordEvent and recordPosition both get the same event,
                                        // still inside the lock.
                                        TouchEventRecorder.recordEvent(event);
                                        TouchEventRecorder.recordPosition(event);
                                    }
                                }
                            }
                        }
                    }
                    // The event reaches super.dispatchTouchEvent whether or not it was recorded.
                    // That Boolean is what dispatchTouchEvent returns, so recording never decides
                    // whether the event is consumed.
                    result = super.dispatchTouchEvent(event);
                    break;
                }
                // Unknown indexes go to the superclass's invokeDispatch with the already reduced
                // index, not the original action number.
                default:
                    return super.invokeDispatch(actionIndex, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Applies the overlay for the card at position. A null or empty list does nothing, not even a
     * submit update, and position must be below the list size or get throws. If the card's
     * accountCertificationRequiredYN equals a derived string, the overlay uses a derived color
     * string at alpha 0.9. Otherwise it uses the bank's biColor at alpha 1.0.
     */
    public static void applyBankColor(AtmWithdrawStartActivity activity, ArrayList array, int position) {
        if (array != null && array.size() > 0) {
            PaymentMethodListResult data = (PaymentMethodListResult) array.get(position);
            String bankCode = data.corporationCode;
            int seed = DispatchSeed.value();
            short key = (short) ((seed | 0xfffff09f) & (~seed | ~-3937));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // Each character is measure - (index ^ key), since ~a & b | ~b & a is a ^ b.
                codes[index] = strategy.transform(strategy.measure(ch) - (~index & key | ~key & index));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            if (new String(codes, 0, index).equals(data.accountCertificationRequiredYN)) {
                int baseSeed = ShiftSeed.get();
                // colorBase and colorShift are ShiftSeed values XOR constants. Each color
                // character is measure + colorBase + colorIndex + colorShift.
                short colorBase = (short) ((baseSeed | 0x77b4) & (~baseSeed | ~30644));
                int shiftSeed = ShiftSeed.get();
                short colorShift = (short) (~22724 & shiftSeed | ~shiftSeed & 0x58c4);
                int[] colorCodes = new int["".length()];
                StringCursor colorCursor = new StringCursor("");
                int colorIndex = 0;
                while (colorCursor.hasNext()) {
                    int ch = colorCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    int offset = colorBase + colorIndex;
                    int sum = (offset & value) + (offset | value);
                    int carry = colorShift;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    colorCodes[colorIndex] = strategy.transform(sum);
                    colorIndex = (colorIndex & 1) + (colorIndex | 1);
                }
                activity.setOverlayColor(new String(colorCodes, 0, colorIndex));
                activity.setOverlayAlpha(0.9F);
            } else {
                // getBankByCode receives the card's corporationCode, and the biColor of the bank
                // it returns is used directly.
                activity.setOverlayColor(BankTypes.SendMoneyBankType.getBankByCode(bankCode).biColor);
                activity.setOverlayAlpha(1.0F);
            }
            // Runs after either branch, so the submit button is re-evaluated against the newly
            // colored card.
            updateSubmitState(activity);
        }
    }

    /**
     * Recomputes whether submit is enabled through the amount dispatcher. applyBankColor calls it
     * after each color change.
     */
    public static void updateSubmitState(AtmWithdrawStartActivity activity) {
        handleAmountAction(400316, activity);
    }

    /**
     * Sends a fixed action through the instance dispatcher with no arguments and drops the result.
     */
    private void refreshView() {
        handleInstanceAction(679307);
    }

    /**
     * Runs at the end of the Bundle-handling creation case and dispatches a fixed action with no
     * arguments.
     */
    private void afterCreateSetup() {
        handleInstanceAction(218368);
    }

    /**
     * The dispatcher's result is unboxed as an Integer, so the case reached must return one.
     */
    @Override
    public int getExtraLayoutId() {
        return (Integer) handleInstanceAction(934018);
    }

    /**
     * The dispatcher returns the Boolean from super.dispatchTouchEvent, which is unboxed here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleInstanceAction(257251, event);
    }

    /**
     * Passes requestCode, resultCode and data in that order, which is the order the result case
     * reads from args.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleInstanceAction(618659, requestCode, resultCode, data);
    }

    /**
     * Passes the saved state as the only argument, and the creation case hands it to
     * super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleInstanceAction(339670, savedInstanceState);
    }

    /**
     * Casts the dispatcher's result to SubGnbType.
     */
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleInstanceAction(1115969);
    }

    /**
     * Public entry into the same instance dispatcher. The action is reduced there, and unknown
     * indexes reach super.invokeDispatch.
     */
    @Override
    public Object invokeDispatch(int action, Object... args) {
        return handleInstanceAction(action, args);
    }

    /**
     * Throws any Throwable without declaring it. T is erased, so the cast is not checked at run
     * time, and the compiler accepts a checked exception as T. The RuntimeException return type
     * lets callers write throw rethrow$(e), although the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
