/*
 * A FrameLayout widget for entering a point-charge amount. It inflates its own layout, keeps
 * references to the amount field, its underline, the delete button and the description area, and
 * holds the minimum, maximum, hint and info text taken from one of three charge-info types. Every
 * public method forwards a numeric code to dispatchAction, which reduces it modulo a value
 * computed at run time and runs the matching case. The case that stores the callback and inflates
 * the layout fills the view fields, so cases that touch those views need it to have run first.
 */
package com.milevo.payapp.menu.point.charge.account.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AccountChargeClickListener2;
import app.ui.AccountChargeInputRunnable;
import app.ui.AmountFormatter;
import app.ui.ApkCertLoader;
import app.AppResources5;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.ChargeInfo3;
import app.ui.ChargeInputClearTask;
import app.ui.DeleteClickListener;
import app.ui.EditorActionHandler;
import app.ui.KeyedStringDecoder;
import app.ui.MersenneRandom;
import app.ui.MixedStringDecoder;
import app.ui.OffsetStringDecoder;
import app.ui.PairStringDecoder;
import app.ui.PayloadParser;
import app.ui.PaymentCardInfo;
import app.ui.PointAmountTextWatcher;
import app.ui.PointEditFocusListener2;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.TableStringDecoder;
import app.ui.ValueCallback2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccountChargeInputPointEditView extends FrameLayout {
    public String chargeInfoText;
    /**
     * Lower bound for the below-minimum check; it stays 0 until charge info is applied.
     */
    public long minAmount;
    /**
     * Shown as the field hint whenever the amount is reset to zero or below.
     */
    public String hintText;
    public View postDescWrap;
    public View deleteBtnWrap;
    public EditText amountEdit;
    public EditTextWrapRelativeLayout amountEditWrap;
    /**
     * Upper bound; if it is still 0 when the callback is stored, it becomes Long.MAX_VALUE, so
     * zero is treated as no limit.
     */
    public long maxAmount;
    public InputUnderLineView underLineView;
    /**
     * Receives every amount written by the amount-setting case, including 0 on reset; it is
     * dereferenced without a null check, so it must be set before any amount is written.
     */
    public ValueCallback2 amountCallback;
    public String minAmountText;
    public PaymentCardInfo paymentMethodInfo;
    /**
     * Final, and built in each constructor from a decoder keyed by seeds read at run time.
     */
    public final String tag;
    /**
     * These three listeners are created in every constructor but are attached to amountEdit only
     * when the layout is inflated.
     */
    public View.OnFocusChangeListener focusChangeListener;
    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher amountTextWatcher;

    public AccountChargeInputPointEditView(Context context) {
        super(context);
        // Each masked key is the seed XOR a constant written as (a|b)&(~a|~b); for example, seed 1
        // with 0x100 gives 257&-1 = 257 = 1^256.
        int seed = SecureSeed.randomInt();
        int seed2 = SecureSeed.randomInt();
        this.tag = ReflectionHelper.decodeString("",
                (short) ((seed | 0x100) & (~seed | ~256)), (short) ((seed2 | 0x51f7) & (~seed2 | ~20983)));
        this.focusChangeListener = new PointEditFocusListener2(this);
        this.editorActionListener = new EditorActionHandler(this);
        this.amountTextWatcher = new PointAmountTextWatcher(this);
    }

    public AccountChargeInputPointEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int seed = SeedSource.getSeedInt();
        // Same XOR pattern: the key is the seed XOR the constant.
        short key = (short) ((seed | 0xffffe8ad) & (~seed | ~-5971));
        // decode obfuscated string
        int[] decoded = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int reflectPosition = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(reflectPosition);
            int shiftValue = shiftStrategy.measure(reflectPosition);
            // The modulo makes the table values repeat every ShortTable.values.length characters.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = key;
            int carry = index;
            // Adds index to key with XOR and carry: key 5 and index 3 go 6 carry 2, 4 carry 4, 0
            // carry 8, 8 carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts the table value XOR (key+index) from the measured value, and the strategy
            // maps the result back to a character.
            decoded[index] = shiftStrategy.transform(shiftValue - ((tableValue | sum) & (~tableValue | ~sum)));
            int increment = 1;
            // The same carry loop adds 1 to index; when the loop ends, index is the count of
            // decoded characters and is used as the string length.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        this.tag = new String(decoded, 0, index);
        this.focusChangeListener = new PointEditFocusListener2(this);
        this.editorActionListener = new EditorActionHandler(this);
        this.amountTextWatcher = new PointAmountTextWatcher(this);
    }

    public AccountChargeInputPointEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Here the keys are seed XOR constant written as ~a&b|~b&a.
        int seed = SeedGenerator.getCachedInt();
        int seed2 = SeedGenerator.getCachedInt();
        this.tag = MixedStringDecoder.decode("",
                (short) (~8282 & seed | ~seed & 0x205a), (short) (~26227 & seed2 | ~seed2 & 0x6673));
        this.focusChangeListener = new PointEditFocusListener2(this);
        this.editorActionListener = new EditorActionHandler(this);
        this.amountTextWatcher = new PointAmountTextWatcher(this);
    }

    public boolean isAmountBelowMin() {
        return (Boolean) dispatchAction(982534);
    }

    public void setAmountCallback(ValueCallback2 amountCallback) {
        dispatchAction(448813, amountCallback);
    }

    public void requestAmountFocus() {
        dispatchAction(885495);
    }

    public int getAmount() {
        return (Integer) dispatchAction(194081);
    }

    public void postFocusAmount() {
        dispatchAction(1079582);
    }

    public void clearAmountFocus() {
        dispatchAction(570112);
    }

    public void setAmount(long appendAmount) {
        dispatchAction(72786, appendAmount);
    }

    public void setEditFocusOut() {
        dispatchAction(873367);
    }

    public void setHintMessage(String message) {
        dispatchAction(824848, message);
    }

    public void setPaymentMethodInfo(PaypalChargeableInfo info) {
        dispatchAction(230481, info);
    }

    public void setPaymentMethodInfo(PaymentCardInfo info) {
        dispatchAction(169830, info);
    }

    public void setPaymentMethodInfo(ChargeInfo3 info) {
        dispatchAction(1103839, info);
    }

    /**
     * Public entry point that passes the varargs array on unchanged, so a caller can pick an
     * action by its code directly.
     */
    public Object dispatch(int _methodCode, Object... args) {
        return dispatchAction(_methodCode, args);
    }

    private Object dispatchAction(int _actionCode, Object... args) {
        try {
            // The divisor is recomputed from a generator on every call, so the case a code reaches
            // is decided at run time; any throwable from a case leaves through rethrow.
            switch (_actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    int parsedAmount;
                    EditText editText = this.amountEdit;
                    // A null view, null text or empty string yields 0 without parsing.
                    if (editText != null && editText.getText() != null && !TextUtils.isEmpty(this.amountEdit.getText().toString())) {
                        int seed = SeedGenerator.getCachedInt();
                        // Removes whatever the decoded pattern matches, then parses the rest;
                        // leftover non-digits or a value beyond int range raise
                        // NumberFormatException, which passes out through rethrow.
                        parsedAmount = Integer.parseInt(this.amountEdit.getText().toString().trim().replaceAll(CertificateUtil.decodeStringB("", (short) ((seed | 0x3adc) & (~seed | ~15068))), ""));
                    } else {
                        parsedAmount = 0;
                    }
                    return Integer.valueOf(parsedAmount);
                }
                case 2: {
                    // Focus moves to the wrapper before the runnable is scheduled.
                    this.amountEditWrap.requestFocus();
                    // new Handler() binds to the calling thread's Looper, so this case must run on
                    // a thread that has one.
                    Handler handler = new Handler();
                    AccountChargeInputRunnable runnable = new AccountChargeInputRunnable(this);
                    // reflective call through obfuscated class and method names
                    Class<?> handlerClass = Class.forName(PayloadParser.transformString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffdeeb)));
                    Class[] parameterTypes = new Class[2];
                    int seed = SecureSeed.randomInt();
                    parameterTypes[0] = Class.forName(TableStringDecoder.decode("",
                            (short) ((seed | 0x1a67) & (~seed | ~6759))));
                    parameterTypes[1] = long.class;
                    Object[] arguments = {runnable, 100L};
                    int seed2 = SeedProviderT.getSeedInt();
                    short key = (short) ((seed2 | 0xffffa97f) & (~seed2 | ~-22145));
                    int seed3 = SeedProviderT.getSeedInt();
                    short step = (short) ((seed3 | 0xffffad17) & (~seed3 | ~-21225));
                    int[] decoded = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int reflectPosition = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(reflectPosition);
                        int shiftValue = shiftStrategy.measure(reflectPosition);
                        int offset = index * step;
                        // The offset index*step is XORed with key before it is subtracted from the
                        // measured value.
                        decoded[index] = shiftStrategy.transform(shiftValue - (~key & offset | ~offset & key));
                        // Adds 1 to index: index 2 gives 0+3 = 3, and index 3 gives 1+3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    Method method = handlerClass.getMethod(new String(decoded, 0, index), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the invoked method's own exception
                        // propagates.
                        throw e.getCause();
                    }
                }
                case 3: {
                    this.amountCallback = (ValueCallback2) args[0];
                    // Zero means no maximum was supplied.
                    if (this.maxAmount == 0L) {
                        this.maxAmount = Long.MAX_VALUE;
                    }
                    // Clears existing children so that repeated calls do not stack inflated
                    // layouts.
                    removeAllViews();
                    Context context = getContext();
                    int seed = RegisterBank.computeIntHash();
                    // This decoded string is the only argument to the method invoked reflectively
                    // on the context below.
                    String inflaterKey = ApkCertLoader.decodeString("", (short) ((seed | 0x1b28) & (~seed | ~6952)),
                            (short) (RegisterBank.computeIntHash() ^ 0x75d1));
                    int seed2 = SeedGenerator.getCachedInt();
                    short key = (short) (~6105 & seed2 | ~seed2 & 0x17d9);
                    // decode the receiver class name of the reflective call
                    int[] decoded = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int reflectPosition = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(reflectPosition);
                        int shiftValue = shiftStrategy.measure(reflectPosition);
                        // mask is index XOR key, and the next line computes (mask&v)+(mask|v),
                        // which equals mask+v.
                        int mask = ~index & key | ~key & index;
                        decoded[index] = shiftStrategy.transform((mask & shiftValue) + (mask | shiftValue));
                        index = (index & 1) + (index | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(decoded, 0, index));
                    Class[] parameterTypes = new Class[1];
                    int seed3 = SecureSeed.randomInt();
                    short key2 = (short) (~23346 & seed3 | ~seed3 & 0x5b32);
                    // decode the parameter class name of the reflective call
                    int[] decoded2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int index2 = 0;
                    while (stringCursor2.hasNext()) {
                        int reflectPosition2 = stringCursor2.nextChar();
                        ShiftStrategy shiftStrategy2 = ShiftStrategy.forCode(reflectPosition2);
                        int shiftValue2 = shiftStrategy2.measure(reflectPosition2);
                        short tableValue = ShortTable.values[index2 % ShortTable.values.length];
                        // The offset is 2*key2+index2; it is XORed with the table value and added
                        // to the measured value.
                        int offset = key2 + key2 + index2;
                        decoded2[index2] = shiftStrategy2.transform(((tableValue | offset) & (~tableValue | ~offset)) + shiftValue2);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(decoded2, 0, index2));
                    Object[] arguments = {inflaterKey};
                    int seed4 = SecureSeed.randomInt();
                    Method method = contextClass.getMethod(OffsetStringDecoder.decode("",
                            (short) (~3405 & seed4 | ~seed4 & 0xd4d)), parameterTypes);
                    Object inflater;
                    try {
                        method.setAccessible(true);
                        inflater = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A ClassCastException is raised here if the reflective result is not a
                    // LayoutInflater.
                    LayoutInflater layoutInflater = (LayoutInflater) inflater;
                    // attachToRoot true makes the inflated views children of this FrameLayout, so
                    // the findViewById calls below resolve them.
                    layoutInflater.inflate(AppResources5.layout.widget_account_charge_input_point_edit_view, this, true);
                    this.underLineView = (InputUnderLineView) findViewById(AppResources5.id.underLineView);
                    this.amountEditWrap = (EditTextWrapRelativeLayout) findViewById(AppResources5.id.amountEditWrap);
                    this.postDescWrap = findViewById(AppResources5.id.accPostDescWrap);
                    this.amountEdit = (EditText) findViewById(AppResources5.id.amountEdit);
                    this.amountEdit.setOnEditorActionListener(this.editorActionListener);
                    this.amountEdit.addTextChangedListener(this.amountTextWatcher);
                    this.amountEdit.setOnFocusChangeListener(this.focusChangeListener);
                    View findViewById = findViewById(AppResources5.id.deleteBtnWrap);
                    this.deleteBtnWrap = findViewById;
                    // 8 is View.GONE: the delete button stays hidden until a positive amount is
                    // shown.
                    findViewById.setVisibility(8);
                    this.deleteBtnWrap.setOnClickListener(new DeleteClickListener(this));
                    this.postDescWrap.setOnClickListener(new AccountChargeClickListener2(this));
                    return null;
                }
                case 4: {
                    // Goes back through dispatch to parse the field, and widens the int to long.
                    long amount = getAmount();
                    long minimum = this.minAmount;
                    // A strict less-than, so an amount equal to the minimum does not count as
                    // below it.
                    return Boolean.valueOf(amount < minimum);
                }
                case 5: {
                    this.amountEdit.requestFocus();
                    return null;
                }
                case 6: {
                    long amount = (Long) args[0];
                    // Zero or negative clears the text, sets 21dp text, hides the description
                    // (GONE), makes delete INVISIBLE (4) so it keeps its space, and restores the
                    // hint.
                    if (amount <= 0) {
                        this.amountEdit.setText("");
                        this.amountEdit.setTextSize(1, 21.0f);
                        this.postDescWrap.setVisibility(8);
                        this.deleteBtnWrap.setVisibility(4);
                        this.amountEdit.setHint(this.hintText);
                    } else {
                        this.amountEdit.setHint("");
                        // A positive amount drops the hint, enlarges the text to 26dp, formats the
                        // value and makes both views VISIBLE (0).
                        this.amountEdit.setTextSize(1, 26.0f);
                        this.amountEdit.setText(AmountFormatter.formatObject(Long.valueOf(amount)));
                        this.postDescWrap.setVisibility(0);
                        this.deleteBtnWrap.setVisibility(0);
                    }
                    // The callback receives the raw amount, including values of zero or below.
                    this.amountCallback.setTimeout(amount);
                    return null;
                }
                case 7: {
                    // Moving focus to the wrapper takes it off the edit field; the underline,
                    // delete button and soft keyboard are then cleared to match.
                    this.amountEditWrap.requestFocus();
                    this.underLineView.setFocused(false);
                    this.deleteBtnWrap.setVisibility(4);
                    SoftInputHelper.hideKeyboardForView(this.amountEdit);
                    return null;
                }
                case 8: {
                    // The hint is stored before the reset because the reset reads hintText.
                    this.hintText = (String) args[0];
                    setAmount(0);
                    return null;
                }
                case 9: {
                    ChargeInfo3 chargeInfo = (ChargeInfo3) args[0];
                    // Copies all five charge fields; the reset that follows shows the new hint.
                    this.maxAmount = chargeInfo.maxAmount;
                    this.chargeInfoText = chargeInfo.chargeInfoText;
                    this.minAmount = chargeInfo.minAmount;
                    this.minAmountText = chargeInfo.minAmountText;
                    this.hintText = chargeInfo.hintText;
                    setAmount(0);
                    return null;
                }
                case 10: {
                    // The card info is kept, and its chargeInfo is dereferenced, so that field
                    // must be non-null.
                    this.paymentMethodInfo = (PaymentCardInfo) args[0];
                    ChargeInfo3 chargeInfo2 = this.paymentMethodInfo.chargeInfo;
                    this.maxAmount = chargeInfo2.maxAmount;
                    this.chargeInfoText = chargeInfo2.chargeInfoText;
                    this.minAmount = chargeInfo2.minAmount;
                    this.minAmountText = chargeInfo2.minAmountText;
                    this.hintText = chargeInfo2.hintText;
                    setAmount(0);
                    return null;
                }
                case 11: {
                    Object[] formatArgs = new Object[1];
                    PaypalChargeableInfo argPaypalChargeableInfo = (PaypalChargeableInfo) args[0];
                    this.maxAmount = argPaypalChargeableInfo.getChargeMinAmt();
                    this.minAmount = argPaypalChargeableInfo.chargeMinAmt;
                    Context context = getContext();
                    int formatResId = AppResources5.string.point_charge_paypal_chargeable_max_amt_format;
                    String formattedMax = AmountFormatter.formatObject(argPaypalChargeableInfo.chargeMaxAmt);
                    int seed = RegisterBank.computeIntHash();
                    // The single format argument is the formatted maximum followed by a decoded
                    // suffix.
                    formatArgs[0] = formattedMax + ByteUtils4.decodeText("", (short) (~24963 & seed | ~seed & 0x6183));
                    // reflective call through obfuscated class and method names
                    Class<?> contextClass = Class.forName(PairStringDecoder.decode("",
                            (short) (SeedSource.getSeedInt() ^ 0xffffd189)));
                    Class[] parameterTypes = {int.class, Object[].class};
                    Object[] arguments = {formatResId, formatArgs};
                    int seed2 = MersenneRandom.nextInt();
                    Method method = contextClass.getMethod(KeyedStringDecoder.decode("",
                            (short) (~-7532 & seed2 | ~seed2 & ~0x1d6b), (short) (MersenneRandom.nextInt() ^ 0xffff8b68)), parameterTypes);
                    Object text;
                    try {
                        method.setAccessible(true);
                        text = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    this.chargeInfoText = (String) text;
                    this.minAmountText = argPaypalChargeableInfo.chargeMinAmtText;
                    // The minimum text and the hint both come from chargeMinAmtText.
                    this.hintText = argPaypalChargeableInfo.chargeMinAmtText;
                    setAmount(0);
                    return null;
                }
                case 12: {
                    // Works like the focus-scheduling case but posts a ChargeInputClearTask
                    // without requesting focus; the same Looper requirement applies.
                    Handler handler = new Handler();
                    ChargeInputClearTask clearTask = new ChargeInputClearTask(this);
                    int seed = RegisterBank.computeIntHash();
                    int seed2 = RegisterBank.computeIntHash();
                    // reflective call through obfuscated class and method names
                    Class<?> handlerClass = Class.forName(MixedStringDecoder.decodeAlternate("",
                            (short) ((seed | 0x442b) & (~seed | ~17451)), (short) ((seed2 | 0x4f41) & (~seed2 | ~20289))));
                    Class[] parameterTypes = new Class[2];
                    short key = (short) (RandomGenerator.getSeedInt() ^ 0xfffff506);
                    short step = (short) (RandomGenerator.getSeedInt() ^ 0xffff930f);
                    int[] decoded = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int reflectPosition = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(reflectPosition);
                        int shiftValue = shiftStrategy.measure(reflectPosition);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int offset = index * step;
                        // shifted is offset+key, using (a&b)+(a|b) = a+b.
                        int shifted = (offset & key) + (offset | key);
                        decoded[index] = shiftStrategy.transform(shiftValue - (~shifted & tableValue | ~tableValue & shifted));
                        index = (index & 1) + (index | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(decoded, 0, index));
                    parameterTypes[1] = long.class;
                    Object[] arguments = {clearTask, 100L};
                    int seed3 = SecureSeed.randomInt();
                    int seed4 = SecureSeed.randomInt();
                    Method method = handlerClass.getMethod(PairStringDecoder.decodeKeyed("", (short) (~4980 & seed3 | ~seed3 & 0x1374),
                            (short) (~30353 & seed4 | ~seed4 & 0x7691)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                // A remainder that matches no case returns null without doing anything.
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so that this throw compiles; it
            // actually throws the original throwable, whether checked or not.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions escape without a throws
        // clause.
        throw (T) thrown;
    }
}
