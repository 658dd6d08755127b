/*
 * Presents gift-shop categories and brands to a view by driving two repositories built from the
 * view's Context. A private method runs one of three branches by its selector's remainder. One
 * shows loading and loads categories. One unhooks both repositories' callbacks and drops them. One
 * hooks the callbacks back on and shows an error. onListLoaded is handled directly and fetches
 * brands for the given list through GiftShopApi.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.giftshop.brand.model.GiftShopBrandRepository;
import com.milevo.payapp.menu.giftshop.category.model.GiftShopCategoryRepository;

import com.milevo.payapp.model.giftshop.BrandInfo;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

import java.util.List;

public class GiftShopPresenter implements ListCallback {
    public static final String TAG;
    public GiftShopBrandRepository brandLoader;
    /**
     * Both callbacks are created once per presenter, so the reattach branch always hands the
     * repositories the same instances.
     */
    public LoadCallback2<GiftShopCategoryInfo> categoryCallback = new GiftShopCategoryCallback(this);
    public LoadCallback2<BrandInfo> brandCallback = new GiftBrandCallback(this);
    public GiftShopCategoryRepository categoryLoader;
    public final GiftShopView2 view;

    static {
        int seed = StringKey.getKey();
        int mask = (0x17351aeb | 0x6a388f3f) & (~389356267 | ~1782091583);
        TAG = PayloadParser.transformStringWithTable("", (short) (SecureSeed.randomInt() ^ (~mask & seed | ~seed & mask)));
    }

    public GiftShopPresenter(GiftShopView2 view) {
        this.view = view;
        // The view is cast to Context, so it must be one, such as an activity, or construction
        // throws ClassCastException.
        this.categoryLoader = new GiftShopCategoryRepository((Context) view);
        this.brandLoader = new GiftShopBrandRepository((Context) view);
    }

    private Object loadBrands(int arg, Object... varargs) {
        switch (arg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8771:
                if (this.view != null && this.categoryLoader != null) {
                    this.view.showLoading();
                    this.categoryLoader.loadCategories();
                }
                break;
            case 9281:
                // Each repository's callback is cleared before the repository is dropped; the null
                // checks make a repeated release do nothing.
                if (this.categoryLoader != null) {
                    this.categoryLoader.categoryInfoResult = null;
                    this.categoryLoader = null;
                }
                if (this.brandLoader != null) {
                    this.brandLoader.brandInfoResult = null;
                    this.brandLoader = null;
                }
                break;
            case 10497:
                // This branch uses both repositories without null checks, so it needs them to
                // still be present, that is, it must run before the release branch.
                this.categoryLoader.categoryInfoResult = this.categoryCallback;
                this.brandLoader.brandInfoResult = this.brandCallback;
                if (this.view != null) {
                    this.view.showError();
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.ListCallback
    public void onEmpty() {
        loadBrands(299891, new Object[0]);
    }

    @Override // app.ui.ListCallback
    public void release() {
        loadBrands(445961, new Object[0]);
    }

    @Override // app.ui.ListCallback
    public void onListLoaded(List<String> list) {
        // After release, brandLoader is null and no brand request is sent.
        if (this.view != null && this.brandLoader != null) {
            this.view.showLoading();
            GiftShopBrandRepository loader = this.brandLoader;
            String apiUrl = ApiEndpoints.GIFT_SHOP_URL.BRANDS.getApiUrl();
            // The brand callback gets the repository and the URL the request was made to.
            GiftShopApi.fetchBrands(loader.context, list, new RequestParams3(), new GiftShopBrandsCallback(loader, apiUrl));
        }
    }

    @Override // app.ui.ListCallback
    public void start() {
        loadBrands(71147, new Object[0]);
    }

    @Override // app.ui.ListCallback
    public Object dispatch(int uniqueVar, Object... objArr) {
        return loadBrands(uniqueVar, objArr);
    }
}
