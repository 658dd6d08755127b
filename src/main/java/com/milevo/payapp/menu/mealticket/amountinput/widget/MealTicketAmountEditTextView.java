/*
 * Shows a meal-ticket amount either as a read-only formatted label or as an editable EditText,
 * switching between the two wrappers. The amount int is the source of both texts: the label is
 * produced by reflectively calling a method on the Context that takes an int and an Object[],
 * using a currency format resource and the amount formatted by AmountFormatter, and the EditText
 * gets the bare formatted amount. Public methods pass fixed codes to dispatch or dispatchStatic,
 * which pick a case by the remainder against 0x586c8949 XOR MersenneRandom.nextInt(). Any
 * throwable, including the checked reflection exceptions, is rethrown unchanged through
 * sneakyThrow.
 */
package com.milevo.payapp.menu.mealticket.amountinput.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AmountFormatter;
import app.ui.SeedGenerator;
import app.ui.AmountEditorActionListener;
import app.ui.AmountTextWatcher;
import app.ui.MealTicketAmountClickListener;
import app.ui.ApkCertLoader;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.LoadingListener;
import app.ui.AmountClearListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.AmountFocusListener;
import app.ui.MealTicketAmountClickListener2;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.SoftInputHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketAmountEditTextView extends RelativeLayout {

    /**
     * Assigned once in the static initializer; the code here does not read it.
     */
    public static final String decodedKey;
    /**
     * Stored and returned by the listener cases only; nothing here calls it.
     */
    public LoadingListener listener;

    /**
     * Value behind both texts, set through the amount case, which also copies it into
     * pendingAmount.
     */
    public int amount = 0;
    public int pendingAmount = 0;
    public View amountTextWrapper;
    public TextView amountTextView;
    public View amountEditWrapper;
    public EditText amountEditText;
    public View rootView;
    public View clearButton;
    public InputUnderLineView underlineView;

    public MealTicketAmountEditTextView(Context context) {
        this(context, null);
    }

    public MealTicketAmountEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The view starts in display mode, with the text wrapper visible and the edit wrapper hidden.
     */
    public MealTicketAmountEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = inflate(getContext(), ResourceIds6.layout.meal_ticket_amount_edit_text_view, this);
        amountTextWrapper = rootView.findViewById(ResourceIds6.id.amount_text_view_wrapper);
        amountTextView = rootView.findViewById(ResourceIds6.id.amount_text_view);
        amountEditWrapper = rootView.findViewById(ResourceIds6.id.amount_edit_text_view_wrapper);
        amountEditText = rootView.findViewById(ResourceIds6.id.amount_edit_text_view);
        clearButton = rootView.findViewById(ResourceIds6.id.clear_button);
        underlineView = rootView.findViewById(ResourceIds6.id.input_underline_view);
        amountTextWrapper.setOnClickListener(new MealTicketAmountClickListener2(this));
        amountEditWrapper.setOnClickListener(new MealTicketAmountClickListener(this));
        clearButton.setOnClickListener(new AmountClearListener(this));

        // These listener fields already hold this view because field initializers run before the
        // constructor body.
        amountEditText.addTextChangedListener(amountWatcher);
        amountEditText.setOnFocusChangeListener(focusListener);
        amountEditText.setOnEditorActionListener(editorActionListener);
        ViewVisibility.setVisible(amountTextWrapper, true);
        ViewVisibility.setVisible(amountEditWrapper, false);
    }

    /**
     * Both static helpers forward the view to dispatchStatic under a fixed code.
     */
    public static void showEditMode(MealTicketAmountEditTextView view) {
        dispatchStatic(533729, view);
    }

    public static void updateAmountText(MealTicketAmountEditTextView view) {
        dispatchStatic(206220, view);
    }

    // Static members are routed here by their call code.
    public static Object dispatchStatic(int code, Object... args) {
        try {
            // The whole switch sits in one try so that reflection failures such as
            // ClassNotFoundException leave through sneakyThrow as their original type.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Switches to the edit wrapper and focuses the EditText, without the animation,
                // underline change or keyboard handling of setEditing.
                case 9: {
                    MealTicketAmountEditTextView view = (MealTicketAmountEditTextView) args[0];
                    ViewVisibility.setVisible(view.amountTextWrapper, false);
                    ViewVisibility.setVisible(view.amountEditWrapper, true);
                    view.amountEditText.requestFocus();
                    break;
                }

                case 10: {
                    MealTicketAmountEditTextView view = (MealTicketAmountEditTextView) args[0];
                    // If the root, the label view or the EditText is missing, nothing is
                    // refreshed.
                    if (view.rootView != null) {
                        TextView textView = view.amountTextView;
                        if (textView != null && view.amountEditText != null) {
                            Context context = view.getContext();
                            int labelResId = ResourceIds6.string.formatted_currency_label;
                            // The single format argument is the amount as formatted by
                            // AmountFormatter.
                            Object[] formatArgs = {AmountFormatter.formatObject(view.amount)};
                            // The class-name shift is the secure seed XOR 0x1525, cut to a short.
                            short shift = (short) (SecureSeed.getSeed() ^ 0x1525);
                            // decode the class name character by character
                            int[] classChars = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                // Each character is raised by shift XOR its index.
                                classChars[classLength] = strategy.fromValue((shift ^ classLength) + strategy.toValue(ch));
                                // The carry loop adds 1 to classLength without using +; from 3 it
                                // goes 3^1=2 with carry 2, then 0 with carry 4, then 4.
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = classLength ^ carry;
                                    carry = (classLength & carry) << 1;
                                    classLength = sum;
                                }
                            }
                            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] parameterTypes = {int.class, Object[].class};
                            Object[] invokeArgs = {labelResId, formatArgs};
                            int random = PcgRandom.nextInt();
                            // The pattern (0x61ac & r) | (~r & ~0x61ac) keeps bits where r and
                            // 0x61ac agree, which is the complement of r XOR 0x61ac, since ~-25005
                            // is 0x61ac.
                            short methodShift = (short) (~-25005 & random | ~random & ~0x61ac);
                            // decode the method name character by character
                            int[] methodChars = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.toValue(ch);
                                short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                                // The carry loop sets doubled to methodShift plus itself, so 5
                                // becomes 10; it gives the same value on every pass.
                                int doubled = methodShift;
                                int carry = methodShift;
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                // + binds tighter than ^, so this is the table entry XOR (doubled
                                // + methodLength); the table entry repeats by position modulo its
                                // length.
                                int offset = tableValue ^ doubled + methodLength;
                                // (offset & value) + (offset | value) equals offset + value; with
                                // 6 and 9 that is 0 + 15 = 15.
                                methodChars[methodLength] = strategy.fromValue((offset & value) + (offset | value));
                                methodLength++;
                            }
                            // getMethod finds only public methods with exactly an int and an
                            // Object[] parameter and throws NoSuchMethodException otherwise.
                            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause lets callers see the invoked method's own
                                // exception rather than the reflection wrapper.
                                throw e.getCause();
                            }
                            // The label gets the full formatted result, while the EditText gets
                            // only the bare formatted amount for editing.
                            textView.setText((String) text);
                            view.amountEditText.setText(AmountFormatter.formatObject(Integer.valueOf(view.amount)));
                        }
                    }
                    break;
                }

                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The public setters and getters route through dispatch with fixed codes.
     */
    public void setOnMealTicketAmountEditTextViewListener(LoadingListener listener) {
        dispatch(606503, listener);
    }

    public LoadingListener getListener() {
        return (LoadingListener) dispatch(994661);
    }

    public void setMealTicketAmount(int amount) {
        dispatch(206212, amount);
    }

    public void setEditing(boolean viewVisibility) {
        dispatch(1006794, viewVisibility);
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    // Instance members are routed here by their call code.
    private Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    result = this.listener;
                    break;
                }

                // Stores the amount, copies it into pendingAmount, then refreshes both texts
                // through updateAmountText.
                case 2: {
                    this.amount = ((int) args[0]);
                    int value = amount;
                    pendingAmount = value;
                    MealTicketAmountEditTextView.updateAmountText(this);
                    break;
                }

                case 3: {
                    this.listener = ((LoadingListener) args[0]);
                    break;
                }

                // Shows one wrapper and hides the other, and marks the underline focused only in
                // edit mode.
                case 4: {
                    boolean editing = ((boolean) args[0]);
                    ViewVisibility.setVisible(this.amountEditWrapper, editing);
                    ViewVisibility.setVisible(this.amountTextWrapper, !editing);
                    this.underlineView.setFocused(editing);
                    if (editing) {
                        // Entering edit mode animates the edit wrapper in, puts the cursor after
                        // the last character and shows the soft keyboard.
                        ViewVisibility.animateVisibility(this.amountEditWrapper, 400);
                        EditText editText = this.amountEditText;
                        editText.setSelection(editText.length());
                        SoftInputHelper.showKeyboardForView(this.amountEditText);
                    }
                    else {
                        // Leaving edit mode rebuilds only the label, in the same reflective way as
                        // the refresh case, then hides the keyboard; the EditText text is left as
                        // typed.
                        ViewVisibility.animateVisibility(this.amountTextWrapper, 400);
                        TextView textView = this.amountTextView;
                        Context context = this.getContext();
                        int labelResId = ResourceIds6.string.formatted_currency_label;
                        Object[] formatArgs = new Object[1];
                        formatArgs[0] = AmountFormatter.formatObject(this.amount);
                        // The class-name key is the cached int XOR 0x26e0, cut to a short.
                        Class<?> targetClass = Class.forName(ApkCertLoader.decodeString("", ((short) (0x26e0 ^ SeedGenerator.getCachedInt()))));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[0] = Integer.TYPE;
                        parameterTypes[1] = Object[].class;
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[0] = labelResId;
                        invokeArgs[1] = formatArgs;
                        int hash = RegisterBank.computeIntHash();
                        // Since 12133 is 0x2f65, the method-name key is the hash XOR 0x2f65.
                        Method method = targetClass.getMethod(ByteUtils4.decodeText("", ((short) (~12133 & hash | ~hash & 0x2f65))), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        textView.setText((String) text);
                        SoftInputHelper.hideKeyboardForView(this.amountEditText);
                    }

                    break;
                }

                // The super call has to run, because View requires onAttachedToWindow overrides to
                // call through; the refresh then shows the current amount once the view is
                // attached.
                case 11: {
                    super.onAttachedToWindow();
                    MealTicketAmountEditTextView.updateAmountText(this);
                    break;
                }

                default:
                    return null;
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // These XOR chains reduce to 0x108b and 0x14b6; each key below is a cached int XOR its
        // mask, cut to a short.
        int mask = 0x1c42770a ^ 0x10d789a1 ^ 0xc95ee20;
        int mask2 = 0x5745c9e2 ^ 0x5745dd54;
        int seed = SeedGenerator.getCachedInt();
        int seed2 = SeedGenerator.getCachedInt();
        decodedKey = Sha256Util.decodeString("", ((short) (~mask & seed | ~seed & mask)), ((short) (~mask2 & seed2 | ~seed2 & mask2)));
    }

    @Override
    public void onAttachedToWindow() {
        // The attach callback runs through dispatch so the super call and text refresh share the
        // routed case.
        dispatch(218351, new Object[0]);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each of these listeners is given this view and is attached to the EditText in the
     * constructor.
     */
    public TextWatcher amountWatcher = new AmountTextWatcher(this);
    public View.OnFocusChangeListener focusListener = new AmountFocusListener(this);
    public TextView.OnEditorActionListener editorActionListener = new AmountEditorActionListener(this);
}
