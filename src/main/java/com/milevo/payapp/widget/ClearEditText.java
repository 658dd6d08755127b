/*
 * Provides a text field that shows a clear icon in the right compound-drawable slot while it holds
 * text, and empties itself when that icon is tapped. Every public and private method forwards a
 * fixed code and its arguments to dispatch. Dispatch switches on that code modulo a
 * runtime-derived divisor and runs the matching case. Construction must set up the drawable before
 * the listeners, because the listener setup hides the icon at once, and that step does nothing
 * without a drawable. The field registers itself as its own touch, focus and text listener. It
 * keeps any caller's touch and focus listeners in fields, so its own handling runs first and then
 * delegates to them.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.SeedGenerator;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ShortTable;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A custom {@link android.widget.EditText} that draws an "clear" icon directly on the right
 * side of the text.
 */
public class ClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Set once by the static initializer, which decodes it character by character through
     * ShiftStrategy; no method in this class reads it.
     */
    public static final String label;

    /**
     * Caller listeners saved by the overridden setters. The view's own handlers call them after
     * updating the clear icon, so a caller can observe focus and touches without replacing the
     * clearing behaviour.
     */
    public View.OnFocusChangeListener   focusListener;
    public View.OnTouchListener         touchListener;

    /**
     * Null until initDrawable succeeds. While it is null, setClearVisible skips all work. onTouch
     * reads its visibility and intrinsic width to find the tap zone.
     */
    public Drawable clearDrawable;

    /**
     * Each constructor runs the same two-step setup after the superclass: drawable first,
     * listeners second.
     */
    public ClearEditText(Context context) {
        super(context);
        initDrawable();
        initListeners();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable();
        initListeners();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable();
        initListeners();
    }

    private void setClearVisible(boolean visible) {
        dispatch(812740, visible);
    }

    private void initDrawable() {
        dispatch(1067471);
    }

    private void initListeners() {
        dispatch(642919);
    }

    /**
     * Stores the listener instead of registering it, because the view itself is the registered
     * focus listener and forwards each change to the stored one.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        dispatch(703572, onFocusChangeListener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (boolean) dispatch(32777, view, event);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        dispatch(505404, view, hasFocus);
    }

    /**
     * Stores the listener instead of registering it; onTouch consults it only for touches outside
     * the clear icon's zone.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        dispatch(1067473, touchListener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(583925, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(712052, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(1008262, s);
    }

    /**
     * Exposes dispatch to outside callers. Any code and arguments pass through unchanged, and the
     * case's result comes back, or null for cases that return nothing.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // Decodes label one character at a time. Each character is mapped to a value by its
        // ShiftStrategy, reduced by index times step XOR offset, and mapped back. Offset and step
        // mix fixed constants with values from KeyTable and RegisterBank, computed when the class
        // loads.
        int baseKey = 0x6fe09201 ^ 0x6fe08b29;
        int tableKey = KeyTable.nextKey();
        int mixedKey = (0x7193492f ^ 0x577f33c0) ^ tableKey;
        short offset = (short) (baseKey ^ RegisterBank.read());
        short step = (short) (RegisterBank.read() ^ mixedKey);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            int shift = index * step;
            chars[index] = strategy.fromValue(value - (shift ^ offset));
            index++;
        }
        label = new String(chars, 0, index);
    }

    /**
     * Selects a case from code modulo a divisor built from a fixed constant and
     * MersenneRandom.nextInt(). A code that lands on no case returns null without doing anything.
     * Any Throwable, including checked ones from the reflective calls, leaves unchanged through
     * sneakyThrow.
     */
    private Object dispatch(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 29:  /* void initListeners() */ {
                    // Hides the icon before any listener is attached, so text preset in the layout
                    // does not show it. Registration then goes through the super setters: the
                    // overrides only store a caller listener, so using them would register nothing
                    // with the view, and storing this as touchListener would make onTouch call
                    // itself.
                    setClearVisible(false);
                    // 클리어버튼 클릭영역보다 우측에서 터치가 일어났을때 버튼 클릭처리
                    super.setOnTouchListener(this);
                    super.setOnFocusChangeListener(this);
                    // From here on every edit reaches onTextChanged, which keeps the icon in step
                    // with the text.
                    addTextChangedListener(this);
                }
                break;
                // Only the right slot changes. The left, top and bottom compound drawables are
                // read back and passed through, so other icons survive. The drawable's own visible
                // flag is also set, and onTouch reads it to decide whether taps hit the icon. With
                // no drawable loaded the case does nothing.
                case 30:  /* void setClearVisible(boolean visible) */ {
                    boolean visible = (boolean) args[0];
                    if (this.clearDrawable == null) {
                        break;
                    }
                    this.clearDrawable.setVisible(visible, false);
                    Drawable[] drawables = this.getCompoundDrawables();
                    this.setCompoundDrawables(drawables[0], drawables[1], (visible ? this.clearDrawable : null), drawables[3]);
                }
                break;
                // Reads the view's styled attributes through a method resolved by reflection. A
                // class name and a method name are decoded with ShiftStrategy. The method that
                // takes an int[] is invoked on the context with the ClearEditText styleable, and
                // its result is cast to TypedArray.
                case 31:  /* void initDrawable() */ {
                    Context context = getContext();
                    int[] styleable = ResourceIds6.styleable.ClearEditText;
                    short classOffset = (short) (RandomGenerator.nextValue() ^ 0xffffbabb);
                    int classSeed = RandomGenerator.nextValue();
                    short classStep = (short) (classSeed ^ 0xffff8305);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.toValue(ch);
                        classChars[classLength] = strategy.fromValue(value - (classOffset + classLength) - classStep);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = {int[].class};
                    Object[] arguments = {styleable};
                    short methodKey = (short) (SeedProviderT.getSeed() ^ 0xfffffbae);
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int value = strategy.toValue(ch);
                        methodChars[methodLength] = strategy.fromValue((methodLength ^ methodKey) + value);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that the invoked method's own
                        // exception is what propagates.
                        throw e.getCause();
                    }
                    TypedArray typedArray = (TypedArray) result;
                    try {
                        // A drawable set in the layout attribute wins; otherwise the bundled erase
                        // icon is used. Wrapping it through DrawableCompat lets the icon be tinted
                        // later.
                        Drawable customDrawable = typedArray.getDrawable(ResourceIds6.styleable.ClearEditText_clearButtonDrawable);
                        this.clearDrawable = DrawableCompat.wrap(customDrawable == null
                                ? ContextCompat.getDrawable(getContext(), ResourceIds6.drawable.ic_erase) : customDrawable);
                        // setCompoundDrawables draws with the drawable's current bounds, so they
                        // are set to the intrinsic size here. Without this the icon would have
                        // empty bounds and not appear, while the touch zone would still use the
                        // intrinsic width.
                        this.clearDrawable.setBounds(0, 0, this.clearDrawable.getIntrinsicWidth(), this.clearDrawable.getIntrinsicHeight());
                    } catch (Exception e) {
                        // A failure while loading the icon is logged under a decoded tag and
                        // swallowed. clearDrawable stays null, which setClearVisible treats as
                        // nothing to show.
                        short tagKey = (short) (SeedGenerator.nextSeed() ^ 0x39ad);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.toValue(ch);
                            short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                            int mask = (tagKey + tagKey + tagLength) ^ tableValue;
                            tagChars[tagLength] = strategy.fromValue(mask + value);
                            tagLength++;
                        }
                        ErrorLogger.printTrace(new String(tagChars, 0, tagLength), e.getMessage());
                    } finally {
                        // Recycled on every path, after success or after a logged failure, since
                        // the array is not used past this block.
                        typedArray.recycle();
                    }
                }
                break;
                case 32:  /* void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) */ {
                    this.focusListener = (View.OnFocusChangeListener) args[0];
                }
                break;
                case 33:  /* void setOnTouchListener(OnTouchListener touchListener) */ {
                    this.touchListener = (View.OnTouchListener) args[0];
                }
                break;
                case 1472:  /* void afterTextChanged(Editable s) */ {
                    Editable s = (Editable) args[0];
                }
                break;
                case 1685:  /* void beforeTextChanged(CharSequence s, int start, int count, int after) */ {
                    CharSequence s = (CharSequence) args[0];
                    int start = (int) args[1];
                    int count = (int) args[2];
                    int after = (int) args[3];
                }
                break;
                case 8074:  /* void onFocusChange(View view, boolean hasFocus) */ {
                    View view = (View) args[0];
                    boolean hasFocus = (boolean) args[1];
                    // Visibility is updated only when focus is gained, based on text length;
                    // losing focus leaves the icon as it was. The stored caller listener is then
                    // told of every change, gained or lost.
                    if (hasFocus) {
                        if (getText().length() > 0) {
                            setClearVisible(true);
                        } else {
                            setClearVisible(false);
                        }
                    }
                    if (focusListener != null) {
                        focusListener.onFocusChange(view, hasFocus);
                    }
                }
                break;
                case 8512:  /* void onTextChanged(CharSequence s, int start, int before, int count) */ {
                    CharSequence s = (CharSequence) args[0];
                    int start = (int) args[1];
                    int before = (int) args[2];
                    int count = (int) args[3];
                    // Runs on every edit. For example, typing the first character gives length 1
                    // and shows the icon; deleting the last gives length 0 and hides it.
                    if (s.length() > 0) {
                        setClearVisible(true);
                    } else {
                        setClearVisible(false);
                    }
                }
                break;
                case 8517:  /* boolean onTouch(View view, MotionEvent event) */ {
                    View view = (View) args[0];
                    MotionEvent event = (MotionEvent) args[1];
                    int x = (int) event.getX();
                    // The tap zone is the strip to the right of width minus right padding minus
                    // icon width. With width 600, padding 20 and a 48-pixel icon, any x above 532
                    // counts. The zone applies only while the icon is visible.
                    if (this.clearDrawable.isVisible() && x > this.getWidth() - this.getPaddingRight() - this.clearDrawable.getIntrinsicWidth()) {
                        // Every event in the zone is consumed, so the press never reaches the text
                        // field. Only the release clears the text, keeps focus on this field and
                        // hides the icon.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            setText("");
                            this.requestFocus();
                            setClearVisible(false);
                        }
                        return true;
                    } else {
                        // Outside the zone the caller's listener decides. With none set, the event
                        // is reported as unhandled so normal text handling continues.
                        return ((touchListener != null) && touchListener.onTouch(view, event));
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective lookup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original throwable is rethrown as is, checked
        // or not. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
