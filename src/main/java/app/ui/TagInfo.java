/*
 * Gson model for a tag record, mapping tagSeq, tagUrl, tagNm, mrcSeq, tagStartYmdt and tagEndYmdt
 * onto fields that default to null. The getters read four of the fields through one selector
 * switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagInfo implements Serializable {

    /**
     * Any key missing from the JSON leaves its field null, and the getters then return null.
     */
    @SerializedName("tagSeq")
    public String seq = null;

    @SerializedName("tagUrl")
    public String url = null;

    @SerializedName("tagNm")
    public String name = null;

    @SerializedName("mrcSeq")
    public String mrcSeq = null;

    @SerializedName("tagStartYmdt")
    public String startYmdt = null;

    @SerializedName("tagEndYmdt")
    public String endYmdt = null;

    /**
     * Remainders 1 to 4 return mrcSeq, endYmdt, seq and startYmdt; any other remainder of the
     * MersenneRandom-derived modulus returns null, whichever field was requested.
     */
    private Object pickField(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.mrcSeq;
            case 2:
                return this.endYmdt;
            case 3:
                return this.seq;
            case 4:
                return this.startYmdt;
            default:
                return null;
        }
    }

    public String getMrcSeq() {
        return (String) pickField(618634);
    }

    public Object dispatch(int i, Object... objArr) {
        return pickField(i, objArr);
    }

    public String getEndYmdt() {
        return (String) pickField(1164483);
    }

    public String getSeq() {
        return (String) pickField(157692);
    }

    public String getStartYmdt() {
        return (String) pickField(570111);
    }
}
