/*
 * Creates HttpExecutor instances, so HttpClient2 can be given a different transport.
 */
package com.cynovio.android.ocr.http;

public interface HttpExecutorFactory {

    HttpExecutor createExecutor();

}
