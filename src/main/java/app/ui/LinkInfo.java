/*
 * Serializable link model whose four strings Gson fills from the JSON keys title, detailUrl,
 * linkType and loginType. Every getter and setter sends a fixed key to handleCall. There, cases 1
 * to 4 read a field and cases 5 to 8 write one, while other remainders go to GaEventData.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkInfo extends GaEventData implements Serializable {
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "detailUrl")
    public String detailUrl;
    @SerializedName(value = "linkType")
    public String linkType;
    @SerializedName(value = "loginType")
    public String loginType;
    /**
     * Has no SerializedName annotation and is set only by the constructor.
     */
    public final CouponInfo6 parent;

    public void setLoginType(String loginType) {
        // The single string becomes the one element of the varargs array, read back as args[0].
        this.handleCall(788457, loginType);
    }

    public String getLoginType() {
        return (String) this.handleCall(109172, new Object[0]);
    }

    public void setDetailUrl(String detailUrl) {
        this.handleCall(84918, detailUrl);
    }

    public String getDetailUrl() {
        return (String) this.handleCall(752063, new Object[0]);
    }

    public String getLinkType() {
        return (String) this.handleCall(812714, new Object[0]);
    }

    public void setLinkType(String linkType) {
        this.handleCall(958275, linkType);
    }

    public String getTitle() {
        return (String) this.handleCall(824841, new Object[0]);
    }

    public LinkInfo(CouponInfo6 parent) {
        super();
        this.parent = parent;
    }

    private Object handleCall(int key, Object... args) {
        // Setter cases leave value null, so a write returns null through this path.
        String value = null;
        int index = key % (0x586c8949 ^ DispatchSeed.getValue());
        switch (index) {
            case 1: {
                value = this.detailUrl;
                break;
            }
            case 2: {
                value = this.linkType;
                break;
            }
            case 3: {
                value = this.loginType;
                break;
            }
            case 4: {
                value = this.title;
                break;
            }
            case 5: {
                this.detailUrl = (String) args[0];
                break;
            }
            case 6: {
                this.linkType = (String) args[0];
                break;
            }
            case 7: {
                this.loginType = (String) args[0];
                break;
            }
            case 8: {
                this.title = (String) args[0];
                break;
            }
            default: {
                // The already-reduced index, not the raw key, is passed on.
                return super.dispatch(index, args);
            }
        }

        return value;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }

    public void setTitle(String title) {
        this.handleCall(242606, title);
    }
}
