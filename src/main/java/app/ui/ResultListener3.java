/*
 * Callback contract that receives a fragment spec, plus a code-based dispatch entry point.
 */
package app.ui;

public interface ResultListener3 {
    void onResult(FragmentSpec fragmentSpec);

    Object dispatch(int code, Object... args);
}
