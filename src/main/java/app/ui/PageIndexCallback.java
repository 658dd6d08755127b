/*
 * Menu listener that reads the second string of a pair as a page index and moves the owner's pager
 * to it; the first string is ignored.
 */
package app.ui;

import android.text.TextUtils;

public class PageIndexCallback implements MenuEventListener {

    public final NoticePresenter owner;

    public PageIndexCallback(NoticePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onStringPair(String key1, String key2) {
        // A null or empty value is skipped; a value that is not an integer makes Integer.parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(key2)) {
            this.owner.pager.setCurrentPage(Integer.parseInt(key2));
        }
    }
}
