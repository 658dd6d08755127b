/*
 * Tab view that shows the recommend layout in place of the plain category tab layout while keeping
 * the parent's category binding and refresh logic. It overrides initView to inflate a different
 * layout but looks up the same category name TextView id, so refreshView in the parent works
 * unchanged. RECOMMEND_TAG is built at class load from two 16-bit keys, each a MersenneRandom
 * value mixed with a constant.
 */
package com.milevo.payapp.menu.main.v5.services.life.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.AppResources5;
import app.ui.ByteUtils2;
import app.ui.MersenneRandom;

public class LifeCategoryRecommendTabView extends LifeCategoryTabView {
    public static final String RECOMMEND_TAG;

    static {
        // first and second are each folded from two fixed constants by bitwise operations before
        // they are mixed with random values.
        int first = (0x48f1e4ee | 0x3a23c3c5) & (~1223812334 | ~975422405);
        int second = ~947207860 & 0x61eae5e7 | ~1642784231 & 0x38753eb4;
        RECOMMEND_TAG = ByteUtils2.decodePair("",
                (short) (MersenneRandom.get() ^ (~-1926390633 & first | ~first & 0x8d2d9c97)),
                (short) (MersenneRandom.get() ^ (second | 0xa660791f) & (~second | ~-1503626977)));
    }

    public LifeCategoryRecommendTabView(Context context) {
        this(context, null);
    }

    public LifeCategoryRecommendTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifeCategoryRecommendTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // initView also runs from the superclass constructor, dispatching to this override, so the
        // layout is inflated there and again here.
        initView();
    }

    @Override
    public void initView() {
        // Each call adds a new inflation to this view and repoints tabView and categoryNameView at
        // the newest one.
        View view = inflate(getContext(), AppResources5.layout.life_category_recommend_tab_view, this);
        this.tabView = view;
        categoryNameView = (TextView) view.findViewById(AppResources5.id.category_name_text_view);
    }

}
