/*
 * Receives image load results and routes both callbacks through handle with a numeric code, which
 * is reduced against MersenneRandom.nextInt(). A failure remainder calls
 * EventAdapter.handleImageLoadFailure with the three values captured at construction, and the
 * exception is not used. A success remainder does nothing, and any other remainder is passed to
 * the superclass dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/**
 * <p>
 * Image loading callback that passes a failed load on to the {@link EventAdapter}.
 * </p>
 */
public class ImageLoadCallback6 extends GlideRequestListenerBase {
    public final EventAdapter adapter;
    public final EventHandler handler;
    public final EventInfo4 eventInfo;

    public ImageLoadCallback6(EventAdapter adapter, EventHandler handler, EventInfo4 eventInfo) {
        this.adapter = adapter;
        this.handler = handler;
        this.eventInfo = eventInfo;
    }

    private Object handle(int code, Object... ob) {
        Object result = null;
        int reducedCode = code % (MersenneRandom.nextInt() ^ 0x586c8949);
        switch (reducedCode) {
            case 1:
                // onLoadFailed
                Exception param = (Exception) ob[0];
                EventAdapter.handleImageLoadFailure(this.adapter, this.handler, this.eventInfo);
                break;
            case 2:
                // onLoadSuccess
                Drawable resource = (Drawable) ob[0];
                break;
            default:
                // The superclass receives the already reduced code, not the original one.
                return super.dispatch(reducedCode, ob);
        }
        return result;
    }

    @Override
    public void onLoadFailed(final Exception arg1) {
        handle(655021, arg1);
    }

    @Override
    public void onLoadSuccess(final Object arg1) {
        handle(557982, arg1);
    }

    @Override
    public Object dispatch(int arg0, Object... arg1) {
        return handle(arg0, arg1);
    }
}
