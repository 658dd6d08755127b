/*
 * Row holder for finance magazine entries in FinanceMagazineAdapter. setMagazine stores the entry
 * and fills the title, the description and a thumbnail sized THUMBNAIL_SIZE on both sides. Every
 * row except the last shows a separator, and the last shows a bottom space instead. The holder is
 * its own click listener and passes the stored entry to the adapter's listener, so setMagazine
 * must run before a click for that entry to be non-null.
 */
package app.ui;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.home.finance.AppFinanceMagazine;

public class MagazineViewHolder extends ItemViewHolder49 implements View.OnClickListener {
    /**
     * Thumbnail width and height, converted to float for ImageLoader2.buildSizedUrl.
     */
    public static final int THUMBNAIL_SIZE = 68;

    public final FinanceMagazineAdapter adapter;
    public TextView titleView;
    public TextView descriptionView;
    public RoundedImageView thumbnailView;
    public View separatorView;
    public Space bottomSpace;
    public AppFinanceMagazine magazine;

    public MagazineViewHolder(FinanceMagazineAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(ResourceIds6.id.title_text_view);
        descriptionView = (TextView) itemView.findViewById(ResourceIds6.id.description_text_view);
        thumbnailView = (RoundedImageView) itemView.findViewById(ResourceIds6.id.thumbnail_image_view);
        separatorView = itemView.findViewById(ResourceIds6.id.list_separator);
        bottomSpace = (Space) itemView.findViewById(ResourceIds6.id.bottom_space);
        // Registering itself here makes the whole row clickable from construction.
        itemView.setOnClickListener(this);
    }

    public Object dispatch(int callSite, Object... args) {
        return handleEvent(callSite, args);
    }

    private Object handleEvent(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The listener is optional; with none set, clicks do nothing.
                if (this.adapter.listener != null) {
                    this.adapter.listener.showItem(this.magazine);
                }
                return null;
            case 44:
                AppFinanceMagazine magazine = (AppFinanceMagazine) args[0];

                // The field is replaced even with null, and in that case getMagazine and clicks
                // see null while the views keep their earlier contents.
                this.magazine = magazine;
                if (magazine == null) {
                    return null;
                }
                this.titleView.setText(magazine.getTitle());
                this.descriptionView.setText(this.magazine.mText);
                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                RoundedImageView roundedImageView = this.thumbnailView;
                String thumbnailUrl = magazine.getImgUrl();
                float f = THUMBNAIL_SIZE;
                imageLoader.loadImage(this.adapter.context, roundedImageView,
                        ImageLoader2.buildSizedUrl(thumbnailUrl, f, f));

                // With 4 items, positions 0 to 2 show the separator and position 3 shows the
                // bottom space. getAdapterPosition returns -1 during a pending layout, which takes
                // the separator branch.
                if (getAdapterPosition() < this.adapter.getItemCount() - 1) {
                    ViewVisibility.setVisible(this.separatorView, true);
                    ViewVisibility.setVisible(this.bottomSpace, false);
                } else {
                    ViewVisibility.setVisible(this.separatorView, false);
                    ViewVisibility.setVisible(this.bottomSpace, true);
                }
                return null;
            case 43:
                return this.magazine;
            default:
                return null;
        }
    }

    public void setMagazine(AppFinanceMagazine magazine) {
        handleEvent(412464, (Object) (AppFinanceMagazine) magazine);
    }

    public AppFinanceMagazine getMagazine() {
        return (AppFinanceMagazine) handleEvent(230513);
    }

    @Override
    public void onClick(View v) {
        handleEvent(262602, v);
    }
}
