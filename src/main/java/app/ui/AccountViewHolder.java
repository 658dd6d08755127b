/*
 * Holds the views of one account row, looked up by resource id in the row layout. Clicks on the
 * root wrapper go to an AccountRowClickListener, which gets both this holder and the
 * StateProgressListener passed in.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class AccountViewHolder extends BaseViewHolder {

    public TextView nameText;
    public View rootWrap;
    public ImageView bankLogo;
    public FrameLayout accountBiImageWrap;

    public AccountViewHolder(View itemView, StateProgressListener listener) {
        super(itemView, false);
        this.nameText = (TextView) itemView.findViewById(R.id.nameTxt);
        this.rootWrap = itemView.findViewById(R.id.rootWrap);
        this.bankLogo = (ImageView) itemView.findViewById(R.id.bankLogoImg);
        this.accountBiImageWrap = (FrameLayout) itemView.findViewById(R.id.accountBiImgWrap);
        // The click listener is set on rootWrap, not on itemView, so only taps inside that wrapper
        // reach it.
        this.rootWrap.setOnClickListener(new AccountRowClickListener(this, listener));
    }
}
