/*
 * Shows a report notice as a tinted card with a title and an optional description. Building the
 * view inflates the layout and caches the background frame and the two text views. Setting a
 * notification and attaching the view both call refresh. Refresh hides the whole view when there
 * is no notification. Otherwise it tints the card with the notification's own color and sets
 * styled text. In the layout editor, refresh first builds a sample notification from decoded
 * strings.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReportNotification;

import app.ui.AnimationUtil;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DrawableTinter;
import app.ui.IntMath;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.StringUtils2;

public class PaycoMainFinanceUsageReportNotificationView extends FrameLayout {
    /**
     * The drawable resource is tinted per notification with the color from
     * getBackgroundColorValue.
     */
    public static final int BACKGROUND_DRAWABLE = 2131233631;
    public AppFinanceUsageReportNotification notification;
    public View rootView;
    public FrameLayout backgroundFrame;
    public TextView titleView;
    public TextView descriptionView;

    public PaycoMainFinanceUsageReportNotificationView(Context context) {
        this(context, null);
    }

    public PaycoMainFinanceUsageReportNotificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * inflate with this as the root attaches the layout here, so rootView is this view and every
     * lookup searches this view's own children.
     */
    public PaycoMainFinanceUsageReportNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rootView = inflate(getContext(), 2131493806, this);
        this.backgroundFrame = (FrameLayout) rootView.findViewById(R.id.background_frame);
        this.titleView = (TextView) rootView.findViewById(R.id.title);
        this.descriptionView = (TextView) rootView.findViewById(R.id.description);
    }

    /**
     * Redraws at once. A null argument makes the whole view GONE.
     */
    public void setUsageReportNotification(AppFinanceUsageReportNotification notification) {
        this.notification = notification;
        refresh();
    }

    public AppFinanceUsageReportNotification getUsageReportNotification() {
        return this.notification;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    private void refresh() {
        // The editor preview fills a fresh notification with a sample background color string,
        // title and description.
        if (isInEditMode()) {
            this.notification = new AppFinanceUsageReportNotification();
            short colorKey = (short) IntMath.mix(SeedProvider.value(), 3057);
            // Stored as a string. The tint step reads it back through getBackgroundColorValue.
            this.notification.mBackgroundColor = StringDecoder.decode("", colorKey, (short) (SeedProvider.value() ^ 0x36f3));

            // Decodes the sample title shown in the layout editor
            short titleKey = (short) (ShiftSeed.value() ^ 0x3a60);
            String encodedTitle = "";
            int[] titleCodes = new int[encodedTitle.length()];
            CodePointIterator titleIterator = new CodePointIterator(encodedTitle);
            int titleLength = 0;
            while (titleIterator.hasNext()) {
                int codePoint = titleIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // The subtracted shift is twice titleKey plus the position, so it grows by one
                // with each character.
                int shift = IntMath.add(titleKey, titleKey) + titleLength;
                titleCodes[titleLength] = codec.fromCode(code - shift);
                titleLength++;
            }
            this.notification.setTitle(new String(titleCodes, 0, titleLength));

            // Decodes the sample description shown in the layout editor
            short descriptionKey = (short) (SecretKeys.value() ^ 0xffffecd9);
            short descriptionShift = (short) StringDecoder.mix(SecretKeys.value(), -14224);
            String encodedDescription = "";
            int[] descriptionCodes = new int[encodedDescription.length()];
            CodePointIterator descriptionIterator = new CodePointIterator(encodedDescription);
            int descriptionLength = 0;
            while (descriptionIterator.hasNext()) {
                int codePoint = descriptionIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // The position is folded into descriptionKey first, and the result is combined
                // with the code. descriptionShift is then added.
                int mixed = StringDecoder.offset(StringDecoder.offset(descriptionKey, descriptionLength), code);
                descriptionCodes[descriptionLength] = codec.fromCode(mixed + descriptionShift);
                descriptionLength++;
            }
            this.notification.mDescription = new String(descriptionCodes, 0, descriptionLength);
        }

        // A missing child view stops the refresh before the visibility is changed.
        if (rootView == null || backgroundFrame == null || titleView == null || descriptionView == null) {
            return;
        }

        // The view hides itself here. The parent report view also sets this view's visibility,
        // separately.
        if (notification == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        // The background is rebuilt from the drawable resource on each refresh, tinted with the
        // current notification's color.
        ViewCompat.setBackground(backgroundFrame, DrawableTinter.tintWithColor(getContext(), BACKGROUND_DRAWABLE, notification.getBackgroundColorValue()));
        titleView.setText(StringUtils2.toStyledText(notification.getTitle()));
        // The description view's visibility comes from whether mDescription is empty. The text is
        // set only when there is one, so a hidden view may keep older text.
        AnimationUtil.setVisible(descriptionView, StringDecoder.differs(TextUtils.isEmpty(notification.mDescription), true));
        if (!TextUtils.isEmpty(notification.mDescription)) {
            descriptionView.setText(StringUtils2.toStyledText(notification.mDescription));
        }
    }
}
