/*
 * Forwards a chosen collection view option to the button's viewTemplateListener. applyViewOption
 * hands the option to handleOption, which calls showItem only when the id's remainder selects case
 * 0x69E.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionTextButtonViewV2;

public class CollectionOptionClickHandler implements CollectionOptionListener2 {

    public final CollectionTextButtonViewV2 button;

    public CollectionOptionClickHandler(CollectionTextButtonViewV2 button) {
        this.button = button;
    }

    private Object handleOption(int id, Object... args) {
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x69E: {
                CollectionViewOption option = (CollectionViewOption) args[0];
                // A null option, or a button with no viewTemplateListener, is ignored: nothing is
                // shown and null is returned.
                if (option != null && button.viewTemplateListener != null) {
                    button.viewTemplateListener.showItem(option);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void applyViewOption(CollectionViewOption option) {
        handleOption(0x88A3A, option);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleOption(id, args);
    }
}
