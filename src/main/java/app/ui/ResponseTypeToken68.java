/*
 * Guava TypeToken subclass capturing ApiResponse33<ContentsSection>, holding the callback that
 * created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken68 extends TypeToken<ApiResponse33<ContentsSection>> {
    public final CertificationCallback3 source;

    public ResponseTypeToken68(CertificationCallback3 callback) {
        this.source = callback;
    }
}
