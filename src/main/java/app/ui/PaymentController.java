/*
 * Connects a bottom sheet of options to a PaymentScreen session and to PaymentApi2 requests. The
 * constructor creates the session and puts into it three callbacks, each built around this
 * controller. Each PaymentService method sends a fixed index to dispatch, which picks a branch by
 * the remainder modulo a value mixed from MersenneRandom.nextInt(). The request branches hide the
 * sheet, then call PaymentApi2 with the session's context and a handler bound to that session. The
 * record branch marks the first entry of each list in the cached response as selected and then
 * returns that response.
 */
package app.ui;

import android.content.Context;

public class PaymentController implements PaymentService {
    public Context context;
    public BottomSheetView options;
    public PaymentScreen session;

    /**
     * Set once at class load. Its value comes from ApkCertLoader.decodeStringWithKey, with two
     * short keys mixed by bit operations from KeyTable, SeedGenerator and PcgRandom values.
     */
    public static final String decodedText;

    static {
        int keyValue = KeyTable.getIntValue();
        int mixedKey = (keyValue | 0xd913d52f) & (~keyValue | ~-653011665);
        int cachedIntValue = SeedGenerator.getCachedInt();
        int mixedSeed = ~-523086986 & cachedIntValue | ~cachedIntValue & 0xe0d25376;
        int seedInt = PcgRandom.seedInt();
        int seedInt2 = PcgRandom.seedInt();
        decodedText = ApkCertLoader.decodeStringWithKey("",
                (short) ((seedInt | mixedKey) & (~seedInt | ~mixedKey)), (short) (~mixedSeed & seedInt2 | ~seedInt2 & mixedSeed));
    }

    /**
     * Field initializers run before the constructor body, so all three callbacks exist when the
     * constructor hands them to the session.
     */
    public LoadCallback2<PaymentResponse3> paymentCallback = new PaymentResultCallback(this);
    public LoadCallback2<ItemList2> errorCallback = new ErrorReporter2(this);
    public LoadCallback2<ItemList2> resultCallback = new CallbackAdapter2(this);

    public PaymentController(Context context, BottomSheetView bottomSheet) {
        this.context = context;
        this.options = bottomSheet;
        // session has no initializer, so it is null at this point and a new PaymentScreen is
        // always created here.
        if (this.session == null) {
            PaymentScreen screen = new PaymentScreen(context);
            this.session = screen;
            screen.paymentCallback = this.paymentCallback;
            this.session.errorCallback = this.errorCallback;
            this.session.resultCallback = this.resultCallback;
        }
    }

    // Runs the body selected by the call index
    private Object dispatch(int i, Object... args) {
        Object result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 329:
                {
                    PaymentScreen screen = this.session;
                    // Returns the session's view, or null when the session or its view is missing.
                    result = screen != null && screen.view != null ? this.session.view : null;
                    break;
                }
            case 788:
                {
                    String payNum = (String) args[0];
                    String postNumber = (String) args[1];
                    String supportNo = (String) args[2];
                    String arsProcNo = (String) args[3];
                    String nonce = (String) args[4];
                    Integer assurTp = (Integer) args[5];
                    Integer goodsNum = (Integer) args[6];
                    Long serviceNo = (Long) args[7];
                    // The sheet is hidden before the request, even when no session exists and no
                    // request is sent.
                    this.options.hideSheet();
                    PaymentScreen screen = this.session;
                    if (screen != null) {
                        // The eight arguments are read from args in the same order startPayment
                        // passes them, and go to PaymentApi2 in that order.
                        PaymentApi2.requestPaymentWithDetails(screen.context, payNum, postNumber, supportNo, arsProcNo, nonce, assurTp, goodsNum, serviceNo, new PaymentResultHandler14(screen));
                    }
                    break;
                }
            case 7046:
                {
                    String posNo = (String) args[0];
                    String serviceID = (String) args[1];
                    String prodNo = (String) args[2];
                    String payCnt = (String) args[3];
                    String srCA = (String) args[4];
                    Long prodPrice = (Long) args[5];
                    this.options.hideSheet();
                    PaymentScreen screen = this.session;
                    if (screen != null) {
                        // In the positions where startPayment passes assurTp, goodsNum and
                        // serviceNo, this branch passes the fixed values 1 and 100 and then
                        // prodPrice.
                        PaymentApi2.requestPaymentWithDetails(screen.context, posNo, serviceID, prodNo, payCnt, srCA, 1, 100, prodPrice, new ApiResponseCallback5(screen));
                    }
                    break;
                }
            case 7676:
                {
                    PaymentScreen screen = this.session;
                    // Each of the four lists must hold at least one entry, or get(0) throws. The
                    // flags are set on the shared response object, and entries that were selected
                    // earlier are not cleared.
                    if (screen != null && screen.response != null) {
                        PaymentResponse3 response = this.session.response;
                        result = response;
                        response.methodList.get(0).selected = true;
                        response.periodList.get(0).selected = true;
                        response.stateList.get(0).selected = true;
                        response.usageChannelList.get(0).selected = true;
                        break;
                    }
                    // With no session or no cached response, the caller gets null.
                    result = null;
                    break;
                }
            case 10715:
                {
                    this.options.hideSheet();
                    PaymentScreen screen = this.session;
                    if (screen != null) {
                        // Sends a pay-info request whose result goes to a NetworkActionPresenter
                        // bound to the session.
                        PaymentApi2.requestPayInfo(screen.context, new NetworkActionPresenter(screen));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void startSimplePayment(String posNo, String serviceID, String prodNo, String payCnt, String srCA, Long prodPrice) {
        dispatch(552896, posNo, serviceID, prodNo, payCnt, srCA, prodPrice);
    }

    @Override
    public void startPayment(String payNum, String postNumber, String supportNo, String arsProcNo, String nonce, Integer assurTp, Integer goodsNum, Long serviceNo) {
        dispatch(655808, payNum, postNumber, supportNo, arsProcNo, nonce, assurTp, goodsNum, serviceNo);
    }

    @Override
    public void cancel() {
        dispatch(362485);
    }

    @Override
    public PaymentResponse3 getRecord() {
        return (PaymentResponse3) dispatch(735476);
    }

    @Override
    public ItemList2 fetchStatus() {
        return (ItemList2) dispatch(715999);
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
