/*
 * Starts with only a status code; responseData and exts stay null until callers assign these
 * public fields before calling build.
 */
package app.ui;

import java.util.List;

/**
 * Builder of the ASM response envelope ({@link ResponseEnvelope4}).
 */
public final class AuthResult4 {
    public Short statusCode;
    public Object responseData;
    public List<PaymentRequest> exts;

    public AuthResult4(short statusCode) {
        this.statusCode = statusCode;
        this.responseData = null;
        this.exts = null;
    }

    /**
     * The envelope is validated before it is returned, so an invalid combination of fields fails
     * here rather than later.
     */
    public ResponseEnvelope4 build() {
        ResponseEnvelope4 response = new ResponseEnvelope4(this);
        response.validate();
        return response;
    }
}
