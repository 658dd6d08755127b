/*
 * Applies a collection's see-more option when its bottom button is clicked, by handing the button
 * view's seeMoreItem to its seeMoreListener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionSeeMoreBottomButtonView;

public class SeeMoreClickListener implements View.OnClickListener {
    public final CollectionSeeMoreBottomButtonView buttonView;

    public SeeMoreClickListener(CollectionSeeMoreBottomButtonView collectionSeeMoreBottomButtonView) {
        this.buttonView = collectionSeeMoreBottomButtonView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    // Both the item and the listener are read at click time. If either is null the
                    // click does nothing, so setting them after this listener is attached still
                    // takes effect.
                    if (this.buttonView.seeMoreItem != null && this.buttonView.seeMoreListener != null) {
                        this.buttonView.seeMoreListener.applyViewOption(this.buttonView.seeMoreItem);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(347512, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
