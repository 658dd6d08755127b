/*
 * Holds a server reply for home event banners, filled by Gson from the "header" and
 * "eventBannerList" keys. Both accessors go through handle. isHeaderEnabled is false when there is
 * no header and otherwise reports the header's success flag.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeBannerResponse implements Serializable {

    @SerializedName("header")
    public ResponseHeader header;

    @SerializedName("eventBannerList")
    public ArrayList<EventBanner> eventBanners = new ArrayList<>();

    public ResponseHeader getHeader() {
        return (ResponseHeader) handle(521591, new Object[0]);
    }

    public boolean isHeaderEnabled() {
        // The Boolean returned by handle is unboxed here.
        return (Boolean) handle(36392, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.header;
            case 2:
                ResponseHeader responseHeader = this.header;
                // A missing header counts as not enabled and is not treated as an error.
                if (responseHeader == null) {
                    return false;
                }
                return responseHeader.isSuccessful();
            default:
                return null;
        }
    }

    /**
     * Lets outside code reach handle by call code.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
