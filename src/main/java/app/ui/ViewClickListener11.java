/*
 * Click listener that passes a click and its view to NormalCollectionWithMoreHolder.onMoreClicked
 * for its owner holder. onClick and call both reach handleClick, which branches on the remainder
 * of the code against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public final class ViewClickListener11 implements View.OnClickListener {
    public final NormalCollectionWithMoreHolder owner;

    public ViewClickListener11(NormalCollectionWithMoreHolder owner) {
        this.owner = owner;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                NormalCollectionWithMoreHolder.onMoreClicked(this.owner, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(820582, view);
    }

    public Object call(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
