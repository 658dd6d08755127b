/*
 * Gson model for a product entry. Each field has @Expose and a @SerializedName equal to its own
 * name, so Gson reads and writes it under that JSON key even when it is set to honour @Expose.
 * Instances come from the no-argument constructor (usable by Gson), from a
 * GiftOrderRequestBuilder, or from all eight values at once, and are read through the getters.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem {
    @Expose
    @SerializedName("serviceTypeCode")
    public String serviceTypeCode;

    @Expose
    @SerializedName("inflowPath")
    public String inflowPath;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("corporationName")
    public String corporationName;

    @Expose
    @SerializedName("productName")
    public String productName;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("contentsId")
    public String contentsId;

    /**
     * If the JSON has no sortOrder key, this int stays 0.
     */
    @Expose
    @SerializedName("sortOrder")
    public int sortOrder;

    public ProductItem(){
    }

    /**
     * The second argument is ignored; this only delegates to the builder constructor.
     */
    public ProductItem(GiftOrderRequestBuilder builder, Object unused) {
        this(builder);
    }

    /**
     * Builder fields are copied by position, not by name: address goes to serviceTypeCode, phone
     * to inflowPath, memberNo to categoryName, receiverName to corporationName, message to
     * productName, memo to title, productName to contentsId and quantity to sortOrder.
     */
    public ProductItem(GiftOrderRequestBuilder interProductInfoParamsBuilder){
        this.serviceTypeCode = interProductInfoParamsBuilder.address;
        this.inflowPath = interProductInfoParamsBuilder.phone;
        this.categoryName = interProductInfoParamsBuilder.memberNo;
        this.corporationName = interProductInfoParamsBuilder.receiverName;
        this.productName = interProductInfoParamsBuilder.message;
        this.title = interProductInfoParamsBuilder.memo;
        this.contentsId = interProductInfoParamsBuilder.productName;
        this.sortOrder = interProductInfoParamsBuilder.quantity;
    }

    public ProductItem(String serviceTypeCode, String inflowPath, String categoryName,
                        String corporationName, String productName, String title, String contentsId,
                        int sortOrder) {
        this.serviceTypeCode = serviceTypeCode;
        this.inflowPath = inflowPath;
        this.categoryName = categoryName;
        this.corporationName = corporationName;
        this.productName = productName;
        this.title = title;
        this.contentsId = contentsId;
        this.sortOrder = sortOrder;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public String getInflowPath() {
        return inflowPath;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public String getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    public String getContentsId() {
        return contentsId;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
