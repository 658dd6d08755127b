/*
 * Gson request model carrying a password certificate, FIDO certificate info and a trade request
 * number. Each field is marked @Expose under its serialized name. The three setters send their
 * value to handle, which assigns one field per case. Which field a setter reaches depends on the
 * remainder of its action code against a runtime-mixed value, and an unmatched code changes
 * nothing.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * fidoAuth를 사용하기 위한 request 모델
 */
public class PasswordFidoRequest {
    @Expose
    @SerializedName("password")
    public EasyPayCertificate password;

    @Expose
    @SerializedName("fido")
    public EasyPaymentCertificateInfo fido;

    @Expose
    @SerializedName("otcTradeRequestNo")
    public String otcTradeRequestNo;

    public void setOtcTradeRequestNo(String otcTradeRequestNo) {
        handle(667152, otcTradeRequestNo);
    }

    public void setFido(EasyPaymentCertificateInfo fido) {
        handle(800581, fido);
    }

    public void setPassword(EasyPayCertificate password) {
        handle(242603, password);
    }

    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                EasyPaymentCertificateInfo fidoValue  = (EasyPaymentCertificateInfo) args[0];
                fido = fidoValue;
                return null;
            case 2:
                String tradeRequestNo = (String) args[0];
                otcTradeRequestNo = tradeRequestNo;
                return null;
            case 3:
                EasyPayCertificate passwordValue = (EasyPayCertificate) args[0];
                password = passwordValue;
                return null;
        }
        return null;
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
