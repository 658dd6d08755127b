/*
 * View holder that shows one AppHomeTextLink inside its root RelativeLayout. handle reduces each
 * id modulo a divisor computed at run time. Remainder 43 returns the stored link. Remainder 44
 * stores a new link, removes the views left from an earlier bind, and builds a
 * CollectionTextLinkView through ViewFactory from the helper's context, the link's template type
 * and a TextLinkClickHandler for this holder. It then adds that view to the container.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.model.home.collection.AppHomeTextLink;
import com.milevo.payapp.widget.common.collection.CollectionTextLinkView;

public class TextLinkHolder extends ItemViewHolder10 {

    public final ChocolateToggleHelper helper;

    public AppHomeTextLink textLink;

    public RelativeLayout container;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 43:
                return this.textLink;
            case 44:
                AppHomeTextLink appHomeTextLink = this.textLink = (AppHomeTextLink) args[0];
                // Clearing first keeps exactly one link view in the container when the holder is
                // reused for another item.
                if (this.container.getChildCount() > 0) {
                    this.container.removeAllViews();
                }
                // The cast expects ViewFactory to return a CollectionTextLinkView for this
                // template type; any other view type throws ClassCastException here.
                CollectionTextLinkView collectionTextLinkView = (CollectionTextLinkView) ViewFactory.createView(this.helper.context, this.textLink.getViewTemplateType(), new TextLinkClickHandler(this));
                collectionTextLinkView.setAppHomeTextLink(appHomeTextLink);
                this.container.addView(collectionTextLinkView);
                return null;
            default:
                return null;
        }
    }

    public TextLinkHolder(ChocolateToggleHelper helper, View view) {
        super(helper, view);
        this.helper = helper;
        // The item view itself must be a RelativeLayout, since it is cast to one and used as the
        // container for every bind.
        this.container = (RelativeLayout) view;
    }

    public AppHomeTextLink getTextLink() {
        return (AppHomeTextLink) handle(121343);
    }

    public void bind(AppHomeTextLink appHomeTextLink) {
        handle(909794, appHomeTextLink);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
