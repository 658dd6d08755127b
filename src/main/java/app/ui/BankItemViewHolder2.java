/*
 * View holder for a bank selection row that looks up the logo, name text, right divider and
 * selected-state overlay once, so binding code can reuse them without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BankItemViewHolder2 extends SimpleViewHolder2 {
    public View itemWrap;
    public ImageView logo;
    public TextView nameText;
    public View rightLine;
    public RelativeLayout selectedRect;

    public BankItemViewHolder2(View view) {
        super(view);
        this.itemWrap = view.findViewById(ResourceIds6.id.select_bank_item_wrap);
        this.logo = (ImageView) view.findViewById(ResourceIds6.id.select_bank_img);
        this.nameText = (TextView) view.findViewById(ResourceIds6.id.select_bank_name_txt);
        this.rightLine = view.findViewById(ResourceIds6.id.select_bank_right_line_view);
        // The cast requires the view at this id to be a RelativeLayout; any other type throws
        // ClassCastException while the holder is being built.
        this.selectedRect = (RelativeLayout) view.findViewById(ResourceIds6.id.select_bank_rect_selected_view);
    }
}
