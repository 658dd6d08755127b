/*
 * Gson-mapped holder for a link button's name, URL, link id, link type and icon URL, serializable
 * so it can be passed between components. getLinkType reads through routeGet, and any command that
 * does not reach case 1 falls through to DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ButtonLinkInfo extends DispatchingBase implements Serializable {
    @SerializedName("btnName")
    public String buttonName;
    @SerializedName("btnLinkUrl")
    public String buttonLinkUrl;
    @SerializedName("linkId")
    public String linkId;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("btnIconUrl")
    public String buttonIconUrl;

    private Object routeGet(int id, Object... args) {
        // The modulus depends on DispatchSeed.seedInt(), so the case a command reaches is fixed
        // only at run time.
        int command = id % (0x586c8949 ^ DispatchSeed.seedInt());
        switch (command) {
            case 1:
                return this.linkType;
            default:
                // The base class receives the already reduced command, not the original id.
                return super.dispatch(command, args);
        }
    }

    public String getLinkType() {
        return (String) routeGet(1091701);
    }

    @Override
    public Object dispatch(int fallbackSeed, Object... args) {
        return routeGet(fallbackSeed, args);
    }
}
