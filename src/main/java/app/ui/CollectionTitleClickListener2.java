/*
 * Turns a tap on a collection title view into a menu launch by forwarding onClick and the clicked
 * view through route.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2;

public class CollectionTitleClickListener2 implements View.OnClickListener {
    public final CollectionTitleViewV2 titleView;

    public CollectionTitleClickListener2(CollectionTitleViewV2 collectionTitleViewV2) {
        this.titleView = collectionTitleViewV2;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View view = (View) args[0];
                // The launch happens only when the view option exists, is enabled and has a
                // non-empty URL; otherwise the tap does nothing. The option itself is passed along
                // with its link type, URL, login type and title, all read from the same object,
                // and Where.None is given as the origin.
                if (this.titleView.collectionViewOption != null && this.titleView.collectionViewOption.mEnabled && !TextUtils.isEmpty(this.titleView.collectionViewOption.getUrl())) {
                    DynamicMenuLauncher.launch(this.titleView.getContext(), this.titleView.collectionViewOption, DynamicMenuLauncher.Where.None, this.titleView.collectionViewOption.getLinkType(), this.titleView.collectionViewOption.getUrl(), this.titleView.collectionViewOption.getLoginType(), this.titleView.collectionViewOption.getTitle4());
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        route(153432, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
