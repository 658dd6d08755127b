/*
 * Static helpers for terms requests. Each one fills a fresh HashMap of string parameters and posts
 * it with RequestMethod.POST through RequestParams3.sendRequest, passing the given
 * BaseEventHandler along. Listing calls target ApiUrlV2.TERMS_LIST; agreement calls target
 * AGREE_TERMS or FINHUB_AGREE_TERMS from ApiEndpoints, with the term list flattened into one value
 * by StringUtils2.join.
 */
package app.ui;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermsApi {
    /**
     * Creates its own RequestParams3 for this single call, unlike the overload below, which takes
     * an instance from the caller.
     */
    public static void requestTerms(Context context, String termsCode, BaseEventHandler eventHandler) {
        Map<String, String> params = new HashMap<>();
        params.put("", termsCode);
        new RequestParams3().sendRequest(context, RequestMethod.POST, ApiUrlV2.TERMS_LIST.getUrl(), params, "", eventHandler);
    }

    public static void requestTerms(Context context, String termsCode, String termsType, RequestParams3 requestParams, BaseEventHandler eventHandler) {
        Map<String, String> params = new HashMap<>();
        params.put("", termsCode);
        params.put("", termsType);
        requestParams.sendRequest(context, RequestMethod.POST, ApiUrlV2.TERMS_LIST.getUrl(), params, "", eventHandler);
    }

    public static void agreeTerms(Context context, String termsCode, List<String> terms, RequestParams3 requestParams, BaseEventHandler eventHandler) {
        Map<String, String> params = new HashMap<>();
        params.put("", termsCode);
        params.put("", StringUtils2.join(terms));
        requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.COMMON_CODE_URL.AGREE_TERMS.getURL(), params, "", eventHandler);
    }

    public static void requestTermsWithList(Context context, String termsCode, List<String> terms, BaseEventHandler eventHandler) {
        Map<String, String> params = new HashMap<>();
        params.put("", termsCode);
        params.put("", StringUtils2.join(terms));
        new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.COMMON_CODE_URL.FINHUB_AGREE_TERMS.getURL(), params, "", eventHandler);
    }
}
