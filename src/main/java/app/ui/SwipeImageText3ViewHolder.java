/*
 * Row holder for the swipe list: the constructor finds four child views and registers itself for
 * clicks, bind fills them from an item, and onClick passes the bound item to the adapter's
 * listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeImageText3;

/**
 * 스와이프 이미지+텍스트 항목: 이미지, 타이틀, 서브타이틀, 내용을 보여주고 누르면 리스너에 항목을 넘긴다.
 */
public class SwipeImageText3ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final SwipeImageText3Adapter adapter;
    /**
     * Last bound item, kept so onClick can report it.
     */
    public CollectionSwipeImageText3 item;
    public ImageView imageView;
    public TextView titleTextView;
    public TextView subTitleTextView;
    public TextView contentTextView;

    public SwipeImageText3ViewHolder(SwipeImageText3Adapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.imageView = (ImageView) itemView.findViewById(R.id.image_view);
        this.titleTextView = (TextView) itemView.findViewById(R.id.title_text_view);
        this.subTitleTextView = (TextView) itemView.findViewById(R.id.sub_title_text_view);
        this.contentTextView = (TextView) itemView.findViewById(R.id.content_text_view);
        itemView.setOnClickListener(this);
    }

    public void bind(CollectionSwipeImageText3 item) {
        this.item = item;
        // The item is stored before this check, so binding null stops later clicks from reporting
        // anything but leaves the previous texts and image on screen.
        if (item == null) {
            return;
        }
        titleTextView.setText(StringUtils2.toDisplayText(item.getTitle4()));
        subTitleTextView.setText(StringUtils2.toDisplayText(item.mSubTitle));
        contentTextView.setText(StringUtils2.toDisplayText(item.getContent()));
        // Without an image object, a recycled row keeps the picture it showed before.
        if (item.getImage() != null) {
            ImageLoader2.getInstance().loadImage(adapter.context, imageView, item.getImage().mImageUrl);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before bind, after binding null, or with no listener set are ignored.
        if (item != null && adapter.listener != null) {
            adapter.listener.showItem(item);
        }
    }
}
