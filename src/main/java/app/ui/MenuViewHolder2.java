/*
 * Holds the views of a menu row, each resolved once by id when the holder is built, so that
 * binding code can set them without repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuViewHolder2
extends SimpleViewHolder2 {
    public View frameContainer;
    public View frameItemContainer;
    public ImageView imgMenu;
    public View frameNotice;
    public View frameNewNotice;
    public TextView txtNoticeCount;
    public TextView txtMenu;
    public TextView txtSubTitle;

    /**
     * Each field is looked up by id under the given view. An id absent from the layout leaves that
     * field null, and the ImageView and TextView casts fail if the view found has another type.
     */
    public MenuViewHolder2(View view) {
        super(view);
        this.frameContainer = view.findViewById(ResourceIds6.id.frame_container);
        this.frameItemContainer = view.findViewById(ResourceIds6.id.frame_item_container);
        this.imgMenu = (ImageView)view.findViewById(ResourceIds6.id.img_menu);
        this.frameNotice = view.findViewById(ResourceIds6.id.frame_notice);
        this.frameNewNotice = view.findViewById(ResourceIds6.id.frame_new_notice);
        this.txtNoticeCount = (TextView)view.findViewById(ResourceIds6.id.txt_notice_count);
        this.txtMenu = (TextView)view.findViewById(ResourceIds6.id.txt_menu);
        this.txtSubTitle = (TextView)view.findViewById(ResourceIds6.id.txt_sub_title);
    }
}
