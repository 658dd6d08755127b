/*
 * Coordinates a meal-ticket detail screen. It owns a detail loader and a list requester, both
 * built on the view's Context. start attaches the presenter's callbacks to them, each request
 * turns on the view's loading state, and release detaches and drops both. Every public method
 * passes a fixed selector and its arguments to dispatchState, which branches on the selector's
 * remainder. After release both models are null: request branches return early, getters return
 * null or false, and start throws NullPointerException.
 */
package app.ui;

import android.content.Context;

import com.ixdatro.payco.entity.mealticket.detail.InvalidMealTicketDetail;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail;
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MealTicketPresenter implements MealTicketDetailContract {
    /**
     * Computed once when the class loads, from a key that mixes RegisterBank.computeIntHash() with
     * PcgRandom.seedInt().
     */
    public static final String DECODED_TEXT;

    /**
     * Set to null by release. Every branch that uses it, other than the one that attaches
     * callbacks, checks for null first.
     */
    public LoaderState detailModel;
    public final MealTicketDetailView view;
    /**
     * Created together with the presenter; the start branch attaches this one and listCallback to
     * the two models.
     */
    public LoadCallback2<MealTicketDetail> detailCallback = new MealTicketDetailCallback(this);
    public final String ticketNo;
    public LoadCallback2<BarcodeResult> listCallback = new OfflinePaymentPresenter(this);
    public final String userNo;
    public CouponRequester listModel;

    static {
        int hash = RegisterBank.computeIntHash();
        DECODED_TEXT = CertificateUtil.decodeStringA("", (short) (PcgRandom.seedInt() ^ (~829079071 & hash | ~hash & 0x316abe1f)));
    }

    public MealTicketPresenter(MealTicketDetailView mealTicketDetailView, String ticketNo, String userNo) {
        this.view = mealTicketDetailView;
        this.ticketNo = ticketNo;
        this.userNo = userNo;
        // The view must also be a Context, or these casts throw ClassCastException.
        this.detailModel = new LoaderState((Context) mealTicketDetailView);
        this.listModel = new CouponRequester((Context) mealTicketDetailView);
    }

    private Object dispatchState(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 458:
                String requestTicketNo = (String) args[0];
                String requestUserNo = (String) args[1];
                // Only the list model and the view are checked. After release the request is
                // skipped, and loading is not shown.
                if (this.listModel != null && this.view != null) {
                    this.view.setLoading(true);
                    this.listModel.sendRequest(requestTicketNo, requestUserNo);
                    return null;
                }
                return null;
            case 568:
                if (this.detailModel != null && this.view != null) {
                    this.view.setLoading(true);
                    LoaderState loaderState = this.detailModel;
                    String str = this.ticketNo;
                    String str2 = this.userNo;
                    // The detail request pairs three decoded keys with the ticket number, the user
                    // number and the default locale's language code.
                    String url = ApiEndpoints.MEAL_TICKET.DETAIL.getUrl();
                    Map hashMap = new HashMap();
                    short firstKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9775);
                    int seed = RandomGenerator.getSeedInt();
                    hashMap.put(ReflectionHelper.decodeString("", firstKey, (short) (~-5600 & seed | ~seed & ~0x15df)), str);
                    int hash = RegisterBank.computeIntHash();
                    short intHash = (short) (~20870 & hash | ~hash & 0x5186);
                    int[] intNext = new int["".length()];
                    StringCursor next = new StringCursor("");
                    int i = 0;
                    while (next.hasNext()) {
                        int nextChar = next.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each key is the KeyTable.values entry at the index, cycled, XORed with
                        // intHash plus the index. It is subtracted from the measured character.
                        intNext[i] = strategy.transform(strategy.measure(nextChar) - (KeyTable.values[i % KeyTable.values.length] ^ (intHash + i)));
                        i++;
                    }
                    hashMap.put(new String(intNext, 0, i), str2);
                    String language = Locale.getDefault().getLanguage();
                    int seed2 = SeedProviderT.getSeed();
                    int seed3 = SeedProviderT.getSeed();
                    hashMap.put(StringDecoder2.decodeWithKeyB("", (short) (~-29813 & seed2 | ~seed2 & ~0x7474), (short) (~-22447 & seed3 | ~seed3 & ~0x57ae)), language);
                    // The loader receives the URL and the parameter map; the request uses the
                    // loader's context.
                    MealTicketApi.requestCollectTicket(loaderState.context, str, str2, new RequestParams3(), new MealTicketDetailLoader3(loaderState, url, hashMap));
                    return null;
                }
                return null;
            case 10642:
                // Repeats the list request with the ticket and user numbers fixed at construction.
                submitRequest(this.ticketNo, this.userNo);
                return null;
            case 10497:
                // Attaching callbacks needs both models, so this branch throws
                // NullPointerException if it runs after release.
                this.detailModel.callback = this.detailCallback;
                this.listModel.couponInfoHolder = this.listCallback;
                if (this.view != null) {
                    this.view.refreshView();
                    return null;
                }
                return null;
            case 9281:
                // Callbacks are cleared before the references are dropped, so a model that
                // outlives the presenter no longer holds the presenter's callback.
                if (this.detailModel != null) {
                    this.detailModel.callback = null;
                    this.detailModel = null;
                }
                if (this.listModel != null) {
                    this.listModel.couponInfoHolder = null;
                    this.listModel = null;
                    return null;
                }
                return null;
            case 945:
                return this.userNo;
            case 982:
                // These getters return null once release has cleared the model.
                return this.listModel == null ? null : this.listModel.getCouponRequest();
            case 1159:
                return this.ticketNo;
            case 11421:
                return this.detailModel == null ? null : this.detailModel.getInvalidDetail();
            case 11473:
                // Reports false after release instead of throwing; otherwise the answer comes from
                // the loaded detail.
                if (this.detailModel == null) {
                    return false;
                }
                return this.detailModel.detail.hasValidMealTicketDetail();
            case 715:
                return this.detailModel == null ? null : this.detailModel.getValidDetail();
            default:
                return null;
        }
    }

    @Override
    public void submitRequest(String ticketNo, String userNo) {
        dispatchState(73238, ticketNo, userNo);
    }

    @Override
    public void reset() {
        dispatchState(1189308);
    }

    @Override
    public ValidMealTicketDetail getValidDetail() {
        return (ValidMealTicketDetail) dispatchState(631475);
    }

    @Override
    public String getTicketNo() {
        return (String) dispatchState(255675);
    }

    @Override
    public OtcPayload getDataSource() {
        return (OtcPayload) dispatchState(340622);
    }

    @Override
    public String getUserNo() {
        return (String) dispatchState(268019);
    }

    @Override
    public void release() {
        dispatchState(106321);
    }

    @Override
    public void start() {
        dispatchState(883857);
    }

    @Override
    public void refreshDetail() {
        dispatchState(908262);
    }

    @Override
    public InvalidMealTicketDetail getInvalidDetail() {
        return (InvalidMealTicketDetail) dispatchState(617921);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }

    @Override
    public boolean isDetailLoaded() {
        // The result is unboxed, so a null from dispatchState would throw NullPointerException.
        return (boolean) (Boolean) dispatchState(108513);
    }
}
