/*
 * Holds the data for alliance product screens and starts requests for product detail, the bill
 * banner and per-tab product lists. loadProduct records the code, type and key, then requests the
 * detail with an AllianceProductTask. loadListByType serves a cached account or card list through
 * listData when it is non-empty, and otherwise requests the main list with an ApiResponseHandler9
 * that carries the type. Each request handler is given this repository and its endpoint URL.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public class ProductRepository {
    public Context context;
    public String productKey;
    /**
     * Set once in the static block below from a seed-derived key.
     */
    public static final String defaultValue;
    public String productType;
    /**
     * Cached account list, handed to listData without a request when it is non-empty.
     */
    public List<AccountItem> accountList;
    public LoadCallback2<AppConfig2> productData;
    public LoadCallback2<ProductInfo2> detailData;
    public String productCode;
    public List<AccountItem> cardList;
    /**
     * Receives cached lists. It must be set before loadListByType finds a non-empty cache, or that
     * call throws NullPointerException.
     */
    public LoadCallback2<List<AccountItem>> listData;

    public ProductRepository(Context context) {
        this.context = context;
    }

    static {
        int seed = SecureSeed.randomInt();
        int mask = (seed | 0xad95649a) & (~seed | ~-1382718310);
        int seed1 = SeedGenerator.getCachedInt();
        // The key is seed1 XOR mask, written here as (~mask & seed1) | (~seed1 & mask).
        defaultValue = ShortKeyStringDecoder.decode("", (short)(~mask & seed1 | ~seed1 & mask));
    }

    private Object dispatchLoad(int methodId, Object ... arguments) {
        // Stays null except in case 4, so getDetailData's case is the only one that returns a
        // value.
        LoadCallback2<ProductInfo2> loadCallback2 = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String code = (String)arguments[0];
                String type = (String)arguments[1];
                String key = (String)arguments[2];
                // The request parameters are kept on the repository as well as being sent.
                this.productCode = code;
                this.productType = type;
                this.productKey = key;
                String url = ApiEndpoints.ALLIANCE_PRODUCT.DETAIL.getUrl();
                AllianceRequester.requestDetail(this.context, code, type, key, new RequestParams3(), new AllianceProductTask(this, url));
                break;
            }
            case 2: {
                String url = ApiEndpoints.ALLIANCE_PRODUCT_BILL.BANNER.getUrl();
                AllianceRequester.requestBanner(this.context, new RequestParams3(), new ApiResultCallback2(this, url));
                break;
            }
            case 3: {
                String type = (String)arguments[0];
                String url = ApiEndpoints.ALLIANCE_PRODUCT.MAIN.getUrl();
                // findByType maps the string to a tab type. Only ACCOUNT and CARD have caches;
                // every other type always sends a request.
                switch (TabType.TYPE.findByType(type)) {
                    case ACCOUNT:
                        // A null or empty cache falls through to the network request. For example,
                        // an account list of size 0 is treated as not loaded.
                        if (this.accountList != null && this.accountList.size() > 0) {
                            this.listData.onSuccess(this.accountList);
                            return loadCallback2;
                        }
                        break;
                    case CARD:
                        if (this.cardList != null && this.cardList.size() > 0) {
                            this.listData.onSuccess(this.cardList);
                            return loadCallback2;
                        }
                        break;
                    default:
                        break;
                }
                // The handler is given the tab type along with the URL.
                AllianceRequester.requestMain(this.context, type, new RequestParams3(), new ApiResponseHandler9(this, url, type));
                break;
            }
            case 4:
                // This case only reads back state, returning the current detailData callback.
                loadCallback2 = this.detailData;
                break;
            default:
                return null;
        }
        return loadCallback2;
    }

    public void loadProduct(String string, String string2, String string3) {
        this.dispatchLoad(1079571, string, string2, string3);
    }

    public LoadCallback2<ProductInfo2> getDetailData() {
        return (LoadCallback2)this.dispatchLoad(715674, new Object[0]);
    }

    public void loadListByType(String string) {
        this.dispatchLoad(121303, string);
    }

    public void loadBanner() {
        this.dispatchLoad(921882, new Object[0]);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchLoad(sid, args);
    }
}
