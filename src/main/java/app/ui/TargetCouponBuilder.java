/*
 * Fluent builder for TargetCoupon. Its setters store the code, title, check boxes, categories, top
 * event, option and payload, and build passes the builder itself to TargetCoupon. Most setters and
 * build route through dispatchBuilder by op-code remainder, while setCheckBoxes and setCategories
 * assign directly.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;

import java.util.List;

public final class TargetCouponBuilder {
    public String couponCode;
    public String couponTitle;
    public List<TargetCouponCategory> categories;
    public List<TargetCouponCheckBox> checkBoxes;
    public TargetCouponItemTopEvent topEvent;
    public TargetCouponOption option;
    public ServiceResponse2 payload;

    private Object dispatchBuilder(int op, Object... args) {
        // Remainders 2, 3, 6, 7 and 8 each store one field and return this, and 1 builds a coupon.
        // Any other remainder returns null, which a setter then hands back in place of the
        // builder.
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 2:
                this.couponCode = (String) args[0];
                return this;
            case 3:
                this.payload = (ServiceResponse2) args[0];
                return this;
            case 6:
                this.option = (TargetCouponOption) args[0];
                return this;
            case 7:
                this.topEvent = (TargetCouponItemTopEvent) args[0];
                return this;
            case 8:
                this.couponTitle = (String) args[0];
                return this;
            case 1:
                // Each call that reaches this case makes a new TargetCoupon from whatever fields
                // are set at that moment.
                return new TargetCoupon(this, null);
            default:
                return null;
        }
    }

    public TargetCouponBuilder setCouponCode(String code) {
        return (TargetCouponBuilder) dispatchBuilder(388162, new Object[]{code});
    }

    public TargetCouponBuilder setCouponTitle(String title) {
        return (TargetCouponBuilder) dispatchBuilder(400298, new Object[]{title});
    }

    public TargetCouponBuilder setCheckBoxes(List<TargetCouponCheckBox> boxes) {
        // The list is stored by reference, so later changes to boxes show through in the built
        // coupon.
        this.checkBoxes = boxes;
        return this;
    }

    public TargetCouponBuilder setCategories(List<TargetCouponCategory> categories) {
        // Categories are likewise kept as the caller's own list, not a copy.
        this.categories = categories;
        return this;
    }

    public TargetCouponBuilder setTopEvent(TargetCouponItemTopEvent event) {
        return (TargetCouponBuilder) dispatchBuilder(412427, new Object[]{event});
    }

    public TargetCouponBuilder setOption(TargetCouponOption option) {
        return (TargetCouponBuilder) dispatchBuilder(836976, new Object[]{option});
    }

    public TargetCouponBuilder setPayload(ServiceResponse2 payload) {
        return (TargetCouponBuilder) dispatchBuilder(739933, new Object[]{payload});
    }

    public TargetCoupon build() {
        return (TargetCoupon) dispatchBuilder(557981, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchBuilder(op, args);
    }
}
