/*
 * Serializable Gson model for a banner with an image URL and a link URL; the image getter goes
 * through the shared dispatch method.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerInfo5
implements Serializable {
    @SerializedName(value="bannerImgUrl")
    public String bannerImgUrl;
    @SerializedName(value="bannerUrl")
    public String bannerUrl;

    /**
     * Returns bannerImgUrl only when the reduced remainder is 1; any other remainder gives null.
     */
    private Object getBannerImgUrl(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.bannerImgUrl;
            }
        }
        return null;
    }

    public String getBannerImgUrl() {
        return (String)this.getBannerImgUrl(836971);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.getBannerImgUrl(n, objectArray);
    }
}
