package com.pelvinex.cbp;

import com.pelvinex.cbp.external.common.ExpirationDate;
import com.pelvinex.cbp.external.common.StaticParams;
import com.pelvinex.cbp.sdk.facade.TokenRepersoStatus;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

/**
 * Token params.
 */
public class TokenParams {

    public TokenKey tokenKey;

    public String serialNumber;

    public String deviceModel;

    public String tokenReference;

    public String accountId;

    public String cardholderName;

    public String encryptionKeyId;

    public String encryptionMetadata;

    public String digest;

    public ExpirationDate expiryDate;

    public ExpirationDate activationDate;

    public TokenRepersoStatus persoStatus;

    public StaticParams staticParams;

    public String rawSignature;

    /**
     * @return the TokenKey
     */
    public TokenKey getTokenKey() {
        return tokenKey;
    }

    /**
     * @param tokenKey the tokenKey to set
     */
    public void setTokenKey(final TokenKey tokenKey) {
        this.tokenKey = tokenKey;
    }

    /**
     * @return the deviceModel
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * @param deviceModel the deviceModel to set
     */
    public void setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return the tokenReference
     */
    public String getTokenReference() {
        return tokenReference;
    }

    /**
     * @param tokenReference the tokenReference to set
     */
    public void setTokenReference(final String tokenReference) {
        this.tokenReference = tokenReference;
    }

    /**
     * @return the expiryDate
     */
    public ExpirationDate getExpiryDate() {
        return expiryDate;
    }

    /**
     * @param expiryDate the expiryDate to set
     */
    public void setExpiryDate(final ExpirationDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * @return the activationDate
     */
    public ExpirationDate getActivationDate() {
        return activationDate;
    }

    /**
     * @param activationDate the activationDate to set
     */
    public void setActivationDate(final ExpirationDate activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * @param accountId the accountId to set
     */
    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    /**
     * @return the cardholderName
     */
    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * @param cardholderName the cardholderName to set
     */
    public void setCardholderName(final String cardholderName) {
        this.cardholderName = cardholderName;
    }

    /**
     * @return the encryptionMetadata
     */
    public String getEncryptionMetadata() {
        return encryptionMetadata;
    }

    /**
     * @param encryptionMetadata the encryptionMetadata to set
     */
    public void setEncryptionMetadata(final String encryptionMetadata) {
        this.encryptionMetadata = encryptionMetadata;
    }

    /**
     * @return the encryptionKeyId
     */
    public String getEncryptionKeyId() {
        return encryptionKeyId;
    }

    /**
     * @param encryptionKeyId the encryptionKeyId to set
     */
    public void setEncryptionKeyId(final String encryptionKeyId) {
        this.encryptionKeyId = encryptionKeyId;
    }

    /**
     * @param persoStatus the persoStatus to set
     */
    public void setPersoStatus(final TokenRepersoStatus persoStatus) {
        this.persoStatus = persoStatus;
    }

    /**
     * @return the persoStatus
     */
    public TokenRepersoStatus getPersoStatus() {
        return persoStatus;
    }

    /**
     * @return the staticParams
     */
    public StaticParams getStaticParams() {
        return staticParams;
    }

    /**
     * @param staticParams the staticParams to set
     */
    public void setStaticParams(final StaticParams staticParams) {
        this.staticParams = staticParams;
    }

    /**
     * @return the rawSignature
     */
    public String getRawSignature() {
        return rawSignature;
    }

    /**
     * @param rawSignature the rawSignature to set
     */
    public void setRawSignature(final String rawSignature) {
        this.rawSignature = rawSignature;
    }

    /**
     * @return the digest
     */
    public String getDigest() {
        return digest;
    }

    /**
     * @param digest the digest to set
     */
    public void setDigest(final String digest) {
        this.digest = digest;
    }
}
