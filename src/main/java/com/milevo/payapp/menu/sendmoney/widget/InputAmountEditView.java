/*
 * Provides the amount-entry widget of the send-money screen: it inflates its own layout, shows
 * quick-add buttons, formats the typed amount, and checks it against a minimum taken from the
 * account's transfer limit. Each public method passes a fixed int code and its arguments to the
 * private dispatch method, which picks a switch case from that code modulo a value computed at run
 * time and returns the case's result as an Object. The constructors call initViews, which looks up
 * the child views. setup must then run before any amount is set, because the amount-setting case
 * calls amountInputListener without a null check. Every throwable inside dispatch leaves unchecked
 * through rethrow$.
 */
package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AccountItem2;
import app.ui.AmountEditFocusListener;
import app.ui.AmountEditorListener;
import app.ui.AmountFormatter;
import app.ui.AmountInputListener;
import app.ui.AmountTextWatcher;
import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DeleteAmountClickListener;
import app.ui.ErrorLogger;
import app.ui.FiftyAmountClickListener;
import app.ui.FiveAmountClickListener;
import app.ui.HundredAmountClickListener;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SoftInputHelper;
import app.ui.OneAmountClickListener;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.TenAmountClickListener;
import app.ui.TextFormatter2;
import app.ui.CustomToast;
import app.ui.TransferLimit;
import app.ui.ZeroAmountClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A FrameLayout whose child views all come from one inflated layout. Most of its state is public
 * fields, so other classes that receive this view can read them directly.
 */
public class InputAmountEditView extends FrameLayout {
    /**
     * The four static strings are assigned once in the static initializer, each built from a key
     * made from provider values.
     */
    public static String amountSuffixText;
    public static String amountHintPrefix;
    public static String amountLabelText;
    public static String amountFormatText;
    public View deleteButtonWrap;
    /**
     * Despite its name, this holds the lower bound for the amount, not what the user typed. setup
     * copies it from transferLimit.minAmt, and the validation cases accept an input only when this
     * value is less than or equal to it. It stays 0 when setup gets a null account item.
     */
    public long amount;
    public View addButtonWrap;
    /**
     * Stored by the case that enables the upper button, so the simple-mode case can attach it
     * again when it shows the button.
     */
    public View.OnClickListener upperButtonClickListener;
    public InputUnderLineView underLineView;
    public TextView limitText;
    public View zeroAmountButton;
    /**
     * Called with every amount set through the set-amount case, including zero and negative
     * values. It is assigned either by setup or by setOnAmountInputListener.
     */
    public AmountInputListener amountInputListener;
    public View oneAmountButton;
    public EditText amountEditText;
    public View hundredAmountButton;
    /**
     * Shown as the edit text's hint whenever the amount is reset to zero or less. It is also
     * returned by getMinAmountHint.
     */
    public String minAmountHint;
    public EditTextWrapRelativeLayout amountEditWrap;
    public TextView amountHanText;
    public long limitAmount;
    public View fiveAmountButton;
    /**
     * Shown in a CustomToast when a validation case finds the input below the minimum.
     */
    public String minAmountToastMessage;
    public TextView feeText;
    public View fiftyAmountButton;
    /**
     * Becomes true only once a click listener has been given for the upper button. The simple-mode
     * case reads it so it does not show that button on its own.
     */
    public boolean upperButtonEnabled;
    public View sendUpperButton;
    public View postDescWrap;
    public View tenAmountButton;
    public String feeDescription;
    /**
     * Final, so each of the three constructors assigns it before anything else touches the
     * instance.
     */
    public final String pageTag;
    /**
     * The three listeners are created per instance in every constructor, so setup can attach them
     * to the edit text.
     */
    public View.OnFocusChangeListener focusChangeListener;
    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher amountTextWatcher;

