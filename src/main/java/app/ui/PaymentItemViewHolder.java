package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one payment item row and keeps the PayCardItemListener it is given. The
 * constructor looks up the thumbnail, title, fee, body and logo views by id. It makes the top body
 * wrapper clickable through ActionClickListener20, which receives this holder.
 */
public class PaymentItemViewHolder extends BaseViewHolder {
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView bodyView;
    public TextView feeView;
    public ImageView logoView;
    public View itemWrap;

    public ItemRecyclerViewAdapter2.PayCardItemListener listener;


    public PaymentItemViewHolder(View itemView, ItemRecyclerViewAdapter2.PayCardItemListener listener) {
        super(itemView, true);
        this.listener = listener;
        thumbnailView = (ImageView) itemView.findViewById(R.id.biImageView);
        titleView = (TextView) itemView.findViewById(R.id.titleTxt);
        feeView = (TextView) itemView.findViewById(R.id.feeTxt);
        bodyView = (TextView) itemView.findViewById(R.id.bodyTxt);
        logoView = (ImageView) itemView.findViewById(R.id.logoImageView);
        itemWrap = itemView.findViewById(R.id.itemTopBodyWrap);

        // The layout must contain itemTopBodyWrap; if the lookup returns null, this call throws
        // NullPointerException.
        itemWrap.setOnClickListener(new ActionClickListener20(this));
    }
}
