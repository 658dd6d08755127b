/*
 * Holds one key/value row for MembershipPointRenewalAdapter. Its two text views are looked up once
 * at construction, so binding code can set them directly.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class InfoRowViewHolder extends SimpleViewHolder2 {
    public final MembershipPointRenewalAdapter owner;
    public TextView keyView;
    public TextView valueView;

    public InfoRowViewHolder(MembershipPointRenewalAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // Both lookups search the row's own itemView; if the layout lacks either id, that field
        // stays null.
        keyView = itemView.findViewById(app.ui.ResourceIds6.id.txt_info_key);
        valueView = itemView.findViewById(app.ui.ResourceIds6.id.txt_info_value);
    }
}
