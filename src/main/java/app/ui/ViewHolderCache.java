package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Groups plain public view fields for one layout, all null until a caller assigns them, together
 * with the ViewHolderOwner passed in.
 */
public class ViewHolderCache {
    public View closeButton;
    public TextView dateText;
    public View divider;
    public View footer;
    public View headerView;
    public View bottomView;
    public Button actionButton;
    public TextView statusText;
    public TextView nameText;
    public TextView priceText;
    public TextView amountText;
    public View container;
    public TextView labelText;
    public TextView descText;
    public TextView iconView;
    public LinearLayout buttonLayout;
    public TextView subtitle;
    public View topView;
    public View rootLayout;

    /**
     * The only final field; callers assign and replace the view fields freely.
     */
    public final ViewHolderOwner owner;

    public ViewHolderCache(ViewHolderOwner owner) {
        this.owner = owner;
    }
}
