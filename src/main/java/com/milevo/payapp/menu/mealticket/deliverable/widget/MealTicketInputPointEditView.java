/*
 * Provides an input for a meal ticket point amount: a FrameLayout that, once set up, holds an
 * inflated layout with an amount EditText, an underline, a delete button and a notice area. Each
 * public method passes a call code to dispatch, which picks a branch from the code's remainder
 * against a runtime value and rethrows any failure unchecked. The setup call must run first,
 * because it stores the LongValueCallback2 and finds the child views that the amount, focus and
 * info methods use. Several steps call platform methods by reflection, with class and method names
 * produced by decoder helpers.
 */
package com.milevo.payapp.menu.mealticket.deliverable.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AmountFormatter;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.CharDecoder;
import app.DescClickListener;
import app.DensityUtil;
import app.ui.InputPointRefresher;
import app.ui.InputPointRunnable;
import app.ui.KeyTable;
import app.ui.SoftInputHelper;
import app.ui.LongValueCallback2;
import app.ui.MealTicketAmountWatcher;
import app.ui.MealTicketEditorActionListener2;
import app.ui.MealTicketFocusListener3;
import app.ui.MealTicketPointClickListener3;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.RequestInfo;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;
import app.TextFormatter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class MealTicketInputPointEditView extends FrameLayout {
    /**
     * Receives each amount that the set-amount branch shows, through onFirst; it stays null until
     * setup runs.
     */
    public LongValueCallback2 pointListener;

    public InputUnderLineView underLineView;
    public EditTextWrapRelativeLayout amountEditWrap;
    public EditText amountEdit;
    public View deleteBtnWrap;
    public LinearLayout noticeMsgWrap;
    public View descWrap;
    public final String tag;
    public String infoTitle;

    /**
     * Holds the amount from the request info; setup turns a value of 0 into Long.MAX_VALUE.
     */
    public long amount;
    /**
     * Filled during setup and shown by the set-amount branch whenever the amount is not positive.
     */
    public String hintText;

    /**
     * Every constructor builds these three listeners with this view, and setup attaches them to
     * amountEdit.
     */
    public OnFocusChangeListener focusListener;
    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher textWatcher;

    public MealTicketInputPointEditView(Context context) {
        super(context);
        tag = TextDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0xc86), (short) (SecureSeed.randomInt() ^ 0x3266));
        focusListener = new MealTicketFocusListener3(this);
        editorActionListener = new MealTicketEditorActionListener2(this);
        textWatcher = new MealTicketAmountWatcher(this);
    }

    public MealTicketInputPointEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Decodes the tag character by character.
        short base = (short) (SeedGenerator.getCachedInt() ^ 0x2f90);
        short step = (short) (SeedGenerator.getCachedInt() ^ 0x665a);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // Each character is mapped through its ShiftStrategy, shifted by (index * step) XOR
            // base, and mapped back; * binds tighter than ^ here.
            codes[index] = strategy.fromCode((index * step ^ base) + strategy.toCode(ch));
            index++;
        }
        tag = new String(codes, 0, index);
        focusListener = new MealTicketFocusListener3(this);
        editorActionListener = new MealTicketEditorActionListener2(this);
        textWatcher = new MealTicketAmountWatcher(this);
    }

    public MealTicketInputPointEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tag = TextDecoder.decodeWithKeyA("", (short) (SeedSource.nextSeed() ^ -12714), (short) (SeedSource.nextSeed() ^ -29832));
        focusListener = new MealTicketFocusListener3(this);
        editorActionListener = new MealTicketEditorActionListener2(this);
        textWatcher = new MealTicketAmountWatcher(this);
    }

    public void requestAmountFocus() {
        dispatch(1140228);
    }

    public void unfocusAmount() {
        dispatch(739934);
    }

    public void init(LongValueCallback2 listener) {
        dispatch(1018923, listener);
    }

    public void setInfoResult(RequestInfo info) {
        dispatch(72787, info);
    }

    public void setAmount(long amount) {
        dispatch(1018925, amount);
    }

    public int getAmountValue() {
        // The cast unboxes the Integer from dispatch, so a null result would throw
        // NullPointerException.
        return (int) dispatch(788451);
    }

    public void setEditFocusOut() {
        dispatch(1188746);
    }

    @Override
    public boolean isFocused() {
        // Reports the EditText's focus, not the focus of this layout.
        return (boolean) dispatch(497342);
    }

    public void postFocusRequest() {
        dispatch(679282);
    }

    /**
     * Exposes dispatch to other classes; the varargs array is passed on unchanged, so the oo
     * indexes match.
     */
    public Object handle(int i, Object... oo) {
        return dispatch(i, oo);
    }

    // Selects the operation from the call code.
    private Object dispatch(int i, Object... oo) {
        try {
            // Java's % keeps the sign of i, so the branch taken depends on both the call code and
            // the value returned by MersenneRandom.nextInt().
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Stays 0 when the EditText is missing or empty, so reading before setup
                    // returns 0.
                    int integerAmount = 0;
                    if (amountEdit != null && amountEdit.getText() != null) {
                        String amountStr = amountEdit.getText().toString();
                        if (!TextUtils.isEmpty(amountStr)) {
                            amountStr = amountStr.trim();
                            // Removes text matching the decoded pattern, then parses; leftover
                            // non-digits or a value beyond the int range throw
                            // NumberFormatException, which the outer catch rethrows unchecked.
                            integerAmount = Integer.parseInt(amountStr.replaceAll(ByteUtils2.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 5), (short) (KeyTable.getIntValue() ^ 0x3512)), ""));
                        }
                    }
                    return integerAmount;
                }
                case 2: {
                    amountEditWrap.requestFocus();
                    // The no-argument Handler binds to the calling thread's Looper, so this branch
                    // must run on a thread that has one, such as the UI thread.
                    Handler handler = new Handler();
                    InputPointRefresher runnable = new InputPointRefresher(this);
                    Class c = Class.forName(CertificateUtil.decodeStringA("", (short) (RegisterBank.computeIntHash() ^ 0x46a3)));
                    Class[] parameterClasses = {Class.forName(ReflectionHelper.decodeString("", (short) (KeyTable.getIntValue() ^ 0xbb5), (short) (KeyTable.getIntValue() ^ 0x268e))), Long.TYPE};
                    // runnable fills the decoded class parameter and 100L fills the long one;
                    // getMethod throws NoSuchMethodException if no public method has these types.
                    Object[] parameters = {runnable, 100l};
                    // Decodes the method name with the shared key table.
                    short seed = (short) (PcgRandom.seedInt() ^ -30330);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short key = ShortTable.values[index % ShortTable.values.length];
                        // Each code is reduced by the ShortTable entry for its index, cycled by
                        // the table length, XORed with seed plus index.
                        codes[index] = strategy.fromCode(code - (key ^ (seed + index)));
                        index++;
                    }
                    Method method = c.getMethod(new String(codes, 0, index), parameterClasses);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, parameters);
                        break;
                    } catch (InvocationTargetException ite) {
                        // Unwraps the reflected call's own exception, so callers see the real
                        // cause.
                        throw ite.getCause();
                    }
                }
                case 3: {
                    LongValueCallback2 pointListener = (LongValueCallback2) oo[0];
                    // The listener is stored before setAmount(0) at the end of this branch, which
                    // calls it.
                    this.pointListener = pointListener;

                    Context context = getContext();
                    int intValue = ResourceIds6.string.meal_ticket_main_point_input_hint;
                    Class c = Class.forName(StringDecoder2.decodeWithKeyB("", (short) (KeyTable.getIntValue() ^ 0x6e38), (short) (KeyTable.getIntValue() ^ 0x7a0c)));
                    Class[] parameterClasses = {Integer.TYPE};
                    Object[] parameters = {Integer.valueOf(intValue)};
                    Method method = c.getMethod(CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ 0x4283)), parameterClasses);
                    try {
                        method.setAccessible(true);
                        // Loads the hint text by reflection on the Context with the hint string
                        // resource id; the set-amount branch shows it when the amount is not
                        // positive.
                        hintText = (String) method.invoke(context, parameters);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }

                    // An amount of 0, including the field default before setInfoResult runs,
                    // becomes Long.MAX_VALUE.
                    if (this.amount == 0) {
                        this.amount = Long.MAX_VALUE;
                    }

                    // Clears earlier children, so a repeated setup does not stack a second
                    // inflated layout.
                    removeAllViews();
                    Context context2 = getContext();
                    Object[] parameters2 = {ApkCertLoader.decodeString("", (short) (SecureSeed.randomInt() ^ 0x4169))};
                    Class c2 = Class.forName(PayloadCodec.decodeString("", (short) (SeedSource.nextSeed() ^ 0xfffffa93)));
                    // Decodes the parameter class name.
                    short base = (short) (SeedGenerator.getCachedInt() ^ 0x2538);
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x2e73);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        codes[index] = strategy.fromCode(strategy.toCode(ch) - ((index * step) ^ base));
                        index++;
                    }
                    Class[] parameterClasses2 = {Class.forName(new String(codes, 0, index))};
                    Method method2 = c2.getMethod(TextFormatter.formatText("", (short) (SecureSeed.randomInt() ^ 0x5eb1), (short) (SecureSeed.randomInt() ^ 0x37ca)), parameterClasses2);
                    try {
                        method2.setAccessible(true);
                        // The reflected call on the Context returns the LayoutInflater, which
                        // inflates the layout straight into this view.
                        LayoutInflater inflater = (LayoutInflater) method2.invoke(context2, parameters2);
                        inflater.inflate(ResourceIds6.layout.widget_meal_ticket_input_point_edit_view, this, true);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }

                    underLineView = (InputUnderLineView)findViewById(ResourceIds6.id.underLineView);
                    amountEditWrap = (EditTextWrapRelativeLayout)findViewById(ResourceIds6.id.amountEditWrap);
                    noticeMsgWrap = (LinearLayout)findViewById(ResourceIds6.id.noticeMsgWrap);
                    descWrap = findViewById(ResourceIds6.id.accPostDescWrap);
                    amountEdit = (EditText)findViewById(ResourceIds6.id.amountEdit);
                    // amountEdit must be found before its listeners attach; a layout without these
                    // ids gives null and a NullPointerException here.
                    amountEdit.setOnEditorActionListener(editorActionListener);
                    amountEdit.addTextChangedListener(textWatcher);
                    amountEdit.setOnFocusChangeListener(focusListener);
                    deleteBtnWrap = findViewById(ResourceIds6.id.deleteBtnWrap);
                    // Starts GONE, but setAmount(0) below turns it INVISIBLE, which keeps its
                    // space in the layout.
                    deleteBtnWrap.setVisibility(GONE);
                    deleteBtnWrap.setOnClickListener(new MealTicketPointClickListener3(this));
                    descWrap.setOnClickListener(new DescClickListener(this));
                    // Resets the field to the empty, hinted state and reports 0 to the listener.
                    setAmount(0);
                    break;
                }
                case 4:
                    amountEdit.requestFocus();
                    break;
                case 5: {
                    long amount = (long) oo[0];
                    // Zero and negative amounts both show the empty state; for example, 0 clears
                    // the text at 21dip and shows the hint, while 1500 shows AmountFormatter's
                    // text at 26dip with the description and delete button visible.
                    if (amount <= 0) {
                        amountEdit.setText("");
                        amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f);
                        descWrap.setVisibility(GONE);
                        deleteBtnWrap.setVisibility(INVISIBLE);
                        amountEdit.setHint(hintText);
                    } else {
                        amountEdit.setHint("");
                        amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f);
                        amountEdit.setText(AmountFormatter.formatObject(amount));
                        descWrap.setVisibility(VISIBLE);
                        deleteBtnWrap.setVisibility(VISIBLE);
                    }
                    // Runs for every amount, negatives included; setText above also triggers the
                    // attached TextWatcher.
                    pointListener.onFirst(amount);
                    break;
                }
                case 6:
                    // Focus moves to the wrapper so the EditText loses it; the keyboard is hidden
                    // afterwards.
                    amountEditWrap.requestFocus();
                    underLineView.setFocused(false);
                    deleteBtnWrap.setVisibility(INVISIBLE);
                    SoftInputHelper.hideKeyboardForView(amountEdit);
                    break;
                case 7: {
                    RequestInfo info = (RequestInfo) oo[0];
                    // A null amountInfo or descriptions list throws NullPointerException here or
                    // in the loop.
                    amount = info.amountInfo.amount;
                    infoTitle = info.amountInfo.title;
                    List<String> descList = info.amountInfo.descriptions;
                    // One LayoutParams object, with a top margin from DensityUtil.roundPx(6.0F),
                    // is shared by every added TextView.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = DensityUtil.roundPx(6.0F);
                    // Views are appended without clearing noticeMsgWrap, so a second call adds the
                    // descriptions again.
                    for (String desc : descList) {
                        TextView textView = new TextView(getContext());
                        textView.setText(desc);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                        // Color.parseColor throws IllegalArgumentException if the decoded text is
                        // not a colour it accepts.
                        textView.setTextColor(Color.parseColor(ByteUtils4.decodeTextAlt("", (short) (KeyTable.getIntValue() ^ 0x1123))));
                        textView.setLayoutParams(params);
                        noticeMsgWrap.addView(textView);
                    }
                    // An amount of 0 disables the field and sets the minimum-amount hint resource.
                    if (amount == 0) {
                        amountEdit.setHint(ResourceIds6.string.point_gift_min_amount_hint);
                        amountEdit.setEnabled(false);
                    }
                    break;
                }
                case 8: {
                    Handler handler = new Handler();
                    // Makes the same reflected Handler call as the focus-refresh branch, with
                    // InputPointRunnable and 100L, but does not move focus first.
                    InputPointRunnable runnable = new InputPointRunnable(this);
                    Class c = Class.forName(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x2e70)));
                    Class[] parameterClasses = {Class.forName(CharDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x7a58))), Long.TYPE};
                    Object[] parameters = {runnable, 100l};
                    // Decodes the method name.
                    short seed = (short) (RegisterBank.computeIntHash() ^ 0x2c85);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        // Each code is shifted by seed plus its index before being mapped back.
                        codes[index] = strategy.fromCode(seed + index + strategy.toCode(ch));
                        index++;
                    }
                    Method method = c.getMethod(new String(codes, 0, index), parameterClasses);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, parameters);
                        break;
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                }
                case 12:
                    return amountEdit.isFocused();
                // Unknown remainders return null, and the callers that unbox a result would then
                // throw NullPointerException.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow, so the checked reflection
            // exceptions need no throws clause.
            throw rethrow(thrown);
        }

        // Branches that break return null, which the void callers ignore.
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, checked ones too, be thrown without wrapping; the caller's throw statement is
     * never reached normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
