/*
 * Serializable Gson model for one list entry: the allianceProduct* keys land in shorter fields,
 * benefitList fills benefits, and the other keys map to fields of the same name.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 제휴상품 목록의 항목
 */
public class AccountItem implements Serializable {

    @SerializedName("allianceProductId")
    @Expose
    public String id;

    @SerializedName("allianceProductType")
    @Expose
    public String type;

    @SerializedName("allianceProductNo")
    @Expose
    public String number;

    @SerializedName("allianceProductName")
    @Expose
    public String name;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("logoUrl")
    @Expose
    public String logoUrl;

    @SerializedName("cardImageUrl")
    @Expose
    public String cardImageUrl;

    @SerializedName("color")
    @Expose
    public String color;

    /**
     * Gson builds BenefitInfo elements from the benefitList array; the field stays null when that
     * key is absent.
     */
    @SerializedName("benefitList")
    @Expose
    public List<BenefitInfo> benefits;

    /**
     * Distinct from type, which reads allianceProductType; this field reads productType.
     */
    @SerializedName("productType")
    @Expose
    public String productType;

    @SerializedName("corporationCode")
    @Expose
    public String corporationCode;

    @SerializedName("productCode")
    @Expose
    public String productCode;
}
