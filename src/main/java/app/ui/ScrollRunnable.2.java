/*
 * Runnable that, when run, smoothly scrolls the owner's parent's recycler view down by 1000
 * pixels, and skips this when that view is null.
 */
package app.ui;

public class ScrollRunnable implements Runnable {
    public final DelayedRefresher owner;

    public ScrollRunnable(DelayedRefresher delayedRefresher) {
        this.owner = delayedRefresher;
    }

    private Object dispatchScroll(int opcode, Object... args){ switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 9610:
{
if (owner.parent.scrollHolder.recyclerView != null) {
// The horizontal distance is 0, so the animated move is vertical only.
owner.parent.scrollHolder.recyclerView.smoothScrollBy(0, 1000);
}
}
return null;
}
return null;
}
@Override public void run(){dispatchScroll(191560);}public Object dispatch(int opcode, Object... args) {return dispatchScroll(opcode,args);}}
