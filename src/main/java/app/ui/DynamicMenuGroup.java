/*
 * A Gson-serializable model of a dynamic menu group, where @SerializedName maps each JSON key onto
 * a public field. Most getters and setters go through one private accessField switch. There, the
 * selector's remainder against a runtime key picks which field to read or write. dynamicMenus and
 * its accessors use the field directly. Because the fields are public, Gson and other code can
 * also set them without going through the switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DynamicMenuGroup implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("linkButton")
    public CouponInfo5 linkButton;
    @SerializedName("publisherName")
    public String publisherName;
    @SerializedName("state")
    public String state;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("dynamicView")
    public PaymentTypeConfig dynamicView;
    @SerializedName("dynamicMenus")
    public List<ProductLinkInfo> dynamicMenus;

    // The selector picks the field access modulo a runtime key.
    private Object accessField(int selector, Object... args) {
        // Cases 2 to 6 return a field. Cases 8 to 13 assign args[0] to a field and return null.
        // Any other remainder returns null, so a getter whose selector matches no case reads null
        // and a setter stores nothing.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                return imgUrl;
            }

            case 3: {
                return linkButton;
            }

            case 4: {
                return name;
            }

            case 5: {
                return publisherName;
            }

            case 6: {
                return state;
            }

            case 8: {
                // args[0] is cast to the field's type, so a value of another type throws
                // ClassCastException, while null is stored as null.
                this.dynamicView = (PaymentTypeConfig) args[0];
                return null;
            }

            case 9: {
                this.imgUrl = (String) args[0];
                return null;
            }

            case 10: {
                this.linkButton = (CouponInfo5) args[0];
                return null;
            }

            case 11: {
                this.name = (String) args[0];
                return null;
            }

            case 12: {
                this.publisherName = (String) args[0];
                return null;
            }

            case 13: {
                this.state = (String) args[0];
                return null;
            }

        }
        return null;
    }

    public void setDynamicView(PaymentTypeConfig dynamicView) {
        this.accessField(655028, dynamicView);
    }

    public void setLinkButton(CouponInfo5 linkButton) {
        this.accessField(169830, linkButton);
    }

    public String getState() {
        return (String) this.accessField(60656);
    }

    public void setDynamicMenus(List<ProductLinkInfo> dynamicMenus) {
        // Stores the given list reference directly, bypassing the switch.
        this.dynamicMenus = dynamicMenus;
    }

    public CouponInfo5 getLinkButton() {
        return (CouponInfo5) this.accessField(400293);
    }

    public void setState(String state) {
        this.accessField(291133, state);
    }

    public void setName(String name) {
        this.accessField(181961, name);
    }

    public void setPublisherName(String publisherName) {
        this.accessField(424562, publisherName);
    }

    public List<ProductLinkInfo> getDynamicMenus() {
        return dynamicMenus;
    }

    public String getPublisherName() {
        return (String) this.accessField(1067445);
    }

    public String getName() {
        return (String) this.accessField(994664);
    }

    public void setImgUrl(String imgUrl) {
        this.accessField(12139, imgUrl);
    }

    public Object dispatch(int selector, Object... args) {
        return accessField(selector, args);
    }

    public String getImgUrl() {
        return (String) this.accessField(12132);
    }
}
