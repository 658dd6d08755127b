/*
 * Drives a gift-shop search screen. It holds a view contract and three helpers built from the
 * view's Context: a category controller that keeps the selected keyword, a loader that keeps the
 * chosen sort type, and a product presenter whose context is used for product requests. Most
 * public methods forward a numeric code to route, whose switch picks a case by remainder. Cases
 * read or write the helpers' state, start GiftShopApi requests with response handlers bound to a
 * helper, or attach and detach the callback fields. The detaching case nulls all three helpers,
 * and the attaching case dereferences them unchecked, so attaching must precede detaching.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;
import com.milevo.payapp.model.giftshop.GiftShopSearchOption;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;
import com.milevo.payapp.model.giftshop.GiftShopSortType;

import java.util.List;

public class GiftShopSearchPresenter implements GiftShopView3 {
    /**
     * Computed once in the static initializer from StaticSeed, OffsetSeed and fixed masks through
     * ConstantDecoder; nothing else in this class reads it.
     */
    public static final String DEFAULT_VALUE;

    static {
        // The (a|b)&(~a|~b) and ~a&b|~b&a forms are exclusive-or, so each short passed to
        // ConstantDecoder is a seed XOR a key, truncated to 16 bits.
        int staticKey = StaticSeed.value() ^ (0x6580aec ^ 0x4f44bfe3);
        int mask = 0x1eddd0d2 ^ 0x4735e563;
        int secondKey = (mask | 0x59e814fd) & (~mask | ~1508381949);
        int seed = OffsetSeed.value();
        int seed2 = OffsetSeed.value();
        DEFAULT_VALUE = ConstantDecoder.decode("", (short) (~staticKey & seed | ~seed & staticKey),
                (short) ((seed2 | secondKey) & (~seed2 | ~secondKey)));
    }

    /**
     * Items requested per page in every product and category request made by this presenter.
     */
    public static final int PAGE_SIZE = 50;
    public final GiftShopBrandContract view;
    public CategoryProductPresenter productLoader;
    public GiftShopCategoryController searchState;
    public GiftShopProductLoader sortLoader;
    /**
     * 1-based page index. It is reset to 1 before a fresh search or category load and is not
     * advanced anywhere in this class.
     */
    public int page = 1;
    /**
     * Reset to zero together with page when categories are reloaded; not otherwise read here.
     */
    public int loadedCount = 0;
    /**
     * Each callback is created with this presenter as its argument. route copies these onto the
     * helpers' listener fields in one case and sets those fields to null in another.
     */
    public Callback2<GiftShopSearchProductInfo> productCallback = new GiftSearchResultListener(this);
    public Callback2<GiftShopSearchProductInfo> moreProductCallback = new GiftShopSearchCallback2(this);
    public Callback2<GiftShopSearchOption> searchOptionCallback = new GiftShopSearchOptionCallback(this);
    public Callback2<List<BrandProduct>> brandProductsCallback = new ReceiverListCallback2(this);
    /**
     * 선물가게 카테고리
     */
    public Callback2<GiftShopCategoryInfo> categoryCallback = new CategoryLoadCallback(this);

    /**
     * Casts the view to Context, so the view must be a Context subclass or construction throws
     * ClassCastException. Each helper receives that same Context.
     */
    public GiftShopSearchPresenter(GiftShopBrandContract view) {
        this.view = view;
        searchState = new GiftShopCategoryController(((Context) view));
        sortLoader = new GiftShopProductLoader(((Context) view));
        productLoader = new CategoryProductPresenter(((Context) view));
    }

    /**
     * Same setup as the other constructor, then stores the keyword through setKeyword and
     * propagates any Exception that route throws for it.
     */
    public GiftShopSearchPresenter(GiftShopBrandContract view, String keyword) throws Exception {
        this.view = view;
        searchState = new GiftShopCategoryController(((Context) view));
        sortLoader = new GiftShopProductLoader(((Context) view));
        productLoader = new CategoryProductPresenter(((Context) view));
        setKeyword(keyword);
    }

    /**
     * Every case runs inside a try block, so a checked Exception thrown by a case leaves unchanged
     * through rethrow. The switch picks a case by code modulo a divisor derived from
     * MersenneRandom.nextInt(), and remainders without a case return null.
     */
    private Object route(int code, Object... args) {
        try {
            Object result = null;
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        String keyword = (String) args[0];
                        GiftShopCategoryController searchState = this.searchState;
                        // Returns 0 instead of looking up the keyword when the controller has
                        // already been released.
                        result = searchState == null ? 0 : searchState.indexOfCategory(keyword);
                        break;
                    }
                case 2:
                    {
                        GiftShopCategoryController searchState = this.searchState;
                        // Unlike the sort-type read, a missing controller here is an error: an
                        // Exception is thrown instead of returning null.
                        if (searchState == null) {
                            int seed = MersenneRandom.nextInt();
                            int seed2 = MersenneRandom.nextInt();
                            String message = MessageDecoder.decode("",
                                    (short) ((seed | 0xffffaf36) & (~seed | ~-20682)),
                                    (short) ((seed2 | 0xffffc8d5) & (~seed2 | ~-14123)));
                            throw new Exception(message);
                        }
                        result = searchState.selectedCategoryCode;
                        break;
                    }
                case 3:
                    {
                        GiftShopProductLoader sortLoader = this.sortLoader;
                        // Yields null once the loader has been released, so callers of the sort
                        // type must handle null.
                        result = sortLoader == null ? null : sortLoader.sortType;
                        break;
                    }
                case 4:
                    {
                        String keyword = (String) args[0];
                        GiftShopCategoryController searchState = this.searchState;
                        // Stores the keyword as the selected category code, which later search and
                        // category requests send as their keyword. Without a controller it falls
                        // through to building and throwing an Exception.
                        if (searchState != null) {
                            searchState.selectedCategoryCode = keyword;
                            break;
                        }
                        // Decodes the exception message.
                        int seed = MaskSeed.value();
                        short shift = (short) ((seed | 0x3613) & (~seed | ~13843));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharTable table = CharTable.forCodePoint(codePoint);
                            int value = table.toIndex(codePoint);
                            // sum starts as shift XOR index. The inner loop then adds value to it
                            // by carry propagation: XOR gives the digit and the AND shifted left
                            // gives the carry, repeated until no carry remains.
                            int sum = (shift | index) & (~shift | ~index);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[index] = table.toCodePoint(sum);
                            index = (index & 1) + (index | 1);
                        }
                        String message = new String(codePoints, 0, index);
                        throw new Exception(message);
                    }
                case 383:
                    {
                        GiftShopBrandContract view = this.view;
                        // Calls showEmptyView(true) before requesting sort types. The response
                        // handler is bound to sortLoader and given the sort-type API URL.
                        if (view != null && this.sortLoader != null) {
                            view.showEmptyView(true);
                            GiftShopProductLoader sortLoader = this.sortLoader;
                            String apiUrl = ApiUrls.GIFT_SHOP_URL.SORT_TYPE.getApiUrl();
                            GiftShopApi.fetchSortType(sortLoader.context, new RequestParams3(), new SortTypeResponseHandler(sortLoader, apiUrl));
                        }
                        break;
                    }
                case 521:
                    {
                        GiftShopSortType sortType = (GiftShopSortType) args[0];
                        // Does nothing after release; otherwise the new sort type is sent by later
                        // product and category requests.
                        if (sortLoader == null)
                            break;
                        sortLoader.sortType = sortType;
                        break;
                    }
                case 1044:
                    {
                        GiftShopCategory category = (GiftShopCategory) args[0];
                        break;
                    }
                case 2987:
                    {
                        // page is reset before the null checks, so it returns to 1 even when no
                        // request is sent. The request sends the stored sort type, and the
                        // selected category code as its keyword, for the first PAGE_SIZE items.
                        this.page = 1;
                        GiftShopBrandContract view = this.view;
                        if (view != null && productLoader != null && this.sortLoader != null && this.searchState != null) {
                            view.showEmptyView(true);
                            CategoryProductPresenter loader = productLoader;
                            int page = this.page;
                            GiftShopSortType sortType = this.sortLoader.sortType;
                            String keyword = this.searchState.selectedCategoryCode;
                            String apiUrl = ApiUrls.GIFT_SHOP_URL.SEARCH_PRODUCT.getApiUrl();
                            GiftShopApi.searchProducts(loader.context, page, PAGE_SIZE, sortType, keyword, new RequestParams3(), new SearchProductResponseHandler(loader, apiUrl));
                        }
                        break;
                    }
                case 8771:
                    {
                        GiftShopBrandContract view = this.view;
                        if (view != null && this.searchState != null) {
                            view.showEmptyView(true);
                            // Resets page and loadedCount before asking the controller for
                            // categories, so the product requests that follow start from the first
                            // page.
                            this.page = 1;
                            loadedCount = 0;
                            this.searchState.requestCategories();
                        }
                        break;
                    }
                case 9281:
                    {
                        // Each helper's callback fields are nulled before the helper is dropped,
                        // so a helper that outlives this presenter keeps no reference back to it
                        // through them. Every helper is null-checked first, so running this case
                        // twice is harmless.
                        if (searchState != null) {
                            searchState.categoryLoadState = null;
                            searchState = null;
                        }

                        if (sortLoader != null) {
                            sortLoader.listener = null;
                            sortLoader = null;
                        }

                        if (productLoader != null) {
                            productLoader.productCallback = null;
                            productLoader.moreCallback = null;
                            productLoader.brandCallback = null;
                            productLoader = null;
                        }
                        break;
                    }
                case 10497:
                    {
                        // All three helpers are dereferenced without checks, so this case throws
                        // NullPointerException if it runs after the releasing case; it expects the
                        // helpers set up by a constructor.
                        searchState.categoryLoadState = categoryCallback;
                        sortLoader.listener = searchOptionCallback;
                        productLoader.productCallback = productCallback;
                        productLoader.moreCallback = moreProductCallback;
                        productLoader.brandCallback = brandProductsCallback;

                        if (view != null)
                            view.hideEmptyView();
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int indexOfKeyword(String keyword) {
        // The result is unboxed to int, so route must return an Integer for this code; a null from
        // an unmatched case would throw NullPointerException.
        return (Integer) route(545851, keyword);
    }

    public GiftShopSortType getSortType() {
        return (GiftShopSortType) route(946143);
    }

    public void setKeyword(String keyword)
            throws Exception {
        route(254734, keyword);
    }

    public String getKeyword()
            throws Exception {
        return (String) route(1079572);
    }

    @Override
    public void showCategory(GiftShopCategory category) {
        route(765234, category);
    }

    @Override
    public void showSortTypes(List<GiftShopSortType> sortTypes) {
        // Ignores the given list and only tells sortLoader the sort changed; nothing happens once
        // the loader has been released.
        if (sortLoader == null)
            return;
        sortLoader.
                notifySortChanged();
    }

    @Override
    public void requestSortTypes() {
        route(218723);
    }

    @Override
    public void searchProducts() {
        route(463927);
    }

    @Override
    public void loadCategories() {
        route(882131);
    }

    @Override
    public void selectSortType(GiftShopSortType sortType) {
        // Passes 521, a case label in route; since 521 modulo any divisor greater than 521 is 521,
        // that case is then the one selected.
        route(521, sortType);
    }

    @Override
    public void start() {
        route(168187);
    }

    @Override
    public void release() {
        route(130581);
    }

    @Override
    public void showCategories(List<String> filteringWords, boolean loadMore) {
        // Returns without a request if any collaborator is null, as the helpers are after release.
        if (view == null || productLoader == null || sortLoader == null || searchState == null) {
            return;
        }
        // A fresh load restarts at page 1. With loadMore the current page is kept, and loadMore is
        // also passed to the response handler.
        if (!loadMore) {
            page = 1;
        }
        view.showEmptyView(true);
        String apiUrl = ApiUrls.GIFT_SHOP_URL.CATEGORY.getApiUrl();
        // Sends the sort type, the selected category code and filteringWords to the category
        // endpoint with PAGE_SIZE items per page.
        GiftShopApi.searchProductsByList(productLoader.context, page, PAGE_SIZE, sortLoader.sortType, searchState.selectedCategoryCode, filteringWords, new RequestParams3(), new CategoryProductResponseHandler(productLoader, loadMore, apiUrl));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    /**
     * Casting to the type parameter T is unchecked, so the original throwable, checked or not, is
     * thrown as it is. The declared RuntimeException return only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
