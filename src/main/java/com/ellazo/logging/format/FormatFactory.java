package com.ellazo.logging.format;

import java.util.Map;

public class FormatFactory {
    
    public int priority = 0;
    
    public FormatFactory() { }
    
    public void initParameter(Map params) { }

    public Formater getStringFormater(String format) {
        return getFormater('s', format);
    }
    
    /**
     * Maps one pattern character to a formatter. Unknown characters return null, so callers must
     * check. Lowercase 'c' and 'p' give the short forms; 'C' and 'P' give the full forms.
     */
    public Formater getFormater(char type, String format) {
        switch (type) {
        case 's':
            return new SimpleFormat(format);
        case 'c': // short class name of caller
            return new ClassNameFormat(true);
        case 'p':
            return new PriorityFormat(false);
        // The format goes straight to SimpleDateFormat, so a null or invalid pattern throws here.
        case 'd': // [HH:mm:ss]
            return new TimeFormat(format);
        case 't':
            return new ThreadFormat();
        case 'n':
            // Always emits CRLF, whatever the platform line separator is.
            return new SimpleFormat("\r\n");
        case 'm': //[WARN][%p][%d{HH:mm:ss}][%t] <--%m--> %n
            return new MessageFormat();
        case 'A':
            return new ArgumentFormat(format);
            
        case 'L': //in log4j lin num of caller
            return new LineNumberFormat();
        case 'C': // in log4j classname of caller(slow)
            return new ClassNameFormat(false);
        case 'M': //  in log4j method name of caller(slow)
            return new MethodNameFormat();
            
        case 'P': // full priority name
            return new PriorityFormat(true);
        case 'F': // source file name of caller
            return new SourceNameFormat();
        }
        return null;
    }
    
}
