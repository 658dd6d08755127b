/*
 * Holds an executor factory and creates one executor on the first getExecutor call, returning that
 * same instance afterwards; the no-argument constructor uses the default factory.
 */
package com.cynovio.android.ocr.http;

public class HttpClient2 {

    public final HttpExecutorFactory factory;
    public HttpExecutor executor;

    public HttpClient2(HttpExecutorFactory factory) {
        this.factory = factory;
    }

    public HttpClient2() {
        this(new DefaultHttpExecutorFactory());
    }

    public HttpExecutor getExecutor() {
        if (executor == null) {
            executor = factory.createExecutor();
        }
        return executor;
    }
}
