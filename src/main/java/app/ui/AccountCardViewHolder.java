/*
 * Holds the views of one account card: the constructor looks up the root wrapper, the account
 * image, its text label and the dimmed overlay by id. It then routes clicks on the root to this
 * holder, which is also what BaseViewHolder5's constructor receives.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AccountCardViewHolder extends BaseViewHolder5 {
    public View dimmedView;
    public ImageView accountImage;
    public TextView imageText;
    public View rootView;

    public AccountCardViewHolder(View view, boolean z, ScreenCallback screenCallback) {
        super(view, z, screenCallback);
        this.rootView = view.findViewById(R.id.rootWrap);
        this.accountImage = (ImageView) view.findViewById(R.id.accountImg);
        this.imageText = (TextView) view.findViewById(R.id.imageTxt);
        this.dimmedView = view.findViewById(R.id.dimmedView);
        this.rootView.setOnClickListener(this);
    }

}
