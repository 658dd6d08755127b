/*
 * Opens the link configured on a CollectionTitleAndShortcutView when its shortcut is clicked. It
 * passes the view option's link type, url, login type and title to DynamicMenuLauncher.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleAndShortcutView;

public class CollectionShortcutClickListener implements View.OnClickListener {
    private Object handleClick(int id, Object... args) {
        // The case comes from id modulo a value from MersenneRandom.nextInt(), and any unlisted
        // remainder does nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clicked = (View) args[0];
                // Without a collectionViewOption the click is ignored, because every launch
                // argument is read from it.
                if (this.view.collectionViewOption != null) {
                    DynamicMenuLauncher.launch(this.view.getContext(), this.view.collectionViewOption, DynamicMenuLauncher.Where.None, this.view.collectionViewOption.getLinkType(), this.view.collectionViewOption.getUrl(), this.view.collectionViewOption.getLoginType(), this.view.collectionViewOption.getTitle4());
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public final CollectionTitleAndShortcutView view;

    public CollectionShortcutClickListener(CollectionTitleAndShortcutView collectionTitleAndShortcutView) {
        this.view = collectionTitleAndShortcutView;
    }

    @Override
    public void onClick(View view) {
        this.handleClick(505202, view);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleClick(id, args);
    }
}
