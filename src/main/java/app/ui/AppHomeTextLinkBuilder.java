/*
 * Builder that collects string fields for an AppHomeTextLink and passes itself to that type's
 * constructor. Every public setter, build and dispatch go through handleEvent with a fixed opcode.
 * handleEvent reduces the opcode by a modulus computed from MersenneRandom.nextInt() and picks a
 * case, so which field a setter writes depends on that remainder. Setter cases return this for
 * chaining. A remainder with no case returns null, which the casts let through.
 */
package app.ui;

import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public final class AppHomeTextLinkBuilder {
    public String title;
    public String url;
    public String iconUrl;
    public String viewType;
    public String bannerText;
    public String colorCode;
    public String loginType;
    public String linkType;
    
    /**
     * Cases 2 to 7 each store args[0] into one field and return the builder. Case 1 ignores args
     * and passes this builder and a null second argument to the AppHomeTextLink constructor.
     */
    private Object handleEvent(int opcode, Object ...args) {
        // the handler is picked by the remainder of the opcode
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: return new AppHomeTextLink(this, null);
            case 2: title = (String) args[0]; return this;
            case 3: url = (String)args[0]; return this;
            case 4: viewType = (String)args[0]; return this;
            case 5: iconUrl = (String)args[0]; return this;
            case 6: bannerText = (String)args[0]; return this;
            case 7: colorCode = (String)args[0]; return this;
            default: return null;
        }
    }

    public AppHomeTextLinkBuilder setIconUrl(String iconUrl) {
        return (AppHomeTextLinkBuilder) handleEvent(0xAEB9B, iconUrl);
    }

    public AppHomeTextLinkBuilder setType(String type) {
        return (AppHomeTextLinkBuilder) handleEvent(0xE6FE0, type);
    }

    public AppHomeTextLinkBuilder setColorCode(String colorCode) {
        return (AppHomeTextLinkBuilder) handleEvent(0x6A9CF, colorCode);
    }

    public AppHomeTextLinkBuilder setLinkUrl(String linkUrl) {
        return (AppHomeTextLinkBuilder) handleEvent(0x737F1, linkUrl);
    }

    public AppHomeTextLink build() {
        return (AppHomeTextLink) handleEvent(0xFEAED);
    }

    public AppHomeTextLinkBuilder setSubtitle(String subtitle) {
        return (AppHomeTextLinkBuilder) handleEvent(0x9708C, subtitle);
    }

    public AppHomeTextLinkBuilder setTitle(String title) {
        return (AppHomeTextLinkBuilder) handleEvent(0x20938, title);
    }

    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
