package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Google gson TypeToken 에서 특정 List type 을 받아 올 수 있도록 도와주는 클래스
 */
public class ResponseHeaderWrapperListType extends TypeToken<List<ResponseHeaderWrapper>> {

    public final UafClientActivity source;

    public ResponseHeaderWrapperListType(UafClientActivity source) {
        this.source = source;
    }
}
