/*
 * Renders a subtitle and a single row of shortcut buttons, one child view per entry of a
 * SubTitleBannerCollection. Window attach, setting the listener and setting the collection each
 * call refreshView. refreshView forwards a fixed id to dispatchBuildButtons, whose keyed remainder
 * picks the branch that rebuilds the row. That branch clears the container and adds a new
 * CollectionCampusShortcutButtonItemView for each entry. Each button gets an equal share of the
 * row width and a divider visibility. No adapter or child cache is kept, so every refresh
 * recreates all buttons from the current collection.
 */
package com.milevo.payapp.menu.campus.templateviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.menu.campus.customviews.CollectionCampusShortcutButtonItemView;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusShortcutButton;

import app.AppResources5;
import app.ui.BaseEventHandler2;
import app.ui.CollectionView;
import app.ui.MersenneRandom;

public class CollectionCampusShortcutButtonsView extends ConstraintLayout implements CollectionView {

    /**
     * Host-supplied listener; storing it also rebuilds the row.
     */
    public BaseEventHandler2 viewTemplateListener;

    public CollectionSubTitleView subTitleView;
    /**
     * Looked up by its layout id; buttons are added to it in list order.
     */
    public LinearLayout buttonContainer;

    /**
     * Entries to show; while it is null, refreshes change nothing.
     */
    public SubTitleBannerCollection<CollectionCampusShortcutButton> subTitleBannerCollection;

    public CollectionCampusShortcutButtonsView(Context context) {
        this(context, null);
    }

    public CollectionCampusShortcutButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources5.layout.collection_campus_simple_horizontal_recycler_view, this);

        this.subTitleView = findViewById(AppResources5.id.subtitleview);
        this.buttonContainer = findViewById(AppResources5.id.linearLayout);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CollectionCampusShortcutButtonsView.refreshView(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        this.viewTemplateListener = viewTemplateListener;
        CollectionCampusShortcutButtonsView.refreshView(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplateListener;
    }

    public void setSubTitleBannerCollection(SubTitleBannerCollection<CollectionCampusShortcutButton> subTitleBannerCollection) {
        this.subTitleBannerCollection = subTitleBannerCollection;

        CollectionCampusShortcutButtonsView.refreshView(this);
    }

    // Routes calls made through the CollectionView interface by their numeric id
    @Override
    public Object dispatch(int id, Object... args) {
        // Case picked by the remainder of id by a constant XOR MersenneRandom.key(); unlisted
        // remainders return null, and the setter cases cast args[0], so another type throws
        // ClassCastException.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 28:
                setSubTitleBannerCollection((SubTitleBannerCollection) args[0]);
                return null;
            case 32:
                onAttachedToWindow();
                return null;
            case 1076:
                return getViewTemplate();
            case 10366:
                setViewTemplateListener((BaseEventHandler2) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static void refreshView(CollectionCampusShortcutButtonsView collectionCampusShortcutButtonsView) {
        CollectionCampusShortcutButtonsView.dispatchBuildButtons( 739961, collectionCampusShortcutButtonsView);
    }

    public static Object dispatchBuildButtons(int id, Object... args) {
        // The same keyed remainder as dispatch chooses the branch; other remainders return null
        // and leave the row as it is.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 31: {
                CollectionCampusShortcutButtonsView view = (CollectionCampusShortcutButtonsView) args[0];
                CollectionSubTitleView subTitleView = view.subTitleView;
                // Skips when the subtitle, the container or the collection is missing, so
                // refreshes that arrive before data do nothing.
                if (subTitleView != null && view.buttonContainer != null) {
                    SubTitleBannerCollection<CollectionCampusShortcutButton> collection = view.subTitleBannerCollection;
                    if (collection != null) {
                        subTitleView.setViewWithData(collection);
                        // Clearing first makes each refresh rebuild the row instead of appending;
                        // without it, attaching after data was set would show every button twice.
                        view.buttonContainer.removeAllViews();
                        // Width 0 with weight 1 gives every button an equal share of the row, e.g.
                        // four buttons each take a quarter; one params object is passed to all
                        // buttons.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.weight = 1.0F;
                        for (int i = 0; i < view.subTitleBannerCollection.mBanners.size(); i++) {
                            // Only the last button of a short row hides its divider; with five or more all are hidden
                            int dividerVisibility;
                            // Worked example: with 3 buttons, indices 0 and 1 get VISIBLE and
                            // index 2 gets GONE; with 5 or 6 buttons every index gets GONE.
                            if (view.subTitleBannerCollection.mBanners.size() < 5) {
                                int size = view.subTitleBannerCollection.mBanners.size();
                                if (i != size - 1) {
                                    dividerVisibility = View.VISIBLE;
                                } else {
                                    dividerVisibility = View.GONE;
                                }
                            } else {
                                dividerVisibility = View.GONE;
                            }
                            // Data and divider choice are set on the new item before bind, then
                            // layout params are applied and it is appended, so button order
                            // follows mBanners.
                            CollectionCampusShortcutButtonItemView itemView = new CollectionCampusShortcutButtonItemView(view.getContext());
                            itemView.shortcutButton = view.subTitleBannerCollection.mBanners.get(i);
                            itemView.dividerVisibility = dividerVisibility;
                            CollectionCampusShortcutButtonItemView.bind(itemView);
                            itemView.setLayoutParams(params);
                            view.buttonContainer.addView(itemView);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

}
