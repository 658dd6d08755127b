/*
 * Lists the request names an ASM accepts and offers a membership lookup over them.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import java.util.HashSet;
import java.util.Set;

public final class Request {

    public static final String GET_INFO = "GetInfo";

    public static final String REGISTER = "Register";

    public static final String AUTHENTICATE = "Authenticate";

    public static final String DEREGISTER = "Deregister";

    public static final String GET_REGISTRATIONS = "GetRegistrations";

    public static final String OPEN_SETTINGS = "OpenSettings";

    /**
     * Filled once by the static block with the six names above.
     */
    public static Set<String> request = new HashSet<>();

    static {
        request.add(GET_INFO);
        request.add(REGISTER);
        request.add(AUTHENTICATE);
        request.add(DEREGISTER);
        request.add(GET_REGISTRATIONS);
        request.add(OPEN_SETTINGS);
    }

    /**
     * Throws on any instantiation; only the static members are meant for use.
     */
    public Request() {
        throw new AssertionError();
    }

    /**
     * Matching is exact and case-sensitive: "Register" is found and "register" is not. Null
     * returns false.
     */
    public static boolean contains(final String requestName) {
        return request.contains(requestName);
    }

}
