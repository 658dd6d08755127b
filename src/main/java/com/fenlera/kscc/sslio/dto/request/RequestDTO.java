/*
 * Nests an empty marker interface shared by request types.
 */
package com.fenlera.kscc.sslio.dto.request;

public class RequestDTO {

    public interface Request {
    }
}
