/*
 * Click listener that keeps one CollectionTextLinkView and, on each click, sends the clicked view
 * through dispatchCase to CollectionTextLinkView.onClickHolder together with that kept link view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.CollectionTextLinkView;

public final class CollectionLinkClickListener implements View.OnClickListener {
    public final CollectionTextLinkView linkView;

    public CollectionLinkClickListener(CollectionTextLinkView linkView) {
        this.linkView = linkView;
    }

    private Object dispatchCase(int methodId, Object... args) {
        // The method id is reduced modulo a value mixed from DispatchSeed, and the remainder picks
        // the case. Any remainder with no case falls to default and returns null.
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View widget = (View) args[0];
                CollectionTextLinkView.onClickHolder(linkView, widget);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    @Override
    public final void onClick(View view) {
        dispatchCase(723542, view);
    }
}
