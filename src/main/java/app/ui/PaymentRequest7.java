/*
 * Mutable holder for one network request, with all fields public. It carries the tag, URL, method,
 * headers, form params and JSON body. It also holds the response body and parsed JSON, an array of
 * error codes, the response data, a handler, a callback and a message.
 */
package app.ui;

import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.util.Map;

import org.json.JSONObject;

public class PaymentRequest7 {
    public String tag;
    public String url;
    public RequestMethod method;
    public Map<String, String> headers;
    public Map<String, String> params;
    public JSONObject json;
    public String responseBody;
    public JSONObject jsonObject;
    public CommonCodeEnum[] errorCodes;
    public ApiResponse27 responseData;
    public BaseEventHandler handler;
    public ActivityCallback4 callback;
    public String message;
}
