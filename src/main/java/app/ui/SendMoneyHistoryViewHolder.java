/*
 * View holder for one send-money history row. It looks up the name, amount, phone, date, status
 * and description views plus the expand controls. One ToggleCheckListener, built with this holder,
 * is set on both the row's top body and the expand wrapper, so tapping either area runs the same
 * handling.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

public class SendMoneyHistoryViewHolder extends SimpleViewHolder2 {
    public View waitingSplit;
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
    public View itemTopBodyWrap;
    public DisplayListLayoutView descTextList;
    public SendMoneyHistoryViewHolder(View view) {
        // The superclass must receive the row view before any lookup, as Java requires super to
        // run first.
        super(view);
        this.waitingSplit = view.findViewById(R.id.waitingSplit);
        this.nameText = (TextView) view.findViewById(R.id.nameTxt);
        this.namePostText = (TextView) view.findViewById(R.id.namePostTxt);
        this.amountText = (TextView) view.findViewById(R.id.amountTxt);
        this.wonPostText = (TextView) view.findViewById(R.id.wonPost);
        this.phoneNumText = (TextView) view.findViewById(R.id.phoneNumTxt);
        this.dateText = (TextView) view.findViewById(R.id.dateTxt);
        this.statusText = (TextView) view.findViewById(R.id.statusTxt);
        this.expandButton = view.findViewById(R.id.expandBtn);
        this.expandWrap = view.findViewById(R.id.expandWrap);
        this.expandCheck = (CheckBox) view.findViewById(R.id.expandCheck);
        this.itemTopBodyWrap = view.findViewById(R.id.itemTopBodyWrap);
        this.descTextList = (DisplayListLayoutView) view.findViewById(R.id.descTxtList);
        // The listener is created after every lookup has finished, so all fields of the holder are
        // already set when it is built.
        ToggleCheckListener listener = new ToggleCheckListener(this);
        this.itemTopBodyWrap.setOnClickListener(listener);
        this.expandWrap.setOnClickListener(listener);
    }
}
