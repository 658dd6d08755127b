package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;

import app.ui.BackPressHandler;
import app.ui.EditorActionHandler;
import app.ui.FocusOutHandler;
import app.ui.FocusOutListener;

public class SendMoneyEditText extends BackPressedEditText {

    public static final String DEFAULT_HINT = "";

    public String hint;
    public String savedText;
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

    public void initHintAndFocus(){
        CharSequence cs = getHint();
        if(cs != null) {
            hint = cs.toString();
        }else{
            hint = DEFAULT_HINT;
        }

        setOnFocusChangeListener(new FocusOutHandler(this));
    }

    public void setUnderLineView(EditTextUnderLineView view){
        underLineView = view;
        underLineView.setEditMode(false);
    }

    public void initEditorAction(){
        setOnEditorActionListener(new EditorActionHandler(this));
    }

    public void bindBackPress(View other){
        setOnBackPressListener(new BackPressHandler(this, other));
    }

    public void setOnFocusOutListener(FocusOutListener listener){
        focusOutListener = listener;
    }
}
