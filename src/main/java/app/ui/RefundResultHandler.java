/*
 * Receives the stages of a point refund run through the presenter's FIDO authenticator and updates
 * the refund view. Progress hides loading and shows the authenticator's progress. Success logs an
 * event and shows the result. Each failure path stops authentication, hides loading, and shows an
 * error guide or an error message. All five callbacks pass a fixed code and their arguments to one
 * private switch.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;

public class RefundResultHandler implements SelectionListener3 {
    public final PointRefundPresenter presenter;
    public final PaycoCompatActivity activity;

    public RefundResultHandler(PointRefundPresenter pointRefundPresenter, PaycoCompatActivity paycoCompatActivity) {
        this.presenter = pointRefundPresenter;
        this.activity = paycoCompatActivity;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 377: {
                // Arguments arrive boxed in the varargs array, in the order the callback passed
                // them, and are unboxed here.
                int n2 = (Integer)objectArray[0];
                int n3 = (Integer)objectArray[1];
                this.presenter.view.hideLoading();
                // Progress does not stop authentication. The activity and both ints are forwarded
                // unchanged.
                this.presenter.fidoAuthenticator.showProgress(this.activity, n2, n3);
                return null;
            }
            case 725: {
                ApiResponse24 apiResponse24 = (ApiResponse24)objectArray[0];
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.POINT_WITHDRAW_REFUND_EXEC_SUCCESS;
                int n2 = SeedProviderT.getValue();
                int n3 = SeedProviderT.getValue();
                // The success event is logged before authentication stops. hideLoading runs before
                // showResult, so the indicator is gone when the result appears.
                ErrorReporter4.logEvent(AppUtils2.decodeWithKey("", (short)(~-24882 & n2 | ~n2 & ~0x6131), (short)((n3 | 0xFFFFCD4D) & (~n3 | ~-12979))), neloThrowableEnum, "");
                this.presenter.fidoAuthenticator.stopAuthentication();
                this.presenter.view.hideLoading();
                this.presenter.view.showResult(apiResponse24.result);
                return null;
            }
            // Two case labels share this branch, so two string callbacks end in the same plain
            // error display.
            case 1069: 
            case 2345: {
                String string = (String)objectArray[0];
                this.presenter.fidoAuthenticator.stopAuthentication();
                this.presenter.view.hideLoading();
                this.presenter.view.showError(string);
                return null;
            }
            case 11413: {
                int n2 = (Integer)objectArray[0];
                String string = (String)objectArray[1];
                String string2 = (String)objectArray[2];
                // Authentication stops and loading hides before the body is parsed, so both happen
                // even if parsing throws.
                this.presenter.fidoAuthenticator.stopAuthentication();
                this.presenter.view.hideLoading();
                try {
                    // The raw body string2 is parsed as ApiResponse24. If it carries an
                    // errorGuide, the guide replaces the plain message in string.
                    ApiResponse24 apiResponse24 = JsonParser2.fromJson11(string2, ApiResponse24.class);
                    if (apiResponse24.errorGuide != null) {
                        this.presenter.view.showErrorGuide(apiResponse24.errorGuide);
                        return null;
                    }
                    this.presenter.view.showError(string);
                    return null;
                }
                catch (Exception exception) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.POINT_REFUND;
                    String string3 = new StringBuilder(AppUtils2.decodeWithOffset("", (short)(SeedProvider3.computeIntHash() ^ 0x38B4), (short)(SeedProvider3.computeIntHash() ^ 0x448D))).append(string2).toString();
                    short s = (short)(MersenneRandom.nextInt() ^ 0xFFFFD202);
                    int n6 = MersenneRandom.nextInt();
                    ErrorLogger.reportWithCause(StringDecoder2.decodeWithKeyA("", s, (short)(~-7393 & n6 | ~n6 & ~0x1CE0)), neloThrowableEnum, string3, exception);
                    this.presenter.view.showError(string);
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onProgress(int n, int n2) {
        this.handle(1116337, n, n2);
    }

    @Override
    public void onSelect(ApiResponse24 apiResponse24) {
        this.handle(24985, apiResponse24);
    }

    @Override
    public void onError(String string) {
        this.handle(959339, string);
    }

    @Override
    public void onSuccess3(String string) {
        this.handle(790795, string);
    }

    @Override
    public void onResult(int n, String string, String string2) {
        this.handle(1042463, n, string, string2);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
