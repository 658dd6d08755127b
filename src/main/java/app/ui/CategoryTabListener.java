/*
 * Handles tab events on the gift-shop category screen. Each of the three listener callbacks sends
 * its tab into one private dispatcher with its own fixed selector. The branch that runs is chosen
 * by the remainder of that selector against a value built from MersenneRandom, so the mapping is
 * settled at run time. Two branches log the tab's category. Unless the activity's visible flag is
 * set, they also pass that category's code to the activity's presenter and reload it. The third
 * branch reads the tab and does nothing else.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.widget.giftshop.category.GiftShopCategoryTabView;

public class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The owning activity, fixed at construction. Its visible flag and presenter are read on each
     * matched tab event.
     */
    public final GiftShopCategoryActivity activity;

    public CategoryTabListener(GiftShopCategoryActivity giftShopCategoryActivity) {
        this.activity = giftShopCategoryActivity;
    }

    private Object dispatch(int randomToolsRandomInt, Object... objArr) {
        // The divisor is the constant XOR a fresh MersenneRandom.nextInt(). A remainder other than
        // 8505, 8506 or 8507 returns null and leaves the tab untouched.
        switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8505: {
                TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                // The tab's custom view must be a GiftShopCategoryTabView, or this cast throws
                // ClassCastException. The message is a prefix followed by the category's
                // toString().
                String message = new StringBuilder(StringDecoder.decodeMessage("", (short) (SeedProvider.get() ^ 0x7ad7)))
                        .append(((GiftShopCategoryTabView) tab.getCustomView()).category.toString()).toString();
                short offset = (short) (SeedProvider.get() ^ 0x298b);
                short shift = (short) (SeedProvider.get() ^ 0x7c61);
                // Decodes the log tag code point by code point.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each output code is the input code plus offset and the position, minus
                    // shift. For offset 10, position 2, input code 5 and shift 3, that gives 10 +
                    // 2 + 5 - 3 = 14.
                    codes[index] = codec.fromCode(offset + index + codec.toCode(codePoint) - shift);
                    index++;
                }
                ErrorLogger.info(new String(codes, 0, index), message);
                if (this.activity.visible) {
                    break;
                }
                GiftShopCategory category = ((GiftShopCategoryTabView) tab.getCustomView()).category;
                if (this.activity.presenter != null) {
                    try {
                        // setCategoryCode runs before reload(). An exception from either call is
                        // printed and swallowed, so the tab event itself never fails.
                        this.activity.presenter.setCategoryCode(category.mCategoryCode);
                        this.activity.presenter.reload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 8506: {
                TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                // Unlike case 8505, this branch checks the visible flag before logging, so nothing
                // is logged while the flag is set.
                if (this.activity.visible) {
                    break;
                }
                String message = new StringBuilder(StringDecoder3.decode("", (short) (MaskProvider.get() ^ 0x94e)))
                        .append(((GiftShopCategoryTabView) tab.getCustomView()).category.toString()).toString();
                ErrorLogger.info(StringDecoder.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0xffffb7dd)), message);
                GiftShopCategory category2 = ((GiftShopCategoryTabView) tab.getCustomView()).category;
                if (this.activity.presenter != null) {
                    try {
                        this.activity.presenter.setCategoryCode(category2.mCategoryCode);
                        this.activity.presenter.reload();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
            case 8507: {
                TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        dispatch(639265, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        dispatch(748436, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        dispatch(869737, tab);
    }

    public Object invoke(int randomToolsRandomInt, Object... objArr) {
        return dispatch(randomToolsRandomInt, objArr);
    }
}
