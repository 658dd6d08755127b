/*
 * Maps numeric levels 1 to 6 to full level names or to their one-letter forms.
 */
package com.ellazo.logging.format;

public class PriorityFormat implements TypeFormater {

    public boolean isFullName = true;
    
    public PriorityFormat(boolean isFullName) {
        this.isFullName = isFullName;
    }
    
    
    public String format(int type) {
        switch (type) {
        case 1: return isFullName ? "TRACE" : "T";
        case 2: return isFullName ? "DEBUG" : "D"; 
        case 3: return isFullName ? "INFO"  : "I"; 
        case 4: return isFullName ? "WARN"  : "W"; 
        case 5: return isFullName ? "ERROR" : "E"; 
        case 6: return isFullName ? "FATAL" : "F"; 
        }
        // Any level outside 1 to 6, such as 0 or 7, falls back to INFO or I.
        return isFullName ? "INFO"  : "I"; 
    }
}
