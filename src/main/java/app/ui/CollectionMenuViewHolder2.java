/*
 * Recycler row for one expandable menu banner: binding copies the banner's title, weight,
 * underline colour and badge image into the row's views, and a tap hands the bound banner to the
 * adapter's item click listener. Every public entry goes through the private dispatch, which picks
 * its case from the key's remainder against a divisor built at call time from MersenneRandom. The
 * bound banner is the state shared between binding and clicking.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionExpandableMenuBanner;

public class CollectionMenuViewHolder2 extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    public final CollectionMenuAdapter adapter;

    public CollectionExpandableMenuBanner banner;

    public TextView menuTextView;

    public View underlineView;

    public ImageView badgeImageView;

    public CollectionMenuViewHolder2(CollectionMenuAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        // The whole row is the click target, and this holder handles the tap itself.
        view.setOnClickListener(this);

        underlineView = view.findViewById(ResourceIds6.id.underline_view);
        menuTextView = (TextView) view.findViewById(ResourceIds6.id.menu_text_view);
        badgeImageView = (ImageView) view.findViewById(ResourceIds6.id.badge_image_view);
    }

    /**
     * Keys that match no case fall through to the final return null, so a caller casting the
     * result gets null, not an exception.
     */
    private Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 43: {
                com.milevo.payapp.model.common.collection.banner.CollectionExpandableMenuBanner banner = this.banner;
                return banner;
            }

            case 44: {
                // The banner is stored first so that a later tap or getBanner sees the banner now
                // on screen.
                this.banner = (CollectionExpandableMenuBanner) args[0];
                CollectionExpandableMenuBanner banner = this.banner;
                // Both branches set visibility explicitly because holders are reused; without the
                // else, a row could keep the underline or badge of an earlier banner. INVISIBLE
                // keeps the view's space, so rows stay aligned.
                if (banner.hasUnderlineColorString()) {
                    this.underlineView.setVisibility(View.VISIBLE);
                    this.underlineView.setBackgroundColor(banner.getUnderlineColor());
                } else {
                    this.underlineView.setVisibility(View.INVISIBLE);
                }
                if (banner.hasBadgeImageUrl()) {
                    this.badgeImageView.setVisibility(View.VISIBLE);
                    // The image is loaded with the adapter's context into this row's badge view.
                    ImageLoader2.getInstance().loadImage(this.adapter.context, this.badgeImageView, this.banner.mBadgeImageUrl);
                } else {
                    this.badgeImageView.setVisibility(View.INVISIBLE);
                }
                this.menuTextView.setText(banner.getTitle4());
                if (banner.mBold) {
                    // A null typeface with a style keeps the default family and changes only the
                    // weight, so the bold and normal rows differ in weight alone.
                    this.menuTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    this.menuTextView.setTypeface(null, Typeface.NORMAL);
                }
                return null;
            }

            case 7872: {
                android.view.View v = (android.view.View) args[0];
                // A tap before any bind, or while the adapter has no listener, is ignored.
                if (adapter.itemClickListener != null && this.banner != null) {
                    this.adapter.itemClickListener.showItem(this.banner);
                }
                return null;
            }
        }
        return null;
    }

    public void bind(CollectionExpandableMenuBanner banner) {
        dispatch(618674, banner);
    }

    public CollectionExpandableMenuBanner getBanner() {
        return (CollectionExpandableMenuBanner) dispatch(533763);
    }

    @Override
    public void onClick(View v) {
        dispatch(153432, v);
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
