/*
 * Renders a notification row: the sender name and description as HTML text, a date, an unread
 * marker, a link button label, and an optional banner image sized to the screen width.
 * bindNotification parses the notice message JSON into the payload field, which the listeners
 * created with the holder can reach. A parse or lookup failure is logged instead of thrown, which
 * leaves the row partly bound. The button's default label is fetched through a reflective method
 * call on context. Dispatch maps codes 46, 59 and 60 to bind, image load and resize, and passes
 * other codes to the base holder.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.model.noti.PaycoNotification;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class NotificationViewHolder3 extends BaseNotificationViewHolder {
    public static final String LABEL_PREFIX;

    static {
        // (a | b) & (~a | ~b) keeps the bits set in exactly one operand, so seedMask is 0x1a5be4d5
        // ^ 0x2383db43, and the key below is DispatchKey.value() ^ (seedMask ^ 0xc627f8ec). This
        // runs once at class load, so DispatchKey.value() is read at that moment.
        int seedMask = (0x1a5be4d5 | 0x2383db43) & (~442229973 | ~595843907);
        LABEL_PREFIX = OffsetDecoder.decode("",
                (short) (DispatchKey.value() ^ (seedMask | 0xc627f8ec) & (~seedMask | ~-970458900)));
    }

    public Context context;
    public TextView senderNameTextView;
    public TextView dateTextView;
    public ImageView newIconImageView;
    public ImageView contentImageView;
    public TextView descriptionTextView;
    public Button linkButton;
    public NotificationPayload<ButtonInfo2> payload;
    /**
     * Both listeners get this holder during field initialization, before the constructor body
     * below runs.
     */
    public View.OnClickListener contentClickListener = new CheckToggleClickListener(this);
    public View.OnClickListener linkClickListener = new ActionClickListener44(this);

    public NotificationViewHolder3(View view) {
        super(view);
        this.context = view.getContext();
        this.senderNameTextView = (TextView) view.findViewById(R.id.notification_title_text_view);
        this.dateTextView = (TextView) view.findViewById(R.id.notification_date_text_view);
        this.newIconImageView = (ImageView) view.findViewById(R.id.new_notification_icon_image_view);
        this.contentImageView = (ImageView) view.findViewById(R.id.notification_content_image_view);
        this.descriptionTextView = (TextView) view.findViewById(R.id.notification_description_text_view);
        this.linkButton = (Button) view.findViewById(R.id.link_button);
        // cardView, bodyView and footerView are not declared here and must already be non-null
        // after super(view).
        this.cardView.setOnClickListener(new ActionClickListener47());
        this.bodyView.setOnClickListener(contentClickListener);
        this.footerView.setOnClickListener(contentClickListener);
        this.linkButton.setOnClickListener(linkClickListener);
    }

    // Intentionally does nothing.
    public static void onViewClick(View view) {
    }

    @Override
    public void bindNotification(PaycoNotification paycoNotification) {
        // The lines below read the notification field rather than the parameter, so they depend on
        // the state the base call leaves.
        super.bindNotification(paycoNotification);

        NoticeLinkHelper.setHtmlText(senderNameTextView, notification.mSenderName);
        this.dateTextView.setText(notification.getDateText());
        ViewVisibility.setVisible(newIconImageView, !notification.isRead());
        try {
            Type responseType = new ResponseTypeToken100(this).getType();
            payload = (NotificationPayload) JsonParser2.fromJson12(notification.mNoticeMessage, responseType);
            NoticeLinkHelper.setHtmlText(descriptionTextView, payload.title);
            short classKey = (short) (RegisterBank.computeIntHash() ^ 0x44f);
            int classSeed = RegisterBank.computeIntHash();
            Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                    classKey, (short) (~26082 & classSeed | ~classSeed & 0x65e2)));
            short nameKey = (short) (SecureSeed.randomInt() ^ 0x167a);
            int stepSeed = SecureSeed.randomInt();
            // nameStep is stepSeed ^ 0x3e32, since 15922 is 0x3e32.
            short nameStep = (short) ((stepSeed | 0x3e32) & (~stepSeed | ~15922));
            // Decodes the lookup method name one code point at a time.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each value gains (count * nameStep) ^ nameKey; for example, nameStep 2 and
                // nameKey 1 add 1, 3 and 5 at positions 0, 1 and 2.
                codePoints[count] = codec.fromValue(((count * nameStep) ^ nameKey) + codec.toValue(codePoint));
                count++;
            }
            Method stringMethod = contextClass.getMethod(new String(codePoints, 0, count), int.class);
            Object label;
            try {
                stringMethod.setAccessible(true);
                // The looked-up method takes the string id and returns the default button label.
                label = stringMethod.invoke(this.context, R.string.benefit_talk_notice_link_button_label);
            } catch (InvocationTargetException invocationError) {
                throw rethrow(invocationError.getCause());
            }
            String btnLabel = (String) label;
            // A non-empty btnName in the payload overrides the default label; a null contents
            // object throws here and ends in the catch below.
            btnLabel = TextUtils.isEmpty(payload.contents.btnName) ? btnLabel : payload.contents.btnName;
            linkButton.setText(btnLabel);
            loadContentImage(payload.notificationImageUrl);
        } catch (Exception e) {
            int keySeed = SeedProviderT.getSeedValue();
            short nameKey = (short) ((keySeed | 0xffff984b) & (~keySeed | ~-26549));
            short nameStep = (short) (SeedProviderT.getSeedValue() ^ 0xffff81a9);
            // Decodes the log tag one code point at a time.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The table is indexed cyclically; with 3 entries, position 4 uses entry 1.
                short shift = ShiftTable.values[count % ShiftTable.values.length];
                int mixed = count * nameStep + nameKey;
                // Each value is lowered by (count * nameStep + nameKey) ^ shift.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (mixed ^ shift));
                count++;
            }
            // Logging replaces throwing, so fields set before the failure stay on screen.
            ErrorLogger.logError(new String(codePoints, 0, count), e.getMessage(), e);
        }
    }

    private void loadContentImage(String imageUrl) {
        // A null or empty URL hides the image with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(imageUrl)) {
            contentImageView.setVisibility(View.GONE);
            return;
        }
        contentImageView.setVisibility(View.VISIBLE);

        // The size is set before the load starts, and requestLayout asks for a new layout pass
        // with it.
        resizeImageView();
        contentImageView.requestLayout();
        ImageLoader.getInstance().loadDrawableWithListener(context, contentImageView, imageUrl, new ResultCallbackAdapter5(this));
    }

    private void resizeImageView() {
        if (contentImageView == null) {
            return;
        }

        final int BANNER_WIDTH = 750;
        final int BANNER_HEIGHT = 370;

        int screenWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 8f);
        // Height keeps the 750:370 ratio; for example, a 1080px screen at 3x density gives 1056px
        // wide and (int)(1056 / 750f * 370) = 520px tall.
        int screenHeight = (int) (screenWidth / Float.valueOf(BANNER_WIDTH) * BANNER_HEIGHT);

        ViewGroup.LayoutParams params = contentImageView.getLayoutParams();
        // The existing params object is changed and set again, so the view records the new size.
        params.width = screenWidth;
        params.height = screenHeight;
        contentImageView.setLayoutParams(params);
    }

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int i, Object... args) {
        try {
            // The reduced code, not the original i, is what reaches super.dispatch.
            int code = i % (0x586c8949 ^ DispatchKey.value());
            switch (code) {
                case 46:
                    bindNotification((PaycoNotification) args[0]);
                    return null;
                case 59:
                    loadContentImage((String) args[0]);
                    return null;
                case 60:
                    resizeImageView();
                    return null;
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the bound calls escape unchecked.
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
