/*
 * A row view for one campus shortcut, with an icon, a label that may carry a count, and a divider
 * line whose visibility is supplied by the caller. bind copies the stored shortcut data into the
 * child views and is run both when data is set and each time the view is attached to a window. It
 * reads shortcutButton, so data must be set before the view is attached.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.model.common.collection.banner.CollectionCampusShortcutButton;

import app.AppResources5;
import app.ui.ByteUtils4;
import app.ui.CampusShortcutClickListener;
import app.ui.ImageLoader2;
import app.ui.KeyTable;
import app.ui.StringUtils2;

public class CollectionCampusShortcutButtonItemView extends ConstraintLayout {

    public FrameLayout clickableContainer;
    public ImageView iconImageView;
    public TextView labelTextView;
    public View divideLine;

    public CollectionCampusShortcutButton shortcutButton;
    public int dividerVisibility = View.VISIBLE;

    public CollectionCampusShortcutButtonItemView(Context context) {
        // Delegates with null attributes, so both constructors take the same inflate-and-find
        // path.
        this(context, null);
    }

    public CollectionCampusShortcutButtonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the parent attaches the item layout as children, which the
        // findViewById calls below rely on.
        inflate(context, AppResources5.layout.collection_campus_shortcut_buttons_view_item, this);
        clickableContainer = findViewById(AppResources5.id.clickable_container);
        iconImageView = findViewById(AppResources5.id.icon_imageview);
        labelTextView = findViewById(AppResources5.id.label_textview);
        divideLine = findViewById(AppResources5.id.divide_line);
    }

    public void setCollectionCampusShortcutButton(CollectionCampusShortcutButton shortcutButton,
            int dividerVisibility) {
        this.shortcutButton = shortcutButton;
        this.dividerVisibility = dividerVisibility;
        bind(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again on every attach so the row reflects the stored shortcut and divider state.
        bind(this);
    }

    public static void bind(CollectionCampusShortcutButtonItemView view) {

        // The stored dividerVisibility defaults to VISIBLE until a caller supplies another value.
        view.divideLine.setVisibility(view.dividerVisibility);

        // 아이콘 ImageView 바인딩
        ImageLoader2.getInstance().loadImage(view.getContext(), view.iconImageView, view.shortcutButton.getTitle4());

        // Label TextView 바인딩
        String label = view.shortcutButton.getLoginType();
        if (!StringUtils2.isEmpty(view.shortcutButton.count)) {
            int seed = KeyTable.get();
            // Example: label "Library" with count "3" becomes "Library", then the separator string
            // returned by ByteUtils4.decode, then "3"; an empty count leaves the label unchanged.
            label += ByteUtils4.decode("\n", (short) ((seed | 0x759) & (~seed | ~1881))) + view.shortcutButton.count;
        }

        view.labelTextView.setText(label);

        // A new listener wrapping this view is set on every bind and replaces the previous one.
        view.clickableContainer.setOnClickListener(new CampusShortcutClickListener(view));
    }

}
