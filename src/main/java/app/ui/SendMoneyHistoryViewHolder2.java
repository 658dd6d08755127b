/*
 * View holder for one send-money history row. The constructor looks up each child view by id in
 * the item view and wires click handling. The top body and the expand area share one
 * CheckableToggleListener. The bottom, receipt-info, favorite and resend buttons each get their
 * own listener carrying this holder and the passed EventHandler. The boolean goes to
 * BaseViewHolder unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

public class SendMoneyHistoryViewHolder2 extends BaseViewHolder {
    /**
     * These public fields are assigned only in the constructor, and none is null-checked here.
     */
    public View bottomOneButton;
    public TextView bottomOneButtonText;
    public TextView dateText;
    public DisplayListLayoutView descriptionList;
    public View expandButton;
    public CheckBox expandCheckBox;
    public View expandWrap;
    public View favoriteButton;
    public View itemTopBodyWrap;
    public TextView memoText;
    public TextView namePostText;
    public TextView nameText;
    public TextView phoneNumText;
    public View reserveBadge;
    public View resendButton;
    public View receiptInfoButton;
    public TextView receiptInfoButtonText;
    public TextView statusText;
    public View waitingSplitView;
    public TextView amountText;
    public TextView wonPostText;

    /**
     * The item layout must contain every looked-up id. findViewById returns null for a missing id,
     * which makes setOnClickListener throw NullPointerException for the six clicked views. A view
     * of the wrong class fails its cast with ClassCastException.
     */
    public SendMoneyHistoryViewHolder2(View view, boolean z, EventHandler eventHandler) {
        super(view, z);
        this.waitingSplitView = view.findViewById(ResourceIds6.id.waitingSplit);
        this.nameText = (TextView) view.findViewById(ResourceIds6.id.nameTxt);
        this.namePostText = (TextView) view.findViewById(ResourceIds6.id.namePostTxt);
        this.amountText = (TextView) view.findViewById(ResourceIds6.id.amountTxt);
        this.wonPostText = (TextView) view.findViewById(ResourceIds6.id.wonPost);
        this.phoneNumText = (TextView) view.findViewById(ResourceIds6.id.phoneNumTxt);
        this.dateText = (TextView) view.findViewById(ResourceIds6.id.dateTxt);
        this.statusText = (TextView) view.findViewById(ResourceIds6.id.statusTxt);
        this.expandButton = view.findViewById(ResourceIds6.id.expandBtn);
        this.expandWrap = view.findViewById(ResourceIds6.id.expandWrap);
        this.expandCheckBox = (CheckBox) view.findViewById(ResourceIds6.id.expandCheck);
        this.bottomOneButton = view.findViewById(ResourceIds6.id.bottomOneBtn);
        this.bottomOneButtonText = (TextView) view.findViewById(ResourceIds6.id.bottomOneBtnTxt);
        this.receiptInfoButtonText = (TextView) view.findViewById(ResourceIds6.id.receiptInfoBtnTxt);
        this.descriptionList = (DisplayListLayoutView) view.findViewById(ResourceIds6.id.descTxtList);
        this.receiptInfoButton = view.findViewById(ResourceIds6.id.receiptInfoBtn);
        this.itemTopBodyWrap = view.findViewById(ResourceIds6.id.itemTopBodyWrap);
        this.resendButton = view.findViewById(ResourceIds6.id.resendBtn);
        this.memoText = (TextView) view.findViewById(ResourceIds6.id.sendMoneyMemoTxt);
        this.favoriteButton = view.findViewById(ResourceIds6.id.favoriteBtn);
        this.reserveBadge = view.findViewById(ResourceIds6.id.reserveBadge);
        // A single listener instance is attached to both areas, so tapping either one reaches the
        // same handler object.
        CheckableToggleListener checkableToggleListener = new CheckableToggleListener(this);
        this.itemTopBodyWrap.setOnClickListener(checkableToggleListener);
        this.expandWrap.setOnClickListener(checkableToggleListener);
        // Each button listener receives this holder and the eventHandler; what a click does is
        // decided inside those listener classes.
        this.bottomOneButton.setOnClickListener(new AiItemClickListener(this, eventHandler));
        this.receiptInfoButton.setOnClickListener(new CategoryItemClickListener(this, eventHandler));
        this.favoriteButton.setOnClickListener(new ItemClickListener39(this, eventHandler));
        this.resendButton.setOnClickListener(new ResendClickListener(this, eventHandler));
    }
}
