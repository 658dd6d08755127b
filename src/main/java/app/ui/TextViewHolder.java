/*
 * Holds four row text views and the owning ListRowAdapter. Nothing here assigns the text views, so
 * they stay null until other code sets them.
 */
package app.ui;

import android.widget.TextView;

public class TextViewHolder {
    public TextView remainDaysView;
    public TextView termsView;
    public TextView titleView;
    public TextView labelView;
    public final ListRowAdapter owner;

    public TextViewHolder(ListRowAdapter owner) {
        this.owner = owner;
    }

    /**
     * The token only picks this overload; just the owner is stored.
     */
    public TextViewHolder(ListRowAdapter owner, TextViewHolderToken token) {
        this(owner);
    }
}
