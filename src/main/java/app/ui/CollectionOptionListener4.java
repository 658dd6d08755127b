/*
 * Forwards a collection view option from applyViewOption, through handle, to the view's template
 * listener so the item is shown. The matching branch does nothing when the option or the view's
 * viewTemplateListener is null, so an option that arrives before a listener is attached is
 * dropped, not queued.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

public class CollectionOptionListener4 implements CollectionOptionListener2 {

        public final CollectionRollingImageText2MoreFixedView view;

        public CollectionOptionListener4(CollectionRollingImageText2MoreFixedView view) {
            this.view = view;
        }

        private Object handle(int id, Object... args) {
            // The branch is picked by the remainder of id modulo the MersenneRandom-derived value.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1694:
                    CollectionViewOption option = (CollectionViewOption) args[0];
                    if (option != null && view.viewTemplateListener != null) {
                        view.viewTemplateListener.showItem(option);
                    }
                    return null;
            }
            return null;
        }

        @Override
        public void applyViewOption(CollectionViewOption option) {
            handle(486894, option);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return handle(id, args);
        }
    }
