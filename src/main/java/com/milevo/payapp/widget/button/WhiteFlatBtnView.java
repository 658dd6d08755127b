/*
 * Holds a white button and a red button, each in its own wrapper view, and shows only one wrapper
 * at a time. Styleable attributes set the text size, text and enabled state of both buttons
 * together, so switching colour keeps the same label and state. Enabled state, click listeners and
 * text are always applied to both. The white button starts visible; the red wrapper is hidden in
 * init, and the show methods or the two-argument setVisibility switch between them.
 */
package com.milevo.payapp.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.ResourceIds6;

public class WhiteFlatBtnView extends FrameLayout{
    /**
     * Shown by default; it shares its text, size, enabled state and listener with redButton.
     */
    public Button whiteButton;
    public Button redButton;

    /**
     * Visibility is toggled on these wrappers, not on the buttons, to switch colour.
     */
    public View whiteBtnWrap;
    public View redBtnWrap;

    public WhiteFlatBtnView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WhiteFlatBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WhiteFlatBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Takes context explicitly for inflation; every constructor passes its own context, so it
     * matches getContext().
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds6.styleable.WhiteFlatBtnView, defStyle, 0);

        int btnString = a.getResourceId(ResourceIds6.styleable.WhiteFlatBtnView_BtnString, 0);
        int textSize = a.getInteger(ResourceIds6.styleable.WhiteFlatBtnView_BtnTextSize, 0);
        boolean enable = a.getBoolean(ResourceIds6.styleable.WhiteFlatBtnView_BtnEnable, false);

        a.recycle();

        // The layout is attached under this view, so findViewById on this finds its children.
        inflate(context, ResourceIds6.layout.widget_white_flat_btn_view, this);
        whiteButton = (Button) findViewById(ResourceIds6.id.whiteSubmitBtn);
        redButton = (Button) findViewById(ResourceIds6.id.redSubmitBtn);
        whiteBtnWrap = findViewById(ResourceIds6.id.whiteBtnWrap);
        redBtnWrap = findViewById(ResourceIds6.id.redBtnWrap);
        // Runs even in the layout editor, so previews always show only the white button.
        redBtnWrap.setVisibility(GONE);

        if (!isInEditMode()) {
            if (textSize != 0) {
                whiteButton.setTextSize(textSize);
                redButton.setTextSize(textSize);
            }

            if (btnString != 0) {
                whiteButton.setText(btnString);
                redButton.setText(btnString);
            }

            // Both buttons start with the same enabled state, false unless the attribute sets it.
            whiteButton.setEnabled(enable);
            redButton.setEnabled(enable);
        }
    }

    public void showRedButton() {
        whiteBtnWrap.setVisibility(GONE);
        redBtnWrap.setVisibility(VISIBLE);
    }

    public void showWhiteButton() {
        whiteBtnWrap.setVisibility(VISIBLE);
        redBtnWrap.setVisibility(GONE);
    }

    /**
     * Reports only the red wrapper's visibility; the frame itself may still be hidden.
     */
    public boolean isRedButtonShown() {
        if(redBtnWrap.getVisibility() == VISIBLE) return true;

        return false;
    }

    /**
     * Any plain visibility change also switches back to white: after showRedButton,
     * setVisibility(VISIBLE) shows the white button again.
     */
    @Override
    public void setVisibility(int visibility) {
        setVisibility(visibility, false);
    }

    /**
     * Picks the colour first and then applies the visibility to the whole frame, so calling with
     * GONE and true hides the frame but leaves red selected for later.
     */
    public void setVisibility(int visibility, boolean isRed) {
        if(isRed) {
            showRedButton();
        }else {
            showWhiteButton();
        }
        super.setVisibility(visibility);
    }

    /**
     * Both buttons change together, so the hidden one already matches when it is shown.
     */
    @Override
    public void setEnabled(boolean enabled) {
        whiteButton.setEnabled(enabled);
        redButton.setEnabled(enabled);
    }

    /**
     * One listener serves both buttons, so a click handler cannot tell which colour was pressed.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        whiteButton.setOnClickListener(listener);
        redButton.setOnClickListener(listener);
    }

    /**
     * Sets the same label on both buttons so switching colour never changes the text.
     */
    public void setText(int resId){
        whiteButton.setText(resId);
        redButton.setText(resId);
    }

    public void setText(String text) {
        whiteButton.setText(text);
        redButton.setText(text);
    }
}
