/*
 * Receives progress events as a numeric type with string data.
 */
package app.ui;

public interface EventCallback {
    // 이벤트 콜백 함수
    void onProgress(long progressType, String progressData);
    Object dispatch(int i, Object... objArr);
}
