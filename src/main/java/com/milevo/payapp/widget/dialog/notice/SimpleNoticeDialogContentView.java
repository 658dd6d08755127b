/*
 * A LinearLayout that shows a notice message and a see-more button, both inflated from a layout
 * resource. The getters, setters and attach callback each pass a fixed opcode to handleCall.
 * handleCall picks a case from the opcode's remainder by a divisor computed at run time. The cases
 * that store the listener or the message, and the attach case, then call refreshContent.
 * refreshContent goes through updateContent to copy the message into the text view and to show the
 * button only when a listener is set. Fields are public and shared with NoticeDialogClickListener,
 * which is built with this view.
 */
package com.milevo.payapp.widget.dialog.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.LinkBase;

import app.ui.ApkCertLoader;
import app.ui.LinkClickListener4;
import app.ui.MersenneRandom;
import app.ui.NoticeDialogClickListener;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.StringUtils2;

public class SimpleNoticeDialogContentView extends LinearLayout {
    public static final String decodedText;
    public LinkBase link;
    public LinkClickListener4 contentListener;
    public String noticeMessage;
    /**
     * Built during field initialisation, before any constructor body runs, and handed to
     * seeMoreButton in the three-argument constructor.
     */
    public View.OnClickListener seeMoreClickListener = new NoticeDialogClickListener(this);
    public View rootView;
    /**
     * Field initialisers run after super() in declaration order. This inflate attaches the layout
     * to this view and stores the returned root in rootView before the constructor body looks up
     * seeMoreButton. rootView has no initialiser of its own, so the assignment made here is kept.
     */
    public TextView messageTextView = (TextView) (rootView = inflate(getContext(), AppResources5.layout.simple_notice_dialog_content_view, this)).findViewById(AppResources5.id.notice_message_text_view);
    public View seeMoreButton;

    static {
        // Decodes the obfuscated constant with runtime-derived keys
        int i = (0x1654451a | 0xe9abf328) & (~374621466 | ~-374607064);
        int seed = SeedProvider3.nextInt();
        int i1 = ~7638075 & 0x311e7585 | ~824079749 & 0x748c3b;
        int i2 = ~i1 & seed | ~seed & i1;
        int key1 = MersenneRandom.nextInt();
        int key2 = MersenneRandom.nextInt();
        // Each masked expression is an XOR written another way, for example (a | b) & (~a | ~b)
        // equals a ^ b. So the two shorts passed on are key1 ^ i and key2 ^ i2, each cut to its
        // low 16 bits.
        decodedText = ApkCertLoader.decode("",
                (short) ((key1 | i) & (~key1 | ~i)), (short) (~i2 & key2 | ~key2 & i2));
    }

    public SimpleNoticeDialogContentView(Context context) {
        // Passes null attributes and then default style 0, so every path ends in the
        // three-argument constructor.
        this(context, null);
    }

    public SimpleNoticeDialogContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleNoticeDialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the field initialisers, so rootView is already inflated and the lookup
        // searches the children just added.
        this.seeMoreButton = this.rootView.findViewById(AppResources5.id.see_more_button);
        this.seeMoreButton.setOnClickListener(this.seeMoreClickListener);
    }

    @Override
    public void onAttachedToWindow() {
        // Does not call super here; the dispatched case that calls super.onAttachedToWindow also
        // refreshes the content.
        handleCall(1091712);
    }

    public static void refreshContent(SimpleNoticeDialogContentView thisRef) {
        // Passes this view as args[0], which the branch in updateContent casts back before reading
        // its fields.
        updateContent(460951, thisRef);
    }

    // Operations are selected by the remainder of the opcode against a runtime key
    public static Object updateContent(int opCode, Object... args) {
        // The remainder takes the sign of opCode, so for these positive opcodes it is zero or
        // positive. Any value other than 11 does nothing and returns null.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11:
                {
                    SimpleNoticeDialogContentView thisRef = (SimpleNoticeDialogContentView) args[0];
                    // Returns without touching the views if any of the three view fields is null.
                    if (!(thisRef.rootView == null || thisRef.messageTextView == null || thisRef.seeMoreButton == null)) {
                        // When StringUtils2.isEmpty reports the message empty, the text view keeps
                        // whatever it showed before instead of being cleared.
                        if (!StringUtils2.isEmpty(thisRef.noticeMessage)) {
                            thisRef.messageTextView.setText(StringUtils2.formatText(thisRef.noticeMessage));
                        }
                        if (thisRef.contentListener == null) {
                            // 8 and 0 are View.GONE and View.VISIBLE, so the button takes no space
                            // unless a listener has been set.
                            thisRef.seeMoreButton.setVisibility(8);
                        } else {
                            thisRef.seeMoreButton.setVisibility(0);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public void setLink(LinkBase link) {
        handleCall(218344, link);
    }

    public void setNoticeDialogContentListener(LinkClickListener4 listener) {
        handleCall(557985, listener);
    }

    public void setNoticeMessage(String message) {
        handleCall(667156, message);
    }

    public LinkBase getLink() {
        return (LinkBase) handleCall(873361);
    }

    public LinkClickListener4 getNoticeDialogContentListener() {
        return (LinkClickListener4) handleCall(218342);
    }

    public String getNoticeMessage() {
        return (String) handleCall(1200873);
    }

    /**
     * Exposes the same dispatch to callers outside the class, passing the opcode and arguments
     * through unchanged.
     */
    public Object dispatchCall(int opCode, Object... args) {
        return handleCall(opCode, args);
    }

    private Object handleCall(int opCode, Object... args) {
        // Remainders 5, 6 and 12 refresh after their step, so setting the listener or the message,
        // or attaching, updates the views at once. Remainder 4 stores the link without refreshing.
        // The storing cases read args[0], so they need at least one argument.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.link;
            case 2:
                return this.contentListener;
            case 3:
                return this.noticeMessage;
            case 4:
                this.link = (LinkBase) args[0];
                return null;
            case 5:
                this.contentListener = (LinkClickListener4) args[0];
                refreshContent(this);
                return null;
            case 6:
                this.noticeMessage = (String) args[0];
                refreshContent(this);
                return null;
            case 12:
                super.onAttachedToWindow();
                refreshContent(this);
                return null;
            default:
                return null;
        }
    }
}
