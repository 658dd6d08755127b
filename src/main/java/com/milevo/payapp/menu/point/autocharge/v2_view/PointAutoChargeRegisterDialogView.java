/*
 * Fills the confirmation dialog for registering auto charge in one call. setViewWithData shows
 * either a limit description or a condition-and-amount row. It picks the title, message and
 * condition label by charge type, shows the account name with an optional badge, and rebuilds the
 * list of limit cautions. Each call sets every view it touches, so the dialog can be bound again.
 * dispatch has no branches and always returns null.
 */
package com.milevo.payapp.menu.point.autocharge.v2_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import app.ui.AutoChargeArgs;
import app.ui.ImageLoader2;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;

import java.util.Iterator;
import java.util.List;

public class PointAutoChargeRegisterDialogView extends ConstraintLayout {

    public ConstraintLayout conditionAmountArea;
    public TextView titleTextView;
    public TextView messageTextView;
    public TextView limitDescriptionTextView;
    public TextView conditionLabelTextView;
    public TextView conditionTextView;
    public TextView amountTextView;
    public TextView accountTextView;
    public ImageView accountBadge;
    public LinearLayout limitContainer;

    public PointAutoChargeRegisterDialogView(Context context) {
        this(context, null);
    }

    public PointAutoChargeRegisterDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), ResourceIds6.layout.point_auto_charge_register_dialog_view, this);
        conditionAmountArea = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_condition_amount_area);
        titleTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_title);
        messageTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_message);
        limitDescriptionTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_limit_description);
        conditionLabelTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_condition_label);
        conditionTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_condition_textview);
        amountTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_amount_textview);
        accountTextView = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_account_textview);
        accountBadge = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_account_badge);
        limitContainer = findViewById(ResourceIds6.id.point_auto_charge_register_dialog_limit_container);
    }

    public void setViewWithData(AutoChargeArgs.PointAutoChargeType type, boolean isLimited, String condition, String amount, String accountName, boolean hasBadge, List<String> limitCautions, String badgeUrl, boolean isCautionVisible) {
        // When limited, the condition becomes the format argument of the limit message resource
        // and is rendered with fromHtml, while the amount argument is not used. For example, with
        // isLimited true, only condition reaches the screen.
        if (isLimited) {
            conditionAmountArea.setVisibility(INVISIBLE);
            limitDescriptionTextView.setVisibility(VISIBLE);
            limitDescriptionTextView.setText(StringUtils2.fromHtml(getResources().getString(ResourceIds6.string.point_auto_charge_v2_register_dialog_limit_message, condition)));
        } else {
            // Both branches hide with INVISIBLE rather than GONE, so the hidden view still takes
            // up its space in the layout.
            limitDescriptionTextView.setVisibility(INVISIBLE);
            conditionAmountArea.setVisibility(VISIBLE);
            conditionTextView.setText(condition);
            amountTextView.setText(amount);
        }
        // Only INSUFFICIENT gets the link-account title and message with the general condition
        // label. Every other value, null included, gets the register title with the specific
        // condition label.
        if (type == AutoChargeArgs.PointAutoChargeType.INSUFFICIENT) {
            titleTextView.setText(ResourceIds6.string.point_auto_charge_v2_link_account_register_dialog_title);
            messageTextView.setText(ResourceIds6.string.point_auto_charge_v2_link_account_register_dialog_message);
            conditionLabelTextView.setText(ResourceIds6.string.point_auto_charge_v2_register_dialog_condition_label);
        } else {
            titleTextView.setText(ResourceIds6.string.point_auto_charge_v2_register_dialog_title);
            messageTextView.setText(ResourceIds6.string.point_auto_charge_v2_register_dialog_message);
            conditionLabelTextView.setText(ResourceIds6.string.point_auto_charge_v2_register_dialog_condition_specific_label);
        }
        accountTextView.setText(accountName);
        // hasBadge alone decides visibility. badgeUrl is passed to the loader only when the badge
        // is shown, and it is not checked here.
        if (hasBadge) {
            accountBadge.setVisibility(VISIBLE);
            ImageLoader2.getInstance().loadWithAppContext(accountBadge, badgeUrl);
        } else {
            accountBadge.setVisibility(GONE);
        }
        // The container is cleared on every call before captions are added, so binding again does
        // not pile them up. With isCautionVisible false it stays empty.
        limitContainer.removeAllViews();
        if (isCautionVisible) {
            // limitCautions is read only when isCautionVisible is true. Otherwise the list is
            // never touched.
            Iterator<String> it = limitCautions.iterator();
            while (it.hasNext()) {
                String item = it.next();
                TextView textView = new TextView(getContext());
                textView.setText(StringUtils2.fromHtml(item));
                // The caption style is applied through TextViewCompat, which works the same across
                // Android API levels.
                TextViewCompat.setTextAppearance(textView, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Caption1);
                limitContainer.addView(textView);
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        // Ignores its code and arguments and always returns null.
        return null;
    }

}
