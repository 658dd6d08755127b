package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.milevo.payapp.menu.targetcoupon.TargetCouponBadgeType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.widget.common.image.RoundishImageView;

public class TargetCouponViewHolder2 extends SimpleItemViewHolder implements View.OnClickListener {
    public static final String TAG;

    static {
        int pcgSeed = PcgRandom.seedInt();
        TAG = ByteUtils2.decodeWithKey("",
                (short) (RandomGenerator.getSeedInt() ^ (0x42e68f28 ^ 0xbd191d6d)),
                (short) (RandomGenerator.getSeedInt() ^ (pcgSeed ^ 0x82f21de3)));
    }

    public View itemView;
    public View clickableHolder;
    public RoundishImageView bannerImageView;

    public ImageView hotNewBadgeImageView;
    public TargetCouponItemEvent event;

    public BaseEventHandler listener = new DelegatingListener(this);

    public TargetCouponItemEvent getEvent() {
        return event;
    }

    public void setEvent(TargetCouponItemEvent event) {
        this.event = event;

        clickableHolder.setContentDescription(event.getDescription());

        if(!this.event.isRequested() && !TextUtils.isEmpty(this.event.getFeatureCode())){
            this.event.setRequested(true);
            HomeRequests.requestFeatureList(context, new RequestParams3(), this.event.getFeatureCode(), listener);
        }

        ImageLoader2.getInstance().loadDrawableWithListener(this.context, this.bannerImageView, this.event.mBannerMainImgUrl,new ImageLoadCallback4(this));

        TargetCouponBadgeType badgeType = TargetCouponBadgeType.getBadgeTypeFromBadgeCodeStr(this.event.mBadge);
        switch (badgeType) {
            case HOT:
                ViewVisibility.setVisible(this.hotNewBadgeImageView, true);
                this.hotNewBadgeImageView.setImageResource(R.drawable.tp_badge_hot);
                break;
            case NEW:
                ViewVisibility.setVisible(this.hotNewBadgeImageView, true);
                this.hotNewBadgeImageView.setImageResource(R.drawable.tp_badge_new);
                break;
            case HOTANDNEW:
                ViewVisibility.setVisible(this.hotNewBadgeImageView, true);
                this.hotNewBadgeImageView.setImageResource(R.drawable.tp_badge_hot_and_new);
                break;
            default:
                ViewVisibility.setVisible(this.hotNewBadgeImageView, false);
                break;
        }
    }

    public TargetCouponViewHolder2(View itemView) {
        super(itemView);

        this.itemView = itemView;
        this.clickableHolder = itemView.findViewById(R.id.clickable_holder);
        this.bannerImageView = (RoundishImageView)itemView.findViewById(R.id.banner_image_view);
        this.hotNewBadgeImageView = (ImageView)itemView.findViewById(R.id.hot_new_badge_image_view);
        clickableHolder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.event == null) {
            return;
        }

        if(!TextUtils.isEmpty(this.event.getFeatureId())){
            HomeRequests.requestFeatureList(this.context, new RequestParams3(), this.event.getFeatureId(),this.listener);
        }


        if(event.isAvailable() && item!=null) {
            item.onEventClick(event);
        }
    }
}
