/*
 * Mutable holder for a header map and three strings. getCode returns the code field unchanged.
 */
package app.ui;

import java.util.Map;

public class ApiResponse31 {
    public Map<String, String> headers;
    public String code;
    public String message;
    public String name;

    public String getCode() {
        return code;
    }
}
