/*
 * Holds one ATM type record that Gson maps from JSON fields of the same names, with @Expose on
 * every field for Gson setups that require it. Callers fill it through setters and read the
 * corporation name through its only getter, or go through dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AtmInfo {


    @SerializedName("atmTypeCode")
    @Expose
    public String atmTypeCode;

    @SerializedName("atmTypeName")
    @Expose
    public String atmTypeName;

    @SerializedName("atmCorporationName")
    @Expose
    public String atmCorporationName;

    @SerializedName("guideTextList")
    @Expose
    public List<String> guideTextList = null;

    @SerializedName("guideUrl")
    @Expose
    public String guideUrl;

    @SerializedName("searchUrl")
    @Expose
    public String searchUrl;


    public void setAtmTypeCode(String atmTypeCode) {
        this.atmTypeCode = atmTypeCode;
    }

    public String getAtmCorporationName() {
        return atmCorporationName;
    }

    public void setAtmCorporationName(String atmCorporationName) {
        this.atmCorporationName = atmCorporationName;
    }

    /**
     * The argument named atmTypeCode is stored in atmTypeName.
     */
    public void setAtmTypeName(String atmTypeCode) {
        this.atmTypeName = atmTypeCode;
    }

    public void setGuideTextList(List<String> guideTextList) {
        this.guideTextList = guideTextList;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    // Routes an indexed call to the matching accessor
    public Object dispatch(int index, Object... args) {
        // Only case 1 returns a value. The setter cases and unmatched results, including 5, return
        // null, and setGuideTextList has no case.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return getAtmCorporationName();
            case 2:
                setAtmCorporationName((String) args[0]);
                break;
            case 3:
                setAtmTypeCode((String) args[0]);
                break;
            case 4:
                setAtmTypeName((String) args[0]);
                break;
            case 6:
                setGuideUrl((String) args[0]);
                break;
            case 7:
                setSearchUrl((String) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
