/*
 * Serializable Gson model of the image URLs and template used to show a payment method. The
 * setters assign fields directly, while dispatch can set the same three fields by integer code,
 * taking the new value from its first argument.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodImages2 implements Serializable {
    @SerializedName("badgeImageUrl")
    public String badgeImageUrl;
    @SerializedName("paymentMethodImageUrl")
    public String paymentMethodImageUrl;
    @SerializedName("simpleLogoImageUrl")
    public String simpleLogoImageUrl;
    @SerializedName("template")
    public String template;

    public void setBadgeImageUrl(String str) {
        this.badgeImageUrl = str;
    }

    public void setSimpleLogoImageUrl(String str) {
        this.simpleLogoImageUrl = str;
    }

    public void setTemplate(String str) {
        this.template = str;
    }

    public Object dispatch(int i, Object... args) {
        // Cases 1 to 3 set badge, simple logo and template in that order; paymentMethodImageUrl
        // has no setter or case here.
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                this.badgeImageUrl = (String) args[0];
                return null;
            case 2:
                this.simpleLogoImageUrl = (String) args[0];
                return null;
            case 3:
                this.template = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
