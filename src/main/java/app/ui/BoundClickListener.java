/*
 * Binds a ClickState and a FeedItem so that a click passes both, plus the clicked view, to
 * NoticeItemHandler.handleItem. Every call goes through handle and returns null, and the handler
 * runs only when the method id modulo a MersenneRandom-derived value is 7872.
 */
package app.ui;

import android.view.View;

public final class BoundClickListener implements View.OnClickListener {
    public final ClickState clickState;
    public final FeedItem item;

    public BoundClickListener(ClickState typeHandler, FeedItem itemParamHandler) {
        this.clickState = typeHandler;
        this.item = itemParamHandler;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                NoticeItemHandler.handleItem(this.clickState, this.item, (View) args[0]);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handle(675022, view);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
