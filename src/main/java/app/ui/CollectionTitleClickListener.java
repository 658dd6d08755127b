/*
 * Click listener for a collection title view. It forwards the title's view option to the view's
 * template listener, but only when the title, its option, a non-empty option URL and the listener
 * are all present.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.widget.common.collection.CollectionTitleViewV3;

public class CollectionTitleClickListener implements View.OnClickListener {

    public final CollectionTitleViewV3 titleView;

    public CollectionTitleClickListener(CollectionTitleViewV3 view) {
        this.titleView = view;
    }

    @Override
    public void onClick(View view) {
        // The checks run left to right and stop at the first failure, so a null title or option
        // never reaches getUrl(). A tap with any piece missing does nothing.
        if (titleView.collectionTitle != null && titleView.collectionTitle.viewOption != null && !TextUtils.isEmpty(titleView.collectionTitle.viewOption.getUrl()) && titleView.viewTemplateListener != null) {
            titleView.viewTemplateListener.showItem(titleView.collectionTitle.viewOption);
        }
    }
    /**
     * Opcode path that repeats onClick for remainder 7872. It casts the View argument but does not
     * use it.
     */
    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
				View view = (View) args[0];
				if (titleView.collectionTitle != null && titleView.collectionTitle.viewOption != null && !TextUtils.isEmpty(titleView.collectionTitle.viewOption.getUrl()) && titleView.viewTemplateListener != null) {
					titleView.viewTemplateListener.showItem(titleView.collectionTitle.viewOption);
				}
				return null;
			default:
                return null;
        }
    }
public Object dispatch(int opcode, Object... args) {
		return handleClick(opcode, args);
	}
}
