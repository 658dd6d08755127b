/*
 * Holds the add-account button view and its wrapper view, looked up once by id from the item
 * layout, so binding code can reach them directly.
 */
package app.ui;

import android.view.View;

public class AddAccountViewHolder extends SimpleViewHolder2 {

    public View addAccountButton;
    public View addAccountButtonWrap;

    public AddAccountViewHolder(View itemView) {
        super(itemView);

        addAccountButton = itemView.findViewById(ResourceIds6.id.addAccountBtn);
        addAccountButtonWrap = itemView.findViewById(ResourceIds6.id.addAccountBtnWrap);
    }
}
