/*
 * Gson-mapped, serializable holder for one link's type, name, URL and login type. Getters and
 * setters do not touch the fields directly. Each one sends an op code to dispatch, and the
 * remainder picks a case that returns or assigns one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 링크 정보를 담는 컨테이너 클래스
 */
public class LinkInfo8 implements Serializable {

    /**
     * The SerializedName keys equal the field names, so JSON keys map one to one.
     */
    @SerializedName("linkType")
    public String linkType;

    @SerializedName("linkName")
    public String linkName;

    @SerializedName("url")
    public String url;

    @SerializedName("loginType")
    public String loginType;


    public String getLinkType() { return (String) dispatch(776322, new Object[0]); }

    public String getLinkName() { return (String) dispatch(994661, new Object[0]); }

    public String getLoginType() { return (String) dispatch(1091703, new Object[0]); }

    public String getUrl() { return (String) dispatch(473074, new Object[0]); }

    public void setLinkName(String linkName) { dispatch(230475, linkName); }

    public void setLoginType(String loginType) { dispatch(1152357, loginType); }

    public void setUrl(String url) { dispatch(764198, url); }

    public void setLinkType(String linkType) { dispatch(72786, linkType); }

    public Object dispatch(int op, Object... args) {
        // Setter cases leave result null, so dispatch returns null after an assignment; getter
        // cases return the field value.
        String result = null;
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = linkName; break;
            case 2: result = linkType; break;
            case 3: result = loginType; break;
            case 4: result = url; break;
            case 5: linkName = (String) args[0]; break;
            case 6: linkType = (String) args[0]; break;
            case 7: loginType = (String) args[0]; break;
            case 8: url = (String) args[0]; break;
            // An unmatched remainder returns null and changes nothing, for getters and setters
            // alike.
            default: return null;
        }
        return result;
    }
}
