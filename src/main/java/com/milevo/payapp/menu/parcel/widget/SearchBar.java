/*
 * Inflates a search row with an edit text and a clear button, and sets the hint from the SearchBar
 * styled attribute or a fallback string resource. The clear button's click and long-click, and the
 * edit text's input filter and text watcher, go to helper classes that each receive this bar. The
 * other methods forward focus, keyboard, IME and listener settings to the edit text.
 */
package com.milevo.payapp.menu.parcel.widget;
import app.ui.SoftInputHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.ResourceIds;
import app.ui.SearchBarClickListener;
import app.ui.SearchBarClearLongClickListener;
import app.ui.SearchEmojiFilter;
import app.ui.SearchBarInputWatcher;
import app.ui.CustomToast;
/**
 * Search input with a clear button.
 */

public class SearchBar extends LinearLayout {

    public EditText editText;
    public ImageView clearButton;
    public View rootView;

    public CustomToast changeListener;

    public final int maxLength = 50;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), 2131495084, this);
        editText = rootView.findViewById(2131298132);
        clearButton = rootView.findViewById(2131297293);

        // The TypedArray is recycled only after all listeners are set, and it must not be read
        // after recycle.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.SearchBar, defStyleAttr, 0);
        String hint = a.getString(0);
        if (hint != null) {
            editText.setHint(hint);
        } else {
            editText.setHint(2131820621);
        }

        clearButton.setOnClickListener(new SearchBarClickListener(this));
        clearButton.setOnLongClickListener(new SearchBarClearLongClickListener(this));
        // setFilters replaces every filter already on the edit text, so any filter set in the
        // layout is dropped.
        editText.setFilters(new InputFilter[] { SearchEmojiFilter.INSTANCE });
        editText.addTextChangedListener(new SearchBarInputWatcher(this));
        a.recycle();
    }

    /**
     * Follows the InputFilter.filter contract. Returning "" discards the whole inserted range,
     * while null accepts it unchanged. A single other-symbol or surrogate char rejects the range,
     * so pasting "ab" followed by an emoji stored as a surrogate pair inserts nothing.
     */
    public static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int type;
        for (int i = start; i < end; i++) {
            type = Character.getType(source.charAt(i));
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE) {
                return "";
            }
        }

        return null;
    }

    /**
     * Set clear button to be visible or not.
     *
     * @param bVisible whether the button should be visible or not.
     */
    public void setClearButtonVisible(boolean bVisible) {
        // GONE, unlike INVISIBLE, frees the button's space in the layout.
        clearButton.setVisibility(bVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set focus on search box and show keyboard.
     */
    public void focusInput() {
        // Focus is requested first so that the keyboard opens for this edit text.
        editText.requestFocus();
        SoftInputHelper.showKeyboardForView(editText);
    }

    public void setImeOptions(int options) {
        editText.setImeOptions(options);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }

    public void setOnFocusChangeListenerForEditTextView(View.OnFocusChangeListener l) {
        editText.setOnFocusChangeListener(l);
    }
}
