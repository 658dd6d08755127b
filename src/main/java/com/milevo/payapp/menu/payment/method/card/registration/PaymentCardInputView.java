/*
 * Builds a row of numeric EditTexts for one card value, sized by type. A card number gets four
 * fields of at most 4 digits, expiry gets two of 2, CVC one of 3, password one of 2, and any other
 * type one unlimited field. setViewType removes and rebuilds every child, which keeps the field
 * array, counts and filters in step with the type. The other methods search, check, clear or
 * reconfigure that array, and the stored focusable flag also answers isSecureInput.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.CardInputClickListener;
import app.ui.CardInputTextWatcher;
import app.ui.ResourceIds6;

public class PaymentCardInputView extends LinearLayout {

    /**
     * REFERERENCE falls into the default branch of setViewType, so it gets one field and no length
     * filter.
     */
    public enum VIEWTYPE {
        CARD_NUMBER,
        CVC,
        EXPIRE_DATE,
        REFERERENCE,
        PASSWORD
    }

    public interface OnInputChangeListener {
        void onInputChanged(Editable editable);
    }

    /**
     * As an inner class it works on the enclosing view's current fields; prepareInput shows each
     * field and each separator between them.
     */
    public class InputController {
        public void reset() {
            clearInput();
        }

        public void prepareInput() {
            for (int i = 0; i < fieldCount; i++) {
                fieldViews[i].setVisibility(View.VISIBLE);
                // There is one separator fewer than there are fields, so the last field has none;
                // with a single field the separator array is empty.
                if (i < separatorViews.length) {
                    separatorViews[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Field ids by position; the four entries cover the largest fieldCount, which CARD_NUMBER
     * uses.
     */
    private static final int[] FIELD_IDS = {
            ResourceIds6.id.inputField1, ResourceIds6.id.inputField2,
            ResourceIds6.id.inputField3, ResourceIds6.id.inputField4};

    public VIEWTYPE inputType = VIEWTYPE.CARD_NUMBER;
    public EditText[] fieldViews = new EditText[0];
    public View[] separatorViews = new View[0];
    public int fieldCount;
    public int maxLength;
    public CharSequence hintText;
    public View contentView;
    public View animatedView;
    public View field3View;
    public View field4View;
    public View expireFirstView;
    public View expireSecondView;
    public OnInputChangeListener changeListener;
    public final InputController inputController = new InputController();
    /**
     * Starts false, so fields are not focusable and isSecureInput returns true until
     * setEditTextFocusable(true) is called; setViewType reapplies the flag after each rebuild.
     */
    private boolean editTextFocusable;
    private int keypadMargin;

    public PaymentCardInputView(Context context) {
        this(context, null);
    }

    public PaymentCardInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8 dp converted to pixels and rounded; at density 2.75 that is 22. The same value sets
        // the separator width, the hidden spacer height and the optional keypad bottom margin.
        keypadMargin = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setOnClickListener(new CardInputClickListener(this));
        setViewType(VIEWTYPE.CARD_NUMBER);
    }

    public static PaymentCardInputView create(Context context, VIEWTYPE type) {
        PaymentCardInputView view = new PaymentCardInputView(context);
        // The constructor has already built a CARD_NUMBER row; this call discards it and rebuilds
        // the row for the requested type.
        view.setViewType(type);
        return view;
    }

    public void setViewType(VIEWTYPE type) {
        inputType = type;
        removeAllViews();
        switch (type) {
            case CARD_NUMBER:
                fieldCount = 4;
                maxLength = 4;
                break;
            case EXPIRE_DATE:
                fieldCount = 2;
                maxLength = 2;
                break;
            case CVC:
                fieldCount = 1;
                maxLength = 3;
                break;
            case PASSWORD:
                fieldCount = 1;
                maxLength = 2;
                break;
            default:
                fieldCount = 1;
                maxLength = 0;
                break;
        }
        Context context = getContext();
        contentView = new LinearLayout(context);
        ((LinearLayout) contentView).setOrientation(HORIZONTAL);
        ((LinearLayout) contentView).setGravity(Gravity.CENTER_VERTICAL);
        fieldViews = new EditText[fieldCount];
        separatorViews = new View[fieldCount - 1];
        for (int i = 0; i < fieldCount; i++) {
            EditText text = new EditText(context);
            text.setId(FIELD_IDS[i]);
            text.setSingleLine(true);
            text.setInputType(InputType.TYPE_CLASS_NUMBER);
            // A maxLength of 0 means no filter, so a reference field accepts any number of digits.
            if (maxLength > 0) {
                text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            text.addTextChangedListener(new CardInputTextWatcher(this, text));
            fieldViews[i] = text;
            ((LinearLayout) contentView).addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (i < fieldCount - 1) {
                View separator = new View(context);
                separatorViews[i] = separator;
                ((LinearLayout) contentView).addView(separator, new LinearLayout.LayoutParams(keypadMargin, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        animatedView = new View(context);
        animatedView.setVisibility(View.GONE);
        addView(animatedView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keypadMargin));
        field3View = new View(context);
        field4View = new View(context);
        expireFirstView = new View(context);
        expireSecondView = new View(context);
        hintText = fieldViews[0].getHint();
        setEditTextFocusable(editTextFocusable);
    }

    public EditText[] getEditTexts() {
        return fieldViews;
    }

    public int getFieldIndex(Editable editable) {
        for (int i = 0; i < fieldCount; i++) {
            // This compares references, so it matches only the Editable object a field holds, not
            // equal text; it returns -1 when no field owns it.
            if (fieldViews[i].getText() == editable) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasEditText(EditText text) {
        for (EditText field : fieldViews) {
            if (field == text) {
                return true;
            }
        }
        return false;
    }

    public boolean isFilled() {
        for (EditText field : fieldViews) {
            // A field counts as full only when it is non-empty and has at least maxLength
            // characters. For a card number, 1234 1234 1234 123 fails on the last field. With
            // maxLength 0, any non-empty field passes.
            if (field.length() < maxLength || field.length() == 0) {
                return false;
            }
        }
        return true;
    }

    public void clearInput() {
        for (EditText field : fieldViews) {
            field.setText("");
        }
    }

    /**
     * Replaces every field's filters with a single length filter and updates maxLength, which
     * isFilled then uses; fieldCount stays the same.
     */
    public void setMaxFieldLength(int length) {
        maxLength = length;
        for (EditText field : fieldViews) {
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    public void setEditTextFocusable(boolean focusable) {
        editTextFocusable = focusable;
        for (EditText field : fieldViews) {
            field.setFocusable(focusable);
            field.setFocusableInTouchMode(focusable);
        }
    }

    public boolean isSecureInput() {
        return !editTextFocusable;
    }

    public void setSecureKeypadMargin(EditText view, boolean margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Fields added by setViewType use LinearLayout.LayoutParams, which is a
        // MarginLayoutParams, so they qualify; views with other params are left unchanged.
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).bottomMargin = margin ? keypadMargin : 0;
            // Setting the params back makes the parent lay the view out again with the new margin.
            view.setLayoutParams(params);
        }
    }

    public void updateLayout() {
        requestLayout();
        invalidate();
    }
}
