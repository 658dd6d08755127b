/*
 * Groups the enums for orders, products, tickets, refunds and reservation scheduling. The String
 * getters return the constant's name(). Each fromString scans values() and matches names ignoring
 * case. Enums differ on a failed match: some return null, others a NONE constant.
 */
package app.ui;

import com.milevo.payapp.R;

public final class OrderType {

    /**
     * The constructor is private, so the class cannot be created from outside and only namespaces
     * the nested enums.
     */
    private OrderType() {
    }

    public enum ORDER_TYPE {
        GIFT,
        PURCHASE;

        public String getOrderType() {
            return name();
        }

        /**
         * "gift" or "GIFT" yields GIFT. Null or unknown input yields null, because
         * equalsIgnoreCase(null) is false, so callers must null-check.
         */
        public static ORDER_TYPE fromString(String value) {
            for (ORDER_TYPE type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum PRODUCT_TYPE {
        NONE,
        PRODUCT,
        PRODUCT_PIN,
        AMOUNT,
        AMOUNT_PIN,
        GIFT_CARD,
        SELF_USE,
        THIRD_PARTY_GIFT;

        public String getProductType() {
            return name();
        }

        /**
         * Unlike ORDER_TYPE, an unknown or null value falls back to NONE instead of null. For
         * example, "voucher" gives NONE, so it reads the same as an explicit "none".
         */
        public static PRODUCT_TYPE fromString(String value) {
            for (PRODUCT_TYPE type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum PRODUCT_SALE_STATUS {
        SALE;

        public String getProductSaleStatus() {
            return name();
        }
    }

    public enum TICKET_STATE {
        ISSUED,
        INUSE,
        USED,
        CANCEL,
        REJECT,
        REFUNDING,
        REFUNDED;

        /**
         * Returns null when no state name matches, and also for null input.
         */
        public static TICKET_STATE fromString(String value) {
            for (TICKET_STATE state : values()) {
                if (state.name().equalsIgnoreCase(value)) {
                    return state;
                }
            }
            return null;
        }
    }

    public enum TICKET_PROCESSING {
        EXTENDING,
        REJECT,
        REMOVE
    }

    public enum MY_TAB_TYPE {
        OWN,
        UNOWN;

        public String getMyTabType() {
            return name();
        }
    }

    public enum PAYMENT_MODE {
        CANCEL;

        public String getPaymentMode() {
            return name();
        }
    }

    public enum REFUND_METHOD {
        ACCOUNT,
        POINT;

        public String getRefundMethod() {
            return name();
        }

        /**
         * Only "account" or "point", in any letter case, match; anything else, including null,
         * yields null.
         */
        public static REFUND_METHOD fromString(String value) {
            for (REFUND_METHOD method : values()) {
                if (method.name().equalsIgnoreCase(value)) {
                    return method;
                }
            }
            return null;
        }
    }

    public enum REFUND_PROGRESS_TYPE {
        AUTO,
        MANUAL;

        /**
         * Returns null unless the value is "auto" or "manual" ignoring case.
         */
        public static REFUND_PROGRESS_TYPE fromString(String value) {
            for (REFUND_PROGRESS_TYPE type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum REFUND_STATE {
        NONE,
        REFUNDING,
        REFUNDED;

        public String getRefundState() {
            return name();
        }

        /**
         * Falls back to NONE, so a missing or unknown refund state reads as no refund rather than
         * null.
         */
        public static REFUND_STATE fromString(String value) {
            for (REFUND_STATE state : values()) {
                if (state.name().equalsIgnoreCase(value)) {
                    return state;
                }
            }
            return NONE;
        }
    }

    public enum SUBSCRIPTION_STATUS {
        NONE,
        SUBSCRIBE,
        SUBSCRIPTION_COMPLETE
    }

    public enum ORDER_CANCEL_TYPE {
        ORDER;

        /**
         * Only "order" in any letter case maps to ORDER; every other value yields null.
         */
        public static ORDER_CANCEL_TYPE fromString(String value) {
            for (ORDER_CANCEL_TYPE type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Pairs each schedule type with the string resource id of its selection button label.
     * getLabelStringRes returns that id, which still has to be resolved through a Context to get
     * text.
     */
    public enum RESERVATION_SCHEDULE_TYPE {
        DATE(R.string.gift_shop_select_date_button_label),
        TIME(R.string.gift_shop_select_time_button_label);

        private final int labelStringRes;

        RESERVATION_SCHEDULE_TYPE(int labelStringRes) {
            this.labelStringRes = labelStringRes;
        }

        public int getLabelStringRes() {
            return labelStringRes;
        }
    }
}
