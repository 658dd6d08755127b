/*
 * RecyclerView holder for one banner card. The constructor finds the hero image and two text views
 * and registers the holder as the row's click listener. Binding stores the item and fills the
 * views, and a click hands the stored item to the adapter's listener. Every public method goes
 * through one private dispatcher, whose case is chosen by a fixed code modulo a runtime value. The
 * item field is the state shared by binding, getItem and clicks.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;

public class BannerViewHolder11 extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final CollectionSwipeAdapter adapter;
    public ImageView heroImage;
    public TextView brandTitle;
    public TextView title;
    /**
     * Last bound item; it stays null until a bind reaches the binding case, and while it is null
     * clicks on the row are ignored.
     */
    public CollectionRollingImageText2MoreFixed item;
    
    public BannerViewHolder11(final CollectionSwipeAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.heroImage = (ImageView) itemView.findViewById(ResourceIds6.id.hero_image_view);
        this.brandTitle = (TextView)itemView.findViewById(ResourceIds6.id.brand_title_text_view);
        this.title = (TextView)itemView.findViewById(ResourceIds6.id.title_text_view);
        // The whole row view receives clicks, not only the image.
        itemView.setOnClickListener(this);
    }
    
    @Override
    public void onClick(final View view) {
        this.handleEvent(165562, view);
    }
    
    public CollectionRollingImageText2MoreFixed getItem() {
        // The cast holds only because the item-returning case yields the stored field and every
        // other case yields null.
        return (CollectionRollingImageText2MoreFixed)this.handleEvent(1043223, new Object[0]);
    }
    
    public void bind(final CollectionRollingImageText2MoreFixed item) {
        this.handleEvent(497374, item);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    private Object handleEvent(final int n, final Object... array) {
        // The code's remainder by a runtime divisor picks the case; remainders with no case return
        // null.
        switch (n % (PcgRandom.seedInt() ^ 0x586C8949)) {
            default: {
                return null;
            }
            case 44: {
                final CollectionRollingImageText2MoreFixed item = (CollectionRollingImageText2MoreFixed)array[0];
                this.item = item;
                // Both text views are rewritten on every bind, so a recycled holder does not keep
                // the previous row's text.
                this.brandTitle.setText(StringUtils2.nullToEmpty(item.mBrandTitle));
                this.title.setText(StringUtils2.nullToEmpty(item.getTitle()));
                final CollectionImage image = item.getImage();
                // The hero image is loaded only when the image object exists and its URL is
                // non-empty; the adapter's context is used for the load.
                if (image != null && !TextUtils.isEmpty(image.mImageUrl)) {
                    ImageLoader2.getInstance().loadImage(this.adapter.context, this.heroImage, image.mImageUrl);
                    return null;
                }
                return null;
            }
            case 43: {
                return this.item;
            }
            case 7872: {
                final View view = (View) array[0];
                // A click needs both a registered listener and a bound item; with either one
                // missing, nothing happens.
                if (this.adapter.listener != null && this.item != null) {
                    this.adapter.listener.showItem(this.item);
                    return null;
                }
                return null;
            }
        }
    }
}
