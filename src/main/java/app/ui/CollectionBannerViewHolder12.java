/*
 * Binds an image-and-text banner card into a list row and forwards taps on its background to the
 * owning adapter's listener. setBannerCard, getBannerCard and onClick all pass through
 * handleEvent. There, remainder 44 stores and renders the card, 43 returns the stored card and
 * 7872 handles a tap. The views are looked up once in the constructor. The tap path reads the card
 * stored by the latest bind, so a tap does nothing until a card has been bound.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;
import com.milevo.payapp.widget.common.image.RoundishImageView;

public class CollectionBannerViewHolder12 extends NoticeViewHolder2 implements View.OnClickListener {
    /**
     * Drawable resource id that is tinted with each card's background colour. It is assigned once
     * in the static block.
     */
    public static final int BACKGROUND_DRAWABLE;
    public View backgroundView;
    public View borderView;
    public CollectionImageTextCardV2 bannerCard;
    public RoundishImageView heroImageView;
    public TextView titleTextView;
    public TextView contentTextView;
    /**
     * Adapter that owns this row. It supplies the context for image loading and tinting, and the
     * listener that is told about taps.
     */
    public final BannerListAdapter owner4;

    public void setBannerCard(CollectionImageTextCardV2 card) {
        this.handleEvent(1152394, card);
    }

    public CollectionImageTextCardV2 getBannerCard() {
        return (CollectionImageTextCardV2) this.handleEvent(242643);
    }

    @Override
    public void onClick(View view) {
        this.handleEvent(505202, view);
    }

    public Object invoke(int opCode, Object... args) {
        return this.handleEvent(opCode, args);
    }

    private Object handleEvent(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return this.bannerCard;
            case 44: {
                CollectionImageTextCardV2 card = (CollectionImageTextCardV2) args[0];
                this.bannerCard = card;
                // A null card is still stored, so later taps are ignored, but the views keep
                // whatever the previous card drew.
                if (card == null) return null;
                CollectionImage image = card.getImage();
                // The hero image is requested only when the card has an image with a non-empty
                // URL. Otherwise the image view is left as it was.
                if (image != null && !TextUtils.isEmpty(image.mImageUrl)) {
                    ImageLoader2.getInstance().loadImage(this.owner4.context, this.heroImageView, image.mImageUrl);
                }
                // Title and content pass through StringUtils2.nullToEmpty before being set, so
                // each bind writes both text views.
                this.titleTextView.setText(StringUtils2.nullToEmpty(card.getTitle()));
                this.contentTextView.setText(StringUtils2.nullToEmpty(card.getContent()));
                // The background is rebuilt on every bind by tinting BACKGROUND_DRAWABLE with the
                // card's colour, and the border view's visibility follows the card's border flag.
                ViewCompat.setBackground(this.backgroundView, DrawableTinter.createTintedDrawable(this.owner4.context, BACKGROUND_DRAWABLE, this.bannerCard.getBackgroundColor()));
                ViewVisibility.setVisibility(this.borderView, this.bannerCard.isBorderVisible());
                return null;
            }
            case 7872: {
                View view = (View) args[0];
                // A tap does nothing if the adapter has no listener or no card has been bound yet.
                if (this.owner4.listener == null || this.bannerCard == null) return null;
                this.owner4.listener.showItem(this.bannerCard);
                return null;
            }
            default:
                return null;
        }
    }

    static {
        BACKGROUND_DRAWABLE = ResourceIds6.drawable.rounded_rect_8_white;
    }

    public CollectionBannerViewHolder12(BannerListAdapter owner4, View view) {
        super(owner4, view);
        this.owner4 = owner4;
        this.backgroundView = view.findViewById(ResourceIds6.id.background_view);
        this.borderView = view.findViewById(ResourceIds6.id.banner_border_view);
        this.heroImageView = (RoundishImageView) view.findViewById(ResourceIds6.id.hero_image_view);
        this.titleTextView = (TextView) view.findViewById(ResourceIds6.id.title_text_view);
        this.contentTextView = (TextView) view.findViewById(ResourceIds6.id.content_text_view);
        // Only the background view is wired to this holder, so only taps on it reach onClick.
        this.backgroundView.setOnClickListener(this);
    }
}