    static {
        amountSuffixText = "";
        amountLabelText = "";
        amountHintPrefix = "";
        amountFormatText = "";
        // The keys below use bitwise identities: (m | c) & (~m | ~c) and ~c & m | ~m & c both
        // equal m ^ c. For example, m = 6 and c = 3 gives 5 in both forms.
        int m411 = SeedProvider3.computeIntHash();
        int m412 = SeedProvider3.computeIntHash();
        amountSuffixText = StringDecoderF.decodeString("",
                (short) ((m411 | 0x2211) & (~m411 | ~8721)), (short) (~23012 & m412 | ~m412 & 0x59e4));
        // A fresh KeyProvider2 value is read for each key, so the order of these calls decides
        // which value each key gets.
        int m417 = KeyProvider2.nextInt();
        amountHintPrefix = StringDecoderB.decodeStringWithKey("",
                (short) ((m417 | 0xffff8028) & (~m417 | ~-32728)), (short) (KeyProvider2.nextInt() ^ 0xffffab87));
        int m413 = KeyProvider2.nextInt();
        short labelKey = (short) (~-14603 & m413 | ~m413 & ~0x390a);
        // decodes the label text code point by code point
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // doubledKey is 2 * labelKey, and (a & b) + (a | b) equals a + b. So sum starts as 2 *
            // labelKey + index; with labelKey 4 and index 1 that is 9.
            int doubledKey = labelKey + labelKey;
            int sum = (doubledKey & index) + (doubledKey | index);
            // Adds value to sum without using +: the XOR keeps the bits without carry and the
            // shifted AND is the carry, repeated until no carry is left. Traced for 6 + 3: (5, 4),
            // then (1, 8), then (9, 0), giving 9.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            // (index & 1) + (index | 1) equals index + 1, so this is a plain increment. Its final
            // value is the count of code points written.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are used, so any unused slots at the end of the array are
        // ignored.
        amountLabelText = new String(codePoints, 0, index);
        int m416 = SeedProviderK.getCachedInt();
        amountFormatText = StringDecoderU.decodeStringAlt("", (short) ((m416 | 0xde6) & (~m416 | ~3558)));
    }

    /**
     * All three constructors follow the same order: assign pageTag, create the listeners, then
     * call initViews. Each differs only in which super constructor it calls and how it derives
     * pageTag.
     */
    public InputAmountEditView(Context context) {
        super(context);
        int m420 = SeedProvider3.computeIntHash();
        int m415 = SeedProvider3.computeIntHash();
        pageTag = StringDecoderN.decodeWithKey("", (short) (~22490 & m420 | ~m420 & 0x57da),
                (short) (~15038 & m415 | ~m415 & 0x3abe));
        // The listeners take this view, so they are created before initViews. That way they
        // already exist when setup or attachFocusListener attaches them.
        this.focusChangeListener = new AmountEditFocusListener(this);
        this.editorActionListener = new AmountEditorListener(this);
        this.amountTextWatcher = new AmountTextWatcher(this);
        initViews();
    }

    public InputAmountEditView(Context context, AttributeSet map) {
        super(context, map);
        int m418 = SeedProviderK.getCachedInt();
        pageTag = StringDecoderL.decodeWithPair("", (short) ((m418 | 0x1a73) & (~m418 | ~6771)),
                (short) (SeedProviderK.getCachedInt() ^ 0x1b43));
        this.focusChangeListener = new AmountEditFocusListener(this);
        this.editorActionListener = new AmountEditorListener(this);
        this.amountTextWatcher = new AmountTextWatcher(this);
        initViews();
    }

    public InputAmountEditView(Context context, AttributeSet map, int defStyle) {
        super(context, map, defStyle);
        int m422 = KeyProvider2.nextInt();
        this.pageTag = StringDecoderM.decodeStringA("", (short) (~-26268 & m422 | ~m422 & ~0x669b));
        this.focusChangeListener = new AmountEditFocusListener(this);
        this.editorActionListener = new AmountEditorListener(this);
        this.amountTextWatcher = new AmountTextWatcher(this);
        initViews();
    }

