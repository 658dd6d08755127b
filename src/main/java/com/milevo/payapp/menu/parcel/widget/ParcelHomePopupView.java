/*
 * Fills popup content that shows a date, an app bar and a dot list for a parcel home payment. One
 * setter replaces the app bar menu with a close action wired to the caller's listener. The other
 * writes the payment date and appends each description to the list, or hides the list when there
 * are none. Both go through a dispatcher that picks its case from the code modulo a runtime value.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.icing.R;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.ParcelHomePaymentData;
import app.ui.SeedProvider;

public class ParcelHomePopupView extends FrameLayout {

    public TextView dateText;
    public PaycoAppBar appBar;
    public DotTextListView infoList;
    public View contentView;

    public ParcelHomePopupView(Context context) {
        this(context, null);
    }

    public ParcelHomePopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParcelHomePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.contentView = inflate(getContext(), 2131494695, this);
        this.dateText = this.contentView.findViewById(R.id.date);
        this.appBar = this.contentView.findViewById(2131296969);
        this.infoList = this.contentView.findViewById(2131298385);
    }

    public void setOnClickCloseButtonListener(OnClickListener listener) {
        dispatchPopupView(345601, listener);
    }

    public void setParcelHomePayment(ParcelHomePaymentData data) {
        dispatchPopupView(529922, data);
    }

    // Operation codes are reduced by a modulus provided at runtime.
    private Object dispatchPopupView(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1: {
                OnClickListener listener = (OnClickListener) args[0];
                // The menu is cleared before the close item is added, so repeated calls leave a
                // single close action with the given colours.
                this.appBar.clearMenu();
                this.appBar.addCloseMenu(listener).setTheme(2131100260, 2131100230);
                break;
            }
            case 2: {
                ParcelHomePaymentData data = (ParcelHomePaymentData) args[0];
                this.dateText.setText(data.paymentDate);
                List<String> details = data.descriptions;
                // Null or empty descriptions hide the list, and the date has already been set by
                // then. Nothing here clears the list or makes it visible again, so a second call
                // appends to earlier items and a hidden list stays hidden.
                if (details == null || details.isEmpty()) {
                    this.infoList.setVisibility(GONE);
                    break;
                }

                for (String detail : details) {
                    this.infoList.addItem(detail);
                }
                break;
            }
            // Any remainder without a case returns null and leaves the popup unchanged.
            default:
                return null;
        }
        return null;
    }

    public Object invokePopupView(int code, Object... args) {
        return dispatchPopupView(code, args);
    }
}
