/*
 * Applies a collection view option to a card view. The applyViewOption callback and the generic
 * dispatch both go through one private op-code method, which passes the option to the view's
 * viewTemplateListener.showItem.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionImageTextCardViewV2;

public class CollectionCardListener implements CollectionOptionListener2 {
    public final CollectionImageTextCardViewV2 view;

    public CollectionCardListener(CollectionImageTextCardViewV2 view) {
        this.view = view;
    }

    /**
     * The op code is reduced modulo a MersenneRandom-derived value. Only case 1694 acts, and null
     * is always returned.
     */
    private Object applyOption(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1694:
                CollectionViewOption option = (CollectionViewOption) args[0];
                // A null option or a view with no template listener is silently ignored instead of
                // throwing.
                if (option != null && view.viewTemplateListener != null) {
                    view.viewTemplateListener.showItem(option);
                }
                break;
        }
        return null;
    }

    @Override
    public void applyViewOption(CollectionViewOption option) {
        applyOption(668844, option);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return applyOption(op, args);
    }
}
