/*
 * Shows the monthly finance usage report card. It has a summary frame, a total block with count
 * and amount, an amount-info child view and a notification child view. The constructor caches the
 * children, tints the header and action backgrounds, and gives each clickable part a listener
 * built with this view. The two listener setters only store values, which are read back through
 * their getters. setSummary and attaching the view both call refresh, which picks between the
 * empty state and the total and usage-detail content. setNotification calls only
 * refreshNotification, which passes the notice to the child view.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReportNotification;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReportPayment;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReportSummary;

import app.ui.AmountFormatter;
import app.ui.AnimationUtil;
import app.ui.AppFinanceInquiryListener;
import app.ui.DrawableLoader;
import app.ui.PaycoMainFinanceListener;
import app.ui.UsageReportActionClickListener;
import app.ui.UsageReportAmountInfoClickListener;
import app.ui.UsageReportDetailClickListener;
import app.ui.UsageReportNotificationClickListener;
import app.ui.UsageReportSummaryClickListener;
import app.ui.UsageReportTotalClickListener;

public class PaycoMainFinanceUsageReportView extends LinearLayout {
    public View rootView;
    public FrameLayout summaryFrame;
    public LinearLayout detailLayout;
    public TextView headerView;
    public FrameLayout totalContainer;
    public TextView monthView;
    public TextView countView;
    public TextView amountView;
    public View detailContainer;
    public PaycoMainFinanceUsageReportAmountInfoView amountInfoView;
    public PaycoMainFinanceUsageReportNotificationView notificationView;
    public TextView actionView;
    /**
     * summary drives refresh and notification drives refreshNotification. refresh also reads
     * notification to decide whether detailContainer is visible.
     */
    public AppFinanceUsageReportSummary summary;
    public AppFinanceUsageReportNotification notification;
    public PaycoMainFinanceListener paycoListener;
    public AppFinanceInquiryListener inquiryListener;

    public PaycoMainFinanceUsageReportView(Context context) {
        this(context, null);
    }

    public PaycoMainFinanceUsageReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both the header and the action views get the same drawable, tinted with the same color
     * resource.
     */
    public PaycoMainFinanceUsageReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rootView = inflate(getContext(), 2131493807, this);
        this.summaryFrame = (FrameLayout) rootView.findViewById(R.id.summary);
        this.detailLayout = (LinearLayout) rootView.findViewById(R.id.detail_layout);
        this.headerView = (TextView) rootView.findViewById(R.id.header);
        this.totalContainer = (FrameLayout) rootView.findViewById(R.id.total_container);
        this.monthView = (TextView) rootView.findViewById(R.id.month);
        this.countView = (TextView) rootView.findViewById(R.id.count);
        this.amountView = (TextView) rootView.findViewById(R.id.amount);
        this.detailContainer = rootView.findViewById(R.id.detail_container);
        this.amountInfoView = (PaycoMainFinanceUsageReportAmountInfoView) rootView.findViewById(R.id.amount_info);
        this.notificationView = (PaycoMainFinanceUsageReportNotificationView) rootView.findViewById(R.id.notification);
        this.actionView = (TextView) rootView.findViewById(R.id.action);

        ViewCompat.setBackground(this.headerView, DrawableLoader.loadTinted(getContext(), 2131232006, 2131100237));
        ViewCompat.setBackground(this.actionView, DrawableLoader.loadTinted(getContext(), 2131232006, 2131100237));

        // Each of the six listeners is built with this view.
        summaryFrame.setOnClickListener(new UsageReportSummaryClickListener(this));
        totalContainer.setOnClickListener(new UsageReportTotalClickListener(this));
        amountInfoView.setOnClickListener(new UsageReportAmountInfoClickListener(this));
        detailLayout.setOnClickListener(new UsageReportDetailClickListener(this));
        notificationView.setOnClickListener(new UsageReportNotificationClickListener(this));
        actionView.setOnClickListener(new UsageReportActionClickListener(this));
    }

    public void setPaycoMainFinanceListener(PaycoMainFinanceListener paycoListener) {
        this.paycoListener = paycoListener;
    }

    public void setAppFinanceInquiryListener(AppFinanceInquiryListener inquiryListener) {
        this.inquiryListener = inquiryListener;
    }

    public void setSummary(AppFinanceUsageReportSummary summary) {
        this.summary = summary;
        refresh();
    }

    public AppFinanceUsageReportSummary getSummary() {
        return this.summary;
    }

    /**
     * Only the notification child is updated here. The visibility of detailContainer, which also
     * depends on notification, changes on the next setSummary or attach.
     */
    public void setNotification(AppFinanceUsageReportNotification notification) {
        this.notification = notification;
        refreshNotification();
    }

    public AppFinanceUsageReportNotification getNotification() {
        return this.notification;
    }

    public AppFinanceInquiryListener getInquiryListener() {
        return this.inquiryListener;
    }

    public PaycoMainFinanceListener getPaycoListener() {
        return this.paycoListener;
    }

    /**
     * true shows detailLayout and hides the total and amount-info views. false does the reverse.
     */
    private void setEmptyState(boolean empty) {
        AnimationUtil.setVisible(detailLayout, empty);
        AnimationUtil.setVisible(totalContainer, !empty);
        AnimationUtil.setVisible(amountInfoView, !empty);
    }

    private void refreshNotification() {
        if (rootView == null || notificationView == null) {
            return;
        }

        // The child is shown and bound only when the notification exists and getMessage is not
        // empty. Otherwise it is hidden and its old data is kept.
        if (notification != null && !TextUtils.isEmpty(notification.getMessage())) {
            AnimationUtil.setVisible(notificationView, true);
            notificationView.setUsageReportNotification(notification);
        } else {
            AnimationUtil.setVisible(notificationView, false);
        }
    }

    /**
     * Only refresh runs on attach. The notification child handles its own attach redraw.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    private void refresh() {
        if (rootView == null || summaryFrame == null || detailLayout == null || headerView == null || totalContainer == null || monthView == null || countView == null || amountView == null
                || detailContainer == null || amountInfoView == null) {
            return;
        }

        // A summary with neither a total payment nor a usage detail counts as empty, the same as
        // no summary at all.
        if (summary == null || (summary.mTotalPayment == null && summary.mUsageDetail == null)) {
            setEmptyState(true);
            return;
        }

        setEmptyState(false);
        // detailContainer is visible when there is a usage detail or any notification has been
        // set.
        AnimationUtil.setVisible(detailContainer, summary.mUsageDetail != null || notification != null);
        monthView.setText(getContext().getString(2131820676, summary.mMonth));
        // hasTotalPayment decides this visibility, so it can override the true set by
        // setEmptyState(false).
        AnimationUtil.setVisible(totalContainer, summary.hasTotalPayment());

        if (summary.hasTotalPayment()) {
            AppFinanceUsageReportPayment payment = summary.mTotalPayment;
            // If hasTotalPayment is true but mTotalPayment is null, a zero payment is used, which
            // shows count 0 and a formatted amount of 0.
            if (payment == null) {
                payment = new AppFinanceUsageReportPayment();
                payment.mAmount = 0L;
                payment.mCount = 0;
            }
            countView.setText(getContext().getString(2131820677, payment.mCount));
            amountView.setText(AmountFormatter.formatObject(payment.mAmount));
            // With a zero amount and a zero count, the amount-info view is hidden and refresh
            // returns, so the usage-detail rate and data are not bound. With an amount of 5000 and
            // a count of 2, execution continues.
            if (payment.mAmount == 0L && payment.mCount == 0) {
                AnimationUtil.setVisible(amountInfoView, false);
                return;
            }
            AnimationUtil.setVisible(amountInfoView, true);
        }
        // When execution reaches this line, the visibility of amountInfoView depends only on
        // hasUsageDetail, which replaces the value set just above.
        AnimationUtil.setVisible(amountInfoView, summary.hasUsageDetail());
        if (summary.hasUsageDetail()) {
            // The primary usage rate is set on the child view before the detail data.
            int primaryUsageRate = summary.getPrimaryUsageRate();
            amountInfoView.setPrimaryUsageRate(primaryUsageRate);
            amountInfoView.setUsageDetail(summary.mUsageDetail);
        }
    }

}
