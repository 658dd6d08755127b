/*
 * RecyclerView row that shows one CollectionSwipeBiSavingDiscount. Binding stores the discount and
 * fills the brand logo, content, percentage and type label, and a tap on the clickable holder
 * hands the stored discount to the adapter's listener. The adapter supplies both the Context used
 * for image loading and that listener. Binding, clicks and getDiscount all pass a fixed code to
 * one keyed switch, and the stored discount field is the state they share.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeBiSavingDiscount;

public class CollectionDiscountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView contentText;
    public CollectionSwipeBiSavingDiscount discount;
    public ImageView brandLogoView;
    public final CollectionDiscountAdapter listener;
    public TextView percentageText;
    public TextView typeText;
    public View clickableHolder;

    /**
     * Looks up the child views once and makes this holder the click listener of the clickable
     * holder, so a tap anywhere on that view reaches onClick.
     */
    public CollectionDiscountViewHolder(CollectionDiscountAdapter collectionDiscountAdapter, View view) {
        super(view);
        this.listener = collectionDiscountAdapter;
        this.clickableHolder = view.findViewById(R.id.clickable_holder);
        this.brandLogoView = (ImageView) view.findViewById(R.id.brand_logo_image_view);
        this.contentText = (TextView) view.findViewById(R.id.content_text_view);
        this.percentageText = (TextView) view.findViewById(R.id.percentage_text_view);
        this.typeText = (TextView) view.findViewById(R.id.type_text_view);
        this.clickableHolder.setOnClickListener(this);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        ImageLoader2 instance;
        Context context;
        ImageView imageView;
        // The branch key is i modulo 0x586c8949 XOR DispatchKey.value(); the branches return the
        // stored discount, bind a new one, or handle a click.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 43:
            return this.discount;
        case 44:
            CollectionSwipeBiSavingDiscount collectionSwipeBiSavingDiscount = (CollectionSwipeBiSavingDiscount) objArr[0];
            this.discount = collectionSwipeBiSavingDiscount;
            CollectionImage image = collectionSwipeBiSavingDiscount.getImage();
            // The logo is loaded from the URL only when an image exists with a non-empty URL;
            // otherwise the fallback drawable is set, so a reused row does not keep the previous
            // item's logo.
            if (image != null && !StringUtils2.isEmpty(image.mImageUrl)) {
                instance = ImageLoader2.getInstance();
                context = this.listener.context;
                imageView = this.brandLogoView;
                instance.loadImage(context, imageView, image.mImageUrl);
            } else {
                this.brandLogoView.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
            }
            this.contentText.setText(StringUtils2.toDisplayText(this.discount.getContent()));
            this.percentageText.setText(this.discount.mPercentage);
            this.typeText.setText(this.discount.getTypeLabelText());
            // The logo's content description is taken from the discount's title.
            this.brandLogoView.setContentDescription(collectionSwipeBiSavingDiscount.getTitle4());
            return null;
        case 7872:
            View view = (View) objArr[0];
            // A tap before any bind, or while the adapter has no listener, does nothing.
            if (this.listener.listener != null && this.discount != null) {
                this.listener.listener.showItem(this.discount);
                return null;
            }
            break;
        }
        return null;
    }

    public void bindDiscount(CollectionSwipeBiSavingDiscount collectionSwipeBiSavingDiscount) {
        dispatchInternal(630804, collectionSwipeBiSavingDiscount);
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(1002532, view);
    }

    public CollectionSwipeBiSavingDiscount getDiscount() {
        return (CollectionSwipeBiSavingDiscount) dispatchInternal(909793, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
