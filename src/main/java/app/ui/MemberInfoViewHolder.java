/*
 * Holds the name, point, member sequence and description list views of one member info row, each
 * looked up once by id when the holder is built.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

public class MemberInfoViewHolder extends SimpleViewHolder2 {

    public TextView nameText;
    public TextView pointText;
    public TextView memberSeqText;
    public DisplayListLayoutView descTextList;

    public MemberInfoViewHolder(View itemView) {
        super(itemView);
        this.nameText = (TextView) itemView.findViewById(R.id.nameTxt);
        this.pointText = (TextView) itemView.findViewById(R.id.pointTxt);
        this.memberSeqText = (TextView) itemView.findViewById(R.id.memberSeqTxt);
        // The description list is cast to DisplayListLayoutView, so the id must point to a view of
        // that type or the cast fails.
        this.descTextList = (DisplayListLayoutView) itemView.findViewById(R.id.descTxtList);
    }
}
