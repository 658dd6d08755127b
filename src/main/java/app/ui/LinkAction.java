/*
 * Serializable holder that ties a notice message and its contents to a link type, target url,
 * display flags and an image resource. getTitleText supplies the label shown for the link.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;

import java.io.Serializable;

/**
 * 알림 말풍선 하단 링크 영역의 정보 (이동 유형, 버튼명, 이동 값).
 */
public class LinkAction implements Serializable {

    public enum LinkType {
        NONE,
        INVISIBLE,
        COUPON_DOWN,
        CUSTOM_SCHEME,
        EVENT_DETAIL,
        NOTICE,
        STAMP,
        GIFTSHOP_TICKET_DETAIL,
        GIFTSHOP_ORDER_DETAIL
    }

    /**
     * Both references are final and not transient, so serializing this object requires them to be
     * serializable too.
     */
    public final NoticeMessage message;

    public final BaseContents contents;

    public LinkType linkType = LinkType.NONE;

    public String buttonName;

    public String url;

    public String linkValue;

    public boolean bold;

    /**
     * Defaults to -1 until a caller assigns an image resource.
     */
    public int imageRes = -1;

    public LinkAction(NoticeMessage message, BaseContents contents) {
        this.message = message;
        this.contents = contents;
    }

    public String getTitleText() {
        // TextUtils.isEmpty treats null and "" alike. Either one falls back to the
        // detail_more_view string, which needs the application instance to be set first.
        if (!TextUtils.isEmpty(buttonName)) {
            return buttonName;
        }
        return PaycoApplication.instance.getString(R.string.detail_more_view);
    }
}
