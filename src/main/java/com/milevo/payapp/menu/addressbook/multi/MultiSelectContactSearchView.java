/*
 * Provides the search bar of the multi-select contact screen. Each constructor calls init, which
 * goes through handle to inflate the layout, bind the child views and hide the delete and cancel
 * buttons. init also attaches a text watcher, a focus listener, an editor-action listener and
 * three click listeners, each built with this view. Setting the search callback, the hint and the
 * text also goes through handle, which picks a branch by the remainder of a key-derived divisor.
 */
package com.milevo.payapp.menu.addressbook.multi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.AppResources5;
import app.ui.CancelSearchClickListener;
import app.ui.ClearSearchClickListener;
import app.ui.KeyProvider2;
import app.ui.SoftInputHelper;
import app.ui.MultiSelectFocusListener;
import app.ui.MultiSelectSearchWatcher;
import app.ui.ResultCallback7;
import app.ui.SearchEditorActionListener;
import app.ui.SearchWrapClickListener;

public class MultiSelectContactSearchView extends FrameLayout {
    public InputUnderLineView underLineView;
    public View searchWrap;
    public View deleteBtn;
    public EditText searchText;
    /**
     * Stored through handle by setOnSearchViewListener; the attached listener objects can reach it
     * through this view.
     */
    public ResultCallback7 searchListener;
    public View cancelBtn;

    public MultiSelectContactSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MultiSelectContactSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiSelectContactSearchView(Context context) {
        super(context);
        init();
    }

    private void init() {
        handle(8);
    }

    public void setOnSearchViewListener(final ResultCallback7 listener) {
        handle(994662, listener);
    }

    /**
     * @param editTextHint 힌트구문
     */
    public void setSearchEditTextHint(final String editTextHint) {
        handle(824843, editTextHint);
    }

    /**
     * @param text 지정해줄 글씨
     */
    public void setText(final String text) {
        handle(788454, text);
    }

    public void focusSearch() {
        handle(1103831);
    }

    public Object dispatch(int i, Object... objectArr) {
        return handle(i, objectArr);
    }

    private Object handle(int i, Object... objArr) {
        // Any remainder without a branch does nothing and returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.key())) {
            // Moves focus from the text field to the wrapper and hides the soft keyboard for
            // searchText.
            case 1:
                searchWrap.requestFocus();
                SoftInputHelper.hideKeyboardForView(searchText);
                return null;
            case 2:
                searchListener = (ResultCallback7) objArr[0];
                return null;
            case 3:
                String str = (String) objArr[0];
                searchText.setHint(str);
                return null;
            case 4:
                String str2 = (String) objArr[0];
                // The text is set only when searchText was found; otherwise the call does nothing.
                if (searchText != null) {
                    searchText.setText(str2);
                }
                return null;
            case 8:
                inflate(getContext(), AppResources5.
                        layout.
                                activity_multi_select_contact_search_view, this);
                deleteBtn = findViewById(AppResources5.
                        id.
                                deleteBtn);
                cancelBtn = findViewById(AppResources5.
                        id.
                                cancelBtn);
                searchText = (EditText) findViewById(AppResources5.
                        id.
                                searchText);
                searchWrap = findViewById(AppResources5.
                        id.
                                searchWrap);
                underLineView = (InputUnderLineView) findViewById(AppResources5.
                        id.
                                underLineView);
                // Both buttons start hidden; INVISIBLE keeps their space, so showing them later
                // does not shift the layout.
                deleteBtn.setVisibility(INVISIBLE);
                cancelBtn.setVisibility(INVISIBLE);
                // The text, focus and editor-action listeners each get this view, so they can
                // reach its fields and callback.
                searchText.addTextChangedListener(new MultiSelectSearchWatcher(this));
                searchText.setOnFocusChangeListener(new MultiSelectFocusListener(this));
                searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
                deleteBtn.setOnClickListener(new ClearSearchClickListener(this));
                cancelBtn.setOnClickListener(new CancelSearchClickListener(this));
                searchWrap.setOnClickListener(new SearchWrapClickListener(this));
                return null;
        }
        return null;
    }
}
