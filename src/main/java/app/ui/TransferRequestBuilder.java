/*
 * Collects transfer request values in public fields.
 */
package app.ui;

/**
 * 요청 값을 체이닝으로 설정하는 빌더.
 */
public final class TransferRequestBuilder {
    /**
     * memo and requestId have no with-method and are set only through direct field access. Unset
     * fields stay null.
     */
    public String bankCode, amount, memo, requestId, holderName, accountNo;
    /**
     * Stays false until withFlag is called.
     */
    public boolean flag;

    public TransferRequestBuilder withHolderName(String value) {
        holderName = value;
        return this;
    }

    public TransferRequestBuilder withAccountNo(String value) {
        accountNo = value;
        return this;
    }

    public TransferRequestBuilder withBankCode(String value) {
        bankCode = value;
        return this;
    }

    public TransferRequestBuilder withAmount(String value) {
        amount = value;
        return this;
    }

    public TransferRequestBuilder withFlag(boolean value) {
        flag = value;
        return this;
    }
}
