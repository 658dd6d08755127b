/*
 * Holds and fills one cell of a RecyclerView list for a three-grid image-and-text collection item.
 * The constructor looks up each child view once and registers the holder as click listener of the
 * clickable area. bind stores the item and paints background, banner image, title row and content
 * text, and a later click hands the stored item to the adapter's listener. Each public method
 * passes a fixed code to dispatchCall, which reduces it by a key-derived modulus to choose the
 * branch that does the work, so codes and key must stay in step.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionImageText3GridV2;

public class CollectionBannerViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Owning adapter: supplies the context for image loading and tinting, the item list whose size
     * shapes the background, and the click listener.
     */
    public final CollectionImageTextAdapter adapter;

    public View mBackgroundHolder;

    public ImageView mBannerImageView;
    public View mTitleContainer;
    /**
     * Last item passed to bind, possibly null; the title, content and click branches read it
     * instead of taking it as an argument.
     */
    public CollectionImageText3GridV2 item;
    public View mClickableHolder;
    public View mContentTextContainer;
    public TextView mContentTextView;
    public ImageView mBadgeImageView;
    public TextView mTitleTextView;
    public View mUnderlineView;

    public CollectionBannerViewHolder2(CollectionImageTextAdapter collectionImageTextAdapter, View view) {
        super(view);
        this.adapter = collectionImageTextAdapter;
        this.mBackgroundHolder = view.findViewById(R.id.background_holder);
        this.mBannerImageView = (ImageView) view.findViewById(R.id.banner_image_view);
        this.mTitleContainer = view.findViewById(R.id.title_container);
        this.mUnderlineView = view.findViewById(R.id.underline_view);
        this.mTitleTextView = (TextView) view.findViewById(R.id.title_text_view);
        this.mBadgeImageView = (ImageView) view.findViewById(R.id.badge_image_view);
        this.mContentTextContainer = view.findViewById(R.id.content_text_container);
        this.mContentTextView = (TextView) view.findViewById(R.id.content_text_view);
        View findViewById = view.findViewById(R.id.clickable_holder);
        this.mClickableHolder = findViewById;
        // Only this child view receives clicks, so taps elsewhere in the cell never reach onClick.
        findViewById.setOnClickListener(this);
    }

    // Runs the operation selected by the code's remainder against the dispatch key
    private Object dispatchCall(int i, Object... args) {
        // The divisor is a constant XOR the runtime key, so the same code lands on a different
        // branch if DispatchKey returns a different value.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 43:
                return this.item;
            case 44:
                CollectionImageText3GridV2 collectionImageText3GridV2 = (CollectionImageText3GridV2) args[0];
                this.item = collectionImageText3GridV2;
                // A null item is stored, but the views keep whatever the previous binding drew
                // because the branch returns before touching them.
                if (collectionImageText3GridV2 == null) {
                    return null;
                }
                // The background resource comes from this cell's adapter position, the adapter's
                // item count and 3, so the same item can get a different background at another
                // position.
                int backgroundRes = BackgroundPicker.pick(getAdapterPosition(), this.adapter.items.size(), 3);
                this.mBackgroundHolder.setBackgroundResource(backgroundRes);
                // With a color string the drawable is tinted with the item's parsed color,
                // otherwise with -1, so the background is always replaced by a tinted copy.
                if (!TextUtils.isEmpty(this.item.mBackgroundColor)) {
                    ViewCompat.setBackground(this.mBackgroundHolder, DrawableTinter.tint(this.adapter.context, backgroundRes, this.item.getBackgroundColorValue()));
                } else {
                    ViewCompat.setBackground(this.mBackgroundHolder, DrawableTinter.tint(this.adapter.context, backgroundRes, -1));
                }
                // The image view is hidden when there is no URL, yet still gets the fallback
                // drawable, so a reused holder does not keep an older item's picture.
                ViewVisibility.setVisible(this.mBannerImageView, this.item.hasImageUrl());
                if (this.item.hasImageUrl()) {
                    ImageLoader2.getInstance().loadImage(this.adapter.context, this.mBannerImageView, this.item.getImage().mImageUrl);
                } else {
                    this.mBannerImageView.setImageResource(R.drawable.pds_img_default_fallback_image);
                }
                // Title and content are bound only after this.item is set, since both branches
                // read it.
                bindTitle();
                bindContent();
                return null;
            case 46:
                boolean hasContent = !TextUtils.isEmpty(this.item.getContentTitle());
                ViewVisibility.setVisible(this.mContentTextContainer, hasContent);
                // When hidden, the old text stays in the TextView; only the container's visibility
                // changes.
                if (!hasContent) {
                    return null;
                }
                this.mContentTextView.setText(StringUtils2.toDisplayText(this.item.getContentTitle()));
                return null;
            case 47:
                // The title row is driven by getLoginType; an empty value hides the whole
                // container and skips the badge and underline updates.
                boolean hasTitle = !TextUtils.isEmpty(this.item.getLoginType());
                ViewVisibility.setVisible(this.mTitleContainer, hasTitle);
                if (!hasTitle) {
                    return null;
                }
                this.mTitleTextView.setText(StringUtils2.toDisplayText(this.item.getLoginType()));
                // XOR with true negates isEmpty, so the badge is VISIBLE (0) only when a badge URL
                // exists and is otherwise GONE (8).
                if (TextUtils.isEmpty(this.item.mBadgeImageUrl) ^ true) {
                    this.mBadgeImageView.setVisibility(0);
                    ImageLoader2.getInstance().loadImage(this.adapter.context, this.mBadgeImageView, this.item.mBadgeImageUrl);
                } else {
                    this.mBadgeImageView.setVisibility(8);
                }
                if (!TextUtils.isEmpty(this.item.mUnderlineColorString)) {
                    this.mUnderlineView.setVisibility(0);
                    this.mUnderlineView.setBackgroundColor(this.item.getUnderlineColorValue());
                    return null;
                }
                // INVISIBLE (4) rather than GONE keeps the underline's space in the layout when
                // the item has no underline color.
                this.mUnderlineView.setVisibility(4);
                return null;
            case 7872:
                View view = (View) args[0];
                // Clicks do nothing until the adapter has a listener and an item is bound; the
                // clicked view itself is never used.
                if (this.adapter.listener == null || this.item == null) {
                    return null;
                }
                this.adapter.listener.showItem(this.item);
                return null;
            default:
                return null;
        }
    }

    private void bindTitle() {
        dispatchCall(533767, new Object[0]);
    }

    private void bindContent() {
        dispatchCall(630806, new Object[0]);
    }

    public void bind(CollectionImageText3GridV2 collectionImageText3GridV2) {
        dispatchCall(303294, collectionImageText3GridV2);
    }

    public CollectionImageText3GridV2 getItem() {
        return (CollectionImageText3GridV2) dispatchCall(739973, new Object[0]);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchCall(881232, view);
    }

    /**
     * Runs any branch by raw code; a code whose remainder matches no case returns null.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
