/*
 * Renders a stack entry's class name, either fully qualified or with the package part removed.
 */
package com.ellazo.logging.format;

import com.ellazo.logging.util.StackTraceEntry;

public class ClassNameFormat implements InstanceFormater {

    public boolean isShort = false;
    
    public ClassNameFormat(boolean isShort) {
        this.isShort = isShort;
    }
    
    public String format(StackTraceEntry ste) {
        boolean isShort = this.isShort;
        String className = ste.getClassName();
        if (isShort)
            return getShortName(className);
        else
            return className;
    }
    
    /**
     * Takes the text after the last dot, so "a.b.Foo" gives "Foo"; with no dot the index is -1+1,
     * and the whole name is returned.
     */
    private String getShortName(String fullName) {
        return fullName.substring(fullName.lastIndexOf(".")+1);
    }
}
