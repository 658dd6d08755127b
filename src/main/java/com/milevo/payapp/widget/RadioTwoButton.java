package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.RadioTwoButtonClickListener;

// Two buttons in a row of which one is checked at a time; defaultTag holds the checked one (NONE until one is picked).
public class RadioTwoButton extends LinearLayout {
    public enum CheckedButtonType {
        NONE, FIRST, SECOND
    }

    public interface OnRadioTwoCheckedListener {
        void onFirstBtnChecked(int id);

        void onSecondBtnChecked(int id);
    }

    public Button firstButton;
    public Button secondButton;
    public CheckedButtonType defaultTag = CheckedButtonType.NONE;
    public OnRadioTwoCheckedListener checkedListener;

    public RadioTwoButton(Context context) {
        this(context, null);
    }

    public RadioTwoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstButton = addButton(context);
        secondButton = addButton(context);
        firstButton.setOnClickListener(this::onFirstClick);
        secondButton.setOnClickListener(new RadioTwoButtonClickListener(this));
    }

    private Button addButton(Context context) {
        Button button = new Button(context);
        button.setId(generateViewId());
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private void onFirstClick(View view) {
        check(this, CheckedButtonType.FIRST);
        if (checkedListener != null) {
            checkedListener.onFirstBtnChecked(firstButton.getId());
        }
    }

    private static void check(RadioTwoButton button, CheckedButtonType type) {
        button.defaultTag = type;
        button.firstButton.setSelected(type == CheckedButtonType.FIRST);
        button.secondButton.setSelected(type == CheckedButtonType.SECOND);
    }

    public static void checkSecond(RadioTwoButton button) {
        check(button, CheckedButtonType.SECOND);
    }

    public void setButtonText(int firstTextId, int secondTextId) {
        firstButton.setText(firstTextId);
        secondButton.setText(secondTextId);
    }

    public void setOnRadioTwoCheckedListener(OnRadioTwoCheckedListener listener) {
        checkedListener = listener;
    }
}
