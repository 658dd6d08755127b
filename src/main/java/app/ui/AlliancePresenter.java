/*
 * Presenter for an alliance product screen. Each public method forwards a numeric code and its
 * arguments to dispatch, and the private route method picks its work by the code's remainder
 * against a key-derived modulus. Its cases set the view's loading and error state and start
 * requests through one shared ProductRepository, which gets the three loader fields as its result
 * callbacks during setup. The repository is built from the view, and one case clears it, after
 * which any code that touches it fails.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public class AlliancePresenter implements ServiceGateway {
    /**
     * The three loaders are built during field initialisation, before the constructor body runs,
     * and each keeps this presenter so that results can reach the view.
     */
    public DataLoadCallback<AllianceProductDetail> productDetailCallback = new ProductDetailLoader(this);
    public DataLoadCallback<AllianceBannerInfo> productCallback = new BannerLoader(this);
    public DataLoadCallback<List<AccountItem>> productListCallback = new ProductListLoader(this);
    public AllianceProductView view;
    public ProductRepository allianceBillDetailModel;

    public AlliancePresenter(AllianceProductView view) {
        this.view = view;
        // The view is cast to Context, so only a view that is also a Context can be passed; any
        // other view throws ClassCastException here.
        this.allianceBillDetailModel = new ProductRepository((Context) view);
    }

    @Override
    public void requestTransfer(String productKey, String productCode, String pinType) {
        this.dispatch(886164, productKey, productCode, pinType);
    }

    @Override
    public void requestCancel(String productKey) {
        this.dispatch(572740, productKey);
    }

    @Override
    public void refresh() {
        this.dispatch(884762);
    }

    @Override
    public void start() {
        this.dispatch(1114327);
    }

    @Override
    public void release() {
        this.dispatch(154841);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }

    private Object route(int n, Object... objectArray) {
        // The case label is n modulo (0x586c8949 XOR DispatchKey.value()), so which case runs for
        // a given code depends on that runtime key.
        switch (n % (0x586c8949 ^ DispatchKey.value())) {
            case 674: {
                String productKey = (String) objectArray[0];
                String productCode = (String) objectArray[1];
                String productCategory = (String) objectArray[2];
                this.view.showLoading(true);
                ProductRepository allianceBillDetailModel = this.allianceBillDetailModel;
                // The identifiers are stored on the repository before the detail request is
                // issued, so the repository holds the values of the request that the task is built
                // for.
                allianceBillDetailModel.productKey = productKey;
                allianceBillDetailModel.productCode = productCode;
                allianceBillDetailModel.productCategory = productCategory;
                String url = ApiEndpoints.ALLIANCE_PRODUCT.DETAIL.getUrl();
                AllianceRequester.requestDetail(allianceBillDetailModel.context, productKey, productCode, productCategory, new HttpRequestOptions(), new AllianceProductTask(allianceBillDetailModel, url));
                break;
            }
            case 10497: {
                // The callbacks are attached to the repository before the view's init and
                // setupViews run, so the repository already has its result handlers while the view
                // is being set up.
                this.allianceBillDetailModel.detailData = this.productDetailCallback;
                this.allianceBillDetailModel.productData = this.productCallback;
                this.allianceBillDetailModel.listData = this.productListCallback;
                this.view.init();
                this.view.setupViews();
                break;
            }
            case 2630: {
                String type = (String) objectArray[0];
                // List loading is shown and the error view hidden before the load starts, so an
                // earlier failure is not left on screen while the new type loads.
                this.view.setListLoading(true);
                this.view.setErrorVisible(false);
                this.allianceBillDetailModel.loadListByType(type);
                break;
            }
            case 11402: {
                this.view.showLoading(true);
                this.view.setErrorVisible(false);
                ProductRepository allianceBillDetailModel = this.allianceBillDetailModel;
                String url = ApiEndpoints.ALLIANCE_PRODUCT_BILL.BANNER.getUrl();
                // The banner request uses the repository's context, and its handler gets the
                // repository and the resolved banner URL.
                AllianceRequester.requestBanner(allianceBillDetailModel.context, new HttpRequestOptions(), new BannerResponseHandler(allianceBillDetailModel, url));
                break;
            }
            case 9281: {
                ProductRepository allianceBillDetailModel = this.allianceBillDetailModel;
                // The null check makes this case harmless if it runs twice. After it,
                // this.allianceBillDetailModel is null, so every other case and loadItems will
                // throw NullPointerException.
                if (allianceBillDetailModel != null) {
                    allianceBillDetailModel.detailData = null;
                    this.allianceBillDetailModel = null;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public List<AccountItem> loadItems(String type) {
        // The card tab returns cardList, and any other type that is found falls to default and
        // returns accountList; both lists are read straight from the repository.
        switch (TabType.TYPE.findByType(type)) {
            case CARD:
                return this.allianceBillDetailModel.cardList;
            default:
                return this.allianceBillDetailModel.accountList;
        }
    }
}
