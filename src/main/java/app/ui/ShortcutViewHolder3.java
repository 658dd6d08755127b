/*
 * Binds one home-screen shortcut item to a RecyclerView row and reports clicks on it through the
 * owning adapter's listener. The constructor looks up the row's views and registers the holder as
 * the shortcut button's click listener. setShortcutItem then fills the icon, label, badge count,
 * badge image and spoken description from the item, and keeps the item for later clicks and for
 * getShortcutItem. Each public method goes through handleEvent, whose switch picks the branch by a
 * fixed id. A click does nothing until an item has been set.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.main.home.widgets.AppHomeBadgeCounterView;
import com.milevo.payapp.model.home.AppHomeShortcutItem;

public class ShortcutViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ShortcutAdapter2 adapter;
    public AppHomeShortcutItem shortcutItem;

    public Space topMarginSpace;
    public View shortcutButton;
    public ImageView shortcutIconImageView;
    public TextView shortcutLabelTextView;
    public AppHomeBadgeCounterView badgeCounterView;
    public ImageView badgeImageView;

    //region constructor
    public ShortcutViewHolder3(ShortcutAdapter2 adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        // The casts assume the layout's view types; a mismatch throws ClassCastException when the
        // holder is built.
        topMarginSpace = (Space)itemView.findViewById(ResourceIds6.id.top_margin_space);
        shortcutButton = itemView.findViewById(ResourceIds6.id.shortcut_button);
        shortcutIconImageView = (ImageView)itemView.findViewById(ResourceIds6.id.shortcut_icon_image_view);
        shortcutLabelTextView = (TextView)itemView.findViewById(ResourceIds6.id.shortcut_label_text_view);
        badgeCounterView = (AppHomeBadgeCounterView)itemView.findViewById(ResourceIds6.id.badge_counter);
        badgeImageView = (ImageView)itemView.findViewById(ResourceIds6.id.badge_image_view);

        // The badge views and label are hidden from accessibility along with their descendants.
        // This leaves the shortcut button's content description, built in setShortcutItem, as the
        // text carrying the title and count.
        badgeCounterView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        badgeImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        shortcutLabelTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        shortcutButton.setOnClickListener(this);
    }
    //endregion

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId) {
            case 602242:// android.view.View.OnClickListener method, onClick
                View view = (View) args[0];

                // Clicks are ignored before an item is bound or while the adapter has no listener.
                if (shortcutItem != null && adapter.listener != null) {
                    adapter.listener.showItem(shortcutItem);
                }
                return null;

            case 1140264:// ShortcutViewHolder3 method, setShortcutItem
                shortcutItem = (AppHomeShortcutItem) args[0];

                // Rows below CollectionHolder.pageSize get the top margin. With a pageSize of 4,
                // positions 0 to 3 show the space and 4 onward hide it. An unbound holder reports
                // NO_POSITION (-1), which is below any positive pageSize.
                if (getAdapterPosition() < CollectionHolder.pageSize) {
                    ViewVisibility.setVisible(topMarginSpace, true);
                } else {
                    ViewVisibility.setVisible(topMarginSpace, false);
                }

                // An empty URL sets the error drawable directly. Otherwise the same drawable
                // serves as the placeholder while the URL loads.
                if (StringUtils2.isEmpty(shortcutItem.mImageUrl)) {
                    shortcutIconImageView.setImageResource(ResourceIds6.drawable.home_menu_ic_error);
                } else {
                    ImageLoader2.getInstance().loadImageWithPlaceholder(adapter.mContext, shortcutIconImageView, shortcutItem.mImageUrl, ResourceIds6.drawable.home_menu_ic_error);
                }

                shortcutLabelTextView.setText(shortcutItem.mTitle);

                // The count is always set. A count of zero or less makes the view INVISIBLE, which
                // keeps its layout space instead of collapsing it.
                badgeCounterView.setBadgeCount(shortcutItem.mBadgeCount);

                if (shortcutItem.mBadgeCount > 0) {
                    badgeCounterView.setVisibility(View.VISIBLE);
                } else {
                    badgeCounterView.setVisibility(View.INVISIBLE);
                }

                // Visibility and loading both depend on hasBadgeImage, so a hidden badge image
                // never starts a load.
                ViewVisibility.setVisible(badgeImageView, shortcutItem.hasBadgeImage());

                if (shortcutItem.hasBadgeImage()) {
                    ImageLoader2.getInstance().loadWithAppContext(badgeImageView, shortcutItem.mBadgeImageUrl);
                }

                // The description is the title alone, or, when the count is positive, the title
                // followed by built text, the count and more built text. For example, a count of 3
                // gives title, prefix, "3", suffix.
                if (shortcutButton != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(shortcutItem.mTitle);

                    if (shortcutItem.mBadgeCount > 0) {
                        // Decoded text placed before and after the badge count
                        short prefixShift = (short) (BaseKey.value() ^ 0x1c5b);
                        short prefixOffset = (short) (BaseKey.value() ^ 0x74c4);
                        // Each code point is moved by its index together with prefixShift and
                        // prefixOffset; prefixLength counts the points written and bounds the
                        // String appended.
                        int[] prefixChars = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            prefixChars[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixShift + prefixLength) + prefixOffset);
                            prefixLength++;
                        }
                        sb.append(new String(prefixChars, 0, prefixLength));
                        sb.append(shortcutItem.mBadgeCount);

                        short suffixMask = (short) (OffsetKey.value() ^ 0x4222);
                        short suffixStep = (short) (OffsetKey.value() ^ 0x522);
                        // Same pattern as the prefix, but the shift is the index times suffixStep
                        // XOR suffixMask.
                        int[] suffixChars = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixLength = 0;
                        while (suffixIterator.hasNext()) {
                            int codePoint = suffixIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            suffixChars[suffixLength] = mapper.fromIndex((suffixLength * suffixStep ^ suffixMask) + mapper.toIndex(codePoint));
                            suffixLength++;
                        }
                        sb.append(new String(suffixChars, 0, suffixLength));
                    }

                    shortcutButton.setContentDescription(sb.toString());
                }
                return null;

            case 1200913:// ShortcutViewHolder3 method, getShortcutItem
                // Returns the stored item, which is null until setShortcutItem has run.
                return shortcutItem;

        }
        return null;
    }

    //region setter/getter
    public void setShortcutItem(AppHomeShortcutItem shortcutItem) {
        this.handleEvent(1140264, shortcutItem);
    }

    public AppHomeShortcutItem getShortcutItem() {
        return (AppHomeShortcutItem) this.handleEvent(1200913, new Object[0]);
    }
    //endregion

    //region View.OnClickListener
    @Override
    public void onClick(View view) {
        this.handleEvent(602242, view);
    }
    //endregion
}
