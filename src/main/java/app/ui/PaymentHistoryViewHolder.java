/*
 * Binds the views of one payment history row and installs its click handlers. The constructor
 * passes usePayAmount to BaseViewHolder and looks up every view by id in the row layout. One
 * CheckToggleClickListener2 is shared by the top body and the expand area. Call center button
 * clicks go to ForwardClickListener together with the given ChangeListener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

public class PaymentHistoryViewHolder extends BaseViewHolder {

    public View waitingSplitView;
    public TextView nameText;
    public TextView namePostText;
    public TextView amountText;
    public TextView wonPostText;
    public TextView phoneNumText;
    public TextView dateText;
    public TextView statusText;
    public View expandButton;
    public View expandWrap;
    public CheckBox expandCheck;
    public View callcenterButton;
    public DisplayListLayoutView descriptionList;

    public View itemTopBodyWrap;
    public TextView callcenterButtonText;

    public View reserveBadge;

    /**
     * The row layout must contain each id with a matching view type. A wrong type fails the cast
     * with ClassCastException. A missing id yields null, which then fails at setOnClickListener
     * for itemTopBodyWrap, expandWrap or callcenterButton.
     */
    public PaymentHistoryViewHolder(View view, boolean usePayAmount, ChangeListener listener) {
        super(view, usePayAmount);

        waitingSplitView = view.findViewById(R.id.waitingSplit);
        nameText = (TextView) view.findViewById(R.id.nameTxt);
        namePostText = (TextView) view.findViewById(R.id.namePostTxt);
        amountText = (TextView) view.findViewById(R.id.amountTxt);
        wonPostText = (TextView) view.findViewById(R.id.wonPost);
        phoneNumText = (TextView) view.findViewById(R.id.phoneNumTxt);
        dateText = (TextView) view.findViewById(R.id.dateTxt);
        statusText = (TextView) view.findViewById(R.id.statusTxt);
        expandButton = view.findViewById(R.id.expandBtn);
        expandWrap = view.findViewById(R.id.expandWrap);
        expandCheck = (CheckBox) view.findViewById(R.id.expandCheck);
        callcenterButton = view.findViewById(R.id.callcenterBtn);
        descriptionList = (DisplayListLayoutView) view.findViewById(R.id.descTxtList);

        itemTopBodyWrap = view.findViewById(R.id.itemTopBodyWrap);
        callcenterButtonText = (TextView) view.findViewById(R.id.callcenterBtnTxt);
        reserveBadge = view.findViewById(R.id.reserveBadge);

        // A single instance serves both tap targets, so the top body and the expand area toggle
        // the row the same way.
        CheckToggleClickListener2 toggleListener = new CheckToggleClickListener2(this);
        itemTopBodyWrap.setOnClickListener(toggleListener);
        expandWrap.setOnClickListener(toggleListener);
        // The listener passed to the constructor is handed on here and not kept in a field.
        callcenterButton.setOnClickListener(new ForwardClickListener(this, listener));
    }

}
