/*
 * Serializable payload of an order notification. The type arrives as a string and Type.fromString
 * maps it to an enum, while amounts stay unparsed strings.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * 주문/결제 알림의 본문 (결제 금액, 할인 금액, 혜택 요약, 하단 배너).
 */
public class OrderEvent implements Serializable {

    public enum Type {
        CHECKOUT_ORDER_COMPLETION,
        EASYPAY_ORDER_COMPLETION,
        CHECKOUT_ORDER_CANCELED,
        EASYPAY_ORDER_CANCELED,
        UNKNOWN;

        /**
         * Exact, case-sensitive name match. Null or unknown text, such as
         * "checkout_order_completion", gives UNKNOWN where valueOf would throw.
         */
        public static Type fromString(String value) {
            for (Type type : values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public String type;

    public List<SummaryResult> summaries;

    public String bannerImageUrl;

    public String bannerText;

    public String paymentAmount;

    public String couponDiscountAmount;

    public String pointUseAmount;

    public String pointDiscountAmount;

    public String ocbDiscountAmount;

    public String etcDiscountAmount;

    public String eticketDiscountAmount;
}
