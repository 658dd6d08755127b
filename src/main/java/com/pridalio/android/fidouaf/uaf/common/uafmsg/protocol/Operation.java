/*
 * Publishes the three operation codes taken from UafOperationType as constants. The static
 * initializer collects them once into a static set, and contains checks codes against that set.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;

import java.util.HashSet;
import java.util.Set;

/**
 * <b>Operation</b><br>
 * The set of UAF operation codes.
 */

public final class Operation {
    public static final String REG = UafOperationType.REGISTRATION.getCode();
    public static final String AUTH = UafOperationType.AUTHENTICATION.getCode();
    public static final String DEREG = UafOperationType.DEREGISTRATION.getCode();

    public static Set<String> operationType = new HashSet<String>();

    static {
        Operation.operationType.add(REG);
        Operation.operationType.add(AUTH);
        Operation.operationType.add(DEREG);
    }

    /**
     * Throws on construction, since the class offers only static members.
     */
    public Operation() {
        throw new AssertionError();
    }

    /**
     * @return operationType
     */
    public static Set<String> getSetOfOperationTypes() {
        // Returns the set itself, not a copy, so changes made through it also change what contains
        // reports.
        return operationType;
    }

    /**
     * @param op operation
     * @return true if operationType contains the operation, otherwise false.
     */
    public static boolean contains(String op) {
        return operationType.contains(op);
    }
}
