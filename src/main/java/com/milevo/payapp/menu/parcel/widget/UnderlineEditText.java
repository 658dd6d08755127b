/*
 * Inflates a field with a title, a point marker, a CustomEditText and a message view, then
 * configures it from the UnderlineEditText styled attributes: title, hint, point marker, numeric
 * input, multi-line mode and a maximum length. Every instance gets the UnderlineEmojiFilter and an
 * UnderlineTextWatcher built with this view. The public setters and getters forward to the child
 * views once the constructor has run.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.R;

import com.milevo.payapp.menu.exchange.rate.CustomEditText;

import app.ui.UnderlineFocusWrapper;
import app.ui.SelectionListener6;
import app.ui.ResourceIds;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.UnderlineEmojiFilter;
import app.ui.UnderlineTextWatcher;

/**
 * Edit text with a title above it and a single underline under it; a hint can
 * be optionally included to explain requirements to the user, at the same time.
 */

public class UnderlineEditText extends LinearLayout {

    /**
     * Read from attribute index 2, and 50 when the layout sets none.
     */
    public int maxLength;

    public View rootView;
    public TextView titleView;
    public TextView pointView;
    public CustomEditText editText;
    public TextView messageView;

    public UnderlineEditText(Context context) {
        this(context, null);
    }

    public UnderlineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), 2131494721, this);
        titleView = (TextView) rootView.findViewById(R.id.title);
        pointView = (TextView) rootView.findViewById(2131301929);
        editText = (CustomEditText) rootView.findViewById(2131298130);
        messageView = (TextView) rootView.findViewById(2131298463);

        // Attributes are read by index: 5 title, 0 hint, 1 number-only, 4 point marker, 2 max
        // length, 3 multi-line. Each boolean defaults to false.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.UnderlineEditText, defStyleAttr, 0);
        String title = a.getString(5);
        String hint = a.getString(0);
        boolean bNumberOnly = a.getBoolean(1, false);
        boolean point = a.getBoolean(4, false);
        maxLength = a.getInt(2, 50);
        boolean isMultiLine = a.getBoolean(3, false);
        InputFilter emojiFilter;
        setTitle(title);
        setHint(hint);
        setPoint(point);
        if (bNumberOnly) {
            // The number class with the decimal flag accepts digits and one decimal point, for
            // example 12.5, but no sign, because the signed flag is not set.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        emojiFilter = UnderlineEmojiFilter.INSTANCE;

        if (isMultiLine) {
            // Multi-line mode lets the text wrap, and IME_FLAG_NO_ENTER_ACTION makes the enter key
            // insert a newline instead of running an editor action.
            editText.setSingleLine(false);
            editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        }
        // setFilters replaces any filters given to the edit text in the layout.
        editText.setFilters(new InputFilter[] { emojiFilter });
        editText.addTextChangedListener(new UnderlineTextWatcher(this));
        a.recycle();
    }

    /**
     * Same contract as InputFilter.filter. It returns "" to drop the whole inserted range when any
     * char is an other-symbol or a surrogate half, and null to keep it as typed. Pasting "x" with
     * an emoji therefore drops both.
     */
    public static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int type;
        for (int i = start; i < end; i = StringDecoderD.add(i, 1)) {
            type = Character.getType(source.charAt(i));
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
                return "";
            }
        }

        return null;
    }

    public void setPoint(boolean bView) {
        if (bView) {
            pointView.setVisibility(View.VISIBLE);
        } else {
            pointView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // When StringUtils2.isEmpty reports the title empty, the title view is hidden with GONE,
        // freeing its space, instead of showing blank text.
        if (!StringUtils2.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setHint(String hint) {
        // An empty hint leaves the current hint, such as one set in the layout, in place.
        if (!StringUtils2.isEmpty(hint)) {
            editText.setHint(hint);
        }
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setSelection(int i) {
        editText.setSelection(i);
    }

    /**
     * Get the current length of the text in the edit text.
     *
     * @return number of characters currently in the edit text
     */
    public int getLength() {
        return editText.length();
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Set the text in the edit text to an empty string.
     */
    public void setEmpty() {
        editText.setText("");
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }

    public void setOnFocusChangeListenerForEditTextView(View.OnFocusChangeListener l) {
        // The edit text receives an UnderlineFocusWrapper built from this view and l, not l
        // itself.
        editText.setOnFocusChangeListener(new UnderlineFocusWrapper(this, l));
    }

    public void setOnSelectionChangedListener(SelectionListener6 l) {
        editText.setOnSelectionChangedListener(l);
    }

}
