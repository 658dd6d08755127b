/*
 * Binds one transfer-history row. The constructor looks up the row's text fields, description list
 * and two receive buttons, and wires each button to a click listener that receives this holder and
 * the caller's ItemCountListener.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

public class TransferHistoryViewHolder extends BaseViewHolder
{
    public DisplayListLayoutView descList;
    public TextView dateText;
    public TextView cancelDateText;
    public TextView nameText;
    public TextView namePostText;
    public TextView amountText;
    public TextView phoneNumText;
    public View accountReceiveButton;
    public View pointReceiveButton;

    public TransferHistoryViewHolder(View view, boolean flag, ItemCountListener listener)
    {
        // The base holder receives the view and flag before any lookups here.
        super(view, flag);

        this.cancelDateText = ((TextView)view.findViewById(ResourceIds.id.cancelDateTxt));
        this.nameText = ((TextView)view.findViewById(ResourceIds.id.nameTxt));
        this.namePostText = ((TextView)view.findViewById(ResourceIds.id.namePostTxt));
        this.amountText = ((TextView)view.findViewById(ResourceIds.id.amountTxt));
        this.phoneNumText = ((TextView)view.findViewById(ResourceIds.id.phoneNumTxt));
        this.dateText = ((TextView)view.findViewById(ResourceIds.id.dateTxt));
        this.descList = ((DisplayListLayoutView)view.findViewById(ResourceIds.id.descTxtList));
        // Both buttons must exist in the inflated layout; findViewById returns null for a missing
        // id, and the setOnClickListener calls below would then throw.
        this.accountReceiveButton = view.findViewById(ResourceIds.id.accountReceiveBtn);
        this.pointReceiveButton = view.findViewById(ResourceIds.id.pointReceiveBtn);

        this.accountReceiveButton.setOnClickListener(new AccountReceiveClickListener(this, listener));
        this.pointReceiveButton.setOnClickListener(new PointReceiveClickListener(this, listener));
    }

}
