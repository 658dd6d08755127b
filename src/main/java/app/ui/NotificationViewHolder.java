/*
 * Binds one notification row. bindNotification lets the base holder store the notification, then
 * fills the title, date and unread icon. It parses the notice message as JSON into a payload
 * holding a title and an image URL, and shows the image only when that URL is present. The image
 * is sized to the screen width less 8dp at a 750:370 ratio before loading. The constructor wires
 * row, action, toggle and link clicks to separate listeners, and unmatched dispatch codes fall
 * through to the base holder.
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

public class NotificationViewHolder extends BaseNotificationViewHolder {

    public ImageView contentImageView;
    public TextView titleView;
    public TextView dateView;
    public ImageView newIconView;
    public TextView descriptionView;
    public Button linkButton;
    public static final String TAG;
    /**
     * Payload from the most recent successful parse; it keeps its previous value when parsing
     * throws.
     */
    public NotificationPayload<InvoiceCouponInfo> content;

    static {
        int seedMask = SeedProviderT.getSeed() ^ 0x1f2d8ffb;
        int stepMask = 0x57828fc ^ 0x6ec4ef3f ^ 0x6bbc8069;
        short key = (short) (RandomGenerator.getSeedInt() ^ seedMask);
        short step = (short) (RandomGenerator.getSeedInt() ^ stepMask);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            short offset = ShiftTable.offsets[index % ShiftTable.offsets.length];
            // Each code point gets offsets[position mod length] XOR (twice the key plus position
            // times step) added.
            int mixed = offset ^ (key + key + index * step);
            chars[index] = strategy.transform(mixed + measured);
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    public NotificationViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.notification_title_text_view);
        this.dateView = (TextView) view.findViewById(R.id.notification_date_text_view);
        this.newIconView = (ImageView) view.findViewById(R.id.new_notification_icon_image_view);
        this.contentImageView = (ImageView) view.findViewById(R.id.notification_content_image_view);
        this.descriptionView = (TextView) view.findViewById(R.id.notification_description_text_view);
        this.linkButton = (Button) view.findViewById(R.id.link_button);
        // The row listener takes no arguments; the others receive this holder.
        this.rootView.setOnClickListener(new ViewClickListener5());
        this.actionView.setOnClickListener(new ActionClickListener(this));
        this.toggleView.setOnClickListener(new SelectToggleListener(this));
        this.linkButton.setOnClickListener(new ItemClickListener21(this));
    }

    private void resetLayout() {
        handle(630820);
    }

    private void bindDescription(String url) {
        handle(630819, url);
    }

    public static Object handleStatic(int i, Object... o) {
        // The only case reads a view and does nothing with it; every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 58: {
                View view = (View) o[0];
                return null;
            }
            default:
                return null;
        }
    }

    public static void dispatchView(View view) {
        handleStatic(84968, view);
    }

    private Object handle(int i, Object... o) {
        // Reduced once so the default branch hands the reduced code, not the original, to the base
        // dispatch.
        int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 46: // bindNotification
                super.bindNotification((PaycoNotification) o[0]);

                // The base bind may leave no notification, in which case no view is touched.
                if (this.notification == null) {
                    break;
                }

                refreshState();

                refreshViews();
                NoticeLinkHelper.setHtmlText(this.titleView, this.notification.mSenderName);
                this.dateView.setText(this.notification.getDateText());
                // The new-item icon shows only while the notification is unread.
                ViewVisibility.setVisible(this.newIconView, !this.notification.isRead());

                try {
                    // The wrapped type token supplies the full generic type so the payload's
                    // fields are typed on parse.
                    Type type = new WrappedListTypeToken2(this).getType();
                    NotificationPayload<InvoiceCouponInfo>
                            payload = (NotificationPayload<InvoiceCouponInfo>) JsonParser2.fromJson12(this.notification.mNoticeMessage, type);
                    this.content = payload;

                    NoticeLinkHelper.setHtmlText(this.descriptionView, payload.title);
                    bindDescription(this.content.notificationImageUrl);
                } catch (Exception e) {
                    short shift = (short) (RandomGenerator.getSeedInt() ^ 0x744);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        chars[index] = strategy.transform(strategy.measure(nextChar) - (shift ^ index));
                        index++;
                    }
                    ErrorLogger.logError(new String(chars, 0, index),
                            e.getMessage(), e);
                }
                break;
            case 59: { // bindDescription
                String url = (String) o[0];
                // A null or empty URL hides the image and skips loading.
                if (TextUtils.isEmpty(url)) {
                    contentImageView.setVisibility(View.GONE);
                    break;
                }
                contentImageView.setVisibility(View.VISIBLE);
                // The size is set before loading so the image is laid out at its final dimensions.
                resetLayout();
                contentImageView.requestLayout();

                ImageLoader2.getInstance().loadDrawableWithListener(this.context, this.contentImageView, url, new LoadCallback(this));
                break;
            }
            case 60: { // resetLayout
                if (contentImageView == null) {
                    break;
                }

                // On a 1080px screen at density 3, 8dp is 24px, giving width 1056 and height 1056
                // / 750 * 370 = 520.96, truncated to 520.
                int screenWidth = DensityUtil.getScreenWidth(this.context) - DensityUtil.dpToPx(this.context, 8f);

                ViewGroup.LayoutParams lp = contentImageView.getLayoutParams();
                lp.width = screenWidth;
                lp.height = (int) (screenWidth / 750f * 370f);
                contentImageView.setLayoutParams(lp);
                break;
            }
            default:
                return super.dispatch(caseId, o);
        }
        return null;
    }

    @Override
    public void bindNotification(PaycoNotification paycoNotification) {
        handle(424596, paycoNotification);
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
