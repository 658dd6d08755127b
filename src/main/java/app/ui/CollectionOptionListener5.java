/*
 * Applies a CollectionViewOption to a CollectionGrid2ColImageTextViewV2 by handing it to the
 * view's viewTemplate, with the call routed through an opcode dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionGrid2ColImageTextViewV2;

public class CollectionOptionListener5 implements CollectionOptionListener2 {
    public final CollectionGrid2ColImageTextViewV2 view;

    public CollectionOptionListener5(CollectionGrid2ColImageTextViewV2 view) {
        this.view = view;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        dispatch(353464, collectionViewOption);
    }

    @Override
    public Object dispatch(int _prefixCode, Object... _suffixArgs) {
        // The branch is picked by the opcode's remainder against a divisor computed at runtime;
        // any other remainder does nothing and returns null.
        switch (_prefixCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1694: {
                CollectionViewOption collectionViewOption = (CollectionViewOption) _suffixArgs[0];
                // A null option or a missing template makes the call a no-op.
                if (collectionViewOption != null && view.viewTemplate != null) {
                    view.viewTemplate.showItem(collectionViewOption);
                }
                break;
            }
        }
        return null;
    }
}
