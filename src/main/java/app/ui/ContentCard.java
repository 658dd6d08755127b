/*
 * Gson-mapped content card with four strings: cautions, main image URL, subtitle and title. Each
 * setter sends its string to dispatch with a fixed code. Cases 1 to 4 store the argument in
 * cautions, mainImageUrl, subTitle and title in that order.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ContentCard {
    /**
     * The SerializedName values fix the JSON keys, so renaming a field does not change which key
     * it reads or writes.
     */
    @SerializedName("cautions")
    public String cautions;
    @SerializedName("mainImageUrl")
    public String mainImageUrl;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("title")
    public String title;

    public Object dispatch(int i, Object... objArr) {
        // The case depends on the code's remainder by a MersenneRandom-derived divisor; other
        // remainders change nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.cautions = (String) objArr[0];
                return null;
            case 2:
                this.mainImageUrl = (String) objArr[0];
                return null;
            case 3:
                this.subTitle = (String) objArr[0];
                return null;
            case 4:
                this.title = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setMainImageUrl(String str) {
        dispatch(473073, str);
    }

    public void setTitle(String str) {
        dispatch(655021, str);
    }

    public void setSubTitle(String str) {
        dispatch(994662, str);
    }

    public void setCautions(String str) {
        dispatch(497334, str);
    }
}
