package com.milevo.payapp.menu.address.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.CheckBoxClickListener3;
import app.ui.MersenneRandom;
import app.ui.PaymentStateListener3;
import app.ui.ResourceIds6;

public class CheckBox extends AppCompatImageView {
    public PaymentStateListener3 toggleListener;
    public boolean checked;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageResource(ResourceIds6.drawable.btn_checkbox_check_enabled_unselected_24_dp);
        setOnClickListener(new CheckBoxClickListener3(this));
    }

    public void toggle() {
        if (checked) {
            setImageResource(ResourceIds6.drawable.btn_checkbox_check_enabled_unselected_24_dp);
            checked = false;
        } else {
            setImageResource(ResourceIds6.drawable.btn_checkbox_check_enabled_selected_24_dp);
            checked = true;
        }
        if (toggleListener != null) {
            toggleListener.onStateChanged(checked);
        }
    }

    public void setOnToggleListener(PaymentStateListener3 toggleListener) {
        this.toggleListener = toggleListener;
    }

    // Routes a member id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                setOnToggleListener((PaymentStateListener3) args[0]);
                break;
            case 2:
                toggle();
                break;
            default:
                return null;
        }
        return null;
    }
}
