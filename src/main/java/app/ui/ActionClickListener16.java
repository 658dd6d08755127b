/*
 * Click listener that asks its owner holder to refresh with the path type currently held in the
 * owner's pathInfo.
 */
package app.ui;

import android.view.View;

public class ActionClickListener16 implements View.OnClickListener {
    public final AppInflowPathTypeHolder owner;
    
    public ActionClickListener16(final AppInflowPathTypeHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(final View view) {
        this.handleClick(408162, (Object) view);
    }
    
    /**
     * The case comes from n modulo a runtime-derived value, and other remainders return null
     * without touching the owner.
     */
    private Object handleClick(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 7872: {
                // pathType is read at click time, so a later change to owner.pathInfo is picked
                // up.
                AppInflowPathTypeHolder.refreshPath(this.owner, this.owner.pathInfo.pathType);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleClick(n, values);
    }
}
