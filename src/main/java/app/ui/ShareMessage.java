package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareMessage {
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("biImageUrl")
    public String biImageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBiImageUrl(String biImageUrl) {
        this.biImageUrl = biImageUrl;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 1:
                biImageUrl = (String) args[0];
                return null;
            case 2:
                title = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
