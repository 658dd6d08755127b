/*
 * When clicked, asks the collection view's template listener to show the item described by the
 * banner collection's view option. Nothing happens when no listener is attached.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

public class CollectionImageClickListener implements View.OnClickListener {
    public final CollectionRollingImageText2MoreFixedView view;

    public CollectionImageClickListener(CollectionRollingImageText2MoreFixedView collectionRollingImageText2MoreFixedView) {
        this.view = collectionRollingImageText2MoreFixedView;
    }

    private Object handleCall(int selector, Object... args) {
        // Only a reduced selector of 7872 acts. The reduction divides by a value mixed from
        // MersenneRandom.nextInt().
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The listener is optional, so the null check keeps a click on an unconfigured
                // view from throwing.
                if (this.view.viewTemplateListener != null) {
                    this.view.viewTemplateListener.showItem(this.view.bannerCollection.getCollectionViewOption());
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleCall(104912, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
