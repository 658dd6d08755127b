package app.ui;

import com.google.common.reflect.TypeToken;

// ApiResponse3 타입 토큰
public class DataTypeToken4 extends TypeToken<ApiResponse3> {

    public final PaymentResponseHandler7 callback;

    /**
     * Constructor
     *
     * @param callback 응답 처리 핸들러
     */
    public DataTypeToken4(PaymentResponseHandler7 callback) {
        super();

        this.callback = callback;
    }
}
