/*
 * Inflates one terms row with a checkbox, a title and a detail view, and sends clicks anywhere on
 * the row to a TermsRowClickListener given this view. setTermsLink shows the link's title and
 * binds the detail view to a ParcelTermsLinkClickListener holding this view and the link.
 * setOnToggleListener passes straight through to the checkbox.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.OnToggleListener;
import app.ui.TermsLink;
import app.ui.ParcelTermsLinkClickListener;
import app.ui.TermsRowClickListener;

/**
 * Single Terms and Conditions link, consisting of a checkbox, title,
 * and detail button.
 */

public class TermsUnitView extends LinearLayout {

    public View rootView;
    public CheckBox checkBox;
    public TextView titleView;
    public TextView detailView;
    public LinearLayout rowLayout;

    /**
     * Last link passed to setTermsLink, which may be null.
     */
    public TermsLink termsLink;

    public TermsUnitView(Context context) {
        this(context, null);
    }

    public TermsUnitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TermsUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), 2131495213, this);
        rowLayout = (LinearLayout) rootView.findViewById(2131303401);
        checkBox = (CheckBox) rootView.findViewById(2131297622);
        titleView = (TextView) rootView.findViewById(2131303397);
        detailView = (TextView) rootView.findViewById(2131303040);

        rowLayout.setOnClickListener(new TermsRowClickListener(this));
    }

    public void setOnToggleListener(OnToggleListener l) {
        checkBox.setOnToggleListener(l);
    }

    public void setTermsLink(TermsLink link) {
        termsLink = link;

        // A null link is stored, but the previous title and detail listener stay in place.
        if (link == null) {
            return;
        }

        String title = link.title;
        titleView.setText(title);

        detailView.setOnClickListener(new ParcelTermsLinkClickListener(this, link));
    }

}
