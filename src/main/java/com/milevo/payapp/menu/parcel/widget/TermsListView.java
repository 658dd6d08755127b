package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.OnTermsChangeListener;
import app.ui.TermsLink;
import app.ui.TermsToggleListener;

/**
 * List of Terms and Conditions links.
 */

public class TermsListView extends LinearLayout {

    public List<TermsLink> termsLinks;
    public List<TermsUnitView> unitViews;

    public OnTermsChangeListener changeListener;

    public TermsListView(Context context) {
        this(context, null);
    }

    public TermsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TermsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // Created here so both getters return an empty result or true before any links are set.
        unitViews = new ArrayList<>();
    }

    public void setOnChangeListener(OnTermsChangeListener listener) {
        changeListener = listener;
    }

    public void setTermsLinkList(List<TermsLink> links) {
        termsLinks = links;

        // Each link appends a new row after any existing rows. Rows keep the order of the links.
        for (TermsLink link : links) {
            TermsUnitView newUnit = new TermsUnitView(getContext());
            newUnit.setTermsLink(link);
            newUnit.setOnToggleListener(new TermsToggleListener(this));
            addView(newUnit);
            unitViews.add(newUnit);
        }
    }

    /**
     * Get the subset of Terms & Conditions that the user has checked.
     *
     * @return codes of the selected Terms & Conditions, or empty list if none are selected
     */
    public List<String> getSelectedTerms() {
        List<String> selected = new ArrayList<>();

        // Codes are returned in row order.
        for (TermsUnitView v : unitViews) {
            if (v.checkBox.checked) {
                selected.add(v.termsLink.code);
            }
        }

        return selected;
    }

    /**
     * Get whether all of the <em>required</em> Terms & Conditions have been checked.
     *
     * @return true if every required item is checked, false otherwise
     */
    public boolean areAllRequiredAgreed() {
        // Returns true when there are no rows or when no row is required.
        for (TermsUnitView v : unitViews) {
            if (v.termsLink.required && !v.checkBox.checked) {
                return false;
            }
        }
        return true;
    }

}
