/*
 * Reacts to the callbacks of an API call that fetches payment methods. It opens the payment-method
 * screen at the first entry whose pgCode equals PgCode.FK. Each branch hides the progress dialog
 * first. One branch also parses the response body with Gson through PaymentMethodsTypeToken and
 * expands the methods with PaymentGridAdapter.withAllPaymentEntry. It then passes the whole list,
 * the matching index and the stored type to ActivityLauncher.openPaymentMethod.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdatro.payco.entity.payment.PgCode;

import java.util.Iterator;
import java.util.List;

public class MenuFlowHandler extends BaseEventHandler {

    public final Context context;
    public final int type;

    public MenuFlowHandler(Context context, int flag) {
        this.context = context;
        this.type = flag;
    }

    private Object handleEvent(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                ApiResult response = (ApiResult) args[0];
                ProgressDialogs.hideProgress();
                break;
            }
            case 2: {
                ApiResult response = (ApiResult) args[0];
                ProgressDialogs.hideProgress();
                try {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse resp = gson.fromJson(response.body, new PaymentMethodsTypeToken(this).getType());
                    if (resp != null) {
                        ApiResponseModel result = (ApiResponseModel) resp.result;
                        List<PaymentMethod> methods = PaymentGridAdapter.withAllPaymentEntry(result.getMethods());
                        // Only the first matching method opens a screen, and nothing opens when
                        // none match. i2 counts positions in the expanded list: with an FK entry
                        // at position 2, openPaymentMethod receives index 2.
                        if (methods != null && methods.size() > 0) {
                            int i2 = 0;
                            Iterator<PaymentMethod> it = methods.iterator();
                            while (it.hasNext()) {
                                PaymentMethod pm = it.next();
                                boolean b2 = PgCode.FK.code.equals(pm.pgCode);
                                if (b2) {
                                    ActivityLauncher.openPaymentMethod(this.context, null, methods, i2, type);
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResult response) {
        handleEvent(570111, response);
    }

    @Override
    public void onEventEnd(ApiResult response) {
        handleEvent(703542, response);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }
}
