/*
 * Gson-mapped share response holding a header and event share info. Its accessors route through
 * one switch that either returns the header or turns the header's success flag into a Boolean,
 * giving false when the header is null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 이벤트 공유 응답
 */
public class EventShareResponse implements Serializable {
    @SerializedName("header")
    public ApiResult7 header;

    /**
     * 이벤트 공유 정보
     */
    @SerializedName("eventShareInfo")
    public EventInfo eventShareInfo;

    /**
     * The key is arg modulo a constant XOR SimpleRandom.quickInt(); unmatched codes return null.
     */
    private Object handleAccess(int arg, Object... params) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x1:
                return this.header;
            case 0x2:
                return this.header != null ? Boolean.valueOf(this.header.isSuccess()) : Boolean.valueOf(false);
            default:
                return null;
        }
    }

    /**
     * 헤더의 성공 여부를 반환한다. 헤더가 없으면 false.
     */
    public boolean isShareAvailable() {
        return ((Boolean) handleAccess(509462)).booleanValue();
    }

    /**
     * 결과를 조회한다.
     *
     * @return Header
     */
    public ApiResult7 getHeader() {
        return (ApiResult7) handleAccess(1152351);
    }

    public Object dispatch(int arg, Object... params) {
        return handleAccess(arg, params);
    }
}
