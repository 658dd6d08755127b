/*
 * Binds one banner item view and sends taps on it to the owning adapter's listener, along with the
 * banner currently held. The constructor looks up the clickable area, the background, the image
 * and two text views, and tints the background. getBanner and onClick both go through one private
 * dispatch method with an integer opcode. The branch that runs depends on that opcode taken modulo
 * a value combined with MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText2;

public class CollectionBannerViewHolder9 extends ItemViewHolder49 implements View.OnClickListener {
    /**
     * Assigned from outside this class; while it is null, taps on the item are ignored.
     */
    public CollectionSwipeImageText2 banner;
    public final CollectionBannerAdapter5 owner;
    public View clickableHolder;
    public View backgroundView;
    public RoundedImageView imageView;
    public TextView contentTextView;
    public TextView priceTextView;

    public CollectionBannerViewHolder9(CollectionBannerAdapter5 owner, View view) {
        super(owner, view);
        this.owner = owner;
        this.clickableHolder = view.findViewById(R.id.clickable_holder);
        this.backgroundView = view.findViewById(R.id.image_view_background);
        this.imageView = (RoundedImageView) view.findViewById(R.id.image_view);
        this.contentTextView = (TextView) view.findViewById(R.id.content_text_view);
        this.priceTextView = (TextView) view.findViewById(R.id.price_text_view);
        // Registering this holder as the listener routes taps on the clickable area into onClick.
        this.clickableHolder.setOnClickListener(this);
        // The tint uses the adapter's two constants, so owner.context must already be set when the
        // holder is built.
        ViewCompat.setBackground(this.backgroundView, DrawableTinter.tint(owner.context, CollectionBannerAdapter5.BACKGROUND_TINT, CollectionBannerAdapter5.DEFAULT_TINT));
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Both checks are required: with no listener or no banner bound yet, a tap does
                // nothing and returns null.
                if (this.owner.listener != null && this.banner != null) {
                    this.owner.listener.onBannerClick(this.banner);
                }
                return null;
            }
            case 43:
                return this.banner;
            default:
                return null;
        }
    }

    public CollectionSwipeImageText2 getBanner() {
        return (CollectionSwipeImageText2) dispatch(521633, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        dispatch(747802, view);
    }

    /**
     * Passes any opcode and arguments unchanged to the private dispatch.
     */
    public Object dispatchEntry(int requestType, Object... args) {
        return dispatch(requestType, args);
    }
}
