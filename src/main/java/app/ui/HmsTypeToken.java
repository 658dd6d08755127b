package app.ui;

import com.google.common.reflect.TypeToken;

public class HmsTypeToken extends TypeToken<NoticeResponse2> {
    public final ResponseHandler5 source;

    public HmsTypeToken(ResponseHandler5 source) {
        super();
        this.source = source;
    }
}
