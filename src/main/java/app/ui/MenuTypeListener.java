/*
 * Callback notified with a selected MenuCatalog.MENU_TYPE, plus a generic opcode-based call entry.
 */
package app.ui;

public interface MenuTypeListener {
    void onMenuTypeSelected(MenuCatalog.MENU_TYPE menu);

    Object call(int opcode, Object... args);
}
