/*
 * Presenter for an affiliate merchant detail screen that holds a view, an affiliate id and an
 * AffiliateViewModel helper. Each CertificationView2 method calls route with a fixed selector, and
 * route reduces it modulo a key-derived divisor to pick a branch. The branches load the detail,
 * wire callbacks and refresh, set the favorite, open an amount or confirm dialog, return the id,
 * or drop the helper. The constructor creates the helper and one branch sets it to null, so most
 * branches check it for null first.
 */
package app.ui;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

/**
 * 제휴 가맹점 상세 화면 프레젠터
 */
public class FavoriteAffiliatePresenter implements CertificationView2 {

    /**
     * Built once in the static initializer from the code points produced by the loop below.
     */
    public static final String tag;
    /**
     * Both callbacks are created at field initialization with this presenter and are attached to
     * the helper by the wiring branch.
     */
    public LoadCallback2<AffiliateInfoWithTheme> affiliateInfoCallback = new CouponCallback(this);
    public LoadCallback2<FavoriteAffiliate> favoriteCallback = new FavoriteAffiliatePresenter2(this);
    public final AffiliateDetailView view;
    public final int affiliateId;
    public AffiliateViewModel helper;

    static {
        // i and i1 are mixed with a seed into the short s, which offsets each decoded code point.
        int i = (0x14a27ae6 | 0xe305b02) & (~346192614 | ~238050050);
        int i1 = ~-445801693 & i | ~i & 0xe56d9b23;
        int key = SeedProviderT.getSeedValue();
        short s = (short) (~i1 & key | ~key & i1);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int measured = codec.measure(next);
            // (s & s) + (s | s) equals 2*s, and the carry loop then adds s again. Each code point
            // therefore becomes transform(3*s + index + measure). For example, s=1, index 2 and
            // measure 65 give 70.
            int i4 = (s & s) + (s | s);
            int i5 = s;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            iArr[i2] = codec.transform(i4 + i2 + measured);
            i2++;
        }
        tag = new String(iArr, 0, i2);
    }

    public FavoriteAffiliatePresenter(AffiliateDetailView view, int i) {
        int key = PcgRandom.seedInt();
        int key1 = PcgRandom.seedInt();
        // Guava's checkNotNull throws NullPointerException with a decoded message when view is
        // null, so construction fails instead of storing a null view.
        this.view = Preconditions.checkNotNull(view, AppUtils2.decodeWithOffset("",
                (short) ((key | 0x3445) & (~key | ~13381)), (short) (~4970 & key1 | ~key1 & 0x136a)));
        // The int is boxed only so it can pass through checkNotNull; an autoboxed value is never
        // null, so this check always passes.
        Integer integer = i;
        int key2 = SeedGenerator.getCachedInt();
        int key3 = SeedGenerator.getCachedInt();
        this.affiliateId = Preconditions.checkNotNull(integer, StringDecoder2.decodeWithKeyA("",
                (short) (~-27570 & key2 | ~key2 & ~0x6bb1),
                (short) (~-28941 & key3 | ~key3 & ~0x710c))).intValue();
        // The view is cast to Context here and in the dialog branches, so it must be a Context
        // subclass or a ClassCastException is thrown.
        this.helper = new AffiliateViewModel((Context) this.view, this.affiliateId);
    }

    /**
     * Branches that act return null, the id branch returns the boxed affiliateId, and unmatched
     * remainders also return null.
     */
    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 288: {
                int id = this.affiliateId;
                // An id of -1 or a released helper skips the amount dialog. The dialog reads the
                // maximum saving rate from the helper's theme.
                if (id == -1) {
                    return null;
                }
                AffiliateViewModel affiliateViewModel = this.helper;
                if (affiliateViewModel == null) {
                    return null;
                }
                ActivityLauncher7.showAmountDialog((Context) this.view, id, affiliateViewModel.theme.getMaxSavingRate());
                return null;
            }
            case 626:
                return Integer.valueOf(this.affiliateId);
            case 957: {
                AffiliateViewModel affiliateViewModel = this.helper;
                if (affiliateViewModel != null && this.view != null) {
                    String SETTING_FAVORITE = ApiPath.SHOPPING_SAVING.SETTING_FAVORITE.getUrl();
                    String favoriteAction;
                    // The current isFavorite flag picks one of two decoded action values. That
                    // same value is both tracked and sent with the setting request.
                    if (affiliateViewModel.theme.isFavorite()) {
                        int key = DispatchKey.value();
                        int key1 = DispatchKey.value();
                        favoriteAction = AppUtils2.decodeWithKey("", (short) (~-20129 & key | ~key & ~0x4ea0),
                                (short) (~-6817 & key1 | ~key1 & ~0x1aa0));
                    } else {
                        int key = PcgRandom.seedInt();
                        favoriteAction = ByteUtils2.decodeWithKey("", (short) (~15503 & key | ~key & 0x3c8f), (short) (PcgRandom.seedInt() ^ 0x5fbf));
                    }
                    GaTracker.trackError(MessageFactory.pairOf(affiliateViewModel.theme.getMallAdvertisingSlogan(), favoriteAction));
                    // The request uses the helper's context and request code. Its result goes to
                    // FavoriteAffiliateResultHandler together with the setting-favorite URL read
                    // above.
                    SavingRequests.requestSettingFavorite(affiliateViewModel.context, affiliateViewModel.requestCode, favoriteAction, new RequestParams3(), new FavoriteAffiliateResultHandler(affiliateViewModel, SETTING_FAVORITE));
                }
                return null;
            }
            case 1107:
                if (this.view != null) {
                    if (this.helper == null) {
                        return null;
                    }
                    // Tracking is skipped when the slogan is empty. The confirm dialog is shown
                    // either way, with the slogan, rate prefix and description.
                    if (this.helper.theme != null && !StringUtils2.isEmpty(this.helper.theme.getMallAdvertisingSlogan())) {
                        GaTracker.trackError(MessageFactory.titleOf(this.helper.theme.getMallAdvertisingSlogan()));
                    }
                    ActivityLauncher7.showConfirmDialog2((Context) this.view, this.helper.theme.getMallAdvertisingSlogan(), this.helper.theme.getRatePrefix(), this.helper.theme.getMallDescription());
                }
                return null;
            case 7242:
                if (this.helper != null) {
                    AffiliateDetailView detailView = this.view;
                    if (detailView == null) {
                        return null;
                    }
                    // Loading is switched on before the detail request, so the view is already
                    // showing progress while the helper fetches.
                    detailView.setLoading(true);
                    this.helper.requestAffiliateDetail();
                }
                return null;
            case 9281: {
                AffiliateViewModel affiliateViewModel = this.helper;
                if (affiliateViewModel != null) {
                    // Clearing themeLiveData detaches the presenter's callback before the helper
                    // is dropped. Later branches that need the helper then return early.
                    affiliateViewModel.themeLiveData = null;
                    this.helper = null;
                }
                return null;
            }
            case 10497:
                // Attaches both load callbacks and refreshes the view. This branch reads helper
                // without a null check, so it must run while the helper is still set.
                this.helper.themeLiveData = this.affiliateInfoCallback;
                this.helper.affiliateLiveData = this.favoriteCallback;
                if (this.view != null) {
                    this.view.refreshView();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void showLoading() {
        route(800868, new Object[0]);
    }

    @Override
    public int getPageIndex() {
        // Unboxes route's result. If the selector lands anywhere but the id branch, route returns
        // null and intValue throws NullPointerException.
        return ((Integer) route(558606, new Object[0])).intValue();
    }

    @Override
    public void showEmpty() {
        route(279947, new Object[0]);
    }

    @Override
    public void hideLoading() {
        route(280097, new Object[0]);
    }

    @Override
    public void finishView() {
        route(322622, new Object[0]);
    }

    @Override
    public void release() {
        route(640041, new Object[0]);
    }

    @Override
    public void start() {
        route(204577, new Object[0]);
    }

    /**
     * Public entry that forwards any selector straight to route.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
