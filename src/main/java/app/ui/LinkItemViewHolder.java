/*
 * ViewHolder for one link row that looks up its frame, link text and detail image by id once at
 * construction, and keeps the owning LinkAdapter in parentView.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LinkItemViewHolder extends SimpleViewHolder2 {
    
    public final LinkAdapter parentView;
    public View frameView;
    public TextView linkTextView;
    public ImageView linkDetailImageView;
    
    public LinkItemViewHolder(LinkAdapter parentView, View view) {
        super(view);
        this.parentView = parentView;
        this.frameView = view.findViewById(ResourceIds6.id.frame_link_item);
        this.linkTextView = (TextView) view.findViewById(ResourceIds6.id.txt_link_text);
        this.linkDetailImageView = (ImageView) view.findViewById(ResourceIds6.id.img_link_detail);
    }
}
