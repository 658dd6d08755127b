/*
 * Generic success-or-failure callback for a load that produces a T.
 */
package app.ui;

public interface ImageLoadListener<T> {
    void onSuccess(T resource);

    void onFailure(Exception e);
}
