/*
 * MIME type strings used for request bodies and multipart parts.
 */
package com.cynovio.android.ocr.http;

public class ContentTypes {

    public static final String APPLICATION_JSON = "application/json";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";

    public static final String IMAGE_JPG = "image/jpg";

}
