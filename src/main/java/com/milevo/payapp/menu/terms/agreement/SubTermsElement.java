/*
 * A LinearLayout row for one sub-item of a terms agreement: a check box, a title, and a detail
 * area that shows only when a link URL is set. Instance methods pass an opcode and boxed arguments
 * to dispatch, and updateTitleDescription goes through the static dispatchStatic; both pick a case
 * by the opcode's remainder against a divisor derived from MersenneRandom. Each constructor calls
 * super and then init, whose case gets a LayoutInflater reflectively from the Context, inflates
 * the layout and attaches click and checked listeners that each hold this element. setTitle then
 * rebuilds the title's accessibility label, which joins the title text with a checked or unchecked
 * suffix.
 */
package com.milevo.payapp.menu.terms.agreement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AccessibilityHelper4;
import app.ui.ByteUtils4;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TermsCheckToggleListener;
import app.ui.TermsCheckedListener;
import app.ui.TermsItem3;
import app.ui.TermsLinkClickListener;
import app.ui.VoidCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubTermsElement extends LinearLayout {
    
    public TermsItem3 subTermsInfo;
    public CheckBox checkBox;
    public TextView titleView;
    public LinearLayout detailField;
    /**
     * Link for the detail area; null after init, and setUrl hides the detail area when
     * StringUtils2.isEmpty reports it empty.
     */
    public String url;
    /**
     * Callback set through setOnCheckBoxChangeListener.
     */
    public VoidCallback checkBoxListener;

    // Routes every instance call through a single opcode switch.
    private Object dispatch(int opcode, Object[] args) {
        try {
            switch ((opcode % (0x586c8949 ^ MersenneRandom.nextInt()))) {
                case 1: {
                    return this.subTermsInfo;
                }
                case 2: {
                    // 4 is View.INVISIBLE: a hidden check box counts as satisfied, so the row
                    // reports true whatever its checked state.
                    if (this.checkBox.getVisibility() == 4) {
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(this.checkBox.isChecked());
                }
                case 3: {
                    boolean z = ((Boolean) args[0]).booleanValue();
                    // CompoundButton.setChecked notifies the checked-change listener installed in
                    // init when the state actually changes.
                    this.checkBox.setChecked(z);
                    return null;
                }
                case 4: {
                    this.checkBoxListener = (VoidCallback) args[0];
                    return null;
                }
                case 5: {
                    this.subTermsInfo = (TermsItem3) args[0];
                    return null;
                }
                case 6: {
                    String title = (String) args[0];
                    this.titleView.setText(title);
                    // The accessibility label copies the title text when it is built, so it must
                    // be rebuilt after each text change.
                    updateTitleDescription(this);
                    return null;
                }
                case 7: {
                    int colorId = ((Integer) args[0]).intValue();
                    // The int goes straight to setTextColor, so it must be a color value, not a
                    // resource id.
                    this.titleView.setTextColor(colorId);
                    return null;
                }
                case 8: {
                    this.url = (String) args[0];
                    // 8 is View.GONE and 0 is View.VISIBLE, so the detail area takes no space when
                    // there is no URL.
                    this.detailField.setVisibility(StringUtils2.isEmpty(this.url) ? 8 : 0);
                    return null;
                }
                // Init case, run by every constructor right after super.
                case 13: {
                    Context context = (Context) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    int defStyleAttr = ((Integer) args[2]).intValue();

                    // Decode the argument passed to the reflected method
                    final short argKey = (short) (RegisterBank.computeIntHash() ^ 0x4aae);
                    final short argOffset = (short) (RegisterBank.computeIntHash() ^ 0x330c);
                    final int[] argCodes = new int["".length()];
                    final StringCursor argCursor = new StringCursor("");
                    int argLength = 0;
                    while (argCursor.hasNext()) {
                        int codePoint = argCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        argCodes[argLength] = strategy.fromCode(strategy.toCode(codePoint) - (argKey + argLength) - argOffset);
                        argLength++;
                    }
                    final String decodedArg = new String(argCodes, 0, argLength);

                    final int classSeed = RandomGenerator.nextInt();
                    // The receiver class name comes from ByteUtils4.decodeTextAlt, keyed by a
                    // fresh RandomGenerator value.
                    final Class<?> receiverClass = Class.forName(ByteUtils4.decodeTextAlt("", (short) (classSeed ^ 0xffffed69)));

                    // Decode the parameter type of the reflected method
                    final Class<?>[] paramTypes = new Class<?>[1];
                    final short typeKey = (short) (RandomGenerator.nextInt() ^ 0xffffab62);
                    final int[] typeCodes = new int["".length()];
                    final StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        int code = strategy.toCode(codePoint);
                        int mask = ShortTable.values[typeLength % ShortTable.values.length] ^ (typeKey + typeKey + typeLength);
                        typeCodes[typeLength] = strategy.fromCode(mask + code);
                        typeLength++;
                    }
                    paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    final Object[] callArgs = {decodedArg};

                    // Decode the reflected method name
                    final short methodKey = (short) (RegisterBank.computeIntHash() ^ 0x7683);
                    final int[] methodCodes = new int["".length()];
                    final StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                        methodCodes[methodLength] = strategy.fromCode(strategy.toCode(codePoint) - (methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    final Method reflectedMethod = receiverClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                    final Object inflaterObject;
                    try {
                        reflectedMethod.setAccessible(true);
                        // Called on the constructor's Context; the result is cast to
                        // LayoutInflater below, so any other type throws ClassCastException, and
                        // failures inside the target are unwrapped.
                        inflaterObject = reflectedMethod.invoke(context, callArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }

                    ((LayoutInflater) inflaterObject).inflate(ResourceIds6.layout.sub_terms_element_layout, this, true);
                    // The lookups run after inflation with attachToRoot true, so the views found
                    // are children of this element.
                    this.checkBox = (CheckBox) findViewById(ResourceIds6.id.checkBox);
                    this.titleView = (TextView) findViewById(ResourceIds6.id.title);
                    this.detailField = (LinearLayout) findViewById(ResourceIds6.id.detailField);
                    // url starts null, but the detail area keeps the layout's own visibility until
                    // setUrl runs.
                    this.url = null;
                    // Title clicks, check changes and detail clicks each go to their own listener,
                    // which holds this element.
                    this.titleView.setOnClickListener(new TermsCheckToggleListener(this));
                    this.checkBox.setOnCheckedChangeListener(new TermsCheckedListener(this));
                    this.detailField.setOnClickListener(new TermsLinkClickListener(this));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception, including the target's cause from a reflective
            // call.
            throw sneakyThrow(thrown);
        }
    }
    
    public SubTermsElement(Context context) {
        super(context);
        init(context, null, 0);
    }
    
    public SubTermsElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }
    
    public SubTermsElement(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }
    
    /**
     * Routes through dispatchStatic rather than the instance dispatch.
     */
    public static void updateTitleDescription(SubTermsElement subTermsElement) {
        dispatchStatic(594382, new Object[]{subTermsElement});
    }
    
    public static Object dispatchStatic(int opcode, Object... args) {
        // Same case selection as dispatch, but with no catch, so exceptions propagate directly.
        switch ((opcode % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 12: {
                SubTermsElement subTermsElement = (SubTermsElement) args[0];
                String result = subTermsElement.titleView.getText().toString();
                // The suffix is added only when the check box is clickable: a clickable, checked
                // box gives the title followed by terms_checked_description, while a box that is
                // not clickable gives the title alone.
                if (subTermsElement.checkBox.isClickable()) {
                    if (subTermsElement.checkBox.isChecked()) {
                        result = result + subTermsElement.getResources().getString(ResourceIds6.string.terms_checked_description);
                    } else {
                        result = result + subTermsElement.getResources().getString(ResourceIds6.string.terms_unchecked_description);
                    }
                }
                AccessibilityHelper4.setAccessibilityLabel(subTermsElement.titleView, result);
                return null;
            }
            default:
                return null;
        }
    }
    
    public boolean isCheckedOrHidden() {
        // Unboxes the result, so a null from dispatch throws NullPointerException.
        return (Boolean) dispatch(642892, new Object[]{});
    }
    
    public TermsItem3 getSubTermsInfo() {
        return (TermsItem3) dispatch(145561, new Object[]{});
    }
    
    private void init(Context context, AttributeSet attributeSet, int i) {
        // Called from each constructor after super, so the views exist before any setter runs.
        dispatch(909763, new Object[]{context, attributeSet, Integer.valueOf(i)});
    }
    
    public void setChecked(boolean isChecked) {
        dispatch(764193, new Object[]{Boolean.valueOf(isChecked)});
    }
    
    public void setOnCheckBoxChangeListener(VoidCallback listener) {
        dispatch(473074, new Object[]{listener});
    }
    
    public void setSubTermsInfo(TermsItem3 subTermsInfo) {
        dispatch(485205, new Object[]{subTermsInfo});
    }
    
    public void setTitle(String title) {
        dispatch(715676, new Object[]{title});
    }
    
    public void setTitleTextColor(int color) {
        dispatch(606507, new Object[]{Integer.valueOf(color)});
    }
    
    public void setUrl(String url) {
        dispatch(254738, new Object[]{url});
    }
    
    /**
     * Lets outside callers reach dispatch with any opcode and argument array.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape without a throws clause.
        throw (T) thrown;
    }
    
}
