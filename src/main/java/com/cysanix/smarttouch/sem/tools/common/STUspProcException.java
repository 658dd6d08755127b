/*
 * Checked exception for a failed USP step, holding an errorCode string that stays "unknown" unless
 * given.
 */
package com.cysanix.smarttouch.sem.tools.common;

public class STUspProcException extends Exception {
    
    public static final long serialVersionUID = 5168371464280083468L;
    public String errorCode = "unknown";
    
    /**
     * Order is message, then code; passing null as errorCode leaves "unknown", so getErrorCode
     * never returns null.
     */
    public STUspProcException(String message, String errorCode) {
        super(message);
        if (errorCode != null) {
            this.errorCode = errorCode;
        }
    }
    
    public STUspProcException() {
        super();
    }
    
    public STUspProcException(String message) {
        super(message);
    }
    
    
    public String getErrorCode() {
        return errorCode;
    }
    
}
