/*
 * Callback contract that receives a JSON response when the operation is prepared and again when it
 * is finished.
 */
package app.ui;

public interface FeatureCallback {
    void onFinished(JsonResponse response);

    void onPrepared(JsonResponse response);

    Object dispatch(int arg0, Object... arg1);

}
