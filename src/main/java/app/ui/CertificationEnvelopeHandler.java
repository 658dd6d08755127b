/*
 * Turns a certification API response into calls on a ResultCallback35. onEventEnd parses the body
 * as an ApiResponse33 envelope whose type each subclass supplies through envelopeType. It then
 * reports success with the body, a server error with the header's code and messages, or a generic
 * protocol error. onEventStart logs the response message and always reports the generic error.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public abstract class CertificationEnvelopeHandler<T> extends BaseEventHandler {
    public final CertificationApi api;
    public final ResultCallback35 callback;

    public CertificationEnvelopeHandler(CertificationApi api, ResultCallback35 callback) {
        this.api = api;
        this.callback = callback;
    }

    public abstract Type envelopeType();

    @Override
    public void onEventStart(ApiResponse27 response) {
        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, response.message);
        this.callback.onError(-1, "", this.api.context.getString(R.string.network_protocol_error), new Bundle());
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            ApiResponse33<T> envelope = new GsonBuilder().create().fromJson(response.body, envelopeType());
            // Any exception in this block is caught and turned into the generic error. That
            // includes one thrown from inside onSuccess, and the failure from a null envelope when
            // the body is null or empty.
            if (envelope.header.getSuccessful()) {
                this.callback.onSuccess(envelope.body);
                return;
            }
            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, response.body);
            // The server's code and messages are passed on when either message is non-empty. Only
            // when both are empty does the generic error with code -1 replace them.
            if (!StringUtils2.isEmpty(envelope.header.resultMessage) || !StringUtils2.isEmpty(envelope.header.clientMessage)) {
                this.callback.onError(envelope.header.resultCode, envelope.header.resultMessage, envelope.header.clientMessage, new Bundle());
                return;
            }
            this.callback.onError(-1, "", this.api.context.getString(R.string.network_protocol_error), new Bundle());
        } catch (Exception e) {
            ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, response.body, e);
            this.callback.onError(-1, "", this.api.context.getString(R.string.network_protocol_error), new Bundle());
        }
    }
}
