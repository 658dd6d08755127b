/*
 * A variant of CollectionTitleViewV2 that inflates a text-menu layout. All other behaviour comes
 * from the parent. Only initViews and invoke are routed through this class's dispatcher; the
 * parent's other public methods call its private dispatch directly.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.AppResources5;
import app.ui.MersenneRandom;

public class CollectionTitleViewV2ForTextMenuV2 extends CollectionTitleViewV2 {
    public CollectionTitleViewV2ForTextMenuV2(Context context) {
        this(context, null);
    }

    public CollectionTitleViewV2ForTextMenuV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionTitleViewV2ForTextMenuV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only remainder 4 is handled here; every other key goes to the parent's invoke already
     * reduced.
     */
    private Object dispatchTextMenuTitle(int arg, Object... args) {
        int key = arg % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 4:
                // This layout must contain the same ids as the parent's layout, or findViewById
                // returns null and attaching the click listener throws.
                this.contentView = inflate(getContext(), AppResources5.layout.collection_title_view_v2_for_text_menu_v2, this);
                this.titleContainer = this.contentView.findViewById(AppResources5.id.title_container);
                this.titleTextView = (TextView) this.contentView.findViewById(AppResources5.id.title_text_view);
                this.allViewLabelView = (TextView) findViewById(AppResources5.id.all_view_label_text_view);
                this.allButton = this.contentView.findViewById(AppResources5.id.all_view_button);
                this.titleContainer.setOnClickListener(this.titleClickListener);
                return null;
            default:
                return super.invoke(key, args);
        }
    }

    @Override // com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2
    public Object invoke(int arg, Object... args) {
        return dispatchTextMenuTitle(arg, args);
    }

    @Override // com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleViewV2
    public void initViews() {
        // Runs during the parent constructor because initViews is virtual; this class declares no
        // fields, so nothing uninitialised is read.
        dispatchTextMenuTitle(1103834);
    }
}
