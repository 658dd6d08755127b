/*
 * Calls a JavaScript function in a WebView by building a javascript: URL from the function name
 * and arguments and loading it.
 */
package com.pridalio.android.paycoid.util;

import android.webkit.WebView;

public class JavascriptInvoker {
    public static void invoke(final WebView webView, final String methodName, Object... args) {
        String method = formatJsMethod(methodName, args);
        webView.loadUrl(method);
    }

    /**
     * Arguments are joined with commas: strings are escaped and quoted, and other values use
     * toString. For example, name cb with the string a"b and the number 3 yields
     * javascript:cb("a\"b",3);
     */
    public static String formatJsMethod(String methodName, Object... args) {
        StringBuilder parameter = new StringBuilder("");

        for (int i = 0; i < args.length; i++) {
            if (i >= 1) {
                parameter.append(",");
            }
            parameter.append(reviseParameter(args[i]));
        }

        return String.format("javascript:%s(%s);", methodName, parameter.toString());
    }

    public static String reviseParameter(Object data) {
        if (data instanceof String) {
            // Escape the string so it stays a single JavaScript string literal.
            String escaped = ((String) data).replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\n", "\\n").replace("\r", "\\r");
            return String.format("\"%s\"", escaped);
        }

        return data.toString();
    }
}
