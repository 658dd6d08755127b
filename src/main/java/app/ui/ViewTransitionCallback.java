/*
 * Handles the outcome of a card detail request for MembershipDetailFragment. onApiSuccess parses
 * the response body; on an accepted result it shows the card, stores the detail through
 * PaymentDialogs.storeConfig, binds the views and may run startAction, while a rejected result
 * stores null and lets PaymentDialogs decide on a dialog. onEventEnd, and onApiSuccess when the
 * request failed or parsing threw, call showResult with its last argument true instead. animate
 * and immediate decide whether the refreshing indicator and result view are touched, and immediate
 * also holds back startAction and endAction in onApiSuccess.
 */
package app.ui;

import android.view.View;

import com.google.gson.GsonBuilder;

public class ViewTransitionCallback extends BaseEventHandler {
    public final MembershipDetailFragment owner;
    public final boolean animate;
    public final boolean immediate;
    public final View view;
    public final Runnable startAction;
    public final Runnable endAction;

    public ViewTransitionCallback(MembershipDetailFragment fragment, boolean animate, boolean immediate, View view, Runnable startAction, Runnable endAction) {
        this.owner = fragment;
        this.animate = animate;
        this.immediate = immediate;
        this.view = view;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Unlike the tail of onApiSuccess, endAction runs here even when immediate is set.
        if (endAction != null) {
            endAction.run();
        }

        if (animate && !immediate) {
            owner.showRefreshing(view, false);
        }

        // Cleared between the two guarded steps, so the showResult call below receives the card
        // with no detail.
        owner.card.detail = null;

        if (animate && !immediate) {
            owner.showResult(owner.getView(), owner.card, true);
        }
    }

    @Override
    public void onApiSuccess(ApiResponse27 response) {
        if (animate && !immediate) {
            owner.showRefreshing(view, false);
        }

        if (response.success) {
            try {
                // A Gson failure or any other Exception in this block is printed, and control
                // falls to the tail below just as when response.success is false.
                ApiResultResponse wrapper = new GsonBuilder().create().fromJson(response.body, ApiResultResponse.class);
                if (wrapper != null && wrapper.isSuccess()) {
                    owner.showResult(owner.cardView, owner.card, false);
                    // owner.detail is assigned before storeConfig saves it and before card.detail
                    // and bindViews pick it up.
                    owner.detail = wrapper.result;
                    PaymentDialogs.storeConfig(view.getContext(), owner.card.cardKey, owner.detail);
                    owner.card.detail = owner.detail;
                    owner.bindViews(view);
                    if (!immediate && startAction != null) {
                        startAction.run();
                    }
                    // Both the accepted and the rejected branch return here, so the tail's
                    // endAction and showResult run only when the request failed or an exception
                    // was caught.
                    return;
                } else {
                    // A rejected result stores null for this cardKey, then passes the result's
                    // code, message and title to shouldShowDialog.
                    PaymentDialogs.storeConfig(view.getContext(), owner.card.cardKey, null);
                    PaymentDialogs.shouldShowDialog(view.getContext(), wrapper.code, wrapper.message, wrapper.title, owner.card.cardKey);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!immediate && endAction != null) {
            endAction.run();
        }
        if (animate && !immediate) {
            owner.showResult(owner.cardView, owner.card, true);
        }
    }

    // Routes call ids from the generic entry point to the callbacks above.
    @Override
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                onEventEnd((ApiResponse27) os[0]);
                return null;
            case 2:
                onApiSuccess((ApiResponse27) os[0]);
                return null;
            default:
                return null;
        }
    }
}
