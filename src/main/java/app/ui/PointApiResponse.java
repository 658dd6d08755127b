/*
 * Plain holder for a point API reply: a header with a success flag, a result with one string
 * value, and a code.
 */
package app.ui;

public class PointApiResponse {
    public Header header;
    public Result result;
    public String code;

    public static class Header {
        public boolean isSuccessful;

        public boolean isSuccessful() {
            return isSuccessful;
        }
    }

    public static class Result {
        public String value;
    }
}
