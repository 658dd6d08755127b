/*
 * Click listener that keeps a position, a TradeCategoryAdapter and a trade category from
 * construction. On click it passes those three, plus the clicked view, to
 * CategoryViewHolder.bindCategory.
 */
package app.ui;

import android.view.View;

public final class CategoryClickListener2 implements View.OnClickListener {
    public final int position;
    public final TradeCategoryAdapter holder;
    public final ErrorPayload.TradeCategory category;
    
    public CategoryClickListener2(final int position, final TradeCategoryAdapter holder, final ErrorPayload.TradeCategory category) {
        this.position = position;
        this.holder = holder;
        this.category = category;
    }
    
    @Override
    public final void onClick(final View view) {
        this.handleClick(517332, (Object) view);
    }
    
    /**
     * The captured values are final, so every click reuses the ones given at construction. Case
     * 7872 expects args[0] to be the clicked View.
     */
    private Object handleClick(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 7872: {
                CategoryViewHolder.bindCategory(this.position, this.holder, this.category, (View)array[0]);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleClick(n, values);
    }
}
