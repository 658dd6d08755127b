/*
 * Click listener that forwards a view click to holder.owner.listener.onActionClick(). Both
 * onClick(View) and dispatch go through the private code-switched handler, which reduces the code
 * modulo a value built from MersenneRandom.nextInt(). Only a reduced result of 7872 runs the
 * forward.
 */
package app.ui;

import android.view.View;

/**
 * 클릭 리스너.
 */
public class ActionClickListener17 implements View.OnClickListener {

    public final EditTextViewHolder holder;

    public final GiftPastAdapter adapter;

    /**
     * @param editTextViewHolder EditTextViewHolder
     * @param attr GiftPastAdapter
     */
    public ActionClickListener17(EditTextViewHolder editTextViewHolder, GiftPastAdapter attr) {
        holder = editTextViewHolder;
        adapter = attr;
    }

    /**
     * 클릭 처리.
     */
    private Object onClick(int _code, Object... _args) {
        // Any reduced value other than 7872 falls to default, returning null with no side effect.
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872:
                View view = (View) _args[0];
                holder.owner.listener.onActionClick();
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        onClick(165562, view);
    }

    public Object dispatch(int _code, Object... _args) {
        return onClick(_code, _args);
    }
}
