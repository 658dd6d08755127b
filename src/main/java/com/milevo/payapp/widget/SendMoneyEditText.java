/*
 * Edit text for the send-money screens that wires shared helpers to itself. The focus,
 * editor-action and back-press handlers each receive this instance, and callers opt in by calling
 * the matching init or bind method. It also holds, in public fields, state for those helpers: the
 * default hint, a focus text, a focus-out listener and an underline view.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;

import app.ui.EditTextBackPressHandler;
import app.ui.EditorActionListener;
import app.ui.SendMoneyFocusListener;
import app.ui.FocusOutListener;

public class SendMoneyEditText extends BackPressedEditText {

    public static final String DEFAULT_HINT = "";

    public String defaultHint;
    public String focusText;
    public FocusOutListener focusOutListener;
    public EditTextUnderLineView underLineView;

    public SendMoneyEditText(Context context) {
        super(context);
    }

    public SendMoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendMoneyEditText(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this after the hint is set, because it takes a snapshot of getHint() into defaultHint.
     * A missing hint falls back to DEFAULT_HINT.
     */
    public void initHintAndFocus(){
        CharSequence cs = getHint();
        if(cs != null) {
            defaultHint = cs.toString();
        }else{
            defaultHint = DEFAULT_HINT;
        }

        setOnFocusChangeListener(new SendMoneyFocusListener(this));
    }

    /**
     * Puts the underline in its non-edit state at once, so the view passed in must not be null.
     */
    public void setUnderLineView(EditTextUnderLineView view){
        underLineView = view;
        underLineView.setEditMode(false);
    }

    public void initEditorAction(){
        setOnEditorActionListener(new EditorActionListener(this));
    }

    /**
     * Back presses go to a handler that also receives the other view; this class never touches
     * that view itself.
     */
    public void bindBackPress(View other){
        setOnBackPressListener(new EditTextBackPressHandler(this, other));
    }

    public void setOnFocusOutListener(FocusOutListener listener){
        focusOutListener = listener;
    }
}
