/*
 * Callback contract that reports either a link result as two strings or a failure, and keeps the
 * inherited dispatch method.
 */
package app.ui;

public abstract interface LinkResultCallback
        extends ActionListener8 {

    public abstract void onLinkResult(String paramString1, String paramString2);

    public abstract void onFail();

    @Override
    public abstract Object dispatch(int paramInt, Object... paramVarArgs);
}
