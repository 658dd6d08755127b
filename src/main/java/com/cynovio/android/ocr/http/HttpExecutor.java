/*
 * Sends one HttpRequest2 and returns its HttpResponse2, throwing IOException when the exchange
 * fails.
 */
package com.cynovio.android.ocr.http;

import java.io.IOException;

public interface HttpExecutor {

    HttpResponse2 execute(final HttpRequest2 request) throws IOException;

}
