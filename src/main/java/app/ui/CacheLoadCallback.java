/*
 * Extends a load callback with a separate notification for data served from cache.
 */
package app.ui;

public interface CacheLoadCallback<T> extends LoadCallback2<T> {
    void onLoadCompleteFromCache(T t);

    @Override
    Object dispatch(int code, Object... args);
}
