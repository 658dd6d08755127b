/*
 * Row holder for a transaction that looks up the name, bank name, memo and root wrapper views once
 * in the constructor, and keeps the Context passed in.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TransactionViewHolder extends SimpleViewHolder2 {

    public TextView nameText;
    public View rootWrap;
    public TextView bankNameText;
    public TextView memoText;
    public Context context;

    public TransactionViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // findViewById returns null when the inflated layout lacks an id, so any of these fields
        // can be null for other layouts.
        this.nameText = itemView.findViewById(ResourceIds6.id.nameTxt);
        this.rootWrap = itemView.findViewById(ResourceIds6.id.rootWrap);
        this.bankNameText = itemView.findViewById(ResourceIds6.id.bankNameTxt);
        this.memoText = itemView.findViewById(ResourceIds6.id.memoTxt);
    }
}
