/*
 * Kotlin Function0 adapter that fires a click listener when invoked, passing a new View made from
 * the held context. invoke and dispatch go through handleInvoke, which acts only when the code
 * reduced modulo 0x586c8949 XOR MersenneRandom.nextInt() matches its case; invoke always returns
 * null.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickFunction2 implements Function0 {
    public final View.OnClickListener clickListener;
    public final Context context;

    public ViewClickFunction2(View.OnClickListener onClickListener, Context context) {
        this.clickListener = onClickListener;
        this.context = context;
    }

    private Object handleInvoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                View.OnClickListener onClickListener = this.clickListener;
                Context context = this.context;
                // A null listener makes the call do nothing; otherwise the context is used to
                // build the View passed to onClick.
                if (onClickListener != null) {
                    onClickListener.onClick(new View(context));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) handleInvoke(370562, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleInvoke(i, objArr);
    }
}
