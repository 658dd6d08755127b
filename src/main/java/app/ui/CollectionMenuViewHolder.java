/*
 * Binds one CollectionListMenuV2 to a list row's title, content, hero image and badge, and passes
 * clicks on the row to the adapter's listener. The constructor finds the views and registers the
 * holder as the row's click listener. getMenu, setMenu and onClick all go through route, where one
 * case returns the stored menu, one stores and binds a new one, and one hands the stored menu to
 * the listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionListMenuV2;

public class CollectionMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CollectionListMenuAdapter adapter;

    public TextView contentView;

    public ImageView heroImageView;

    public CollectionListMenuV2 menu;

    public TextView titleView;

    public ImageView badgeImageView;

    public CollectionMenuViewHolder(final CollectionListMenuAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        // Clicks on the whole row reach onClick, which forwards them through route.
        itemView.setOnClickListener(this);

        this.titleView = itemView.findViewById(R.id.title_text_view);
        this.contentView = itemView.findViewById(R.id.content_text_view);

        this.heroImageView = itemView.findViewById(R.id.hero_image_view);
        this.badgeImageView = itemView.findViewById(R.id.badge_image_view);
    }

    // Runs the operation selected by the given id.
    private Object route(int id, Object... args) {
        // result stays null in every case except the one that reads back the stored menu.
        CollectionListMenuV2 result = null;
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 43:
                result = this.menu;
                break;
            case 44: {
                CollectionListMenuV2 menu = (CollectionListMenuV2) args[0];
                this.menu = menu;

                // A null menu is still stored, but the views keep whatever the previous bind
                // showed.
                if (this.menu == null) break;

                // A null title or content is shown as empty text rather than passed to setText as
                // null.
                this.titleView.setText(StringUtils2.nullToEmpty(this.menu.getTitle()));
                this.contentView.setText(StringUtils2.nullToEmpty(this.menu.getContent()));

                CollectionImage collectionImage = this.menu.getImage();

                // A null or empty image URL hides the hero view, so a stale image is not left
                // showing.
                if (TextUtils.isEmpty(collectionImage.mImageUrl)) {
                    ViewVisibility.setVisible(this.heroImageView, false);
                } else {
                    ViewVisibility.setVisible(this.heroImageView, true);

                    ImageLoader.getInstance().loadWithAppContext(this.heroImageView, collectionImage.mImageUrl);
                }

                // The badge is visible only when its URL is non-empty, and it is loaded under the
                // same test.
                ViewVisibility.setVisible(this.badgeImageView, !TextUtils.isEmpty(menu.mBadgeImgUrl));

                if (!TextUtils.isEmpty(menu.mBadgeImgUrl)) {
                    ImageLoader.getInstance().loadWithAppContext(this.badgeImageView, menu.mBadgeImgUrl);
                }
                break;
            }
            case 7872: {
                // A click is ignored until both a listener is set and a menu has been bound.
                if (this.adapter.listener == null) break;
                if (this.menu == null) break;

                this.adapter.listener.showItem(this.menu);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public CollectionListMenuV2 getMenu() {
        return (CollectionListMenuV2) route(497373);
    }

    public void setMenu(CollectionListMenuV2 menu) {
        route(291164, menu);
    }

    @Override
    public void onClick(View v) {
        route(626502, v);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
