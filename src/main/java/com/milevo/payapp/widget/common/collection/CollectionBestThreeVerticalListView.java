/*
 * Abstract vertical list block that inflates a layout with a title, a RecyclerView and a bottom
 * "see more" button, and leaves all data binding to subclasses through bindList and bindTitle.
 * Every constructor ends in the three-argument one, which finds the child views and gives the
 * button a listener built around this view. A BaseEventHandler2 stored by setViewTemplateListener
 * is returned by getViewTemplate and by dispatch, and this class never calls it.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionSeeMoreBottomButtonView;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleAndShortcutView;

import app.ui.BestThreeOptionListener;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.ResourceIds6;

public abstract class CollectionBestThreeVerticalListView extends LinearLayout implements CollectionView {

    public CollectionTitleAndShortcutView titleView;
    public CollectionSeeMoreBottomButtonView seeMoreBottomButton;
    public RecyclerView bestThreeRecyclerView;
    public BaseEventHandler2 viewTemplate;
    public View contentView;
    /**
     * This field initializer runs before the constructor body, so the listener already exists when
     * the constructor hands it to the see-more button.
     */
    public CollectionOptionListener2 collectionViewOptionListener = new BestThreeOptionListener(this);

    public static final String TEXT;

    static {
        int firstMask = ~1702603531 & 0x633ac5c3 | ~1664796099 & 0x657bab0b;
        int seed = PcgRandom.nextInt();
        int secondMask = (0x76cc4b59 | 0xf43e3489) & (~1993100121 | ~-197249911);
        TEXT = ReflectionHelper.decodeString("", (short) (PcgRandom.nextInt() ^ (firstMask | 0xf9beec08) & (~firstMask | ~-104928248)),
                (short) (PcgRandom.nextInt() ^ (~secondMask & seed | ~seed & secondMask)));
    }

    public CollectionBestThreeVerticalListView(Context context) {
        this(context, null);
    }

    public CollectionBestThreeVerticalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionBestThreeVerticalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because this view is passed as the root, inflate attaches the layout's children to this
        // LinearLayout and returns this same view, so the lookups below search the inflated
        // children.
        contentView = inflate(getContext(), ResourceIds6.layout.collection_best_three_vertical_list_view, this);
        titleView = (CollectionTitleAndShortcutView) contentView.findViewById(ResourceIds6.id.collection_title_view);
        bestThreeRecyclerView = (RecyclerView) contentView.findViewById(ResourceIds6.id.best_three_recycler_view);
        seeMoreBottomButton = (CollectionSeeMoreBottomButtonView) contentView.findViewById(ResourceIds6.id.see_more_bottom_button);

        // Only the bottom button gets the listener here; the title view and the list get none from
        // this class.
        seeMoreBottomButton.setCollectionViewOptionListener(collectionViewOptionListener);

    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return viewTemplate;
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplate) {
        this.viewTemplate = viewTemplate;
    }

    // Maps a call code to one of this view's operations.
    @Override
    public Object dispatch(int code, Object... args) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call, so which case a
        // given code reaches depends on that call's result, and any remainder not listed returns
        // null and does nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1076:
                return getViewTemplate();
            case 10366:
                // args must hold at least one element that is a BaseEventHandler2 or null, or this
                // throws an index or cast exception.
                setViewTemplateListener((BaseEventHandler2) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Subclasses fill bestThreeRecyclerView and titleView through these; nothing in this class
     * calls either method, so the caller decides when binding happens.
     */
    public abstract void bindList();

    public abstract void bindTitle();
}
