package com.cynovio.android.ocr.idcard;

/**
 * This is the base for IdCardResidentData and IdCardDriverData and holds only the request key and
 * ID type. Neither value is checked, so either may be null.
 */
public class IdCardData {

    /**
     * request key called
     */
    public final String requestKey;

    /**
     * ID card Type
     */
    public final String idType;

    /**
     * IdCardData constructor
     *
     * @param requestKey                source of input data
     * @param idType                    type of ID card
     */
    public IdCardData(String requestKey, String idType) {
        this.requestKey = requestKey;
        this.idType = idType;
    }

    /**
     * Returns the type of badge.
     *
     * @return ID card type
     */
    public String getIdType() {
        return idType;
    }

    /**
     * Returns the request key of the ID card.
     *
     * @return request key
     */
    public String getRequestKey() {
        return requestKey;
    }
}
