/*
 * Declares a view that shows card news, plus a generic dispatch entry point.
 */
package app.ui;

import android.graphics.Bitmap;

public interface CardNewsView {
    public void showCardNews(String str, String str2, String str3, int i, Bitmap bitmap);

    public Object dispatch(int i, Object... objArr);
}
