package com.cynovio.android.ocr.idcard;

import androidx.annotation.Nullable;

import com.cynovio.android.ocr.security.SecureString;

/**
 * Unlike IdCardResidentRecognitionData, the card fields here are optional and may each be null.
 */
public class IdCardResidentData extends IdCardData {
    /**
     * Name
     */
    public final SecureString name;

    /**
     * resident registration number
     */
    public final SecureString residentNumber;

    /**
     * issue date
     */
    public final SecureString issueDate;

    /**
     * issuer
     */
    public final SecureString issuer;



    /**
     * IdCardResidentData constructor
     *
     * @param requestKey                source of input data
     * @param idType                    Type of ID card
     * @param name                      holder's name of ID card
     * @param residentNumber            holder's residentNumber of ID card
     * @param issueDate                 holder's date of issue of ID card
     * @param issuer                    holder's issuer of ID card
     */
    public IdCardResidentData(String requestKey, String idType,
                              @Nullable SecureString name, @Nullable SecureString residentNumber,
                              @Nullable SecureString issueDate, @Nullable SecureString issuer) {
        // requestKey and idType go to the base class. The four card fields are stored by
        // reference, without checks, so getters may return null.
        super(requestKey, idType);

        this.name = name;
        this.residentNumber = residentNumber;
        this.issueDate = issueDate;
        this.issuer = issuer;
    }

    /**
     * Returns the issue date of the resident registration card.
     *
     * @return issue date of resident registration card
     */
    public SecureString getIssueDate() {
        return issueDate;
    }

    /**
     * Returns the issuer of the resident registration card.
     *
     * @return issuer of resident registration card
     */
    public SecureString getIssuer() {
        return issuer;
    }

    /**
     * Returns the name of the resident registration card.
     *
     * @return name of the resident registration card
     */
    public SecureString getName() {
        return name;
    }

    /**
     * Returns the resident registration number of the resident registration card.
     *
     * @return resident registration number of resident registration card
     */
    public SecureString getResidentNumber() {
        return residentNumber;
    }

}
