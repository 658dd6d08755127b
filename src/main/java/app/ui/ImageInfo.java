/*
 * Gson-mapped image entry with a URL and a name. getName returns the name through the private
 * handle method, which picks its case from the code modulo a divisor mixed from
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("name")
    public String name;

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.name;
            default:
                return null;
        }
    }

    public String getName() {
        return (String) handle(485201);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
