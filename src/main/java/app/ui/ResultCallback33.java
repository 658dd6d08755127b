package app.ui;

import android.os.Bundle;

public interface ResultCallback33<T> {
    Object dispatch(int i, Object... objArr);

    void onError(int i, String string, Bundle bundle);

    void onSuccess(T t);
}
