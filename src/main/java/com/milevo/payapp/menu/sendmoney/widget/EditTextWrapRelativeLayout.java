package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.ui.EditFocusClickListener;

public class EditTextWrapRelativeLayout extends RelativeLayout {
    public EditTextWrapRelativeLayout(Context context) {
        super(context);
    }

    public EditTextWrapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWrapRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTextField(EditText editText) {
        setOnClickListener(new EditFocusClickListener(this, editText));
    }
}
