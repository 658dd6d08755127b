/*
 * Carries a card's name, point value, image URL, pg code, PIN numbers and linked account as
 * Gson-mapped, serializable fields. Each setter, and the full-PIN getter, passes a numeric id and
 * its argument to the private handle. handle reduces the id by a modulus mixed from a constant and
 * MersenneRandom.nextInt() and picks a case. One case reads fullPinNo, and the others each assign
 * one field from args[0]. Remainders outside cases 1 to 8 go on to DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardInfo9 extends DispatchingBase implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("point")
    public String point;
    @SerializedName("cardImageUrl")
    public String cardImageUrl;
    @SerializedName("pgCode")
    public String pgCode;
    @SerializedName("pinNo")
    public String pinNo;
    @SerializedName("fullPinNo")
    public String fullPinNo;
    @SerializedName("linkInfo")
    public LinkedAccount linkInfo;

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void setCardImageUrl(String cardImageUrl) {
        handle(594372, cardImageUrl);
    }

    public void setName(String name) {
        handle(278995, name);
    }

    public void setPoint(String point) {
        handle(218346, point);
    }

    public void setPgCode(String pgCode) {
        handle(958277, pgCode);
    }

    public void setPinNo(String pinNo) {
        handle(667158, pinNo);
    }

    public String getFullPinNo() {
        Object ret = handle(509461);
        return (String) ret;
    }

    public void setFullPinNo(String fullPinNo) {
        handle(752063, fullPinNo);
    }

    public void setLinkInfo(LinkedAccount linkInfo) {
        handle(315384, linkInfo);
    }

    private Object handle(int id, Object... args) {
        String result = null;
        // The reduced code, not the original id, is what reaches super.dispatch in the default
        // branch, so the parent switches on the remainder.
        int code = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                result = fullPinNo;
                break;
            case 2:
                cardImageUrl = (String) args[0];
                break;
            case 3:
                fullPinNo = (String) args[0];
                break;
            case 4:
                linkInfo = (LinkedAccount) args[0];
                break;
            case 5:
                name = (String) args[0];
                break;
            case 6:
                point = (String) args[0];
                break;
            case 7:
                pgCode = (String) args[0];
                break;
            case 8:
                pinNo = (String) args[0];
                break;
            default:
                return super.dispatch(code, args);
        }
        // Assignment cases leave result null, so only the fullPinNo case returns a non-null value
        // from here.
        return result;
    }

}
