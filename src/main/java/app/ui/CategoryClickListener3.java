/*
 * Click listener that holds a category id, its adapter and a date category, and hands them with
 * the clicked view to FilterItemViewHolder.applyDateFilter.
 */
package app.ui;

import android.view.View;

public final class CategoryClickListener3 implements View.OnClickListener {
    
    public final int categoryId;
    public final DateCategoryAdapter presenter;
    public final ErrorPayload.DateCategory category;
    
    public CategoryClickListener3(int categoryId, DateCategoryAdapter presenter, ErrorPayload.DateCategory category) {
        this.categoryId = categoryId;
        this.presenter = presenter;
        this.category = category;
    }
    
    /**
     * Only remainder 7872 does anything. The fields are fixed at construction and passed
     * unchanged, so each listener always applies the same filter.
     */
    private Object handleClick(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                FilterItemViewHolder.applyDateFilter(categoryId, presenter, category, view);
                break;
            }
        }
        return null;
    }
    
    @Override
    public final void onClick(View view) {
        handleClick(869102, view);
    }
    
    public Object dispatch(int token, Object... args) {
        return handleClick(token, args);
    }
}
