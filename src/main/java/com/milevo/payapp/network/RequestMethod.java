/*
 * HTTP request kinds, with MULTIPART kept separate from plain POST.
 */
package com.milevo.payapp.network;

public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE,
    MULTIPART
}
