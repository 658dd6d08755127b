/*
 * Serializable Gson model for a stamp record. Its seven fields are all strings mapped to JSON keys
 * of the same names, and getTitle reads the title through dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StampDetail implements Serializable {

    @SerializedName("stampId")
    public String stampId;

    @SerializedName("startYmdt")
    public String startYmdt;

    @SerializedName("endYmdt")
    public String endYmdt;

    @SerializedName("unitCount")
    public String unitCount;

    @SerializedName("entryCount")
    public String entryCount;

    @SerializedName("totalCount")
    public String totalCount;

    @SerializedName("title")
    public String title;

    /**
     * The only case returns title. Any other reduced selector yields null, which getTitle's String
     * cast passes through unchanged.
     */
    private Object dispatch(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.title;
        }
        return null;
    }

    public String getTitle() {
        return (String) dispatch(788451);
    }

    public Object dispatch2(int n, Object... args) {
        return dispatch(n, args);
    }
}
