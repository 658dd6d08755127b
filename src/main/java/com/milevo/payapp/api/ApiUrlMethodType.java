/*
 * Maps each API method constant to the network layer's RequestMethod, which can be read through
 * the public field or its getter.
 */
package com.milevo.payapp.api;

import com.milevo.payapp.network.RequestMethod;

public enum ApiUrlMethodType {
    GET(RequestMethod.GET),
    POST(RequestMethod.POST),
    DELETE(RequestMethod.DELETE);

    public final RequestMethod methodType;

    ApiUrlMethodType(RequestMethod methodType) {
        this.methodType = methodType;
    }

    public RequestMethod getMethodType() {
        return methodType;
    }
}
