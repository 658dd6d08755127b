package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken38 extends TypeToken<ApiResponse2<ProductInfo2>> {
    public final ApiResultCallback2 helper;

    public ResultTypeToken38(ApiResultCallback2 helper){
        this.helper=helper;
    }
}
