/*
 * Serializable holder for coupon info, gift items and guide strings.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class GiftSendInfo implements Serializable {
    public CouponInfo couponInfo;
    public List<GiftItem> items;
    public List<String> guides;
}
