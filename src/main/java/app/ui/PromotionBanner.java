/*
 * Promotion banner data that Gson maps from four JSON string keys: image URL, detail URL, title
 * and term. Each setter calls setField with a fixed number, and the remainder of that number picks
 * the field to write.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PromotionBanner {

    private Object setField(int i, Object... objArr) {
        // Remainders 1 to 4 write detailUrl, imageUrl, term and title in that order; any other
        // remainder writes nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String str = (String) objArr[0];
                this.detailUrl = str;
                return null;
            case 2:
                String str2 = (String) objArr[0];
                this.imageUrl = str2;
                return null;
            case 3:
                String str3 = (String) objArr[0];
                this.term = str3;
                return null;
            case 4:
                String str4 = (String) objArr[0];
                this.title = str4;
                return null;
            default:
                return null;
        }
    }

    /**
     * The JSON keys are pinned by SerializedName, so renaming a field keeps the mapping.
     */
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("detailUrl")
    public String detailUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("term")
    public String term;

    public void setDetailUrl(String detailUrl) {
        setField(351772, detailUrl);
    }

    public void setImageUrl(String imageUrl) {
        setField(230473, imageUrl);
    }

    public void setTerm(String term) {
        setField(460941, term);
    }

    public void setTitle(String title) {
        setField(849104, title);
    }

    public Object dispatch(int i, Object... args) {
        return setField(i, args);
    }
}
