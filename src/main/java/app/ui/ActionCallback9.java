/*
 * Callback for an action on an account entry at a given list position.
 */
package app.ui;

import cq.AccountEntry;

public interface ActionCallback9 {
    public void onItemAction(AccountEntry item, int position);

    public Object dispatch(int sid, Object ... args);
}
