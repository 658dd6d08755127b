/*
 * Abstract listener base that requires setListener with a StringCache, onStart, and numbered
 * dispatch.
 */
package app.ui;

public abstract class ListenerBase implements ResultCallback23 {
    public abstract void setListener(StringCache preferences);
    public abstract void onStart();

    @Override
    public abstract Object dispatch(int command, Object... args);
}
