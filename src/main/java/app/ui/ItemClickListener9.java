/*
 * Click listener that reports a key and id, captured at construction, to
 * owner.owner.onItemSelected when tapped. onClick funnels through handle. The clicked view itself
 * is not used, so each selectable row needs its own instance.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener9 implements View.OnClickListener {
    public final ResultCallbackHandler owner;
    public final String key;
    public final long id;

    public ItemClickListener9(ResultCallbackHandler owner, String key, long id) {
        this.owner = owner;
        this.key = key;
        this.id = id;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872: {
                View it = (View) args[0];
                this.owner.owner.onItemSelected(this.key, this.id);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        handle(20002, it);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
