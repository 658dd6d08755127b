/*
 * Builds a vertical picker in code: an up button, a text field and a down button. It keeps one int
 * value inside [minValue, maxValue] and shows it either as the number or as displayedValues[value
 * - minValue]. Every change from a step, typed text or setValue goes through setValueInternal,
 * which wraps or clamps, redraws the field and calls the value listener only for user-driven
 * changes. Touch handling posts two delayed commands on the view's own queue: a repeater for a
 * held button and a keyboard opener for a held field. Both are removed on finger up or cancel.
 */
package com.milevo.payapp.widget.picker.numberpicker;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ui.NumberPickerClickListener;
import app.ui.NumberPickerListener;
import app.ui.NumberPickerLongClickListener;
import app.ui.NumberPickerRepeater;
import app.ui.NumberPickerScrollListener;
import app.ui.NumberPickerUpdater;
import app.ui.ResourceIds6;

/**
 * Number picker: an increment button, the value field and a decrement button. A tap steps the value by one,
 * a long press repeats the step every repeatDelay ms, and the field takes typed input when allowed.
 */
public class NPNumberPicker extends LinearLayout {

    /**
     * Default gap in ms between repeated steps while a button is held; it is the starting value of
     * repeatDelay.
     */
    private static final long DEFAULT_LONG_PRESS_UPDATE_INTERVAL = 300L;

    public EditText inputField;
    /**
     * inputText is set in initView to the same EditText as inputField, so both names reach one
     * field.
     */
    public EditText inputText;
    public ImageButton incrementButton;
    public ImageButton decrementButton;
    public long repeatDelay = DEFAULT_LONG_PRESS_UPDATE_INTERVAL;
    /**
     * Cleared on each touch-down inside the field, before the keyboard command is posted.
     */
    public boolean longPressHandled;

    private int minValue;
    private int maxValue;
    private int value;
    /**
     * Optional labels: entry i is shown for value minValue + i and is matched back when typed.
     */
    private String[] displayedValues;
    private boolean wrapSelectorWheel;
    private NumberPickerListener onValueChangedListener;
    private NumberPickerScrollListener onScrollListener;
    /**
     * One reused repeater; startLongPressChange removes any queued run before reposting, so at
     * most one is pending.
     */
    private NumberPickerRepeater changeCurrentByOneCommand;
    /**
     * One reused keyboard opener, reposted the same way on each touch-down in the field.
     */
    private NumberPickerUpdater beginSoftInputCommand;

    public NPNumberPicker(Context context) {
        super(context);
        initView();
    }

    public NPNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NPNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Children are added top to bottom: increment, field, decrement. Both buttons share one click
     * listener and one long-click listener, each built with this picker.
     */
    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        Context context = getContext();
        NumberPickerClickListener clickListener = new NumberPickerClickListener(this);
        NumberPickerLongClickListener longClickListener = new NumberPickerLongClickListener(this);

        incrementButton = new ImageButton(context);
        incrementButton.setId(ResourceIds6.id.np__increment);
        incrementButton.setImageResource(android.R.drawable.arrow_up_float);
        incrementButton.setBackground(null);
        incrementButton.setOnClickListener(clickListener);
        incrementButton.setOnLongClickListener(longClickListener);
        addView(incrementButton);

        inputField = new EditText(context);
        inputField.setId(ResourceIds6.id.np__numberpicker_input);
        inputField.setGravity(Gravity.CENTER);
        inputField.setSingleLine(true);
        inputField.setBackground(null);
        inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputField.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing stays off until setAllowInputTypeText makes the field focusable; handleLongPress
        // and the touch-down branch both check this flag.
        inputField.setFocusable(false);
        inputText = inputField;
        addView(inputField);

        decrementButton = new ImageButton(context);
        decrementButton.setId(ResourceIds6.id.np__decrement);
        decrementButton.setImageResource(android.R.drawable.arrow_down_float);
        decrementButton.setBackground(null);
        decrementButton.setOnClickListener(clickListener);
        decrementButton.setOnLongClickListener(longClickListener);
        addView(decrementButton);

