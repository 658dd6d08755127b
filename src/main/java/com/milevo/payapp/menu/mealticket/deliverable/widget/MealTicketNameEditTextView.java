/*
 * Provides a name-entry widget that inflates its own layout, wires focus, editor-action,
 * text-change and clear-button listeners to an inner EditText, and can switch to a read-only mode
 * that shows a chosen member's name. At run time, per-character shift loops rebuild framework
 * class and method names from encoded strings, and reflection then resolves and invokes them. This
 * yields the inflater in init and posts delayed runnables on a new Handler. The public fields are
 * shared with the listener and runnable objects built around this view. Any failure on those
 * reflective paths is rethrown unchanged through rethrow, and two dispatch methods route integer
 * codes to members.
 */
package com.milevo.payapp.menu.mealticket.deliverable.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.MemberInfo;
import app.ui.MealTicketNameFocusListener;
import app.ui.NameScrollToBottomRunnable;
import app.ui.PayloadCodec;
import app.ui.NameEditorActionListener;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.MealTicketNameTextWatcher;
import app.ui.FooterListener;
import app.ui.MealTicketNameClearListener;
import app.ui.RandomGenerator;
import app.ui.NameEditRunnable;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.NameResetClickListener;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.SoftInputHelper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketNameEditTextView extends FrameLayout {

    public int state;
    public int count;

    public EditText editText;
    public EditTextWrapRelativeLayout editTextWrap;
    public InputUnderLineView underLineView;
    public TextView fixedText;
    public View deleteBtnWrap;


    public FooterListener footerListener;

    /**
     * All three constructors call init after super, so the layout and listeners are set up the
     * same way whichever constructor the inflater picks.
     */
    public MealTicketNameEditTextView(Context context) {
        super(context);

        init(context);
    }

    public MealTicketNameEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MealTicketNameEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Gets a LayoutInflater by reflectively invoking a one-argument method on the context with
     * serviceName, then inflates the widget layout into this frame and looks up the child views.
     * The listener fields used below are already assigned, because field initializers run after
     * super(...) returns and before init. Any throwable, checked or not, leaves through rethrow
     * unchanged.
     */
    private void init(Context context) {
        try {
            // The short cast keeps only the low 16 bits of the XOR, so the key lies in
            // -32768..32767.
            short nameKey = (short) (SeedProviderT.provide() ^ 0xffffbabe);
            int nameSeed = SeedProviderT.provide();
            // (a | b) & (~a | ~b) equals a ^ b; for a = 5 and b = 3 it gives 7 & ~1 = 6.
            String serviceName = ReflectionHelper.decode("", nameKey,
                    (short) ((nameSeed | 0xffffaa80) & (~nameSeed | ~-21888)));
            short classKey = (short) (SecureSeed.getSeed() ^ 0x78d3);
            // The array is sized by the encoded string's length in chars, and classIndex counts
            // the filled slots, so new String(classChars, 0, classIndex) takes only those.
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                int base = strategy.getBasePoint(codePoint);
                short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                int shift = classKey + classIndex;
                // Each code point is shifted down by tableValue ^ (classKey + classIndex), and the
                // table entry cycles by index modulo the table length.
                classChars[classIndex] = strategy.encode(base - ((tableValue | shift) & (~tableValue | ~shift)));
                int carry = 1;
                // This loop adds 1 to classIndex with XOR and carry; from 2 it gives sum 3 and
                // carry 0, so it ends after one pass.
                while (carry != 0) {
                    int sum = classIndex ^ carry;
                    carry = (classIndex & carry) << 1;
                    classIndex = sum;
                }
            }
            // Class.forName throws ClassNotFoundException if the rebuilt name matches no class,
            // and that exception leaves through rethrow.
            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] paramTypes = new Class[1];
            int keySeed = KeyTable.getIntValue();
            short paramKey = (short) ((keySeed | 0x5693) & (~keySeed | ~22163));
            int offsetSeed = KeyTable.getIntValue();
            short paramOffset = (short) ((offsetSeed | 0x7c9e) & (~offsetSeed | ~31902));
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                int base = strategy.getBasePoint(codePoint);
                int total = paramKey;
                int addend = paramIndex;
                // The two carry loops add paramIndex and then base onto paramKey, so total =
                // paramKey + paramIndex + base; with 10, 2 and 100 the total is 112, and the
                // stored point is 112 - paramOffset.
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                while (base != 0) {
                    int sum = total ^ base;
                    base = (total & base) << 1;
                    total = sum;
                }
                paramChars[paramIndex] = strategy.encode(total - paramOffset);
                paramIndex++;
            }
            paramTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
            Object[] args = {serviceName};
            int methodSeed = MersenneRandom.nextInt();
            short methodKey = (short) ((methodSeed | 0xffff9b3a) & (~methodSeed | ~-25798));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                methodChars[methodIndex] = strategy.encode(strategy.getBasePoint(codePoint) - (methodKey + methodIndex));
                // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is a + b; from 4 it
                // gives 0 + 5 = 5.
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            // getMethod finds only public methods, inherited ones included, whose parameters match
            // paramTypes exactly; otherwise it throws NoSuchMethodException.
            Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets callers see the exception the invoked method threw
                // rather than the reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the invoked method returned anything other
            // than a LayoutInflater.
            LayoutInflater inflater = (LayoutInflater) service;
            // With attachToRoot set to true, the inflated views become children of this frame, so
            // the findViewById calls below find them.
            inflater.inflate(ResourceIds6.layout.widget_input_name_edit_text_view, this, true);

            editText = findViewById(ResourceIds6.id.editText);
            editText.setOnFocusChangeListener(focusListener);
            editText.setOnEditorActionListener(editorActionListener);
            editText.addTextChangedListener(textWatcher);
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            editTextWrap = findViewById(ResourceIds6.id.editTextWrap);
            underLineView = findViewById(ResourceIds6.id.underLineView);
            fixedText = findViewById(ResourceIds6.id.fixedText);
            deleteBtnWrap = findViewById(ResourceIds6.id.deleteBtnWrap);

            deleteBtnWrap.setOnClickListener(new MealTicketNameClearListener(this));

            // The clear button starts hidden, and setFixedText hides it again.
            deleteBtnWrap.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These listeners are built around this view while the instance is being constructed, before
     * init registers them on editText.
     */
    public OnFocusChangeListener focusListener = new MealTicketNameFocusListener(this);

    public TextView.OnEditorActionListener editorActionListener = new NameEditorActionListener(this);

    public TextWatcher textWatcher = new MealTicketNameTextWatcher(this);


    public ScrollView scrollView;

    /**
     * Only stores the reference. postScroll and scrollDelayed take the scroll view as their own
     * argument.
     */
    public void setScrollToBottom(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    // Posts a delayed scroll of the given scroll view (looked up via reflection)
    public static void postScroll(MealTicketNameEditTextView view, ScrollView scrollView) {
        // A null scroll view makes this do nothing. new Handler() binds to the calling thread's
        // Looper and throws if that thread has none, so callers must be on a Looper thread such as
        // the main thread.
        try {
            if (scrollView != null) {
                Handler handler = new Handler();
                NameScrollToBottomRunnable runnable = new NameScrollToBottomRunnable(view, scrollView);
                short classKey = (short) (KeyTable.getIntValue() ^ 0x810);
                int stepSeed = KeyTable.getIntValue();
                short classStep = (short) ((stepSeed | 0x3beb) & (~stepSeed | ~15339));
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classIndex = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.nextPoint();
                    ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                    int base = strategy.getBasePoint(codePoint);
                    short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                    int product = classIndex * classStep;
                    // (product & classKey) + (product | classKey) is product + classKey, so each
                    // point drops by tableValue ^ (classIndex * classStep + classKey).
                    int shift = (product & classKey) + (product | classKey);
                    classChars[classIndex] = strategy.encode(base - ((tableValue | shift) & (~tableValue | ~shift)));
                    classIndex++;
                }
                Class<?> handlerClass = Class.forName(new String(classChars, 0, classIndex));
                // The resolved method must take exactly (paramTypes[0], long). invoke unboxes the
                // Long 300L for the second parameter.
                Class[] paramTypes = new Class[2];
                int paramSeed = SeedGenerator.nextSeed();
                paramTypes[0] = Class.forName(ByteUtils2.decode("",
                        (short) ((paramSeed | 0x2047) & (~paramSeed | ~8263)), (short) (SeedGenerator.nextSeed() ^ 0x5f4)));
                paramTypes[1] = long.class;
                Object[] args = {runnable, 300L};
                int methodSeed = PcgRandom.seedInt();
                short methodKey = (short) (~-28755 & methodSeed | ~methodSeed & ~0x7052);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodIndex = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.nextPoint();
                    ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                    // (~i & k) | (~k & i) is i ^ k, so each point drops by methodIndex ^
                    // methodKey.
                    methodChars[methodIndex] = strategy.encode(strategy.getBasePoint(codePoint)
                            - (~methodIndex & methodKey | ~methodKey & methodIndex));
                    methodIndex++;
                }
                Method method = handlerClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors postScroll for this instance: it builds the runnable for this view and invokes a
     * reflectively resolved method on a new Handler with it and 300L. A null scroll view does
     * nothing.
     */
    private void scrollDelayed(ScrollView scrollView) {
        try {
            if (scrollView != null) {
                Handler handler = new Handler();
                NameScrollToBottomRunnable runnable = new NameScrollToBottomRunnable(this, scrollView);
                int classSeed = RandomGenerator.nextInt();
                short classKey = (short) (~-10594 & classSeed | ~classSeed & ~0x2961);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classIndex = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.nextPoint();
                    ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                    int base = strategy.getBasePoint(codePoint);
                    // Adding classKey to itself gives total = 2 * classKey, so shift = 3 *
                    // classKey; with classKey 4 that is 8, then 12.
                    int total = classKey;
                    int addend = classKey;
                    while (addend != 0) {
                        int sum = total ^ addend;
                        addend = (total & addend) << 1;
                        total = sum;
                    }
                    int shift = total + classKey;
                    // (shift & i) + (shift | i) is shift + i, so each point drops by 3 * classKey
                    // + classIndex.
                    classChars[classIndex] = strategy.encode(base - ((shift & classIndex) + (shift | classIndex)));
                    classIndex++;
                }
                Class<?> handlerClass = Class.forName(new String(classChars, 0, classIndex));
                Class[] paramTypes = {Class.forName(PayloadCodec.decodeStringWithKey("", (short) (SeedProviderT.provide() ^ 0xffffa1aa))),
                        long.class};
                Object[] args = {runnable, 300L};
                short methodKey = (short) (RegisterBank.getValue() ^ 0x778d);
                int methodSeed = RegisterBank.getValue();
                Method method = handlerClass.getMethod(ApkCertLoader.decodeWithKeys("", methodKey,
                        (short) ((methodSeed | 0x28e7) & (~methodSeed | ~10471))), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void clearText() {
        // setText("") also fires every TextWatcher registered on editText, including the one added
        // in init.
        editText.setText("");
    }

    public String getFixedText() {
        CharSequence text = fixedText.getText();
        // Returns "" when the label text is null or empty instead of passing null on.
        return text != null && text.length() > 0 ? text.toString() : "";
    }

    public String getText() {
        String text = editText.getText().toString();
        // Only non-empty text is trimmed, so "  Kim  " gives "Kim" and "   " gives "".
        return TextUtils.isEmpty(text) ? text : text.trim();
    }

    public String getFixedTag() {
        Object tag = fixedText.getTag();
        // The tag is set from info.memberSeq in setFixedText; if that value is not a String, this
        // returns null.
        return tag instanceof String ? (String) tag : null;
    }

    /**
     * Reports the focus of the inner EditText, not of this frame.
     */
    @Override
    public boolean isFocused() {
        return editText.isFocused();
    }

    public void requestEditFocus() {
        editText.requestFocus();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Marks the underline focused and focuses the field at once, then invokes a reflectively
     * resolved method on a new Handler with a NameEditRunnable and 500L. Like postScroll, it needs
     * a Looper thread.
     */
    public void setEditFocus() {
        try {
            underLineView.setFocused(true);

            editText.requestFocus();

            Handler handler = new Handler();
            NameEditRunnable runnable = new NameEditRunnable(this);
            int keySeed = PcgRandom.seedInt();
            short classKey = (short) ((keySeed | 0xffff9496) & (~keySeed | ~-27498));
            int offsetSeed = PcgRandom.seedInt();
            short classOffset = (short) (~-6641 & offsetSeed | ~offsetSeed & ~0x19f0);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                classChars[classIndex] = strategy.encode(strategy.getBasePoint(codePoint) - (classKey + classIndex) - classOffset);
                classIndex++;
            }
            Class<?> handlerClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] paramTypes = new Class[2];
            short paramKey = (short) (SeedGenerator.nextSeed() ^ 0x4bc1);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.nextPoint();
                ShiftStrategy strategy = ShiftStrategy.forCP(codePoint);
                // Each point rises by paramIndex ^ paramKey, and the carry loop below advances
                // paramIndex by 1.
                paramChars[paramIndex] = strategy.encode((~paramIndex & paramKey | ~paramKey & paramIndex) + strategy.getBasePoint(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int sum = paramIndex ^ carry;
                    carry = (paramIndex & carry) << 1;
                    paramIndex = sum;
                }
            }
            paramTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
            paramTypes[1] = long.class;
            Object[] args = {runnable, 500L};
            int methodSeed = MersenneRandom.nextInt();
            Method method = handlerClass.getMethod(PayloadCodec.decodeString("",
                    (short) ((methodSeed | 0xffff990d) & (~methodSeed | ~-26355))), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Undoes setEditFocus: focus moves from the field to the wrapper, the underline is unfocused
     * and the keyboard is hidden for the field.
     */
    public void setEditFocusOut() {
        editText.clearFocus();
        editTextWrap.requestFocus();

        underLineView.setFocused(false);

        SoftInputHelper.hideKeyboardForView(editText);
    }

    /**
     * Switches to read-only mode: the field is hidden, and the label shows info.displayName and
     * carries info.memberSeq as its tag. info must be non-null. Clicking the label runs a
     * NameResetClickListener built around this view.
     */
    public void setFixedText(MemberInfo info) {
        editText.setVisibility(View.GONE);
        fixedText.setVisibility(View.VISIBLE);
        fixedText.setText(info.displayName);
        fixedText.setTag(info.memberSeq);
        deleteBtnWrap.setVisibility(View.GONE);

        fixedText.setOnClickListener(new NameResetClickListener(this));
    }

    public static Object dispatchStatic(int code, Object... args) {
        // The case is picked by code modulo 0x586c8949 ^ MersenneRandom.nextInt(), drawn anew on
        // every call. A zero modulus throws ArithmeticException, and a negative code gives a
        // negative remainder that matches no case, so it returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11:
                postScroll((MealTicketNameEditTextView) args[0], (ScrollView) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Uses the same selector rule as dispatchStatic. Getter cases return the getter's result,
        // case 17 returns a boxed Boolean, and all other cases return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                addTextWatcher((TextWatcher) args[0]);
                return null;
            case 2:
                clearText();
                return null;
            case 3:
                return getFixedText();
            case 4:
                return getText();
            case 5:
                return getFixedTag();
            case 6:
                requestEditFocus();
                return null;
            case 7:
                setEditFocus();
                return null;
            case 8:
                setEditFocusOut();
                return null;
            case 9:
                setFixedText((MemberInfo) args[0]);
                return null;
            case 10:
                setScrollToBottom((ScrollView) args[0]);
                return null;
            case 15:
                init((Context) args[0]);
                return null;
            case 16:
                scrollDelayed((ScrollView) args[0]);
                return null;
            case 17:
                return editText.isFocused();
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
