/*
 * Holds one row's views and the menu last bound to them. The holder is its own click listener, and
 * a click hands the stored menu to the adapter's presenter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionTextMenuV2;

/**
 * 텍스트 메뉴 컬렉션의 메뉴 한 줄: 제목과 배지를 보여 주고, 누르면 어댑터의 리스너로 메뉴를 넘긴다.
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CollectionTextMenuAdapter adapter;
    public TextView titleView;
    public ImageView badgeImageView;
    /**
     * Null until bind first runs, or after bind receives null; while null, clicks do nothing.
     */
    public CollectionTextMenuV2 menu;

    public MenuItemViewHolder(final CollectionTextMenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        this.titleView = itemView.findViewById(R.id.title_text_view);
        this.badgeImageView = itemView.findViewById(R.id.badge_image_view);
    }

    public void bind(CollectionTextMenuV2 menu) {
        this.menu = menu;
        // Returns before touching the views, so a null menu leaves the previous row's title and
        // badge showing.
        if (this.menu == null) {
            return;
        }
        this.titleView.setText(StringUtils2.nullToEmpty(this.menu.getTitle4()));
        // Visibility is set on every bind so a recycled row whose new menu has no badge hides the
        // old image.
        ViewVisibility.setVisible(this.badgeImageView, !TextUtils.isEmpty(menu.mBadgeImgUrl));
        if (!TextUtils.isEmpty(menu.mBadgeImgUrl)) {
            ImageLoader.getInstance().loadWithAppContext(this.badgeImageView, menu.mBadgeImgUrl);
        }
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.presenter == null || this.menu == null) {
            return;
        }
        this.adapter.presenter.showItem(this.menu);
    }
}
