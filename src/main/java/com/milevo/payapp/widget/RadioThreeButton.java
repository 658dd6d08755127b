package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.RadioThreeButtonClickListener;
import app.ui.RadioThreeButtonClickListener2;
import app.ui.RadioThreeButtonClickListener3;

// Three buttons in a row of which one is checked at a time; the listener is told which one was picked.
public class RadioThreeButton extends LinearLayout {
    public enum CheckedButtonType {
        NONE, FIRST, SECOND, THIRD
    }

    public interface OnRadioThreeCheckedListener {
        void onFirstBtnChecked(int id);

        void onSecondBtnChecked(int id);

        void onThirdBtnChecked(int id);
    }

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public OnRadioThreeCheckedListener checkedListener;

    public RadioThreeButton(Context context) {
        this(context, null);
    }

    public RadioThreeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstButton = addButton(context);
        secondButton = addButton(context);
        thirdButton = addButton(context);
        firstButton.setOnClickListener(new RadioThreeButtonClickListener(this));
        secondButton.setOnClickListener(new RadioThreeButtonClickListener3(this));
        thirdButton.setOnClickListener(new RadioThreeButtonClickListener2(this));
    }

    private Button addButton(Context context) {
        Button button = new Button(context);
        button.setId(generateViewId());
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private void check(CheckedButtonType type) {
        firstButton.setSelected(type == CheckedButtonType.FIRST);
        secondButton.setSelected(type == CheckedButtonType.SECOND);
        thirdButton.setSelected(type == CheckedButtonType.THIRD);
    }

    public static void selectFirst(RadioThreeButton buttons) {
        buttons.check(CheckedButtonType.FIRST);
    }

    public static void checkSecondButton(RadioThreeButton buttons) {
        buttons.check(CheckedButtonType.SECOND);
    }

    public static void selectThird(RadioThreeButton buttons) {
        buttons.check(CheckedButtonType.THIRD);
    }
}
