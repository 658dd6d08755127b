package app.ui;

/**
 * Three hooks that each receive an ApiResponse3: success, failure, and afterAllResponse.
 */
public interface MembershipResponseCallback {

    void onResponseSuccess(ApiResponse3<?> response);

    void onResponseFail(ApiResponse3<?> response);

    void afterAllResponse(ApiResponse3<?> response);
}
