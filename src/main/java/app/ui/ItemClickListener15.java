/*
 * Click handler bound to one item's name and id at construction; on click it ignores the view and
 * passes both to the owner's parent onItemClick.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener15 implements View.OnClickListener {

    public final WelfarePointIssueCallback owner;
    public final String name;
    /**
     * These values are fixed per listener, so each item needs its own instance to report its own
     * values.
     */
    public final long id;

    public ItemClickListener15(WelfarePointIssueCallback owner, String name, long id) {
        this.owner = owner;
        this.name = name;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        owner.parent.onItemClick(name, id);
    }

    private Object handleClick(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return handleClick(switchingCounter, args);
    }
}
