/*
 * A popup body with a custom CheckBox, a title and a link text. The constructor gives the title a
 * TermsAgreeClickListener4 built with this view, while callers attach the link click listener and
 * the checkbox toggle listener through the two setters or dispatch.
 */
package com.milevo.payapp.menu.payment.membership.register.self.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.address.widget.CheckBox;

import app.ui.MersenneRandom;
import app.ui.PaymentStateListener3;
import app.ui.ResourceIds6;
import app.ui.TermsAgreeClickListener4;

public class TermsAgreePopupView extends FrameLayout {
    public View root;
    public CheckBox agreeCheckBox;
    public TextView titleText;
    public TextView linkText;

    public TermsAgreePopupView(Context context) {
        this(context, null);
    }

    public TermsAgreePopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TermsAgreePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        root = inflate(getContext(), ResourceIds6.layout.membership_terms_agreee_popup_view, this);

        agreeCheckBox = root.findViewById(ResourceIds6.id.termsCheckBox);
        titleText = root.findViewById(ResourceIds6.id.termsTitle);
        linkText = root.findViewById(ResourceIds6.id.termsLink);

        titleText.setOnClickListener(new TermsAgreeClickListener4(this));
    }

    public void setLinkOnClickListener(OnClickListener listener) {
        // Each call replaces the link's previous listener; passing null clears it, as
        // View.setOnClickListener does.
        linkText.setOnClickListener(listener);
    }

    public void setToggleListener(PaymentStateListener3 listener) {
        // Forwards to the CheckBox's own setOnToggleListener, so the listener is held by the
        // checkbox, not by this view.
        agreeCheckBox.setOnToggleListener(listener);
    }

    // Routes a numeric operation code to the matching method
    public Object dispatch(int code, Object... args) {
        // Which case runs depends on MersenneRandom.nextInt as well as on code; case 1 casts
        // args[0] to OnClickListener, case 2 to PaymentStateListener3.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setLinkOnClickListener((OnClickListener) args[0]);
                break;
            case 2:
                setToggleListener((PaymentStateListener3) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