        // Shows the starting value 0, since value and both bounds start at 0 before any setter
        // runs.
        updateInputTextView();
    }

    /**
     * Empty text only restores the display of the current value, with no listener call. Other text
     * is mapped by getSelectedPos and committed with notification, so unmatched text such as "abc"
     * resolves to the current value and only redraws.
     */
    public static void commitInput(NPNumberPicker picker) {
        String text = String.valueOf(picker.inputField.getText());
        if (TextUtils.isEmpty(text)) {
            picker.updateInputTextView();
            return;
        }
        picker.setValueInternal(picker.getSelectedPos(text), true);
    }

    /**
     * Steps with notification; for example, value 5 with max 5 and no wrapping gets 6, which
     * clamps back to 5, so the listener is not called.
     */
    public static void stepValue(NPNumberPicker picker, boolean increment) {
        picker.setValueInternal(increment ? picker.value + 1 : picker.value - 1, true);
    }

    /**
     * Called on finger up or cancel, so a released button stops repeating and a short tap on the
     * field never opens the keyboard.
     */
    public static void cancelPendingChanges(NPNumberPicker picker) {
        if (picker.changeCurrentByOneCommand != null) {
            picker.removeCallbacks(picker.changeCurrentByOneCommand);
        }
        if (picker.beginSoftInputCommand != null) {
            picker.removeCallbacks(picker.beginSoftInputCommand);
        }
    }

    public static void startLongPressChange(NPNumberPicker picker, boolean increment, long delayMillis) {
        if (picker.changeCurrentByOneCommand == null) {
            picker.changeCurrentByOneCommand = new NumberPickerRepeater(picker);
        } else {
            picker.removeCallbacks(picker.changeCurrentByOneCommand);
        }
        // isPressed carries the direction to the repeater: true for increment, false for
        // decrement.
        picker.changeCurrentByOneCommand.isPressed = increment;
        picker.postDelayed(picker.changeCurrentByOneCommand, delayMillis);
    }

    /**
     * Does nothing while text input is off or when no input method service is returned; otherwise
     * it shows and focuses the field and asks for the soft keyboard.
     */
    public static void handleLongPress(NPNumberPicker picker) {
        if (!picker.inputField.isFocusable()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) picker.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            picker.inputField.setVisibility(View.VISIBLE);
            picker.inputField.requestFocus();
            imm.showSoftInput(picker.inputField, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // The masked action strips pointer-index bits, so multi-touch events still compare equal
        // to UP, CANCEL and DOWN.
        int action = event.getActionMasked();
        if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            cancelPendingChanges(this);
        } else if (action == android.view.MotionEvent.ACTION_DOWN && inputField.isFocusable()
                && event.getY() >= inputField.getTop() && event.getY() <= inputField.getBottom()) {
            // The event Y and the child's top and bottom share this view's coordinates. A press
            // inside the field's band posts the opener after the system long-press timeout, and
            // releasing earlier removes it.
            longPressHandled = false;
            if (beginSoftInputCommand == null) {
                beginSoftInputCommand = new NumberPickerUpdater(this);
            } else {
                removeCallbacks(beginSoftInputCommand);
            }
            postDelayed(beginSoftInputCommand, android.view.ViewConfiguration.getLongPressTimeout());
        }
        // The event always reaches the children, so the buttons still get their clicks and long
        // clicks.
        return super.dispatchTouchEvent(event);
    }

    public void setOnValueChangedListener(NumberPickerListener listener) {
        this.onValueChangedListener = listener;
    }

    public void setOnScrollListener(NumberPickerScrollListener listener) {
        this.onScrollListener = listener;
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Raises max and value if needed, so min <= value <= max still holds; the adjusted value is
     * not reported to the listener.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        if (value < minValue) {
            value = minValue;
        }
        updateInputTextView();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Lowers min and value the same way; for example, min 3 and value 8 with setMaxValue(2) gives
     * min 2, max 2 and value 2.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        if (value > maxValue) {
            value = maxValue;
        }
        updateInputTextView();
    }

    public int getValue() {
        return value;
    }

    /**
     * Wraps or clamps like a step but never calls the listener.
     */
    public void setValue(int value) {
        setValueInternal(value, false);
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        // Labels need a text keyboard; plain numbers get the number keypad.
        inputField.setRawInputType(displayedValues != null ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        updateInputTextView();
    }

    public boolean getWrapSelectorWheel() {
        return wrapSelectorWheel;
    }

    /**
     * Wrapping only takes effect in setValueInternal when maxValue > minValue.
     */
    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    public void setAllowInputTypeText() {
        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
    }

    public void setInvisibleIncrementButton() {
        incrementButton.setVisibility(View.INVISIBLE);
        decrementButton.setVisibility(View.INVISIBLE);
    }

    private void setValueInternal(int newValue, boolean notifyChange) {
        // Re-committing the current in-range value only redraws, so typed text is replaced by the
        // canonical display.
        if (newValue == value && newValue >= minValue && newValue <= maxValue) {
            updateInputTextView();
            return;
        }
        if (wrapSelectorWheel && maxValue > minValue) {
            int range = maxValue - minValue + 1;
            // Shifts the value into [0, range); the extra + range corrects Java's negative
            // remainder. With min 1 and max 5 (range 5), 6 becomes 1, and 0 becomes 1 + ((-1 % 5)
            // + 5) % 5 = 5.
            newValue = minValue + ((newValue - minValue) % range + range) % range;
        } else {
            // Without wrapping, or with a one-value range, out-of-range values stick to the nearer
            // bound.
            newValue = Math.max(minValue, Math.min(maxValue, newValue));
        }
        int oldValue = value;
        value = newValue;
        updateInputTextView();
        // The listener hears only user-driven changes that moved the value, and only after the
        // field has been redrawn.
        if (notifyChange && oldValue != newValue && onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this, oldValue, newValue);
        }
    }

    /**
     * Labels are checked first and matched case-insensitively, so a label that looks like a number
     * beats parsing; with labels ["Low","High"] and min 0, "high" gives 1.
     */
    private int getSelectedPos(String text) {
        if (displayedValues != null) {
            for (int i = 0; i < displayedValues.length; i++) {
                if (displayedValues[i].equalsIgnoreCase(text)) {
                    return minValue + i;
                }
            }
        }
        try {
            // Out-of-range numbers are returned unchanged and left to setValueInternal to wrap or
            // clamp.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Unparseable text resolves to the current value, which setValueInternal then only
            // redraws.
            return value;
        }
    }

    private void updateInputTextView() {
        // Returns quietly if the field has not been created yet.
        if (inputField == null) {
            return;
        }
        int index = value - minValue;
        // Falls back to the number when no labels are set or the value has no label; for example,
        // value 7 with min 0 and three labels shows "7".
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            inputField.setText(displayedValues[index]);
        } else {
            inputField.setText(String.valueOf(value));
        }
    }
}
