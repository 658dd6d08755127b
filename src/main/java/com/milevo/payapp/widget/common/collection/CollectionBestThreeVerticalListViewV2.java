/*
 * Abstract vertical list block, close to the first version, that adds a Space at the bottom and
 * moves view lookup into initViews so it can be run again. The constructors chain to the
 * three-argument one, which calls initViews to inflate the layout, find the title, list, button
 * and space, and give the button a listener built around this view. Subclasses bind data through
 * setupList and setupTitle, and the stored BaseEventHandler2 is only kept and returned.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionSeeMoreBottomButtonView;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

import app.ui.CollectionBestThreeOptionListener;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;

public abstract class CollectionBestThreeVerticalListViewV2 extends LinearLayout implements CollectionView {

    public CollectionTitleViewV2 titleView;
    public CollectionSeeMoreBottomButtonView seeMoreBottomButton;
    public RecyclerView recyclerView;
    public BaseEventHandler2 viewTemplate;
    public View contentView;
    /**
     * Created during field initialization, before any constructor body, so initViews can attach it
     * to the button right away.
     */
    public CollectionOptionListener2 collectionViewOptionListener = new CollectionBestThreeOptionListener(this);
    public Space bottomSpace;

    public static final String TEXT;

    static {
        int mask = KeyTable.getIntValue() ^ 0x26ec77b7;
        int seed = RegisterBank.getValue();
        TEXT = PayloadParser.transformStringWithTable("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public CollectionBestThreeVerticalListViewV2(Context context) {
        this(context, null);
    }

    public CollectionBestThreeVerticalListViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionBestThreeVerticalListViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run after super() has set up the LinearLayout, because inflate adds
        // children to this view.
        initViews();
    }

    public void initViews() {
        // Each call inflates one more copy of the layout into this view, so calling initViews
        // again through dispatch adds children rather than replacing them.
        contentView = inflate(getContext(), ResourceIds6.layout.collection_best_three_vertical_list_view_v2, this);
        titleView = (CollectionTitleViewV2) contentView.findViewById(ResourceIds6.id.collection_title_view);
        recyclerView = (RecyclerView) contentView.findViewById(ResourceIds6.id.best_three_recycler_view);
        seeMoreBottomButton = (CollectionSeeMoreBottomButtonView) contentView.findViewById(ResourceIds6.id.see_more_bottom_button);
        bottomSpace = (Space) contentView.findViewById(ResourceIds6.id.bottom_space);
        // The listener is the one created at field initialization, so every run of initViews gives
        // the button the same instance.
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
        // The divisor comes from MersenneRandom.nextInt() on each call, so the code-to-case
        // mapping depends on that value; unmatched remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                initViews();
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

    /**
     * Declared for subclasses; no method in this class calls setupList or setupTitle.
     */
    public abstract void setupList();

    public abstract void setupTitle();
}
