package com.soltato.jcaos.ocsp;

/**
 * A response carried in the responseBytes of an OCSP response (only BasicOCSPResponse here).
 */
public interface Response {
}
