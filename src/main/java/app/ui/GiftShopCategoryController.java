/*
 * Keeps the gift-shop category data for one screen. requestCategories starts a fetch whose
 * GiftShopCategoryRequest receives this controller. The stored GiftShopCategoryInfo backs
 * getCategoryList and indexOfCategory. Most public methods pass a fixed code to one private
 * dispatch.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftShopCategoryController {

    public static final String DECODED_TEXT;

    static {
        // DECODED_TEXT is built once at class load from a CRC-16 value and the config key; the (s
        // | m) & (~s | ~m) form is s XOR m.
        int crcSeed = QRFix1.getCrc16();
        int mask = (crcSeed | 0xce954386) & (~crcSeed | ~-829078650);
        int configSeed = PayAppConfig.getConfigKey();
        DECODED_TEXT = ResponseWrapper.createXorShortCodeString("", (short) ((configSeed | mask) & (~configSeed | ~mask)));
    }

    /**
     * 上下文
     */
    public Context context;

    public String selectedCategoryCode;

    /** 当前分类信息 */
    public GiftShopCategoryInfo categoryInfo;

    public LoadCallback2<GiftShopCategoryInfo> categoryLoadState;

    /**
     * 构造函数
     * @param context 上下文
     */
    public GiftShopCategoryController(Context context) { this.context = context; }

    public void setCategoryInfo(GiftShopCategoryInfo info) { dispatch(703545, info); }

    /**
     * Returns a new empty list when no info is set; otherwise it returns the stored list itself,
     * not a copy.
     */
    public List<GiftShopCategory> getCategoryList() {
        if (categoryInfo == null) {
            return new ArrayList<>();
        }
        return categoryInfo.mCategoryList;
    }

    public int indexOfCategory(String categoryCode) { return (Integer) dispatch(339642, categoryCode); }

    public LoadCallback2<GiftShopCategoryInfo> getCategoryLoadState() { return (LoadCallback2) dispatch(48524); }

    public void requestCategories() { dispatch(836971); }

    public Object invoke(int code, Object... args) { return dispatch(code, args); }

    private Object dispatch(int code, Object... args) {
        // The branch is code modulo a value mixed from MersenneRandom.nextInt(); unmatched
        // remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String url = ApiEndpoints.GIFT_SHOP_URL.CATEGORY.getApiUrl();
                // The new GiftShopCategoryRequest holds this controller and the category URL and
                // handles the reply.
                GiftShopApi.fetchTicketSortType(context, new RequestParams3(), new GiftShopCategoryRequest(this, url));
                return null;
            case 2:
                String categoryCode = (String) args[0];
                if (categoryInfo == null) {
                    return 0;
                }
                // Missing info or an empty list gives index 0.
                if (getCategoryList().size() == 0) {
                    return 0;
                }

                int count = getCategoryList().size();
                int idx = 0;
                for (int i = 0; i < count; i++) {
                    // The first matching code wins. No match also yields 0, the same value as a
                    // match at the first position. A null categoryCode throws once the list is
                    // non-empty.
                    if (categoryCode.equals(getCategoryList().get(i).mCategoryCode)) {
                        idx = i;
                        break;
                    }
                }
                return idx;
            case 4:
                return categoryLoadState;
            case 5:
                categoryInfo = (GiftShopCategoryInfo) args[0];
                return null;
            default:
                return null;
        }
    }
}
