/*
 * View binding for an alert dialog with an icon. It inflates the layout without a parent, looks up
 * five child views by id and wraps them with the LinearLayout root. Lookups run in a fixed order,
 * and the first missing view throws a NullPointerException naming its id resource, so no partial
 * binding is ever returned. inflate and getRoot reach this code through dispatchers that reduce a
 * call code modulo a value from MersenneRandom.nextInt(); selectors with no case return null.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPaycoAlertIconDialogBinding implements ViewBinding {

    /**
     * innerView, lowerView and upperView are plain Views; only the title and message are typed as
     * TextViews.
     */
    public final LinearLayout rootView;
    public final View innerView;
    public final View lowerView;
    public final TextView messageTextView;
    public final TextView titleTextView;
    public final View upperView;

    /**
     * Only stores the views, with no lookups or null checks; the inflate path is what guarantees
     * every view is present.
     */
    public WidgetPaycoAlertIconDialogBinding(LinearLayout rootView, View innerView, View lowerView,
                                             TextView messageTextView, TextView titleTextView,
                                             View upperView) {
        this.rootView = rootView;
        this.innerView = innerView;
        this.lowerView = lowerView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
        this.upperView = upperView;
    }

    public static Object dispatchStaticCall(int _code, Object... args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // With a null parent the root's own layout attributes are not turned into
                // LayoutParams, and nothing is attached.
                View root = inflater.inflate(AppResources5.layout.widget_payco_alert_icon_dialog, null, false);

                // Each lookup searches the root's descendants by id. Every missing view gets the
                // same message prefix with its resource name appended.
                int innerViewRes = AppResources5.id.inner_view;
                View innerView = ViewBindings.findChildViewById(root, innerViewRes);
                if (innerView == null) {
                    String missingId = root.getResources().getResourceName(innerViewRes);
                    throw new NullPointerException(PayloadParser.transformStringWithTable("", (short) (SeedProvider3.computeIntHash() ^ 0x7a37)).concat(missingId));
                }

                int lowerViewRes = AppResources5.id.lower_view;
                View lowerView = ViewBindings.findChildViewById(root, lowerViewRes);
                if (lowerView == null) {
                    String missingId = root.getResources().getResourceName(lowerViewRes);
                    throw new NullPointerException(PayloadParser.transformStringWithTable("", (short) (SeedProvider3.computeIntHash() ^ 0x7a37)).concat(missingId));
                }

                int messageTextViewRes = AppResources5.id.message_text_view;
                TextView messageTextView = ViewBindings.findChildViewById(root, messageTextViewRes);
                if (messageTextView == null) {
                    String missingId = root.getResources().getResourceName(messageTextViewRes);
                    throw new NullPointerException(PayloadParser.transformStringWithTable("", (short) (SeedProvider3.computeIntHash() ^ 0x7a37)).concat(missingId));
                }

                int titleTextViewRes = AppResources5.id.title_text_view;
                TextView titleTextView = ViewBindings.findChildViewById(root, titleTextViewRes);
                if (titleTextView == null) {
                    String missingId = root.getResources().getResourceName(titleTextViewRes);
                    throw new NullPointerException(PayloadParser.transformStringWithTable("", (short) (SeedProvider3.computeIntHash() ^ 0x7a37)).concat(missingId));
                }

                int upperViewRes = AppResources5.id.upper_view;
                View upperView = ViewBindings.findChildViewById(root, upperViewRes);
                if (upperView == null) {
                    String missingId = root.getResources().getResourceName(upperViewRes);
                    throw new NullPointerException(PayloadParser.transformStringWithTable("", (short) (SeedProvider3.computeIntHash() ^ 0x7a37)).concat(missingId));
                }

                // root is cast to LinearLayout, so a layout with another root type fails here with
                // ClassCastException.
                return new WidgetPaycoAlertIconDialogBinding(((LinearLayout) root), innerView, lowerView,
                        messageTextView, titleTextView, upperView);
            }
        }
        // Selectors with no case fall through to a null return.
        return null;
    }

    private Object dispatchCall(int _code, Object... args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The only case returns rootView; any other selector yields null.
            case 5365: {
                return rootView;
            }
            default:
                return null;
        }
    }

    /**
     * Only a parentless inflate is offered; there is no overload that attaches to a container.
     */
    public static WidgetPaycoAlertIconDialogBinding inflate(LayoutInflater inflater) { return (WidgetPaycoAlertIconDialogBinding) dispatchStaticCall(400292, inflater); }

    /**
     * Returns null when the code does not select the rootView case.
     */
    @Override
    public View getRoot() { return (View) dispatchCall(381395); }

    public Object dispatch(int _code, Object... args) {
        return dispatchCall(_code, args);
    }
}
