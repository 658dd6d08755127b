/*
 * Builds the screen title bar entirely in code: a full-size background view sits beneath a
 * horizontal row made of a left area, a weighted centre area and a right area. The setters show or
 * hide pieces as content is given. applyTitleLayout and applyMenuLayout recompute visibility from
 * what each view currently holds, so callers that change images or text directly can call refresh
 * afterwards. Several public fields are aliases for the same view.
 */
package com.milevo.payapp.widget.menu;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.MenuCenterClickListener;
import app.ui.ResultListener14;
import app.ui.TitleEventListener;
import app.ui.TitleMenuClickListener;
import app.ui.TitleMenuClickListener2;
import app.ui.TitleMenuClickListener3;
import app.ui.TitleMenuLeftClickListener;

/**
 * Title bar of the app's screens: a left back button with optional text, a centre title (text or image)
 * and up to two right buttons or a right text. Taps are reported to the TitleEventListener; the right
 * buttons also call their own listeners.
 */
public class TitleMenuView extends RelativeLayout {

    public enum TitleEventType {
        LEFT, CENTER, TITLE, RIGHT, RIGHT2
    }

    public enum NotiCountPos {
        RIGHT, RIGHT2
    }

    public TitleEventListener titleEventListener;
    public ResultListener14 rightButtonListener;
    public ResultListener14 rightSecondClickListener;

    public View backgroundView;
    public LinearLayout contentView;
    public LinearLayout leftLayout;
    public LinearLayout leftIconLayout;
    public ImageView leftIcon;
    public ImageView leftButton;
    public ImageView leftSubButton;
    public TextView leftTextView;
    public TextView centerTitleView;
    public TextView centerTitleTextView;
    public TextView titleTextView;
    public ImageView centerTitleImageView;
    public LinearLayout rightLayout;
    public LinearLayout rightLeftLayout;
    public ImageView rightButton;
    public View rightView;
    public ImageView right2Button;
    public TextView rightTextView;

    public TitleMenuView(Context context) {
        super(context);
        initView();
    }

    public TitleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        Context context = getContext();
        // One 8 dp padding is shared by the left icon container, the second right button's
        // container, the right button and the right text.
        int padding = dp(8);