    /**
     * The static dispatcher used by applyAmount. As in the instance dispatcher, the case is chosen
     * from code modulo a value computed at run time; a code that reaches no case returns null and
     * does nothing.
     */
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is a constant XOR a KeyProvider2 value. If that XOR were zero, the % would
        // throw ArithmeticException.
        switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
            // adds the given value to the current input amount
            case 21:
                {
                    InputAmountEditView lss = (InputAmountEditView) args[0];
                    int nyr = (Integer) args[1];
                    // Reads the current amount by parsing the edit text. Text that cannot be
                    // parsed counts as 0, so the added value then starts from 0.
                    int m600 = lss.getInputAmount();
                    // (a & b) + (a | b) equals a + b: a current 120 plus 50 gives 170. The sum is
                    // computed as an int, so it wraps past Integer.MAX_VALUE before it is widened
                    // to long for setAmount.
                    lss.setAmount((m600 & nyr) + (m600 | nyr));
                    return null;
                }
            default:
                return null;
        }
    }

    private Object dispatch(int code, Object... args) {
        // The whole switch sits inside one try, so the checked reflection exceptions and the
        // causes taken out of InvocationTargetException all reach rethrow$ unchanged.
        try {
            Object result = null;
            switch (code % (0x586c8949 ^ KeyProvider2.nextInt())) {
                // Guards against a null edit text, so the listener can be attached even before the
                // layout has been inflated.
                case 1:
                    {
                        EditText editText = this.amountEditText;
                        if (editText != null) {
                            editText.setOnFocusChangeListener(this.focusChangeListener);
                        }
                        break;
                    }
                case 2:
                    {
                        // Clears existing children first, so calling initViews again replaces the
                        // layout instead of stacking a second copy.
                        removeAllViews();
                        Context context = getContext();
                        int m127 = SeedProvider3.computeIntHash();
                        short m128 = (short) ((m127 | 0x5188) & (~m127 | ~20872));
                        int m126 = SeedProvider3.computeIntHash();
                        short offset = (short) ((m126 | 0x5f92) & (~m126 | ~24466));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // shifted equals m128 + index, so each code point is offset by the
                            // key, its position and offset.
                            int shifted = (m128 & index) + (m128 | index);
                            codePoints[index] = codec.encode((shifted & value) + (shifted | value) + offset);
                            index++;
                        }
                        String str = new String(codePoints, 0, index);
                        int m241 = SeedProviderK.getCachedInt();
                        short m242 = (short) (~21002 & m241 | ~m241 & 0x520a);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // The table key cycles with the position (classIndex modulo the table
                            // length). It is XORed with m242 + classIndex before being subtracted
                            // from the code point.
                            short tableKey = KeyTable.keys[classIndex % KeyTable.keys.length];
                            int mixed = m242 + classIndex;
                            classCodePoints[classIndex] = codec.encode(value - (~mixed & tableKey | ~tableKey & mixed));
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        // The class is loaded by the name assembled above. A
                        // ClassNotFoundException leaves through the outer catch.
                        Class<?> cls = Class.forName(new String(classCodePoints, 0, classIndex));
                        Class[] classes = new Class[1];
                        int m265 = SeedProviderH.getIntValue();
                        int m267 = SeedProviderH.getIntValue();
                        classes[0] = Class.forName(StringDecoderJ.decodeStringWithKey("", (short) ((m265 | 0x216c) & (~m265 | ~8556)),
                                (short) ((m267 | 0x3de1) & (~m267 | ~15841))));
                        Object[] objects = {str};
                        int m246 = SeedProvider2.seedInt();
                        // getMethod finds only public methods, including inherited ones. It is
                        // matched on the single parameter type resolved just above.
                        Method declaredMethod = cls.getMethod(StringDecoderM.decodeStringB("",
                                (short) ((m246 | 0xffff9e6f) & (~m246 | ~-24977))), classes);
                        // obtains the LayoutInflater from the context via reflection
                        Object inflater;
                        try {
                            // An InvocationTargetException is unwrapped so the caller sees the
                            // exception thrown by the target method itself, not the reflection
                            // wrapper.
                            declaredMethod.setAccessible(true);
                            inflater = declaredMethod.invoke(context, objects);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((LayoutInflater) inflater).inflate(AppResources5.layout.widget_input_amount_edit_view, this, true);
                        // Every child reference is taken from the freshly inflated layout. A
                        // missing id gives null, and a view of another type throws
                        // ClassCastException at the cast.
                        this.addButtonWrap = findViewById(AppResources5.id.amountAddBtnWrap);
                        this.underLineView = (InputUnderLineView) findViewById(AppResources5.id.underLineView);
                        this.amountEditWrap = (EditTextWrapRelativeLayout) findViewById(AppResources5.id.amountEditWrap);
                        this.sendUpperButton = findViewById(AppResources5.id.sendUpperBtn);
                        this.limitText = (TextView) findViewById(AppResources5.id.limitTxt);
                        this.feeText = (TextView) findViewById(AppResources5.id.feeTxt);
                        this.amountHanText = (TextView) findViewById(AppResources5.id.amountHanTxt);
                        this.postDescWrap = findViewById(AppResources5.id.accPostDescWrap);
                        this.amountEditText = (EditText) findViewById(AppResources5.id.amountEdit);
                        this.deleteButtonWrap = findViewById(AppResources5.id.deleteBtnWrap);
                        this.hundredAmountButton = findViewById(AppResources5.id.accBtn100);
                        this.fiftyAmountButton = findViewById(AppResources5.id.accBtn50);
                        this.tenAmountButton = findViewById(AppResources5.id.accBtn10);
                        this.fiveAmountButton = findViewById(AppResources5.id.accBtn5);
                        this.oneAmountButton = findViewById(AppResources5.id.accBtn1);
                        this.zeroAmountButton = findViewById(AppResources5.id.accBtn0);
                        break;
                    }
                case 3:
                    {
                        // Stays 0 when the edit text is missing, its text is null or empty, or
                        // parsing fails. So callers cannot tell empty input from unparseable
                        // input.
                        int amount = 0;
                        try {
                            if (this.amountEditText != null && this.amountEditText.getText() != null) {
                                String amountText = this.amountEditText.getText().toString();
                                if (!TextUtils.isEmpty(amountText)) {
                                    String trimmedText = amountText.trim();
                                    int m479 = KeyProvider2.nextInt();
                                    short m480 = (short) (~-13668 & m479 | ~m479 & ~0x3563);
                                    // decodes the pattern of characters stripped before parsing
                                    int[] codePoints = new int["".length()];
                                    CodePointIterator iterator = new CodePointIterator("");
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.nextCodePoint();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.decode(codePoint);
                                        // (m & m) + (m | m) equals 2 * m. The two carry loops
                                        // below then add m480 and index, so sum ends as 3 * m480 +
                                        // index; for m480 = 2 and index 1 that is 7.
                                        int sum = (m480 & m480) + (m480 | m480);
                                        int carry = m480;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int indexCarry = index;
                                        while (indexCarry != 0) {
                                            int partial = sum ^ indexCarry;
                                            indexCarry = (sum & indexCarry) << 1;
                                            sum = partial;
                                        }
                                        codePoints[index] = codec.encode(value - sum);
                                        index++;
                                    }
                                    String pattern = new String(codePoints, 0, index);
                                    // replaceAll treats the built string as a regular expression
                                    // and removes what it matches. Anything left that is not an
                                    // int literal, or that exceeds Integer.MAX_VALUE, throws
                                    // NumberFormatException.
                                    amount = Integer.parseInt(trimmedText.replaceAll(pattern, ""));
                                }
                            }
                        } catch (NumberFormatException e2) {
                            NeloThrowableEnum sendmoneyNumberFormatError = NeloThrowableEnum.SENDMONEY_NUMBER_FORMAT_ERROR;
                            String amount2 = new StringBuilder(StringDecoderH.decodeString("", (short) (SeedProviderK.getCachedInt() ^ 0x2f85)))
                                    .append((Object) this.amountEditText.getText()).toString();
                            short m181 = (short) (SeedProviderW.randomInt() ^ 0x4454);
                            int m182 = SeedProviderW.randomInt();
                            ErrorLogger.reportSimple(StringDecoderB.decodeStringWithKey("", m181,
                                    (short) ((m182 | 0x48e4) & (~m182 | ~18660))), sendmoneyNumberFormatError, amount2);
                        }
                        // Boxed as Integer. getInputAmount unboxes it, so the int range caps the
                        // amounts that can be read.
                        result = amount;
                        break;
                    }
                case 4:
                    result = this.minAmountHint;
                    break;
                case 5:
                    {
                        // Argument order is account item, default amount, then listener, matching
                        // setup's parameters.
                        AccountItem2 accountItem2 = (AccountItem2) args[0];
                        int defaultAmount = (Integer) args[1];
                        this.amountInputListener = (AmountInputListener) args[2];
                        // 8, 0 and 4 are View.GONE, View.VISIBLE and View.INVISIBLE. The upper
                        // button starts hidden until it is enabled with a click listener.
                        this.sendUpperButton.setVisibility(8);
                        this.amountEditText.setOnEditorActionListener(this.editorActionListener);
                        this.amountEditText.addTextChangedListener(this.amountTextWatcher);
                        this.amountEditText.setOnFocusChangeListener(this.focusChangeListener);
                        // The delete button stays hidden until the set-amount case shows it for a
                        // positive amount.
                        this.deleteButtonWrap.setVisibility(8);
                        this.deleteButtonWrap.setOnClickListener(new DeleteAmountClickListener(this));
                        // Each quick-amount listener gets this view, so it can change the amount
                        // through the view's own methods.
                        this.hundredAmountButton.setOnClickListener(new HundredAmountClickListener(this));
                        this.fiftyAmountButton.setOnClickListener(new FiftyAmountClickListener(this));
                        this.tenAmountButton.setOnClickListener(new TenAmountClickListener(this));
                        this.fiveAmountButton.setOnClickListener(new FiveAmountClickListener(this));
                        this.oneAmountButton.setOnClickListener(new OneAmountClickListener(this));
                        this.zeroAmountButton.setOnClickListener(new ZeroAmountClickListener(this));
                        // Without an account item the fee and limit texts are hidden, and the
                        // minimum and limit keep their previous values.
                        if (accountItem2 == null) {
                            this.feeText.setVisibility(8);
                            this.limitText.setVisibility(8);
                        } else {
                            TransferLimit transferLimit = accountItem2.transferLimit;
                            this.limitAmount = transferLimit.maxAmt;
                            this.feeDescription = transferLimit.maxAmtMessage;
                            // The account's minimum transfer becomes the floor used by both
                            // validation cases and by the hint texts built below.
                            this.amount = accountItem2.transferLimit.minAmt;
                            this.feeText.setVisibility(0);
                            this.feeText.setText(Html.fromHtml(accountItem2.feeInfo.feeHtml));
                            this.limitText.setVisibility(0);
                            this.limitText.setText(Html.fromHtml(accountItem2.transferLimit.limitGuideText));
                        }
                        // The formatted minimum becomes the format argument for the first resource
                        // string.
                        Object[] objects2 = {AmountFormatter.formatValue(String.valueOf(this.amount))};
                        String string = Long.toString(this.amount);
                        String concat = AmountFormatter.formatter.formatNumber(string);
                        int m261 = SeedProviderK.getCachedInt();
                        // This local shadows the static amountFormatText. It is the formatted
                        // minimum plus a built suffix, and it is the format argument for the toast
                        // string.
                        String amountFormatText = concat
                                + StringDecoderF.decodeString("", (short) ((m261 | 0x1c3b) & (~m261 | ~7227)), (short) (SeedProviderK.getCachedInt() ^ 0x647d));
                        // resolves the hint and toast texts from string resources via reflection
                        Context context4 = getContext();
                        int amountHintSr = AppResources5.string.send_input_sendmain_amount_hint_html;
                        int m141 = SeedProvider.getSeedValue();
                        Class<?> cls2 = Class.forName(StringDecoderR.decodeTextAlt("",
                                (short) (~-26205 & m141 | ~m141 & ~0x665c)));
                        // The method is looked up with int and Object[] parameters and invoked on
                        // the context with the resource id and the format arguments.
                        Class[] classes2 = {int.class, Object[].class};
                        Object[] objects13 = {amountHintSr, objects2};
                        int m155 = SeedProviderH.getIntValue();
                        short m156 = (short) (~12043 & m155 | ~m155 & 0x2f0b);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                            // sum starts at m156, the carry loop doubles it, and the index loop
                            // adds the position. So sum equals 2 * m156 + index, for example 9
                            // when m156 is 4 and index is 1.
                            int sum = m156;
                            int carry = m156;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexCarry = index;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            // The table key is XORed with that sum, and the result is added to the
                            // code point through the (a & b) + (a | b) identity.
                            int mixed = tableKey ^ sum;
                            codePoints[index] = codec.encode((mixed & value) + (mixed | value));
                            index++;
                        }
                        Method amountHint = cls2.getMethod(new String(codePoints, 0, index), classes2);
                        Object amountHintText;
                        try {
                            amountHint.setAccessible(true);
                            amountHintText = amountHint.invoke(context4, objects13);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A non-String result would throw ClassCastException here, leaving the
                        // hint unset.
                        this.minAmountHint = (String) amountHintText;
                        Context context5 = getContext();
                        int amountSr = AppResources5.string.send_input_sendmain_amount_hint;
                        Object[] objects15 = {amountFormatText};
                        int m129 = SeedProviderW.randomInt();
                        short m130 = (short) ((m129 | 0x337e) & (~m129 | ~13182));
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // Subtracts 2 * m130 + classIndex from each code point. The carry loop
                            // that follows adds 1 to classIndex.
                            int doubledKey = m130 + m130;
                            classCodePoints[classIndex] = codec.encode(value - ((doubledKey & classIndex) + (doubledKey | classIndex)));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = partial;
                            }
                        }
                        Class<?> cls3 = Class.forName(new String(classCodePoints, 0, classIndex));
                        Class[] classes3 = {int.class, Object[].class};
                        Object[] objects17 = {amountSr, objects15};
                        int m166 = SeedProviderW.randomInt();
                        short m167 = (short) (~8403 & m166 | ~m166 & 0x20d3);
                        int[] methodCodePoints = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // sum becomes m167 + methodIndex, which is then added to the code
                            // point.
                            int sum = m167;
                            int indexCarry = methodIndex;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            methodCodePoints[methodIndex] = codec.encode(sum + value);
                            methodIndex++;
                        }
                        Method getStringMethod2 = cls3.getMethod(new String(methodCodePoints, 0, methodIndex), classes3);
                        Object toastText;
                        try {
                            getStringMethod2.setAccessible(true);
                            toastText = getStringMethod2.invoke(context5, objects17);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The toast is stored only after the hint, and both are set before
                        // setAmount. That way a zero default amount already finds a hint to show.
                        this.minAmountToastMessage = (String) toastText;
                        // Runs last, so the listener, hint and views are all ready. It notifies
                        // amountInputListener with the default amount right away.
                        setAmount(defaultAmount);
                        this.amountEditText.requestFocus();
                        break;
                    }
                case 6:
                    {
                        // Accepts the parsed input when the stored minimum is at most that value.
                        // With a minimum of 1000, an input of 500 shows the toast and returns
                        // false, while 1000 returns true.
                        boolean checkAmount;
                        // Unparseable text reads as 0, so it passes only when the minimum is 0 or
                        // less.
                        if (this.amount <= getInputAmount()) {
                            checkAmount = true;
                        } else {
                            CustomToast.showMessage(getContext(), this.minAmountToastMessage);
                            checkAmount = false;
                        }
                        result = checkAmount;
                        break;
                    }
                case 7:
                    {
                        // Same check as the previous case, but on a caller-supplied value instead
                        // of the edit text.
                        int amount = (Integer) args[0];
                        boolean checkAmount;
                        if (this.amount <= amount) {
                            checkAmount = true;
                        } else {
                            CustomToast.showMessage(getContext(), this.minAmountToastMessage);
                            checkAmount = false;
                        }
                        result = checkAmount;
                        break;
                    }
                case 8:
                    {
                        // Null-guarded like the attaching case, so the listener can be removed
                        // before inflation without a crash.
                        EditText editText = this.amountEditText;
                        if (editText != null) {
                            editText.setOnFocusChangeListener(null);
                        }
                        break;
                    }
                case 9:
                    this.amountEditText.requestFocus();
                    break;
                case 10:
                    {
                        // args[0] must be a boxed Long. setAmount passes a long, which autoboxes
                        // correctly.
                        long amount3 = (Long) args[0];
                        // Zero and negative amounts reset the widget to its empty state: it shows
                        // the minimum hint, hides the post description and makes the delete button
                        // invisible.
                        if (amount3 <= 0L) {
                            this.amountHanText.setVisibility(4);
                            this.amountEditText.setHint(this.minAmountHint);
                            // -1 is MATCH_PARENT, so the hint gets the full width while the field
                            // is empty.
                            this.amountEditText.getLayoutParams().width = -1;
                            this.amountEditText.setText("");
                            this.postDescWrap.setVisibility(8);
                            this.deleteButtonWrap.setVisibility(4);
                        } else {
                            this.amountHanText.setVisibility(0);
                            TextView aMtTxt = this.amountHanText;
                            // The number shown under the field is the sanitized digits followed by
                            // a built suffix.
                            String amount4 = AmountFormatter.sanitizeText(Long.toString(amount3));
                            int m296 = SeedProviderW.randomInt();
                            String suffix = StringDecoderL.decodeSingle("", (short) ((m296 | 0x2267) & (~m296 | ~8807)));
                            aMtTxt.setText(TextFormatter2.concatNullable(amount4, suffix));
                            this.amountEditText.setHint("");
                            // Setting the text fires amountTextWatcher, which was attached in
                            // setup.
                            this.amountEditText.setText(AmountFormatter.formatObject(Long.valueOf(amount3)));
                            // Switches to WRAP_CONTENT (-2) only when the width is still
                            // MATCH_PARENT, so any other width set elsewhere is kept.
                            if (this.amountEditText.getLayoutParams().width == -1) {
                                this.amountEditText.getLayoutParams().width = -2;
                            }
                            this.postDescWrap.setVisibility(0);
                            this.deleteButtonWrap.setVisibility(0);
                        }
                        // Runs for both branches, so the listener also hears 0 and negative
                        // amounts. A null listener throws NullPointerException here.
                        this.amountInputListener.onInputAmount(amount3);
                        break;
                    }
                case 11:
                    {
                        boolean isNotVisible = (Boolean) args[0];
                        // true means hide (GONE) and false means show (VISIBLE). The flag is also
                        // logged as a warning argument.
                        int visibility = isNotVisible ? 8 : 0;
                        Object[] logArgs = {isNotVisible};
                        int m469 = SeedProviderQ.getSeedInt();
                        int m471 = SeedProviderQ.getSeedInt();
                        String logTag = StringDecoderN.decodeWithOffset("", (short) (~-23695 & m469 | ~m469 & ~0x5c8e),
                                (short) ((m471 | 0xffffc0de) & (~m471 | ~-16162)));
                        int m472 = SeedProviderH.getIntValue();
                        short key = (short) (~16555 & m472 | ~m472 & 0x40ab);
                        int m473 = SeedProviderH.getIntValue();
                        short multiplier = (short) (~23661 & m473 | ~m473 & 0x5c6d);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int mixed = index * multiplier ^ key;
                            codePoints[index] = codec.encode((mixed & value) + (mixed | value));
                            index = (index & 1) + (index | 1);
                        }
                        ErrorLogger.warnf(logTag, new String(codePoints, 0, index), logArgs);
                        // Hiding also hides the delete and upper buttons. Showing brings back the
                        // upper button only if it was enabled, and attaches its stored listener
                        // again. The delete button is not shown again here.
                        if (isNotVisible) {
                            this.deleteButtonWrap.setVisibility(visibility);
                            this.sendUpperButton.setVisibility(visibility);
                        } else if (this.upperButtonEnabled) {
                            this.sendUpperButton.setVisibility(visibility);
                            this.sendUpperButton.setOnClickListener(this.upperButtonClickListener);
                        }
                        // These three views follow the flag in both directions.
                        this.addButtonWrap.setVisibility(visibility);
                        this.amountHanText.setVisibility(visibility);
                        this.limitText.setVisibility(visibility);
                        break;
                    }
                case 12:
                    {
                        View.OnClickListener onClickListener = (View.OnClickListener) args[0];
                        // Making the field not focusable stops typing, and a tap then runs the
                        // given listener instead.
                        this.amountEditText.setFocusable(false);
                        this.amountEditText.setOnClickListener(onClickListener);
                        break;
                    }
                case 13:
                    {
                        // The views are looked up again if missing, so this works even when the
                        // fields were cleared or never assigned.
                        if (this.amountEditWrap == null) {
                            this.amountEditWrap = (EditTextWrapRelativeLayout) findViewById(AppResources5.id.amountEditWrap);
                        }
                        // Moving focus to the wrapper takes it off the edit text before the
                        // keyboard is hidden.
                        this.amountEditWrap.requestFocus();
                        if (this.underLineView == null) {
                            this.underLineView = (InputUnderLineView) findViewById(AppResources5.id.underLineView);
                        }
                        // The underline is drawn as unfocused to match the field that just lost
                        // focus.
                        this.underLineView.setFocused(false);
                        SoftInputHelper.hideKeyboardForView(this.amountEditText);
                        break;
                    }
                case 14:
                    {
                        if (this.amountEditWrap == null) {
                            this.amountEditWrap = (EditTextWrapRelativeLayout) findViewById(AppResources5.id.amountEditWrap);
                        }
                        this.amountEditWrap.requestFocus();
                        if (this.underLineView == null) {
                            this.underLineView = (InputUnderLineView) findViewById(AppResources5.id.underLineView);
                        }
                        this.underLineView.setFocused(false);
                        SoftInputHelper.hideKeyboardForView(this.amountEditText);
                        // Does the same as the previous case and then makes the view INVISIBLE, so
                        // it still takes up its layout space.
                        setVisibility(4);
                        break;
                    }
                case 15:
                    // Hides the fee and limit texts without touching the stored minimum or limit.
                    this.feeText.setVisibility(8);
                    this.limitText.setVisibility(8);
                    break;
                case 16:
                    {
                        // Stored as well as applied, because the zero-amount reset applies this
                        // hint again.
                        this.minAmountHint = (String) args[0];
                        this.amountEditText.setHint(this.minAmountHint);
                        break;
                    }
                case 17:
                    this.minAmountToastMessage = (String) args[0];
                    break;
                case 18:
                    this.amountInputListener = (AmountInputListener) args[0];
                    break;
                case 19:
                    // Hides the button but leaves upperButtonEnabled true, so the simple-mode case
                    // can still show it again.
                    this.sendUpperButton.setVisibility(8);
                    break;
                case 20:
                    {
                        View.OnClickListener onClickListener2 = (View.OnClickListener) args[0];
                        // Records the enabled state and the listener before showing the button, so
                        // later simple-mode toggles can restore both.
                        this.upperButtonEnabled = true;
                        this.upperButtonClickListener = onClickListener2;
                        this.sendUpperButton.setVisibility(0);
                        this.sendUpperButton.setOnClickListener(onClickListener2);
                        break;
                    }
                default:
                    // Codes that reach no case return null. Callers that unbox the result would
                    // then throw NullPointerException.
                    return null;
            }
            return result;
        } catch (Throwable error) {
            // rethrow$ throws the original throwable unchanged. The throw here only satisfies the
            // compiler, because rethrow$ never returns.
            throw rethrow$(error);
        }
    }

    /**
     * Adds nyr to the current amount through the static dispatcher, which reads the amount and
     * calls setAmount.
     */
    public static void applyAmount(InputAmountEditView view, int nyr) {
        dispatchStatic(303271, view, nyr);
    }

    public String getMinAmountHint() {
        return (String) dispatch(181954);
    }

    /**
     * Unboxes the Boolean from dispatch, so a null result would throw NullPointerException.
     */
    public boolean isInputAmountValid() {
        return (Boolean) dispatch(679286);
    }

    /**
     * Parses the edit text on every call; nothing is cached.
     */
    public int getInputAmount() {
        return (Integer) dispatch(448813);
    }

    public void attachFocusListener() {
        dispatch(315381);
    }

    public boolean isAmountValid(int amount) {
        return (Boolean) dispatch(145567, amount);
    }

    public void initViews() {
        dispatch(303252);
    }

    public void clearFocusListener() {
        dispatch(266868);
    }

    public void requestAmountFocus() {
        dispatch(934019);
    }

    /**
     * The long is boxed as Long, which is the type the set-amount case casts args[0] to.
     */
    public void setAmount(long amount) {
        dispatch(788460, amount);
    }

    public void setAmountLayoutSimpleMode(boolean z) {
        dispatch(1164491, z);
    }

    public void setBlockEditText(View.OnClickListener listener) {
        dispatch(521602, listener);
    }

    public void setEditFocusOut() {
        dispatch(400303);
    }

    public void setEditFocusOutNInvisible() {
        dispatch(133444);
    }

    public void setFeeNLimitTextInVisiable() {
        dispatch(509475);
    }

    public void setMinAmountHint(String s) {
        dispatch(157706, s);
    }

    public void setMinAmountToastMessage(String s) {
        dispatch(788467, s);
    }

    public void setOnAmountInputListener(AmountInputListener amountInputListener) {
        dispatch(485218, amountInputListener);
    }

    public void setSendMoneyUpperBtnInVisible() {
        dispatch(436699);
    }

    public void setSendMoneyUpperBtnVisible(View.OnClickListener listener) {
        dispatch(485220, listener);
    }

    /**
     * Exposes dispatch to other classes with any code and arguments. The caller must match the
     * argument types the chosen case casts to.
     */
    public Object invokeAction(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Must be called after construction so the views exist. It wires all listeners, sets the
     * limits, texts and default amount, and finally focuses the field.
     */
    public void setup(AccountItem2 item, int amount, AmountInputListener amountInputListener) {
        dispatch(1043185, item, amount, amountInputListener);
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable, checked ones included,
     * passes through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
