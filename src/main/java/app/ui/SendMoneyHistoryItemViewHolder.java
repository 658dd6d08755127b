/*
 * Holds the views of one send-money history row. They are looked up by id once in the constructor
 * so binding code can set them directly. The boolean is passed unchanged to BaseViewHolder. Clicks
 * on the bottom button go to an ItemSelectClickListener built from this holder and the given
 * StatusCallback.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

public class SendMoneyHistoryItemViewHolder extends BaseViewHolder {
    public TextView amountText;
    public View bottomButton;
    public DisplayListLayoutView descList;
    public View itemTopBody;
    public TextView memoText;
    public TextView nameText;
    public TextView namePostText;
    public TextView receiverInfoText;
    public TextView sendDate;
    public View splitView;
    public TextView wonText;

    public SendMoneyHistoryItemViewHolder(View view, boolean z, StatusCallback statusCallback) {
        super(view, z);
        this.splitView = view.findViewById(R.id.waitingSplit);
        this.nameText = (TextView) view.findViewById(R.id.nameTxt);
        this.namePostText = (TextView) view.findViewById(R.id.namePostTxt);
        this.amountText = (TextView) view.findViewById(R.id.amountTxt);
        this.wonText = (TextView) view.findViewById(R.id.wonPost);
        this.receiverInfoText = (TextView) view.findViewById(R.id.receiverInfoTxt);
        this.sendDate = (TextView) view.findViewById(R.id.dateTxt);
        this.descList = (DisplayListLayoutView) view.findViewById(R.id.descTxtList);
        this.itemTopBody = view.findViewById(R.id.itemTopBodyWrap);
        this.memoText = (TextView) view.findViewById(R.id.sendMoneyMemoTxt);
        this.bottomButton = view.findViewById(R.id.bottomOneBtn);
        // bottomOneBtn must exist in the row layout, or setOnClickListener throws
        // NullPointerException; the other lookups are only stored.
        this.bottomButton.setOnClickListener(new ItemSelectClickListener(this, statusCallback));
    }
}
