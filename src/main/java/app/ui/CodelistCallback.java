/*
 * Callback that receives a Codelist, plus a generic dispatch(code, args) entry.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;

public interface CodelistCallback {
    void onCodelist(Codelist codelist);
    Object dispatch(int code, Object... args);
}
