/*
 * Handles the two buttons of the welfare card lost-report dialog. Confirm shows a loading
 * indicator and sends a GET request with one parameter to ApiUrlV2.kh. The response goes to a
 * LoseReportResponseHandler that parses into WelfarePointCardLoseReportHolder and reports to a
 * WelfareCardLostCallback3 built on this presenter. Cancel does nothing.
 */
package app.ui;


import api.ApiClient4;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

public class WelfareCardLostPresenter implements DialogButtonListener2 {

    public final WelfareReportCardLostActivity activity;

    public WelfareCardLostPresenter(WelfareReportCardLostActivity activity) {
        this.activity = activity;
    }

    /**
     * 분실신고하기 팝업 OK버튼 클릭시 실행
     */
    @Override
    public void onClickPositiveButton() {
        ProgressDialogs.showLoading(activity, false);
        // The same callback object is passed twice to the response handler, so it receives both
        // handler roles.
        WelfareCardLostCallback3 callback = new WelfareCardLostCallback3(this);
        HashMap<String, String> params = new HashMap<String, String>();
        int nonce = NonceSource.get();
        // The parameter's name and value are each decoded at run time, using keys derived from
        // fresh NonceSource and PepperSource reads.
        String key = StringCipher.decode("", (short) ((nonce | 0xffffb73c) & (~nonce | ~-18628)));
        int pepper = PepperSource.get();
        params.put(key, TextCipher.decode("", (short) (~30668 & pepper | ~pepper & 0x77cc)));
        ApiClient4.requestWithType(ApiUrlV2.kh, activity, ApiUrlMethodType.GET, params, new LoseReportResponseHandler(WelfarePointCardLoseReportHolder.class,
                callback, callback));
    }

    /**
     * 분실신고하기 팝업 취소버튼 클릭시 실행
     */
    @Override
    public void onClickNegativeButton() {
    }
}
