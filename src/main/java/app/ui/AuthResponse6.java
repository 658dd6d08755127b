/*
 * Plain holder for a result header with a success flag and code, and a body holding request JSON.
 */
package app.ui;

public class AuthResponse6 {
    public Header header;
    public Body body;

    public static class Header {
        public boolean isSuccessful;
        public int resultCode;
    }

    public static class Body {
        public String requestJson;
    }
}
