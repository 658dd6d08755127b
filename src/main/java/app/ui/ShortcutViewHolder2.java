/*
 * Holds the views of one home-screen shortcut cell. The constructor looks up the icon, label,
 * badge and spacer views and registers itself as the button's click listener. setItem stores the
 * shortcut and fills those views, and onClick passes the stored item to the adapter's item click
 * listener. Each public method forwards a fixed selector to dispatchCall, which switches on it
 * after reducing it modulo a KeyTable value.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.AppHomeShortcutItem;

public class ShortcutViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Adapter that supplies the context for image loading and the item click listener.
     */
    public final AppHomeShortcutAdapter listener;

    public AppHomeShortcutItem item;
    public Space topMarginSpace;
    public View button;
    public ImageView iconImage;
    public TextView labelText;
    public ImageView badgeImage;

    // Routes every call by its selector
    private Object dispatchCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 43:
                return this.item;
            case 44:
                item = (AppHomeShortcutItem)args[0];
                // Positions 0 to 3 show the top spacer and later positions hide it; NO_POSITION
                // (-1), returned while unbound, also counts as below 4.
                if (this.getAdapterPosition() < 4) {
                    ViewVisibility.setVisible(topMarginSpace, true);
                } else {
                    ViewVisibility.setVisible(topMarginSpace, false);
                }


                // With no URL the error drawable is set directly; otherwise it serves as the
                // placeholder while the image loads with the adapter's context.
                if (StringUtils2.isEmpty(item.mImageUrl))
                    iconImage.setImageResource(ResourceIds6.drawable.home_menu_ic_error);
                else
                    ImageLoader2.getInstance().loadImageWithPlaceholder(listener.mContext, iconImage, item.mImageUrl, ResourceIds6.drawable.home_menu_ic_error);

                labelText.setText(item.mTitle);


                ViewVisibility.setVisible(badgeImage, item.hasBadgeImage());

                // INVISIBLE rather than GONE keeps the badge's space in the layout when there is
                // no badge.
                if (item.hasBadgeImage()) {
                    badgeImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadWithAppContext(badgeImage, item.mBadgeImageUrl);

                } else {
                    badgeImage.setVisibility(View.INVISIBLE);
                }

                button.setContentDescription(item.mTitle);
                break;
            case 7872:
                View clickedView = (View)args[0];
                // Clicks do nothing when no listener is set; the item may be null if setItem has
                // not run yet.
                if (listener.itemClickListener != null) {
                    listener.itemClickListener.showItem(item);

                }
                break;
            default:
                return null;
        }
        return null;
    }

    public ShortcutViewHolder2(AppHomeShortcutAdapter listener, View itemView) {
        super(itemView);
        this.listener = listener;

        topMarginSpace = (Space) itemView.findViewById(ResourceIds6.id.top_margin_space);
        button = itemView.findViewById(ResourceIds6.id.shortcut_button);
        iconImage = (ImageView) itemView.findViewById(ResourceIds6.id.shortcut_icon_image_view);
        labelText = (TextView) itemView.findViewById(ResourceIds6.id.shortcut_label_text_view);

        badgeImage = (ImageView) itemView.findViewById(ResourceIds6.id.badge_image_view);
        // Badge and label are hidden from accessibility, so the title set as the button's content
        // description is what gets announced.
        badgeImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        labelText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        button.setOnClickListener(this);
    }


    public AppHomeShortcutItem getItem() {
        return (AppHomeShortcutItem)this.dispatchCall(642933);
    }

    public void setItem(AppHomeShortcutItem shortcutItem) {
        this.dispatchCall(897664, shortcutItem);
    }

    @Override
    public void onClick(View view) {
        this.dispatchCall(226212, view);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchCall(selector, args);
    }

}
