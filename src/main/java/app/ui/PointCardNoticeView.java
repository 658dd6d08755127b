/*
 * Page view contract driven through CardBenefitCallbacks: it shows a point card notice, a payment
 * summary banner or an empty state, refreshes itself, and exposes its context and activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;

public interface PointCardNoticeView extends PageView<CardBenefitCallbacks> {
    public void showPointCardNotice(PaycoPointCardNoticeMessage message);

    public void refresh();

    public void showEmptyState();

    public void showBanner(PaymentSummary2 summary);

    public Context getContext();

    public Activity getActivity();

    @Override
    public Object dispatch(int action, Object... args);
}
