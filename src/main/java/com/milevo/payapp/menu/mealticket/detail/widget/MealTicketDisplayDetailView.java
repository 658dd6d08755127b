/*
 * Shows a valid meal ticket's name in its exposure color, its description, its approve time and
 * its usable days of the week. For finished ticket states the approve time row is made invisible.
 * The constructor inflates the layout and caches the child views. bindView fills them from detail
 * and viewType. It runs on attach and after either setter, so the detail and view type can be set
 * in any order.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE;

import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;

/**
 * 유효한 식권의 상세 정보 영역.
 *
 * @see ValidMealTicketDetail
 */
public class MealTicketDisplayDetailView extends LinearLayout {
    public static final String TAG;

    // The decoding key is derived at runtime.
    static {
        // The key mixes SecureSeed.next() into two literals, and PcgRandom.next() is applied in
        // the call, so TAG depends on both generators' output at class load.
        int key = SecureSeed.next() ^ 0x30b33a9f ^ 0x62d9b8a4;
        TAG = PayloadParser.unmask("0IFR;QLUP`1Wb`]Sl8ZjXaePdat", (short) (PcgRandom.next() ^ key));
    }

    public ValidMealTicketDetail detail;
    /**
     * May stay null; bindView then treats the ticket as active and shows the approve time row.
     */
    public TICKET_VIEW_TYPE viewType;

    public View rootView;
    public TextView mealTicketNameTextView;
    public TextView mealTicketDescriptionTextView;
    public View approveTimeContainer;
    public TextView approveTimeTextView;
    public MealTicketDayOfWeekView dayOfWeekView;

    public MealTicketDisplayDetailView(Context context) {
        this(context, null);
    }

    public MealTicketDisplayDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealTicketDisplayDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rootView = inflate(getContext(), ResourceIds6.layout.meal_ticket_display_detail_view, this);

        mealTicketNameTextView = (TextView) rootView.findViewById(ResourceIds6.id.meal_ticket_name_text_view);

        mealTicketDescriptionTextView = (TextView) rootView.findViewById(ResourceIds6.id.meal_ticket_description_text_view);

        approveTimeContainer = rootView.findViewById(ResourceIds6.id.approve_time_container);
        approveTimeTextView = (TextView) rootView.findViewById(ResourceIds6.id.approve_time_text_view);

        dayOfWeekView = (MealTicketDayOfWeekView) rootView.findViewById(ResourceIds6.id.meal_ticket_day_of_week_view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindView(this);
    }

    public ValidMealTicketDetail getDetail() {
        return detail;
    }

    public void setValidMealTicketDetail(ValidMealTicketDetail detail) {
        this.detail = detail;
        bindView(this);
    }

    public void setMealTicketViewType(TICKET_VIEW_TYPE viewType) {
        this.viewType = viewType;
        bindView(this);
    }

    public static void bindView(MealTicketDisplayDetailView view) {
        // A null viewType does not stop binding; only missing views or a missing detail do, and
        // then nothing on screen changes.
        if (view.rootView == null
                || view.mealTicketNameTextView == null
                || view.mealTicketDescriptionTextView == null
                || view.approveTimeTextView == null
                || view.dayOfWeekView == null || view.detail == null) {
            return;
        }

        // setTextColor takes a packed ARGB color int.
        view.mealTicketNameTextView.setTextColor(view.detail.getAppExposureColorValue());
        view.mealTicketNameTextView.setText(view.detail.mMealTicketName);

        view.mealTicketDescriptionTextView.setText(view.detail.mMealTicketDescription);

        // INVISIBLE, unlike GONE, keeps the row's space, so the layout does not shift between
        // states. Any state not listed here, including null, falls to VISIBLE.
        if (view.viewType == TICKET_VIEW_TYPE.USED
                || view.viewType == TICKET_VIEW_TYPE.EXPIRED
                || view.viewType == TICKET_VIEW_TYPE.CANCELED
                || view.viewType == TICKET_VIEW_TYPE.REFUNDED
                || view.viewType == TICKET_VIEW_TYPE.GIFTED
                || view.viewType == TICKET_VIEW_TYPE.SUSPENDED
                || view.viewType == TICKET_VIEW_TYPE.DELETED) {
            view.approveTimeContainer.setVisibility(INVISIBLE);
        } else {
            view.approveTimeContainer.setVisibility(VISIBLE);
        }
        // The text and days are set even when the row is hidden, so they are already current if a
        // later viewType shows it.
        view.approveTimeTextView.setText(view.detail.mApproveTime);
        view.dayOfWeekView.setUsableDayOfWeek(view.detail.mApproveDayOfWeek);
    }
}
