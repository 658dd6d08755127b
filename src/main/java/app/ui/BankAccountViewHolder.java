/*
 * Holds one bank-account list row: the constructor looks up the name, bank-name, delete and root
 * views once by id, so later binding reuses them, and keeps the context.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class BankAccountViewHolder extends SimpleViewHolder2 {
    public TextView bankNameText;
    public TextView nameText;
    public View deleteButton;
    public View rootView;
    public Context context;

    /**
     * Constructs a new BankAccountViewHolder.
     *
     * @param view the item view.
     * @param context the context.
     */
    public BankAccountViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        // findViewById returns null when the inflated layout has no view with that id, so each
        // field may then be null.
        this.nameText = view.findViewById(ResourceIds6.id.nameTxt);
        this.rootView = view.findViewById(ResourceIds6.id.rootWrap);
        this.bankNameText = view.findViewById(ResourceIds6.id.bankNameTxt);
        this.deleteButton = view.findViewById(ResourceIds6.id.deleteBtn);
    }

}
