/*
 * Gson model with a point count and a URL. getPoint reads the point through case 1, which
 * handle(1) reaches whenever the divisor's magnitude is greater than 1.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PointInfo {
    @SerializedName("point")
    public int point;
    @SerializedName("url")
    public String url;

    public int getPoint() {
        return (Integer) handle(1);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 1:
                return this.point;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
