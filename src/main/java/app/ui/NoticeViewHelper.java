/*
 * Provides static helpers for a notice list screen. They add an optional banner to a frame, wire
 * list item click targets, react to banner link and swipe clicks, send page-tracking events and
 * show one of four content frames by view type. Every public method forwards a fixed opcode and
 * its arguments to dispatchNotice, which takes the opcode modulo a value from Seed.get() and runs
 * one case. The banner case installs listener objects built from the action type, the callback
 * and, when present, the TitleLinkData. Each link case records the action through trackActionType,
 * then hands one link or scheme URL to the callback.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.alarm.NoticeActionType;
import com.milevo.payapp.toast.logger.Log2;

public class NoticeViewHelper {

    /**
     * Decoded once during class initialization, so Seed.get() is called at that point; the key is
     * Seed.get() XORed with a constant expression.
     */
    public static final String TAG = LabelDecoder.decode("", (short) (Seed.get() ^ (0x2deead05 | 0xd21176d0) & (~770616581 | ~-770607408)));

    /**
     * Remainders other than 3 to 15 return null at once. The local view is assigned only by case
     * 15, so every other case returns null.
     */
    public static Object dispatchNotice(int opcode, Object... params) {
        View view = null;
        switch (opcode % (0x586c8949 ^ Seed.get())) {
            case 3: {
                View root = (View) params[0];
                String actionCode = (String) params[1];
                ResultCallback42 callback = (ResultCallback42) params[2];
                // NONE hides the banner frame (8 is View.GONE) and leaves the case before anything
                // is inflated or logged.
                NoticeActionType actionType = NoticeActionType.getActionType(actionCode);
                FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.bannerWrap);
                if (actionType == NoticeActionType.NONE) {
                    frameLayout.setVisibility(8);
                    break;
                }
                String key = KeyDecoder.decode("", (short) (Seed.get() ^ 0xffffa0b1));
                Object[] args = new Object[] { actionType };
                int pepper = Seed.get();
                // Logs the resolved action type as a warning, using a decoded format string and a
                // decoded key.
                ErrorLogger.warnf(FormatDecoder.decode("", (short) ((pepper | 0xffffefb7) & (~pepper | ~-4169))), key, args);
                // Inflated with a null parent, so the layout root's layout_ attributes are not
                // applied. After the type-specific setup below, the view is always added to
                // frameLayout.
                View innerView = LayoutInflater.from(PaycoApplication.instance).inflate(actionType.layoutResId, null);
                // A null alarm selects listeners that carry only the action type and callback, and
                // leaves the inflated texts untouched.
                TitleLinkData alarm = ActionAlarmProvider.get(PaycoApplication.instance, actionType);
                switch (actionType) {
                    case APPEND_BANNER_POINT_0001: {
                        View linkButtonLeft = innerView.findViewById(R.id.btnAutoCharge);
                        if (alarm != null) {
                            TextView textView = (TextView) innerView.findViewById(R.id.titleTxt);
                            TextView textView2 = (TextView) innerView.findViewById(R.id.linkTxt);
                            textView.setText(alarm.title);
                            // The point banner reads linkButtons index 0, so a non-null alarm
                            // needs at least one link button here. The payment banners below read
                            // indexes 0 and 1, so they need at least two.
                            textView2.setText(alarm.linkButtons.get(0).text);
                            linkButtonLeft.setOnClickListener(new PointBannerLinkListener(actionType, callback, alarm));
                            break;
                        }
                        linkButtonLeft.setOnClickListener(new PointSchemeClickListener(actionType, callback));
                        break;
                    }
                    // All three payment types share one two-button layout and the same wiring;
                    // they differ only in the layout resource and in tracking.
                    case APPEND_BANNER_PAYMENT_0001:
                    case APPEND_BANNER_PAYMENT_0002:
                    case APPEND_BANNER_PAYMENT_0003: {
                        View linkButtonLeft2 = innerView.findViewById(R.id.btnLink1);
                        View linkButtonRight = innerView.findViewById(R.id.btnLink2);
                        if (alarm != null) {
                            TextView textView3 = (TextView) innerView.findViewById(R.id.titleTxt);
                            TextView linkTxt1 = (TextView) innerView.findViewById(R.id.linkTxt1);
                            TextView linkTxt2 = (TextView) innerView.findViewById(R.id.linkTxt2);
                            textView3.setText(alarm.title);
                            linkTxt1.setText(alarm.linkButtons.get(0).text);
                            linkTxt2.setText(alarm.linkButtons.get(1).text);
                            linkButtonLeft2.setOnClickListener(new FirstLinkClickListener(actionType, callback, alarm));
                            linkButtonRight.setOnClickListener(new SecondLinkClickListener(actionType, callback, alarm));
                            break;
                        }
                        // Without alarm data, each of the two buttons gets a listener holding just
                        // the action type and callback.
                        linkButtonLeft2.setOnClickListener(new NoticeClickListener(actionType, callback));
                        linkButtonRight.setOnClickListener(new NoticeActionClickListener(actionType, callback));
                        break;
                    }
                    // Any other type that is not NONE is still inflated and shown, but no
                    // listeners are set.
                    default:
                        break;
                }
                // Each call appends one more child, so binding twice to the same root stacks two
                // banners; 0 is View.VISIBLE.
                frameLayout.addView(innerView);
                frameLayout.setVisibility(0);
                break;
            }
            case 4: {
                View holder = (View) params[0];
                NoticeMessage item = (NoticeMessage) params[1];
                BaseContents adapter = (BaseContents) params[2];
                TouchSwipeCallback presenter = (TouchSwipeCallback) params[3];
                // The bottom frame, the contents frame and the checkbox each get a listener that
                // holds only the presenter.
                holder.findViewById(R.id.frame_bottom).setOnClickListener(new BottomFrameClickListener(presenter));
                holder.findViewById(R.id.frame_contents).setOnClickListener(new ViewClickHandler(presenter));
                CheckBox checkbox = (CheckBox) holder.findViewById(R.id.chk_select);
                // Restores the check state from item.selected on every bind.
                checkbox.setChecked(item.selected);
                checkbox.setOnClickListener(new SelectCheckClickListener(presenter));
                break;
            }
            // Cases 5 and 7 perform identical steps: track the action, then pass link 0 of the
            // alarm to the callback. Case 8 passes link 1 instead.
            case 5: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                ResultCallback42 callback = (ResultCallback42) params[1];
                TitleLinkData alarm = (TitleLinkData) params[2];
                View clickedView = (View) params[3];
                // Tracking comes before the callback, so the page event is sent even if onResult
                // throws.
                trackActionType(actionType);
                callback.onResult(alarm.linkButtons.get(0).link);
                break;
            }
            case 6: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                ResultCallback42 callback = (ResultCallback42) params[1];
                View clickedView = (View) params[2];
                trackActionType(actionType);
                // Cases 6 and 9 send schemeUrl[0] and case 10 sends schemeUrl[1], so the action
                // type's schemeUrl must have at least two entries for case 10.
                callback.onResult(actionType.schemeUrl[0]);
                break;
            }
            case 7: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                ResultCallback42 callback = (ResultCallback42) params[1];
                TitleLinkData alarm = (TitleLinkData) params[2];
                View clickedView = (View) params[3];
                trackActionType(actionType);
                callback.onResult(alarm.linkButtons.get(0).link);
                break;
            }
            case 8: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                ResultCallback42 callback = (ResultCallback42) params[1];
                TitleLinkData alarm = (TitleLinkData) params[2];
                View clickedView = (View) params[3];
                trackActionType(actionType);
                callback.onResult(alarm.linkButtons.get(1).link);
                break;
            }
            case 9: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                ResultCallback42 callback = (ResultCallback42) params[1];
                View clickedView = (View) params[2];
                trackActionType(actionType);
                callback.onResult(actionType.schemeUrl[0]);
                break;
            }
            case 10: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                ResultCallback42 callback = (ResultCallback42) params[1];
                View clickedView = (View) params[2];
                trackActionType(actionType);
                callback.onResult(actionType.schemeUrl[1]);
                break;
            }
            case 11: {
                TouchSwipeCallback presenter = (TouchSwipeCallback) params[0];
                View clickedView = (View) params[1];
                Log2.Level logger = Log2.d;
                int tweak = Seed.get();
                // The tag key and the message key are both Seed.get() XORed with a constant.
                String tag = LabelDecoder.decodeText("", (short) ((tweak | 0xffffed7b) & (~tweak | ~-4741)));
                int pad = Seed.get();
                short key = (short) (~27979 & pad | ~pad & 0x6d4b);
                // decodes the log message code point by code point
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int writeIndex = 0;
                while (iterator.hasNext()) {
                    int originalChar = iterator.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(originalChar);
                    int codePoint = strategy.measure(originalChar);
                    // Each carry loop adds key into sum. Starting from key, two loops give 3*key;
                    // with key 2, the first loop yields 4 and the second yields 6.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = key;
                    while (carry2 != 0) {
                        int partial2 = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial2;
                    }
                    // Each code point is shifted by 3*key + writeIndex before ShiftStrategy maps
                    // it back.
                    codes[writeIndex] = strategy.transform(sum + writeIndex + codePoint);
                    writeIndex++;
                }
                logger.print(tag, new String(codes, 0, writeIndex));
                // Reached only after the log line is printed.
                presenter.onSwipeReset();
                break;
            }
            case 12: {
                TouchSwipeCallback presenter = (TouchSwipeCallback) params[0];
                View clickedView = (View) params[1];
                Log2.Level logger = Log2.d;
                int nonce = Seed.get();
                int nonce2 = Seed.get();
                String tag = TagDecoder.decode("", (short) (~2197 & nonce | ~nonce & 0x895),
                        (short) (~3387 & nonce2 | ~nonce2 & 0xd3b));
                int tweak = Seed.get();
                short key = (short) ((tweak | 0xffffbdd4) & (~tweak | ~-16940));
                int tweak2 = Seed.get();
                // key and step come from two separate Seed.get() calls, each XORed with its own
                // constant.
                short step = (short) ((tweak2 | 0xffffddae) & (~tweak2 | ~-8786));
                // decodes the log message code point by code point
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int writeIndex = 0;
                while (iterator.hasNext()) {
                    int originalChar = iterator.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(originalChar);
                    // The offset here is (writeIndex*step) XOR key rather than a sum; with index
                    // 2, step 3 and key 5 it is 6 ^ 5 = 3. The carry loop that follows adds 1 to
                    // writeIndex.
                    codes[writeIndex] = strategy.transform((writeIndex * step ^ key) + strategy.measure(originalChar));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = writeIndex ^ carry;
                        carry = (writeIndex & carry) << 1;
                        writeIndex = partial;
                    }
                }
                logger.print(tag, new String(codes, 0, writeIndex));
                presenter.onSwipeStart();
                break;
            }
            case 13: {
                TouchSwipeCallback presenter = (TouchSwipeCallback) params[0];
                View clickedView = (View) params[1];
                // Unlike cases 11 and 12, this case logs nothing before calling the presenter.
                presenter.onSwipeEnd();
                break;
            }
            case 14: {
                NoticeActionType actionType = (NoticeActionType) params[0];
                // A switch on a null enum would throw NullPointerException, so a null type returns
                // without tracking.
                if (actionType == null) {
                    break;
                }
                // Only the point type and the three payment types send a page; any other type
                // sends nothing.
                switch (actionType) {
                    case APPEND_BANNER_POINT_0001: {
                        // Each page name is decoded with its own key or key pair, taken from
                        // Mask.get() or Seed.get() XORed with a constant.
                        short first = (short) (Mask.get() ^ 0xffff9fe6);
                        int mask = Mask.get();
                        GaTracker.trackPage(TagDecoder.decode("", first,
                                (short) ((mask | 0xffff835f) & (~mask | ~-31905))));
                        break;
                    }
                    case APPEND_BANNER_PAYMENT_0001: {
                        int mask = Mask.get();
                        GaTracker.trackPage(MessageDecoder.decodeText("",
                                (short) ((mask | 0xffffb8ae) & (~mask | ~-18258))));
                        break;
                    }
                    case APPEND_BANNER_PAYMENT_0002: {
                        int seed = Seed.get();
                        int seed2 = Seed.get();
                        GaTracker.trackPage(CodeDecoder.decode("",
                                (short) (~-12411 & seed | ~seed & ~0x307a),
                                (short) (~-21102 & seed2 | ~seed2 & ~0x526d)));
                        break;
                    }
                    case APPEND_BANNER_PAYMENT_0003: {
                        int pad = Seed.get();
                        int pad2 = Seed.get();
                        GaTracker.trackPage(TagDecoder.decodeText("",
                                (short) (~13085 & pad | ~pad & 0x331d), (short) (~18959 & pad2 | ~pad2 & 0x4a0f)));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // All four frames are hidden first, then the one matching viewType is shown and
            // returned. For Non, view already holds frame_non_type. Any other type returns null,
            // leaving all four frames hidden.
            case 15: {
                View root = (View) params[0];
                BaseContents.ViewType viewType = (BaseContents.ViewType) params[1];
                View frame_default_type = ViewFinder.findViewById(root, R.id.frame_default_type);
                View frame_order_type = ViewFinder.findViewById(root, R.id.frame_order_type);
                View frame_sendmoney_type = ViewFinder.findViewById(root, R.id.frame_sendmoney_type);
                view = ViewFinder.findViewById(root, R.id.frame_non_type);
                frame_default_type.setVisibility(8);
                frame_order_type.setVisibility(8);
                frame_sendmoney_type.setVisibility(8);
                view.setVisibility(8);
                switch (viewType) {
                    case Default:
                        frame_default_type.setVisibility(0);
                        view = frame_default_type;
                        break;
                    case Order:
                        frame_order_type.setVisibility(0);
                        view = frame_order_type;
                        break;
                    case Sendmoney:
                        frame_sendmoney_type.setVisibility(0);
                        view = frame_sendmoney_type;
                        break;
                    case Non:
                        view.setVisibility(0);
                        break;
                    default:
                        view = null;
                        break;
                }
                break;
            }
            default:
                return null;
        }
        return view;
    }

    /**
     * Every wrapper below passes its arguments in declaration order, and the case it reaches casts
     * params by position, so argument order and types must match that case.
     */
    public static void bindActionCallbacks(View view, String actionCode, ResultCallback42 callback) {
        dispatchNotice(109173, view, actionCode, callback);
    }

    public static void bindViewHolder(View holder, NoticeMessage item, BaseContents adapter, TouchSwipeCallback presenter) {
        dispatchNotice(97044, holder, item, adapter, presenter);
    }

    /**
     * The only wrapper whose result is used; it returns the view chosen by the dispatcher, or
     * null.
     */
    public static View findViewForType(View view, BaseContents.ViewType viewType) {
        return (View) dispatchNotice(24275, view, viewType);
    }

    public static void bindSchemeLink(NoticeActionType actionType, ResultCallback42 callback, View view) {
        dispatchNotice(376036, actionType, callback, view);
    }

    public static void handleContentsClick(TouchSwipeCallback presenter, View view) {
        dispatchNotice(36402, presenter, view);
    }

    public static void handleBottomClick(TouchSwipeCallback presenter, View view) {
        dispatchNotice(194091, presenter, view);
    }

    /**
     * Called by the link cases before each callback fires.
     */
    public static void trackActionType(NoticeActionType actionType) {
        dispatchNotice(109184, actionType);
    }

    public static void openSecondSchemeLink(NoticeActionType actionType, ResultCallback42 callback, View view) {
        dispatchNotice(1043190, actionType, callback, view);
    }

    public static void openPointAlarmLink(NoticeActionType actionType, ResultCallback42 callback, TitleLinkData alarm, View view) {
        dispatchNotice(460945, actionType, callback, alarm, view);
    }

    public static void openFirstAlarmLink(NoticeActionType actionType, ResultCallback42 callback, TitleLinkData alarm, View view) {
        dispatchNotice(12137, actionType, callback, alarm, view);
    }

    public static void handleSelectClick(TouchSwipeCallback presenter, View view) {
        dispatchNotice(1188753, presenter, view);
    }

    public static void openSecondAlarmLink(NoticeActionType actionType, ResultCallback42 callback, TitleLinkData alarm, View view) {
        dispatchNotice(885498, actionType, callback, alarm, view);
    }

    public static void openFirstSchemeLink(NoticeActionType actionType, ResultCallback42 callback, View view) {
        dispatchNotice(691419, actionType, callback, view);
    }
}
