/*
 * FrameLayout tab that shows the name of one TabCategory. The constructor calls initView to
 * inflate the layout and keep the root and name TextView. refreshView copies the category name
 * into the TextView and runs both from setTabCategory and when the view is attached to a window,
 * so a category set before inflation is still shown later. TAG is built at class load from two
 * 16-bit keys mixed from a key table value and random values.
 */
package com.milevo.payapp.menu.main.v5.services.life.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.category.TabCategory;

import app.AppResources5;
import app.ui.AppUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;

public class LifeCategoryTabView extends FrameLayout {

    public static final String TAG;
    public TabCategory tabCategory;
    public TextView categoryNameView;
    public View tabView;

    static {
        int seed = KeyTable.get() ^ (~-1800134663 & 0x4da7f264 | ~1302852196 & 0x94b41ff9);
        int mask = 0x581e8fcd ^ 0x47f2d0dc;
        int random = MersenneRandom.get();
        // The first key is seed XOR random, written as (~seed & random) | (~random & seed).
        TAG = AppUtils2.decode("", (short) (~seed & random | ~random & seed),
                (short) (MersenneRandom.get() ^ (~-535591458 & mask | ~mask & 0xe01385de)));
    }

    public LifeCategoryTabView(Context context) {
        this(context, null);
    }

    public LifeCategoryTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifeCategoryTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Public and overridable; called from the constructor, so a subclass override runs before the
     * subclass constructor body.
     */
    public void initView() {
        View view = inflate(getContext(), AppResources5.layout.life_category_tab_view, this);
        this.tabView = view;
        categoryNameView = (TextView) view.findViewById(AppResources5.id.category_name_text_view);
    }

    public void refreshView() {
        // If the category is null or the views are missing, the call returns and the text is left
        // unchanged.
        if (tabView == null || categoryNameView == null || tabCategory == null) {
            return;
        }

        // Only the category name is bound; other TabCategory fields are not read here.
        categoryNameView.setText(tabCategory.mCategoryName);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refreshView();
    }

    public void setTabCategory(TabCategory category) {
        this.tabCategory = category;
        refreshView();
    }

    public TabCategory getTabCategory() {
        return tabCategory;
    }

    public TextView getCategoryNameView() {
        return categoryNameView;
    }
}
