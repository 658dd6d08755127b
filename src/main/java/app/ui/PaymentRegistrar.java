/*
 * Sends a GET request to the API server URL stored in application resources and delivers the
 * result to the given event handler.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.network.RequestMethod;

@Deprecated
public class PaymentRegistrar {

    @Deprecated
    public static void requestCampusApi(Context context, RequestParams3 requestParam, BaseEventHandler callback) {
        requestParam.send(context, RequestMethod.GET, PaycoApplication.instance.getResources().getString(AppResources2.string.lnc_apiserver_url), null, "", callback);
    }
}
