/*
 * A notification list row that shows a sender name, date, unread marker, description and optional
 * image. bindNotification first lets the base class store the notification, then fills the views
 * from it. It also parses the notification's message JSON into a payload whose title and image URL
 * fill the description and image. Click handlers for the row, check box, select box and link
 * button receive this holder so they can read its state.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.noti.PaycoNotification;

import java.lang.reflect.Type;

public class NotificationViewHolder2 extends BaseNotificationViewHolder {
    public static final String logTag;
    public TextView titleView;
    public TextView dateView;
    public ImageView newIconView;
    public ImageView contentImageView;
    public TextView descriptionView;
    public Button linkButton;
    public NotificationPayload<PointBenefitList> message;
    static {
        // The tag is decoded once per class load from two keys derived at run time.
        int keyMask = KeyTable.getIntValue() ^ 0xd913b7a7;
        int seed = RandomGenerator.getSeedInt();
        logTag = StringDecoder2.decodeWithKeyB("", ((short) (seed ^ keyMask)),
                ((short) (RandomGenerator.getSeedInt() ^ 0xffff97bd)));
    }

    public NotificationViewHolder2(View view) {
        super(view);
        this.titleView = ((TextView) view.findViewById(R.id.notification_title_text_view));
        this.dateView = ((TextView) view.findViewById(R.id.notification_date_text_view));
        this.newIconView = ((ImageView) view.findViewById(R.id.new_notification_icon_image_view));
        this.contentImageView = ((ImageView) view.findViewById(R.id.notification_content_image_view));
        this.descriptionView = ((TextView) view.findViewById(R.id.notification_description_text_view));
        this.linkButton = ((Button) view.findViewById(R.id.link_button));
        // rootView, checkBox, selectBox, context and notification are inherited from
        // BaseNotificationViewHolder.
        this.rootView.setOnClickListener(new SimpleClickListener());
        this.checkBox.setOnClickListener(new ToggleSelectionClickListener2(this));
        this.selectBox.setOnClickListener(new NotificationSelectListener(this));
        this.linkButton.setOnClickListener(new LinkClickListener(this));
    }

    public static void createHolder(View view) {
        // Intentionally does nothing.
    }

    @Override  // app.ui.BaseNotificationViewHolder
    public void bindNotification(PaycoNotification item) {
        // Must run first, because the lines below read this.notification, which the base call
        // fills.
        super.bindNotification(item);
        NoticeLinkHelper.setHtmlText(this.titleView, this.notification.mSenderName);
        this.dateView.setText(this.notification.getDateText());
        // The new-item icon shows only while the notification is unread.
        ViewVisibility.setVisible(this.newIconView, !this.notification.isRead());
        try {
            Type type = new ListResponseTypeToken(this).getType();
            // If parsing throws or yields null, the catch below logs it, and the title, date and
            // icon set above stay in place.
            this.message = ((NotificationPayload) JsonUtils3.fromJson12(this.notification.mNoticeMessage, type));
            NoticeLinkHelper.setHtmlText(this.descriptionView, this.message.title);
            this.showContentImage(this.message.notificationImageUrl);

        } catch (Exception ex) {
            int seed = RandomGenerator.getSeedInt();
            short key = (short) (seed ^ 0xffff89a8);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point moves down by key plus its position. With key 5, position 3
                // moves by -8.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
                index++;
            }
            ErrorLogger.logError(new String(codePoints, 0, index), ex.getMessage(), ex);
        }
    }

    private void showContentImage(String url) {
        // An empty or null URL hides the image entirely instead of leaving a blank slot.
        if (TextUtils.isEmpty(url)) {
            this.contentImageView.setVisibility(View.GONE);
            return;
        }
        contentImageView.setVisibility(View.VISIBLE);
        this.contentImageView.requestLayout();
        // The ImageLoadCallback gets this holder and so can reach the image view once loading
        // finishes.
        ImageLoader.getInstance().loadDrawableWithListener(this.context, this.contentImageView, url, new ImageLoadCallback(this));
    }

    private void resizeContentImage() {
        if (this.contentImageView == null) {
            return;
        }

        // The width is the screen width less 8dp. With a 1080px screen and dpToPx giving 24, the
        // image is 1056px wide, and only the width is changed.
        int imageWidth = DensityUtil.getScreenWidth(this.context) - DensityUtil.dpToPx(this.context, 8.0F);
        ViewGroup.LayoutParams params = this.contentImageView.getLayoutParams();
        params.width = imageWidth;
        this.contentImageView.setLayoutParams(params);
    }
}
