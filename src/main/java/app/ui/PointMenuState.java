/*
 * Serializable Gson model of the point menu's state. It holds availability flags, a banner, button
 * and text menu lists, and three pending counts. Some getters and setters go through handle, which
 * maps the opcode's remainder, modulo a value derived from DispatchKey, to one field read or one
 * field write. The remaining fields are read and written only directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PointMenuState implements Serializable {
    @SerializedName("ableOfflineYN")
    public String ableOfflineYN;
    @SerializedName("ableSendMoneyYN")
    public String ableSendMoneyYN;
    @SerializedName("banner")
    public BannerItem banner;
    @SerializedName("buttonMenuList")
    public ArrayList<ButtonMenu> buttonMenuList;
    @SerializedName("dutchPayInProgressCount")
    public int dutchPayInProgressCount;
    @SerializedName("giftWaitingCount")
    public int giftWaitingCount;
    @SerializedName("sendMoneyWaitingCount")
    public int sendMoneyWaitingCount;

    @SerializedName("textMenuList")
    public ArrayList<TermsResponseItem> textMenuList;

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x586c8949 ^ DispatchKey.getIntValue());

        switch (code) {
            case 1:
                return this.ableOfflineYN;
            case 2:
                return this.ableSendMoneyYN;
            case 3:
                // The count is boxed so it fits the shared Object return.
                // getDutchPayInProgressCount unboxes it, and would throw NullPointerException if a
                // non-matching remainder made handle return null.
                return Integer.valueOf(this.dutchPayInProgressCount);
            case 4:
                this.banner = (BannerItem) args[0];
                return null;
            case 5:
                // Throws NullPointerException on a null argument, or ClassCastException if the
                // argument is not an Integer.
                this.giftWaitingCount = ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }

    public String getAbleOfflineYN() {
        // Returns null when the remainder does not reach case 1.
        return (String) handle(72781, new Object[0]);
    }

    public String getAbleSendMoneyYN() {
        return (String) handle(1091702, new Object[0]);
    }

    public int getDutchPayInProgressCount() {
        return ((Integer) handle(436683, new Object[0])).intValue();
    }

    public void setGiftWaitingCount(int i) {
        handle(533725, Integer.valueOf(i));
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public void setBanner(BannerItem bannerItem) {
        handle(521594, bannerItem);
    }
}
