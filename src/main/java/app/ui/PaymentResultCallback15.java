/*
 * Result callback for an AuthFlowController. One case hands a CountryList to the presenter's view
 * through showCountryList. The other only casts its code, message, detail and Bundle arguments and
 * then does nothing with them. onError, onSuccess and dispatch all reach the remainder-selected
 * handle method.
 */
package app.ui;

import android.os.Bundle;

public class PaymentResultCallback15 implements ResultCallback35 {

    public final AuthFlowController presenter;

    public PaymentResultCallback15(AuthFlowController presenter) {
        this.presenter = presenter;
    }

    private Object handle(int index, Object... args) {
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                {
                    ((Integer) args[0]).intValue();
                    String message = (String) args[1];
                    String detail = (String) args[2];
                    Bundle extras = (Bundle) args[3];
                    break;
                }
            case 8493:
                {
                    // args[0] must be a CountryList, or a ClassCastException follows before the
                    // view is touched.
                    CountryList countryCodeObj = (CountryList) args[0];
                    presenter.view.showCountryList(countryCodeObj);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int code, String message, String detail, Bundle extras) {
        handle(195340, code, message, detail, extras);
    }

    @Override
    public void onSuccess(Object resultObj) {
        handle(396653, resultObj);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }
}
