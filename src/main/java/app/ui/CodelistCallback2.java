/*
 * Callback contract for selecting an item from a code list, plus a generic opcode-based dispatch
 * entry point.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;

public interface CodelistCallback2 {
    void onCodeItemSelected(int position, Codelist codelist);

    Object dispatch(int opcode, Object... args);
}