        backgroundView = new View(context);
        // Added first, so it is drawn beneath the content row.
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftIconLayout = new LinearLayout(context);
        leftIconLayout.setGravity(Gravity.CENTER);
        leftIconLayout.setPadding(padding, padding, padding, padding);
        leftIcon = new ImageView(context);
        // leftButton is the same ImageView as leftIcon.
        leftButton = leftIcon;
        leftIconLayout.addView(leftIcon);
        leftIconLayout.setVisibility(View.GONE);
        leftLayout.addView(leftIconLayout);
        leftSubButton = new ImageView(context);
        leftSubButton.setVisibility(View.GONE);
        leftLayout.addView(leftSubButton);
        leftTextView = new TextView(context);
        leftTextView.setVisibility(View.GONE);
        leftLayout.addView(leftTextView);
        // The click listener is on the whole left area, so taps on the icon, the sub button or the
        // text all reach it.
        leftLayout.setOnClickListener(new TitleMenuLeftClickListener(this));
        contentView.addView(leftLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setGravity(Gravity.CENTER);
        centerTitleView = new TextView(context);
        centerTitleView.setSingleLine(true);
        centerTitleView.setEllipsize(TextUtils.TruncateAt.END);
        centerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTitleView.setOnClickListener(new TitleMenuClickListener2(this));
        centerTitleTextView = centerTitleView;
        // centerTitleTextView and titleTextView are the same TextView as centerTitleView. Text,
        // colour and visibility changes made through any of them apply to all.
        titleTextView = centerTitleView;
        centerLayout.addView(centerTitleView);
        centerTitleImageView = new ImageView(context);
        centerTitleImageView.setVisibility(View.GONE);
        centerTitleImageView.setOnClickListener(new MenuCenterClickListener(this));
        centerLayout.addView(centerTitleImageView);
        // Zero width with weight 1 gives the centre all the space the left and right areas leave.
        // When those two widths differ, the title is centred between them, not on the screen.
        contentView.addView(centerLayout, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLeftLayout = new LinearLayout(context);
        rightLeftLayout.setGravity(Gravity.CENTER);
        rightLeftLayout.setPadding(padding, padding, padding, padding);
        right2Button = new ImageView(context);
        rightLeftLayout.addView(right2Button);
        rightLeftLayout.setVisibility(View.GONE);
        rightLeftLayout.setOnClickListener(new TitleMenuClickListener3(this));
        rightLayout.addView(rightLeftLayout);
        rightButton = new ImageView(context);
        rightButton.setPadding(padding, padding, padding, padding);
        rightButton.setVisibility(View.GONE);
        rightButton.setOnClickListener(new TitleMenuClickListener(this));
        // rightView is the same ImageView as rightButton.
        rightView = rightButton;
        rightLayout.addView(rightButton);
        rightTextView = new TextView(context);
        rightTextView.setPadding(padding, padding, padding, padding);
        rightTextView.setVisibility(View.GONE);
        rightTextView.setOnClickListener(new TitleMenuClickListener(this));
        rightLayout.addView(rightTextView);
        contentView.addView(rightLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8 dp is 21 px at density 2.625 and 12 px at density 1.5.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitleClickListener(TitleEventListener listener) {
        this.titleEventListener = listener;
    }

    /**
     * Only stores the listener. The View.OnClickListener overload below is different, because it
     * replaces click handlers.
     */
    public void setTitleRightButtonClickListener(ResultListener14 listener) {
        this.rightButtonListener = listener;
    }

    public void setTitleRightButtonClickListener(View.OnClickListener listener) {
        // Replaces the TitleMenuClickListener that initView set on both the right button and the
        // right text, so whatever that listener did for them no longer runs.
        rightButton.setOnClickListener(listener);
        rightTextView.setOnClickListener(listener);
    }

    /**
     * Shows both the icon and its container, which starts GONE.
     */
    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        leftIcon.setVisibility(View.VISIBLE);
        leftIconLayout.setVisibility(View.VISIBLE);
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
        // Null or empty text hides the left text and gives its space back.
        leftTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setLeftButtonVisible(boolean visible) {
        // Changes only the container, and the icon inside keeps its own visibility.
        leftIconLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackButtonVisible(boolean visible) {
        setLeftButtonVisible(visible);
    }

    public void setTitleText(String title) {
        setCenterTitleText(title);
    }

    public void setCenterTitleText(int resId) {
        setCenterTitleText(getResources().getString(resId));
    }

    /**
     * Text and image share the centre, so showing the text hides the image.
     */
    public void setCenterTitleText(String title) {
        centerTitleView.setText(title);
        centerTitleView.setVisibility(View.VISIBLE);
        centerTitleImageView.setVisibility(View.GONE);
    }

    /**
     * Targets the same view as setCenterTitleTextColor. Both take a colour value, not a resource
     * id.
     */
    public void setTitleTextColor(int color) {
        centerTitleView.setTextColor(color);
    }

    public void setCenterTitleTextColor(int color) {
        centerTitleView.setTextColor(color);
    }

    public void setCenterTitleTextBold() {
        // Keeps the current typeface family and asks for its bold style.
        centerTitleView.setTypeface(centerTitleView.getTypeface(), Typeface.BOLD);
    }

    public void setCenterTitleImage(int resId) {
        // Resource id 0 clears and hides the image but does not bring the text back. Call
        // setCenterTitleText or applyTitleLayout to show the text again.
        if (resId == 0) {
            centerTitleImageView.setImageDrawable(null);
            centerTitleImageView.setVisibility(View.GONE);
            return;
        }
        centerTitleImageView.setImageResource(resId);
        centerTitleImageView.setVisibility(View.VISIBLE);
        centerTitleView.setVisibility(View.GONE);
    }

    /**
     * The right icon and the right text exclude each other, and each setter hides the other.
     */
    public void setRightIcon(int resId) {
        rightButton.setImageResource(resId);
        rightButton.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
    }

    /**
     * Shows the second right button's container. To hide it again, clear right2Button's drawable
     * and call applyMenuLayout, or hide the whole right area.
     */
    public void setRight2Icon(int resId) {
        right2Button.setImageResource(resId);
        rightLeftLayout.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
    }

    /**
     * Unlike the title colour setters, this takes a colour resource id and resolves it with
     * ContextCompat.getColor. A plain colour value passed here fails the resource lookup.
     */
    public void setRightTextColor(int colorResId) {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setRightButtonVisible(boolean visible) {
        // INVISIBLE keeps the right area's width, so the centre title does not shift when the
        // buttons are hidden.
        rightLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void applyTitleLayout() {
        // The image wins: if centerTitleImageView has a drawable, the text is hidden. Otherwise
        // the text shows only when it is non-empty.
        boolean hasImage = centerTitleImageView.getDrawable() != null;
        centerTitleImageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        centerTitleView.setVisibility(hasImage || TextUtils.isEmpty(centerTitleView.getText()) ? View.GONE : View.VISIBLE);
    }

    public void applyMenuLayout() {
        // Each piece shows only if it holds content. When both a right text and a right icon are
        // present, the text wins, so text "Done" plus an icon shows just "Done". leftSubButton is
        // left as it is.
        leftIconLayout.setVisibility(leftIcon.getDrawable() != null ? View.VISIBLE : View.GONE);
        leftTextView.setVisibility(TextUtils.isEmpty(leftTextView.getText()) ? View.GONE : View.VISIBLE);
        rightLeftLayout.setVisibility(right2Button.getDrawable() != null ? View.VISIBLE : View.GONE);
        boolean hasRightText = !TextUtils.isEmpty(rightTextView.getText());
        rightTextView.setVisibility(hasRightText ? View.VISIBLE : View.GONE);
        rightButton.setVisibility(!hasRightText && rightButton.getDrawable() != null ? View.VISIBLE : View.GONE);
    }

    public void refreshTitleLayout() {
        applyTitleLayout();
    }

    /**
     * Recomputes the title and then the menu. The two methods touch separate views, so their order
     * does not change the result.
     */
    public void refresh() {
        applyTitleLayout();
        applyMenuLayout();
    }
}
