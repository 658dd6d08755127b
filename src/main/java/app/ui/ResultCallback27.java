/*
 * Callback contract that adds delivery of a BaseResponse to ActionListener8.
 */
package app.ui;

public interface ResultCallback27 extends ActionListener8 {

    void deliverResult(BaseResponse response);

}
