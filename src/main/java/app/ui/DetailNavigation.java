package app.ui;

import java.io.Serializable;

/**
 * 기프트샵 알림의 본문: 상품 이미지, 주문 유형, 이동할 상세 화면과 그 id.
 */
public class DetailNavigation implements Serializable {

    public enum DetailType {
        TicketDetail,
        OrderDetail,
        Unknown
    }

    public String imageUrl;

    public String orderType;

    public String detailType;

    public String detailId;

    public DetailType getDetailType() {
        for (DetailType type : DetailType.values()) {
            if (type.name().equals(detailType)) {
                return type;
            }
        }
        return DetailType.Unknown;
    }
}
