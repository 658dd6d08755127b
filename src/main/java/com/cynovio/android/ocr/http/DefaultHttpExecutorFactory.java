/*
 * Supplies HttpUrlExecutor, the HttpURLConnection-based executor, as the default HttpExecutor.
 */
package com.cynovio.android.ocr.http;

public class DefaultHttpExecutorFactory implements HttpExecutorFactory {

    @Override
    public HttpExecutor createExecutor() {
        return new HttpUrlExecutor();
    }

}
