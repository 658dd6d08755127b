/*
 * Empty-state view whose look is chosen by EmptyStatus. showStatus records the status, then either
 * hides the view, shows loading, applies an error style, or shows a plain state whose retry button
 * appears only when a retry listener is set. A non-empty message is then shown in the main text. A
 * retry click reports the status current at click time.
 */
package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.EmptyView;

import app.ui.EmptyStatusHandler;

public class EmptyFactoryView extends EmptyView {

    public enum EmptyStatus {
        FULL_LOADING,
        NETWORK_ERROR,
        SERVER_ERROR,
        GONE,
        NEEDED_PHONE_CERTI,
        PHONE_CERTI_ERROR,
        NO_DATA,
        CHARACTER_TITLE,
        NO_DATA_RECENT_TRANSFER,
        NEEDED_ACCOUNT_ADD,
        GPS_OFF_ERROR,
        NO_DATA_FAVORITE_ACCOUNT,
        NO_DATA_SIMPLE_TEXT,
        DUTCH_PAY_MAX_CNT_ERROR,
        TARGET_COUPON_LOCATION_ERROR,
        API_ERROR,
        UNKNOWN_ERROR,
        PERMISSION_DENIED_TMONEY
    }

    /**
     * Read when retry is clicked, so it always reflects the last showStatus call; starts as GONE.
     */
    public EmptyStatus status = EmptyStatus.GONE;
    public EmptyStatusHandler retryListener;

    public EmptyFactoryView(Context context) {
        super(context);
    }

    public EmptyFactoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryBtnClickListener(EmptyStatusHandler listener) {
        this.retryListener = listener;
        // The listener field is read at click time, so passing null keeps a click handler that
        // does nothing.
        setRetryButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onEmptyStatus(status);
                }
            }
        });
    }

    public void setStatus(EmptyStatus status) {
        showStatus(status, null);
    }

    public void showMessage(String message) {
        // NO_DATA_SIMPLE_TEXT gives a plain view without retry; the message is then shown in the
        // main text.
        showStatus(EmptyStatus.NO_DATA_SIMPLE_TEXT, message);
    }

    public void showStatus(EmptyStatus status, String message) {
        this.status = status;
        // GONE and FULL_LOADING return early, so any message passed with them is ignored.
        switch (status) {
            case GONE:
                hide();
                return;
            case FULL_LOADING:
                showLoading();
                return;
            case NETWORK_ERROR:
                setStyle(networkErrorStyle);
                break;
            case SERVER_ERROR:
            case API_ERROR:
            case UNKNOWN_ERROR:
                setStyleOrDefault(R.style.error_api_response);
                break;
            // No-data states and CHARACTER_TITLE never show retry, even when a listener is set.
            case NO_DATA:
            case NO_DATA_SIMPLE_TEXT:
            case NO_DATA_RECENT_TRANSFER:
            case NO_DATA_FAVORITE_ACCOUNT:
            case CHARACTER_TITLE:
                showPlain(false);
                break;
            // Remaining states, for example GPS_OFF_ERROR or NEEDED_ACCOUNT_ADD, show retry only
            // when a listener is set.
            default:
                showPlain(retryListener != null);
                break;
        }
        // Runs after showPlain has hidden the main text, so a message makes it visible again; with
        // the error styles it sets the text on top of what the style applied.
        if (!TextUtils.isEmpty(message)) {
            mainTextView.setText(message);
            mainTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides everything except the optional retry button, so any text has to be set afterwards.
     */
    private void showPlain(boolean withRetry) {
        logoSpinner.hideSpinner();
        iconView.setVisibility(GONE);
        mainTextView.setVisibility(GONE);
        subTextView.setVisibility(GONE);
        linkFrame.setVisibility(GONE);
        retryButton.setVisibility(withRetry ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
