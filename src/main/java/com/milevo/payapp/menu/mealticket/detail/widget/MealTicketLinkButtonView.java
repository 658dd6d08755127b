/*
 * A text link button that shows a MealTicketLinkButton's title. The constructors inflate the
 * layout and cache the label view. bindView copies mTitle into the label when the view is attached
 * and whenever setMealTicketLinkButton is called. No click handling is set up in this class.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;

import app.ui.ResourceIds6;

/**
 * 텍스트 링크버튼
 *
 * @see MealTicketLinkButton
 */
public class MealTicketLinkButtonView extends FrameLayout {
    public View rootView;
    public TextView labelTextView;
    public MealTicketLinkButton button;

    public MealTicketLinkButtonView(Context context) {
        this(context, null);
    }

    public MealTicketLinkButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealTicketLinkButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = inflate(getContext(), ResourceIds6.layout.meal_ticket_link_button, this);
        labelTextView = (TextView) rootView.findViewById(ResourceIds6.id.label_text_view);
    }

    /**
     * The button is stored after this(context) has already inflated the layout. Its title is not
     * shown until the view is attached, because bindView is not called here.
     */
    public MealTicketLinkButtonView(MealTicketLinkButton button, Context context) {
        this(context);
        this.button = button;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindView(this);
    }

    /**
     * Binds at once, even if the view is not attached yet.
     */
    public void setMealTicketLinkButton(MealTicketLinkButton button) {
        this.button = button;
        bindView(this);
    }

    public static void bindView(MealTicketLinkButtonView view) {
        // A null button returns early and leaves the label's previous text, so clearing the button
        // does not blank the view.
        if (view.rootView == null || view.labelTextView == null || view.button == null) {
            return;
        }

        view.labelTextView.setText(view.button.mTitle);
    }
}
