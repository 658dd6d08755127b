/*
 * Holds the views of one account row, looked up once by id in the constructor, and makes a tap
 * anywhere on the row wrapper go to this holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

public class AccountViewHolder4 extends BaseViewHolder5 {
    public TextView accountText;
    public View bottomBar;
    public TextView nameText;
    public View wrapView;

    public AccountViewHolder4(View itemView, boolean isEditMode, ScreenCallback screenCallback) {
        super(itemView, isEditMode, screenCallback);
        this.wrapView = itemView.findViewById(R.id.rootWrap);
        this.nameText = (TextView) itemView.findViewById(R.id.nameTxt);
        this.accountText = (TextView) itemView.findViewById(R.id.accountTxt);
        this.bottomBar = itemView.findViewById(R.id.bottomBar);
        // Passing this as the listener relies on the base class being a View.OnClickListener, so
        // row clicks are handled there.
        this.wrapView.setOnClickListener(this);
    }
}
