/*
 * A Gson-mapped card display model: each annotated field is filled from the JSON key named in its
 * SerializedName. The two badge setters assign their lists directly. The other setters pass an
 * integer id to handleField, which takes the id's remainder by a value derived from
 * MersenneRandom.nextInt() and uses it to pick the field to set.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreditCardInfo implements Serializable {

    @SerializedName("type") public String cardType;
    @SerializedName("cardColor") public String cardColor;
    @SerializedName("cardBIImageUrl") public String cardBiImageUrl;
    @SerializedName("name") public String displayName;
    @SerializedName("membershipPoint") public String membershipPoint;
    @SerializedName("membershipPointColor") public String membershipPointColor;
    @SerializedName("membershipCode") public String membershipCode;
    @SerializedName("featureBadgeList") public List<ImageLabel> featureBadges;
    @SerializedName("eventBadgeList") public List<ImageLabel> eventBadges;
    /**
     * It has no SerializedName, so Gson maps it by its own field name.
     */
    public BridgeType.ITEM_TYPE itemType;

    /**
     * An id whose remainder matches no case leaves every field unchanged; a value that is not a
     * String throws ClassCastException.
     */
    private Object handleField(int field, Object... values) {
        switch (field % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                cardBiImageUrl = (String) values[0];
                return null;
            case 2:
                cardColor = (String) values[0];
                return null;
            case 5:
                membershipCode = (String) values[0];
                return null;
            case 6:
                membershipPoint = (String) values[0];
                return null;
            case 7:
                membershipPointColor = (String) values[0];
                return null;
            case 8:
                displayName = (String) values[0];
                return null;
            case 9:
                cardType = (String) values[0];
                return null;
            default:
                return null;
        }
    }

    public void setCardType(String cardType) {
        handleField(327519, cardType);
    }

    public void setCardColor(String cardColor) {
        handleField(1103832, cardColor);
    }

    public void setCardBiImageUrl(String cardBiImageUrl) {
        handleField(521591, cardBiImageUrl);
    }

    public void setMembershipCode(String membershipCode) {
        handleField(836975, membershipCode);
    }

    public void setFeatureBadges(List<ImageLabel> featureBadges) {
        // Stores the caller's list reference, so later changes to that list show through this
        // object.
        this.featureBadges = featureBadges;
    }

    public void setEventBadges(List<ImageLabel> eventBadges) {
        this.eventBadges = eventBadges;
    }

    public void setDisplayName(String displayName) {
        handleField(836978, displayName);
    }

    public void setMembershipPoint(String membershipPoint) {
        handleField(218346, membershipPoint);
    }

    public void setMembershipPointColor(String membershipPointColor) {
        handleField(909757, membershipPointColor);
    }

    public Object dispatch(int field, Object... values) {
        return handleField(field, values);
    }
}
