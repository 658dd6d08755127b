/*
 * Extends ActionListener8 with success, failure and cancel callbacks, each receiving the
 * BaseResponse.
 */
package app.ui;

public interface PatternEventListener extends ActionListener8 {
    void onSuccess(BaseResponse baseResponse);

    void onFailure(BaseResponse baseResponse);

    void onCancel(BaseResponse baseResponse);
}
