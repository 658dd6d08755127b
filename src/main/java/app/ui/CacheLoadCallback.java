package app.ui;

public interface CacheLoadCallback<T> extends LoadCallback2<T> {
    void onLoadCompleteFromCache(T t);

    @Override
    Object callMethod(int code, Object... args);
}
