/*
 * Presents the target coupon home screen. It owns three loaders, for coupon categories, push
 * configuration and search keywords, and connects its three callback fields to them. Most
 * interface methods pass an opcode to one private dispatch; its switch chooses a branch by the
 * opcode modulo a value combined with MersenneRandom.nextInt() and returns a boxed result or null.
 * After release the loaders are null. getCategories and getCheckBoxes then return empty lists,
 * while the wiring branch dereferences the loaders without checks.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetCouponPresenter5 implements TargetCouponView5 {
    /**
     * Assigned once in the static block below from seeds and a hash; it is final, so it cannot
     * change afterwards.
     */
    public static final String CONSTANT_TEXT;
    /**
     * Each of the three callbacks is built with this presenter and is attached to its loader only
     * in the wiring branch.
     */
    public LoadCallback2<TargetCouponCategoryResponse> couponListener = new ApiCallbackAdapter(this);
    public LoadCallback2<NotificationSettingsResponse> checkBoxListener = new ResponseCallbackImpl(this);
    public LoadCallback2<PaycoCouponSearchAssistant> searchListener = new CouponKeywordCallback(this);
    public final Context context;
    public final CouponHomeParentFragment view;
    public TargetCouponLoader repository;
    public PushConfigLoader pushConfigLoader;
    public PopularKeywordModel searchAssistant;
    /**
     * Only the three-argument constructor sets this; with the other constructor it stays null, and
     * getTitle returns it as is.
     */
    public String keyword;

    static {
        int mask = ~-2119757765 & 0x7e58805b | ~2119729243 & 0x81a7103b;
        int hash = RegisterBank.computeIntHash();
        int mask2 = ~808425545 & 0x1452f55 | ~21311317 & 0x302f9849;
        int seed = SeedProviderT.nextSeed();
        // Each (~x & y | ~y & x) form equals x ^ y. The first short is therefore mask XOR seed,
        // and the second is the next seed XOR (mask2 XOR hash).
        CONSTANT_TEXT = DecodeUtil3.decodeBytesWithSeed("", (short) (~mask & seed | ~seed & mask),
                (short) (SeedProviderT.nextSeed() ^ (~mask2 & hash | ~hash & mask2)));
    }

    public TargetCouponPresenter5(Context context, CouponHomeParentFragment view) {
        this.context = context;
        this.view = view;
        // Each constructor builds fresh loaders from the context; no callbacks are attached until
        // the wiring branch runs.
        this.repository = new TargetCouponLoader(context);
        this.pushConfigLoader = new PushConfigLoader(context);
        this.searchAssistant = new PopularKeywordModel(context);
    }

    public TargetCouponPresenter5(Context context, CouponHomeParentFragment view, String keyword) {
        this.context = context;
        this.view = view;
        this.keyword = keyword;
        this.repository = new TargetCouponLoader(context);
        this.pushConfigLoader = new PushConfigLoader(context);
        this.searchAssistant = new PopularKeywordModel(context);
    }

    @Override
    public void start() {
        dispatch(1174977, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 536: {
                CouponHomeParentFragment view = this.view;
                // With no view there is nobody to show the loading state, so the category request
                // is skipped entirely.
                if (view == null) {
                    break;
                }
                view.prepareLoading();
                this.view.setLoading(true);
                TargetCouponLoader repository = this.repository;
                String url = ApiUrlV2.TARGET_COUPON_CATEGORIES.getUrl();
                // A raw map holding two query entries whose keys and values are computed at call
                // time.
                Map map = new HashMap<>();
                int seed = RandomGenerator.getSeedInt();
                String firstKey = PayloadParser.transformStringWithTable("", (short) (~-6186 & seed | ~seed & ~0x1829));
                int seed2 = RandomGenerator.getSeedInt();
                map.put(firstKey,
                        StringUtil2.decode("", (short) ((seed2 | 0xffffd762) & (~seed2 | ~-10398)),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffbc6c)));
                int seed3 = SeedTable.getIntValue();
                String secondKey = CertificateUtil.decodeStringB("", (short) (~22278 & seed3 | ~seed3 & 0x5706));
                int seed4 = SeedSource.nextSeed();
                map.put(secondKey, PayloadParser.decodeWithTable("", (short) ((seed4 | 0xffff9af8) & (~seed4 | ~-25864))));
                // A GET request whose response goes to CouponApiCallback. That callback is built
                // with the repository captured here, along with the URL and the same map.
                ApiClient4.requestWithType(ApiUrlV2.TARGET_COUPON_CATEGORIES, PaycoApplication.instance, ApiUrlMethodType.GET, map, new CouponApiCallback(repository, url, map));
                break;
            }
            case 640:
                // Push configuration is requested before categories, and each follows its own null
                // checks.
                requestPushConfig();
                requestCategories();
                break;
            case 701: {
                PopularKeywordModel searchAssistant = this.searchAssistant;
                if (searchAssistant == null) {
                    break;
                }
                // This only sets the search request keyword on the model; it performs nothing else
                // here.
                searchAssistant.setKeyword(PopularKeywordModel.REQUEST_KEYWORD.SEARCH.getRequestKeyword());
                break;
            }
            case 2189: {
                // Starts as true, so a view that is not a BaseFragment3 (ClassCastException) or a
                // null view (NullPointerException) is reported as invalid.
                boolean invalid = true;
                try {
                    invalid = ((BaseFragment3) this.view).isInvalid();
                } catch (Exception e) {
                    // falls back to treating the view as invalid
                }
                result = invalid;
                break;
            }
            case 8631: {
                String category = (String) args[0];
                TargetCouponLoader repository = this.repository;
                // After release this returns 0, the same value as a category found at index 0.
                result = repository == null ? 0 : repository.indexOfCategory(category);
                break;
            }
            case 9281: {
                TargetCouponLoader repository = this.repository;
                if (repository != null) {
                    // Each callback is detached before the field is nulled, so a loader still
                    // referenced elsewhere no longer holds this presenter's callback.
                    repository.loadCallback = null;
                    this.repository = null;
                }
                PushConfigLoader pushConfigLoader = this.pushConfigLoader;
                if (pushConfigLoader != null) {
                    pushConfigLoader.loadCallback = null;
                    this.pushConfigLoader = null;
                }
                PopularKeywordModel searchAssistant = this.searchAssistant;
                if (searchAssistant != null) {
                    searchAssistant.callback = null;
                    this.searchAssistant = null;
                }
                break;
            }
            case 10497: {
                // None of these fields is null-checked, so this branch throws NullPointerException
                // if it runs after release.
                this.repository.loadCallback = this.couponListener;
                this.pushConfigLoader.loadCallback = this.checkBoxListener;
                this.searchAssistant.callback = this.searchListener;
                CouponHomeParentFragment view = this.view;
                if (view != null) {
                    view.bindCallbacks();
                }
                break;
            }
            case 11034:
                // Runs only while a view exists and the loader has not been released; the request
                // uses the loader's own context.
                if (this.view != null) {
                    PushConfigLoader pushConfigLoader = this.pushConfigLoader;
                    if (pushConfigLoader == null) {
                        break;
                    }
                    String baseUrl = ApiEndpoints.PAYCO_NOTI_URL.GET_PUSH_CONFIG.getURL();
                    PushNoticeApi.getPushConfig(pushConfigLoader.context, new RequestParams3(), new AuthResponseHandler(pushConfigLoader, baseUrl));
                }
                break;
            case 11454:
                // getTitle returns this keyword.
                result = this.keyword;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void requestCategories() {
        dispatch(400826, new Object[0]);
    }

    @Override
    public List<TargetCouponCategory> getCategories() {
        TargetCouponLoader repository = this.repository;
        if (repository == null) {
            return new ArrayList<>();
        }
        return repository.getCategories();
    }

    @Override
    public void refresh() {
        dispatch(340280, new Object[0]);
    }

    @Override
    public void requestSearchKeyword() {
        dispatch(558681, new Object[0]);
    }

    @Override
    public boolean isViewInvalid() {
        return (Boolean) dispatch(196269, new Object[0]);
    }

    @Override
    public int findCategoryIndex(String category) {
        return (Integer) dispatch(784951, category);
    }

    @Override
    public void release() {
        dispatch(385311, new Object[0]);
    }

    @Override
    public void requestPushConfig() {
        dispatch(750964, new Object[0]);
    }

    /**
     * Returns a new empty list whether or not the repository is present.
     */
    @Override
    public List<TargetCouponCheckBox> getCheckBoxes() {
        if (this.repository == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    @Override
    public Object dispatchEntry(int input, Object... args) {
        return dispatch(input, args);
    }

    @Override
    public String getTitle() {
        return (String) dispatch(460264, new Object[0]);
    }
}
