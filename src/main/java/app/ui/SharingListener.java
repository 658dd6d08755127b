/*
 * Callback contract for sharing to a chosen target type, plus a code-based dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

public interface SharingListener {
    void shareTo(SHARING_TYPE sharing_type);

    Object dispatch(int code, Object... args);
}
