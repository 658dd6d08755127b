/*
 * Caches the subviews of one automatic-payment row so they can be filled without repeated lookups.
 * The constructor hands the adapter and row view to the base holder, looks up each subview by its
 * layout id, and only then attaches the cancellation click handler. That order matters because the
 * handler is bound to the cancellation container found during the lookups.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class AutoPaymentViewHolder extends AutoPaymentItemHolder
{
    /**
     * Kept on this holder as well as being passed to the base class constructor.
     */
    public final AutoPaymentAdapter owner;
    public TextView titleText;
    public LinearLayout goSiteContainer;
    public TextView goSiteText;
    public LinearLayout infoContainer;
    public RoundedImageView cardImage;
    public ImageView cardBadge;
    public TextView paymentNameText;
    public TextView pointPriorityText;
    public LinearLayout changeMethodButton;
    public TextView changeMethodText;
    public LinearLayout cancellationContainer;
    public TextView cancellationText;
    public LinearLayout changeMethodContainer;

    public AutoPaymentViewHolder(AutoPaymentAdapter owner, View itemView)
    {
        super(owner, itemView);
        this.owner = owner;
        // findViewById returns null for an id that is not in the inflated row, and casting null
        // succeeds, so a missing view shows up later as a null field rather than failing here.
        this.titleText = (TextView) itemView.findViewById(R.id.auto_payment_item_title_textview);
        this.goSiteContainer = (LinearLayout) itemView.findViewById(R.id.auto_payment_item_go_site_linearlayout);
        this.goSiteText = (TextView) itemView.findViewById(R.id.auto_payment_item_go_site_textview);
        this.infoContainer = (LinearLayout) itemView.findViewById(R.id.auto_payment_item_info_container);
        this.cardImage = (RoundedImageView) itemView.findViewById(R.id.auto_payment_item_card_imageview);
        this.cardBadge = (ImageView) itemView.findViewById(R.id.auto_payment_item_card_badge_imageview);
        this.paymentNameText = (TextView) itemView.findViewById(R.id.auto_payment_item_payment_name_textview);
        this.pointPriorityText = (TextView) itemView.findViewById(R.id.auto_payment_item_payco_point_priority_textview);
        this.changeMethodButton = (LinearLayout) itemView.findViewById(R.id.auto_payment_item_change_payment_method_button);
        this.changeMethodText = (TextView) itemView.findViewById(R.id.auto_payment_item_change_payment_method_textview);
        this.cancellationContainer = (LinearLayout) itemView.findViewById(R.id.auto_payment_item_cancellation_container);
        this.cancellationText = (TextView) itemView.findViewById(R.id.auto_payment_item_cancellation_textview);
        this.changeMethodContainer = (LinearLayout) itemView.findViewById(R.id.auto_payment_item_change_payment_method_container);
        // Must stay after the lookups, since it reads cancellationContainer, which is still null
        // until its lookup above has run.
        this.bindCancelClick();
    }

    private void bindCancelClick()
    {
        // Each holder gets its own listener, built with this holder so the click can be tied to
        // the row it belongs to.
        this.cancellationContainer.setOnClickListener(new CancellationClickListener(this));
    }
}
