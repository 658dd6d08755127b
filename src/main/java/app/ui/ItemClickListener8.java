/*
 * Declares a callback that receives an int and a PromotionBanner2, plus a generic dispatch entry
 * point.
 */
package app.ui;

public interface ItemClickListener8 {
    public void onItemClick(int i, PromotionBanner2 promotionBanner2);

    public Object dispatch(int i, Object... objArr);
}
