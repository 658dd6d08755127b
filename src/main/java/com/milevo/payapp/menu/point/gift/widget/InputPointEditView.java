/*
 * A point-amount entry widget for gift cards. It inflates its own layout, takes a minimum, a
 * maximum and display texts from a GiftCardInfo, and then shows either an editable amount field or
 * a disabled below-minimum state that tells a listener what happened. All behaviour runs through
 * one private dispatch switch keyed by an int op code, and every public method only passes a code
 * and boxed arguments. The case that reads a GiftCardInfo must run first, because it inflates the
 * layout and assigns the view fields, hint and toast strings that every other case reads. Resource
 * strings and the inflater come from reflective calls whose class and method names are assembled
 * at run time, and exceptions leave dispatch unchecked.
 */
package com.milevo.payapp.menu.point.gift.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AmountClearClickListener;
import app.ui.AmountFormatter;
import app.ui.AmountTextWatcher2;
import app.ui.ApkCertLoader;
import app.ui.CertificateUtil;
import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.ErrorLogger;
import app.ui.GiftCardInfo;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PointEditFocusListener;
import app.ui.PointEditorActionListener;
import app.ui.PointInputClickListener;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ResultResponse10;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StateCallback2;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringDecoder4;
import app.ui.StringDecoder5;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InputPointEditView extends FrameLayout {
    /**
     * Assigned once when the class loads, by the static block below, from a string decoded with a
     * seed-derived short key.
     */
    public static String staticLabel;
    public TextView limitPointUnderMinText;
    /**
     * Lower bound copied from GiftCardInfo.minAmount on binding. It is compared with the available
     * total, with a newly passed amount, and with the value parsed from the field.
     */
    public long minAmount;
    public TextView limitPointText;
    public View accPostDescWrap;
    /**
     * Message the validity check shows when minAmount exceeds the entered value. It is built at
     * bind time from a format resource and the formatted minimum.
     */
    public String minToast;
    public View deleteBtnWrap;
    /**
     * Receives onStart, onResume, onReset and onProgress. It is replaced on every bind and
     * null-checked before each call, so it may be null.
     */
    public StateCallback2 pointInputListener;
    public View minAmountLinkBtn;
    public InputUnderLineView underLineView;
    public EditText amountEdit;
    public String maxToast;
    /**
     * Holds GiftCardInfo.maxAmount after binding. When it is zero, the outcome step only notifies
     * onResume and leaves the field neither enabled nor reset.
     */
    public long amount;
    /**
     * Hint shown while the displayed amount is zero or less. It is built at bind time around the
     * formatted minimum.
     */
    public String pointHint;
    public TextView guideText;
    public EditTextWrapRelativeLayout amountEditWrap;
    public TextView limitCountText;
    public View underMinWrap;
    /**
     * Final, so each of the three constructors assigns it exactly once, each from its own
     * seed-keyed decode.
     */
    public final String reflectTarget;
    /**
     * This listener and the two below are created in every constructor with this view as owner.
     * They are attached to amountEdit only when binding inflates the layout.
     */
    public View.OnFocusChangeListener focusListener;
    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher amountTextWatcher;

    static {
        int seed = SeedProviderT.seed();
        // (seed | M) & (~seed | ~M) is the identity for seed ^ M, so the key is the seed XORed
        // with a fixed mask and then narrowed to short.
        staticLabel = CertificateUtil.decode("", (short) ((seed | 0xffff92f2) & (~seed | ~-27918)));
    }

    public InputPointEditView(Context context) {
        super(context);
        int seed = RandomGenerator.seed();
        this.reflectTarget = PayloadCodec.decode("", (short) (~-22383 & seed | ~seed & ~0x576e));
        // Listener objects exist from construction, but before binding there is no amountEdit to
        // attach them to.
        this.focusListener = new PointEditFocusListener(this);
        this.editorActionListener = new PointEditorActionListener(this);
        this.amountTextWatcher = new AmountTextWatcher2(this);
    }

    // Every public entry point is routed through this operation switch.
    private Object dispatch(int op, Object... args) {
        // One try block wraps every case, so checked reflection exceptions and runtime failures
        // all reach the single catch at the end.
        try {
            Object result = null;
            // Only the remainder of op divided by a seed-derived divisor picks a case. A remainder
            // with no case returns null, so a wrapper that unboxes the result must send a code
            // that lands on a case producing a value.
            switch (op % (0x586c8949 ^ MersenneRandom.seed())) {
                // Reads the field as an int. A null view, a null Editable or empty text gives 0.
                // Otherwise the text is trimmed, matches of a decoded pattern are removed, and
                // Integer.parseInt reads the rest, throwing NumberFormatException for non-numeric
                // text or text beyond the int range.
                case 1: {
                    EditText edit = amountEdit;
                    String text;
                    int parsed;
                    if (edit != null && edit.getText() != null && !TextUtils.isEmpty(text = amountEdit.getText().toString())) {
                        String trimmed = text.trim();
                        int spaceCc = RegisterBank.seed();
                        int spaceCc1 = RegisterBank.seed();
                        parsed = Integer.parseInt(trimmed.replaceAll(StringDecoder2.decode("",
                                (short) ((spaceCc | 0x2ffb) & (~spaceCc | ~12283)), (short) (~26567 & spaceCc1 | ~spaceCc1 & 0x67c7)),
                                ""));
                    } else {
                        parsed = 0;
                    }
                    result = parsed;
                    break;
                }
                case 2: {
                    // args[0] must be a ResultResponse10 and args[1] a StateCallback2 or null. A
                    // wrong type throws ClassCastException here, before any view changes.
                    ResultResponse10 response = (ResultResponse10) args[0];
                    pointInputListener = (StateCallback2) args[1];
                    GiftCardInfo cardInfo = response.result;
                    minAmount = cardInfo.minAmount;
                    // The card's maximum is stored in amount, which the zero check near the end of
                    // this case reads.
                    amount = cardInfo.maxAmount;
                    // Removes earlier children so that binding again does not stack a second copy
                    // of the inflated layout.
                    removeAllViews();
                    Context context = getContext();
                    int seed1 = MersenneRandom.seed();
                    short s = (short) ((seed1 | 0xffffc270) & (~seed1 | ~-15760));
                    int seed2 = MersenneRandom.seed();
                    short s1 = (short) ((seed2 | 0xffffc3a3) & (~seed2 | ~-15453));
                    // decodes the key passed to the reflective context call
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    // Each character is shifted down by a key built from the index times s1, mixed
                    // with s and a ShortTable entry. (n & 1) + (n | 1) equals n + 1, since (a & b)
                    // + (a | b) is a + b; for example, n = 2 gives 0 + 3 = 3.
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        short mask = ShortTable.values[n % ShortTable.values.length];
                        int product = n * s1;
                        int offset = (product & s) + (product | s);
                        chars[n] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                        n = (n & 1) + (n | 1);
                    }
                    String lookupKey = new String(chars, 0, n);
                    int seed3 = MersenneRandom.seed();
                    Class<?> contextClass = Class.forName(ReflectionHelper.decodeString("",
                            (short) (~-7457 & seed3 | ~seed3 & ~0x1d20), (short) (MersenneRandom.seed() ^ 0xffffa353)));
                    // The single parameter type for this lookup is itself a class name built by
                    // the loop below.
                    Class[] paramTypes = new Class[1];
                    short s3 = (short) (RandomGenerator.seed() ^ 0xffffcedd);
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        CharCodec codec = CharCodec.of(c);
                        chars1[n1] = codec.fromValue(codec.toValue(c) - (~n1 & s3 | ~s3 & n1));
                        int step = 1;
                        // Adds 1 to n1 with XOR and carry instead of +. Starting from 5: x = 4 and
                        // step = 2, then x = 6 and step = 0, so n1 ends at 6.
                        while (step != 0) {
                            int x = n1 ^ step;
                            step = (n1 & step) << 1;
                            n1 = x;
                        }
                    }
                    paramTypes[0] = Class.forName(new String(chars1, 0, n1));
                    Object[] callArgs = {lookupKey};
                    int seed4 = RandomGenerator.seed();
                    Method method = contextClass.getMethod(StringDecoder3.decode("",
                            (short) (~-6630 & seed4 | ~seed4 & ~0x19e5), (short) (RandomGenerator.seed() ^ 0xffffd6f0)), paramTypes);
                    Object service;
                    try {
                        // setAccessible(true) precedes every reflective invoke in this class.
                        method.setAccessible(true);
                        service = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper, so the caller sees the exception the
                        // target method threw rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    // The reflective result is cast to LayoutInflater, so the decoded call must
                    // return one; otherwise a ClassCastException leaves dispatch.
                    LayoutInflater layoutInflater = (LayoutInflater) service;
                    // attachToRoot is true, so the layout becomes this FrameLayout's child, and
                    // every findViewById below searches it.
                    layoutInflater.inflate(ResourceIds6.layout.widget_input_point_edit_view, this, true);
                    underLineView = (InputUnderLineView) findViewById(ResourceIds6.id.underLineView);
                    amountEditWrap = (EditTextWrapRelativeLayout) findViewById(ResourceIds6.id.amountEditWrap);
                    limitCountText = (TextView) findViewById(ResourceIds6.id.limitCountTxt);
                    limitPointText = (TextView) findViewById(ResourceIds6.id.limitPointTxt);
                    guideText = (TextView) findViewById(ResourceIds6.id.guideTxt);
                    limitPointUnderMinText = (TextView) findViewById(ResourceIds6.id.limitPointUnderMinTxt);
                    minAmountLinkBtn = findViewById(ResourceIds6.id.minAmountLinkBtn);
                    underMinWrap = findViewById(ResourceIds6.id.underMinWrap);
                    accPostDescWrap = findViewById(ResourceIds6.id.accPostDescWrap);
                    amountEdit = (EditText) findViewById(ResourceIds6.id.amountEdit);
                    // This is the only place the constructor-made listeners are attached.
                    amountEdit.setOnEditorActionListener(editorActionListener);
                    amountEdit.addTextChangedListener(amountTextWatcher);
                    amountEdit.setOnFocusChangeListener(focusListener);
                    deleteBtnWrap = findViewById(ResourceIds6.id.deleteBtnWrap);
                    // 8 is View.GONE. The clear button stays out of the layout until a positive
                    // amount is shown.
                    deleteBtnWrap.setVisibility(8);
                    deleteBtnWrap.setOnClickListener(new AmountClearClickListener(this));
                    limitPointText.setText(cardInfo.limitAmountViewText);
                    limitCountText.setText(cardInfo.limitCountViewText);
                    guideText.setText(cardInfo.guideText);
                    Context context0 = getContext();
                    int hintRes = ResourceIds6.string.point_gift_send_input_point_hint;
                    // Format argument for the hint: the minimum as a string, passed through
                    // AmountFormatter.formatValue.
                    Object[] objArr = {AmountFormatter.formatValue(String.valueOf(minAmount))};
                    int mm5 = SeedProviderT.seed();
                    short s4 = (short) (~-29041 & mm5 | ~mm5 & ~0x7170);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int c = cursor2.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        short mask = ShortTable.values[n2 % ShortTable.values.length];
                        int sum = s4;
                        int carry = n2;
                        // The carry loop computes s4 + n2. XOR with the table mask then gives the
                        // amount subtracted from each character.
                        while (carry != 0) {
                            int x = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = x;
                        }
                        chars2[n2] = codec.fromValue(value - (mask ^ sum));
                        int step = 1;
                        while (step != 0) {
                            int x = n2 ^ step;
                            step = (n2 & step) << 1;
                            n2 = x;
                        }
                    }
                    Class<?> contextClass1 = Class.forName(new String(chars2, 0, n2));
                    // This lookup and the two that follow take an int resource id plus an Object[]
                    // of format arguments, and their results are cast to String.
                    Class[] paramTypes1 = {int.class, Object[].class};
                    Object[] callArgs1 = {hintRes, objArr};
                    int seed6 = SeedGenerator.seed();
                    int seed7 = SeedGenerator.seed();
                    Method method1 = contextClass1.getMethod(StringDecoder2.unscramble("",
                            (short) ((seed6 | 0x6b53) & (~seed6 | ~27475)), (short) (~16238 & seed7 | ~seed7 & 0x3f6e)),
                            paramTypes1);
                    Object hint;
                    try {
                        method1.setAccessible(true);
                        hint = method1.invoke(context0, callArgs1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // pointHint, minToast and maxToast are all set before the outcome branches
                    // below run, including the reset that re-enters dispatch through setAmount.
                    pointHint = (String) hint;
                    Context context2 = getContext();
                    int minToastRes = ResourceIds6.string.point_gift_send_input_point_min_toast;
                    Object[] minToastArgs = {AmountFormatter.formatObject(minAmount)};
                    Class<?> contextClass2 = Class.forName(CertificateUtil.decode("",
                            (short) (RegisterBank.seed() ^ 0x5974)));
                    Class[] paramTypes2 = {int.class, Object[].class};
                    Object[] callArgs2 = {minToastRes, minToastArgs};
                    short s5 = (short) (MersenneRandom.seed() ^ 0xffff9085);
                    int[] chars3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int c = cursor3.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        // (s5 & s5) + (s5 | s5) is 2 * s5, and the carry loop then adds s5 once
                        // more. For example, s5 = 2 gives 4 and then 6, so each character loses 3
                        // * s5 + n3.
                        int sum = (s5 & s5) + (s5 | s5);
                        int carry = s5;
                        while (carry != 0) {
                            int x = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = x;
                        }
                        chars3[n3] = codec.fromValue(value - (sum + n3));
                        n3 = (n3 & 1) + (n3 | 1);
                    }
                    Method method2 = contextClass2.getMethod(new String(chars3, 0, n3), paramTypes2);
                    Object minToastText;
                    try {
                        method2.setAccessible(true);
                        minToastText = method2.invoke(context2, callArgs2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    minToast = (String) minToastText;
                    Context context1 = getContext();
                    int maxToastRes = ResourceIds6.string.point_gift_send_input_point_max_toast;
                    Object[] objArr2 = {AmountFormatter.formatObject(amount)};
                    int seed8 = RandomGenerator.seed();
                    Class<?> contextClass3 = Class.forName(PayloadCodec.decode("",
                            (short) (~-27702 & seed8 | ~seed8 & ~0x6c35)));
                    Class[] paramTypes3 = {int.class, Object[].class};
                    Object[] callArgs3 = {maxToastRes, objArr2};
                    int seed9 = RegisterBank.seed();
                    int seed10 = RegisterBank.seed();
                    Method method3 = contextClass3.getMethod(ApkCertLoader.decode("",
                            (short) (~22286 & seed9 | ~seed9 & 0x570e), (short) ((seed10 | 0x4056) & (~seed10 | ~16470))),
                            paramTypes3);
                    Object maxToastText;
                    try {
                        method3.setAccessible(true);
                        maxToastText = method3.invoke(context1, callArgs3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    maxToast = (String) maxToastText;
                    // Logging arguments: the card's total available mileage and the minimum,
                    // formatted by a decoded tag and pattern.
                    Object[] logArgs = new Object[2];
                    long totalMileage = cardInfo.totalAvailableMileage;
                    logArgs[0] = totalMileage;
                    logArgs[1] = minAmount;
                    int seed11 = RegisterBank.seed();
                    int seed12 = RegisterBank.seed();
                    String logTag = StringDecoder4.decode("",
                            (short) ((seed11 | 0x1fe8) & (~seed11 | ~8168)),
                            (short) ((seed12 | 0x49f9) & (~seed12 | ~18937)));
                    int seed13 = MersenneRandom.seed();
                    short s7 = (short) (~-4597 & seed13 | ~seed13 & ~0x11f4);
                    int[] chars4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int n4 = 0;
                    while (cursor4.hasNext()) {
                        int c = cursor4.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        int mixed = (s7 | n4) & (~s7 | ~n4);
                        // mixed is s7 XOR n4, and (mixed & value) + (mixed | value) adds it to the
                        // character value.
                        chars4[n4] = codec.fromValue((mixed & value) + (mixed | value));
                        n4++;
                    }
                    ErrorLogger.warnf(logTag, new String(chars4, 0, n4), logArgs);
                    // There are three outcomes. A total below the minimum, for example 300 against
                    // 1000, disables input. A zero maximum only notifies onResume. Otherwise the
                    // field is enabled and reset to zero. A total equal to the minimum does not
                    // count as below it.
                    if (totalMileage < minAmount) {
                        TextView underMinText = limitPointUnderMinText;
                        Context context4 = getContext();
                        int underMinRes = ResourceIds6.string.point_gift_send_input_point_hint;
                        Object[] underMinArgs = {AmountFormatter.formatObject(minAmount)};
                        short s8 = (short) (SeedSource.seed() ^ 0xffffa7ea);
                        int[] chars5 = new int["".length()];
                        StringCursor cursor5 = new StringCursor("");
                        int n5 = 0;
                        while (cursor5.hasNext()) {
                            int c = cursor5.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            short mask = ShortTable.values[n5 % ShortTable.values.length];
                            int sum = s8;
                            int carry = s8;
                            while (carry != 0) {
                                int x = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = x;
                            }
                            // + binds tighter than ^, so the mask is XORed with 2 * s8 + n5, and
                            // the result is added to the character value.
                            chars5[n5] = codec.fromValue((mask ^ (sum & n5) + (sum | n5)) + value);
                            n5++;
                        }
                        Class<?> contextClass4 = Class.forName(new String(chars5, 0, n5));
                        Class[] paramTypes4 = {int.class, Object[].class};
                        Object[] callArgs4 = {underMinRes, underMinArgs};
                        int seed14 = RandomGenerator.seed();
                        short s9 = (short) ((seed14 | 0xffffc665) & (~seed14 | ~-14747));
                        int[] chars6 = new int["".length()];
                        StringCursor cursor6 = new StringCursor("");
                        int n6 = 0;
                        while (cursor6.hasNext()) {
                            int c = cursor6.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            int sum = s9;
                            int carry = s9;
                            while (carry != 0) {
                                int x = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = x;
                            }
                            // sum is 2 * s8 after the carry loop, so each character loses 2 * s9 +
                            // n6.
                            chars6[n6] = codec.fromValue(value - ((sum & n6) + (sum | n6)));
                            n6 = (n6 & 1) + (n6 | 1);
                        }
                        Method method4 = contextClass4.getMethod(new String(chars6, 0, n6), paramTypes4);
                        Object underMinMessage;
                        try {
                            method4.setAccessible(true);
                            underMinMessage = method4.invoke(context4, callArgs4);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        underMinText.setText((String) underMinMessage);
                        // 0 is View.VISIBLE.
                        limitPointUnderMinText.setVisibility(0);
                        amountEdit.setEnabled(false);
                        EditText edit = amountEdit;
                        Context context5 = getContext();
                        int minHintRes = ResourceIds6.string.point_gift_min_amount_hint;
                        // This lookup takes only an int resource id, with no format arguments.
                        Class<?> contextClass5 = Class.forName(StringDecoder5.decode("",
                                (short) (RandomGenerator.seed() ^ 0xffff8c95)));
                        Class[] paramTypes5 = {int.class};
                        Object[] callArgs5 = {minHintRes};
                        int seed15 = SeedProviderT.seed();
                        Method method5 = contextClass5.getMethod(ReflectionHelper.decodeSingle("",
                                (short) (~-21677 & seed15 | ~seed15 & ~0x54ac)), paramTypes5);
                        Object minHint;
                        try {
                            method5.setAccessible(true);
                            minHint = method5.invoke(context5, callArgs5);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        edit.setHint((String) minHint);
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. 21 dp is used for the hint or
                        // empty state and 26 dp for a shown amount.
                        amountEdit.setTextSize(1, 21.0f);
                        // Focus moves to the wrapper so that the now-disabled field gives it up
                        // before the keyboard is hidden.
                        amountEditWrap.requestFocus();
                        // 4 is View.INVISIBLE, which keeps the button's space in the layout,
                        // unlike GONE.
                        deleteBtnWrap.setVisibility(4);
                        SoftInputHelper.hideKeyboardForView(amountEdit);
                        underMinWrap.setVisibility(0);
                        // The minimum-amount link gets its click handler only in this
                        // below-minimum state.
                        minAmountLinkBtn.setOnClickListener(new PointInputClickListener(this));
                        if (this.pointInputListener != null) {
                            this.pointInputListener.onStart();
                        }
                        break;
                    }
                    if (amount == 0L) {
                        if (this.pointInputListener != null) {
                            this.pointInputListener.onResume();
                        }
                        break;
                    }
                    // This reset branch reverses the below-minimum state: it enables the field and
                    // hides both under-minimum views.
                    amountEdit.setEnabled(true);
                    limitPointUnderMinText.setVisibility(8);
                    underMinWrap.setVisibility(8);
                    // Re-enters dispatch with setAmount's op code, boxing 0 as a Long.
                    setAmount(0L);
                    amountEdit.requestFocus();
                    if (this.pointInputListener != null) {
                        this.pointInputListener.onReset();
                    }
                    break;
                }
                case 3: {
                    boolean valid;
                    // getMaxAmount re-enters dispatch, and its int widens to long for the
                    // comparison. A minimum of 1000 against a field reading 500 shows minToast and
                    // yields false; 1000 against 1000 yields true with no toast.
                    if (minAmount <= getMaxAmount()) {
                        valid = true;
                    } else {
                        CustomToast.showMessage(getContext(), minToast);
                        valid = false;
                    }
                    result = valid;
                    break;
                }
                case 4: {
                    // Needs a bound layout, because amountEdit is null until the layout is
                    // inflated.
                    amountEdit.requestFocus();
                    break;
                }
                case 5: {
                    // args[0] must be a Long, since an Integer fails this cast. Zero or negative
                    // shows pointHint at 21 dp with the detail row gone. A positive value shows
                    // the formatted amount at 26 dp with the detail row and the clear button
                    // visible.
                    long newAmoungLong = (Long) args[0];
                    if (newAmoungLong <= 0L) {
                        amountEdit.setHint(pointHint);
                        // setText fires the attached amountTextWatcher, so that watcher also sees
                        // text written here.
                        this.amountEdit.setText("");
                        amountEdit.setTextSize(1, 21.0f);
                        accPostDescWrap.setVisibility(8);
                        deleteBtnWrap.setVisibility(4);
                    } else {
                        amountEdit.setHint("");
                        amountEdit.setTextSize(1, 26.0f);
                        this.amountEdit.setText(AmountFormatter.formatObject(Long.valueOf(newAmoungLong)));
                        accPostDescWrap.setVisibility(0);
                        deleteBtnWrap.setVisibility(0);
                    }
                    if (pointInputListener != null) {
                        // onProgress gets the raw value, zero and negative values included, after
                        // the view has been updated.
                        pointInputListener.onProgress(newAmoungLong);
                    }
                    break;
                }
                case 6: {
                    // The focus-out path moves focus to the wrapper, clears the underline's focus,
                    // hides the clear button and closes the keyboard.
                    amountEditWrap.requestFocus();
                    underLineView.setFocused(false);
                    deleteBtnWrap.setVisibility(4);
                    SoftInputHelper.hideKeyboardForView(amountEdit);
                    break;
                }
                case 11: {
                    Object[] logArgs = new Object[2];
                    // Applies the same three-way outcome as binding, but to a new amount passed as
                    // a Long in args[0]. It does not inflate or reload texts, so it relies on an
                    // earlier bind.
                    long newAmount = (Long) args[0];
                    logArgs[0] = newAmount;
                    logArgs[1] = minAmount;
                    int seed = SeedStore.seed();
                    short s = (short) (~9394 & seed | ~seed & 0x24b2);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Adds s XOR n to each character value, then advances n by one with the
                        // carry loop.
                        chars[n] = codec.fromValue(((s | n) & (~s | ~n)) + codec.toValue(c));
                        int step = 1;
                        while (step != 0) {
                            int x = n ^ step;
                            step = (n & step) << 1;
                            n = x;
                        }
                    }
                    String logTag = new String(chars, 0, n);
                    short s2 = (short) (RandomGenerator.seed() ^ 0xfffff766);
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int n1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        short mask = ShortTable.values[n1 % ShortTable.values.length];
                        // sum becomes 2 * s2 + n1 after the carry loop. It is XORed with the table
                        // mask, and that result is added to the value by the second carry loop.
                        int sum = s2 + s2;
                        int carry = n1;
                        while (carry != 0) {
                            int x = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = x;
                        }
                        int mixed = (mask | sum) & (~mask | ~sum);
                        while (value != 0) {
                            int x = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = x;
                        }
                        chars1[n1] = codec.fromValue(mixed);
                        n1 = (n1 & 1) + (n1 | 1);
                    }
                    ErrorLogger.warnf(logTag, new String(chars1, 0, n1), logArgs);
                    // A new amount below minAmount, for example 500 against 1000, switches to the
                    // disabled below-minimum state; an equal amount does not.
                    if (newAmount < minAmount) {
                        TextView underMinText = limitPointUnderMinText;
                        Context context = getContext();
                        int underMinRes = ResourceIds6.string.point_gift_send_input_point_hint;
                        Object[] underMinArgs = {AmountFormatter.formatObject(minAmount)};
                        int seed1 = RegisterBank.seed();
                        Class<?> contextClass = Class.forName(ApkCertLoader.decodeSingle("",
                                (short) ((seed1 | 0x5eee) & (~seed1 | ~24302))));
                        Class[] paramTypes = {int.class, Object[].class};
                        Object[] callArgs = {underMinRes, underMinArgs};
                        int seed2 = SeedProviderT.seed();
                        short s3 = (short) (~-22984 & seed2 | ~seed2 & ~0x59c7);
                        int[] chars2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int c = cursor2.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            // (s3 & n2) + (s3 | n2) is s3 + n2, and the loop adds that to the
                            // character value.
                            int sum = (s3 & n2) + (s3 | n2);
                            while (value != 0) {
                                int x = sum ^ value;
                                value = (sum & value) << 1;
                                sum = x;
                            }
                            chars2[n2] = codec.fromValue(sum);
                            n2 = (n2 & 1) + (n2 | 1);
                        }
                        Method method = contextClass.getMethod(new String(chars2, 0, n2), paramTypes);
                        Object underMinMessage;
                        try {
                            method.setAccessible(true);
                            underMinMessage = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        underMinText.setText((String) underMinMessage);
                        limitPointUnderMinText.setVisibility(0);
                        amountEdit.setEnabled(false);
                        EditText edit = amountEdit;
                        Context context1 = getContext();
                        int minHintRes = ResourceIds6.string.point_gift_min_amount_hint;
                        int seed3 = RegisterBank.seed();
                        short s4 = (short) (~8349 & seed3 | ~seed3 & 0x209d);
                        int[] chars3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int c = cursor3.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toValue(c);
                            int sum = s4;
                            int carry = s4;
                            while (carry != 0) {
                                int x = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = x;
                            }
                            // The first carry loop doubles s4 and this one adds s4 again, so the
                            // offset is 3 * s4 + n3.
                            int carry2 = s4;
                            while (carry2 != 0) {
                                int x = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = x;
                            }
                            int offset = sum + n3;
                            chars3[n3] = codec.fromValue((offset & value) + (offset | value));
                            int step = 1;
                            while (step != 0) {
                                int x = n3 ^ step;
                                step = (n3 & step) << 1;
                                n3 = x;
                            }
                        }
                        Class<?> contextClass1 = Class.forName(new String(chars3, 0, n3));
                        Class[] paramTypes1 = {int.class};
                        Object[] callArgs1 = {minHintRes};
                        int seed4 = SeedSource.seed();
                        short s5 = (short) (~-24833 & seed4 | ~seed4 & ~0x6100);
                        short s6 = (short) (SeedSource.seed() ^ 0xfffffa63);
                        int[] chars4 = new int["".length()];
                        StringCursor cursor4 = new StringCursor("");
                        int n4 = 0;
                        while (cursor4.hasNext()) {
                            int c = cursor4.next();
                            CharCodec codec = CharCodec.of(c);
                            // Each character value loses s5 + n4 and then gains s6.
                            chars4[n4] = codec.fromValue(codec.toValue(c) - ((s5 & n4) + (s5 | n4)) + s6);
                            n4 = (n4 & 1) + (n4 | 1);
                        }
                        Method method1 = contextClass1.getMethod(new String(chars4, 0, n4), paramTypes1);
                        Object minHint;
                        try {
                            method1.setAccessible(true);
                            minHint = method1.invoke(context1, callArgs1);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        edit.setHint((String) minHint);
                        amountEdit.setTextSize(1, 21.0f);
                        amountEditWrap.requestFocus();
                        deleteBtnWrap.setVisibility(4);
                        SoftInputHelper.hideKeyboardForView(amountEdit);
                        underMinWrap.setVisibility(0);
                        minAmountLinkBtn.setOnClickListener(new PointInputClickListener(this));
                        if (this.pointInputListener != null) {
                            this.pointInputListener.onStart();
                        }
                        break;
                    }
                    // A zero maximum ends here with onResume, leaving the field's enabled state as
                    // it was.
                    if (amount == 0L) {
                        if (this.pointInputListener != null) {
                            this.pointInputListener.onResume();
                        }
                        break;
                    }
                    // The reset path is the same as at binding: enable the field, hide the
                    // under-minimum views, show zero, and refocus.
                    amountEdit.setEnabled(true);
                    limitPointUnderMinText.setVisibility(8);
                    underMinWrap.setVisibility(8);
                    setAmount(0L);
                    amountEdit.requestFocus();
                    if (this.pointInputListener != null) {
                        this.pointInputListener.onReset();
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Reflection failures, the unwrapped causes of invoked methods, NumberFormatException
            // and ClassCastException all leave here with their original type.
            throw rethrow(thrown);
        }
    }

    /**
     * The response and the listener fill dispatch's args array in this order, which the binding
     * case reads as args[0] and args[1].
     */
    public void bind(ResultResponse10 result, StateCallback2 listener) {
        dispatch(764192, result, listener);
    }

    public boolean isAmountValid() {
        // Unboxes a Boolean from dispatch, so a null result would throw NullPointerException here.
        return (Boolean) dispatch(1188743);
    }

    public void requestAmountFocus() {
        dispatch(1055314);
    }

    public InputPointEditView(Context context, AttributeSet attributeSet) {
        // Used when the view is inflated from XML. It builds reflectTarget with its own key and
        // creates the same three listeners as the other constructors.
        super(context, attributeSet);
        short s = (short) (SeedStore.seed() ^ 0x23ca);
        int seed = SeedStore.seed();
        short s1 = (short) ((seed | 0xc57) & (~seed | ~3159));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // * binds tighter than ^, so each character loses (n * s1) XOR s.
            chars[n] = codec.fromValue(codec.toValue(c) - (n * s1 ^ s));
            n = (n & 1) + (n | 1);
        }
        this.reflectTarget = new String(chars, 0, n);
        this.focusListener = new PointEditFocusListener(this);
        this.editorActionListener = new PointEditorActionListener(this);
        this.amountTextWatcher = new AmountTextWatcher2(this);
    }

    public void setEditFocusOut() {
        dispatch(181956);
    }

    private void updateAmountView(long newAmoungLong) {
        // The long is boxed to Long, matching the (Long) casts in the cases that read args[0].
        dispatch(36401, newAmoungLong);
    }

    public Object invoke(int i, Object... objArr) {
        // objArr is passed as the varargs array itself, so dispatch sees its elements as args
        // rather than one array wrapped inside another.
        return dispatch(i, objArr);
    }

    public InputPointEditView(Context context, AttributeSet attributeSet, int i) {
        // Constructor with a style attribute. Here the carry loop computes s + n, and each
        // character loses that sum plus s1.
        super(context, attributeSet, i);
        int seed = RandomGenerator.seed();
        short s = (short) (~-1162 & seed | ~seed & ~0x489);
        int seed1 = RandomGenerator.seed();
        short s1 = (short) (~-29540 & seed1 | ~seed1 & ~0x7363);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            int sum = s;
            int carry = n;
            while (carry != 0) {
                int x = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = x;
            }
            chars[n] = codec.fromValue(value - sum - s1);
            int step = 1;
            while (step != 0) {
                int x = n ^ step;
                step = (n & step) << 1;
                n = x;
            }
        }
        this.reflectTarget = new String(chars, 0, n);
        this.focusListener = new PointEditFocusListener(this);
        this.editorActionListener = new PointEditorActionListener(this);
        this.amountTextWatcher = new AmountTextWatcher2(this);
    }

    public void setAmount(long j) {
        // Boxes j as a Long. A zero or negative value is passed on as well, so the amount listener
        // can also receive it.
        dispatch(24265, j);
    }

    public int getMaxAmount() {
        // Unboxes an Integer from dispatch, so the case this code selects must return one.
        return (Integer) dispatch(655021);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so checked
        // throwables pass through undeclared. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
