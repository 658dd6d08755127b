package app.ui;

import android.content.Context;

import com.milevo.payapp.network.common.CommonCodeEnum;

import java.util.HashMap;

/**
 * RequestParams3 의 다른 이름: 서버 API 호출.
 */
public class HttpRequester extends RequestParams3 {

    public HttpRequester() {
        super();
    }

    public HttpRequester(CommonCodeEnum... codes) {
        super(codes);
    }

    public HttpRequester(ConstructorParam param) {
        super(param);
    }

    public static HashMap<String, String> createHeaders(Context context, String path) {
        return createHeaders();
    }
}
