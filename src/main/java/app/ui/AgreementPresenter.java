/*
 * Reacts to payment-view events by turning them into UI actions on the held activity. Each public
 * callback forwards a fixed code, plus its arguments, to dispatch277, which picks a branch from
 * the remainder of that code. The branches hide the progress dialog and then either open a
 * location-terms dialog, open a web view, or show an alert with the passed text. agreementModel
 * and activity are set once in the constructor and shared by every branch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

public class AgreementPresenter implements PaymentViewCallback {

    /**
     * Model handed to GiftReceiveRequester so the location dialog's follow-up request works on the
     * same gift-receive state.
     */
    public final GiftReceivePresenter agreementModel;

    /**
     * Activity used as the context for dialogs, string lookups and the launched web view.
     */
    public final Activity activity;

    /**
     * Constructor
     *
    **/
    public AgreementPresenter(GiftReceivePresenter agreementModel, Activity activity) {
        this.agreementModel = agreementModel;
        this.activity = activity;
    }

    @Override
    public void onShow() {
        dispatch277(1140790);
    }

    @Override
    public void onHide() {
        dispatch277(1019915);
    }

    @Override
    public void showMessage(String message) {
        dispatch277(352839, message);
    }

    @Override
    public void showError(String errorMessage) {
        dispatch277(778665, errorMessage);
    }

    @Override
    public Object dispatch(int code, Object... arguments) {
        // Passing the varargs array straight on keeps its elements in place, so a caller's first
        // argument is still arguments[0] inside dispatch277.
        return dispatch277(code, arguments);
    }

    /**
     * Every branch returns null, so callers get no value back. Branches that read arguments[0]
     * need a String in that slot, or the cast throws ClassCastException.
     */
    private Object dispatch277(int code, Object... arguments) {
        // The branch is chosen by the code modulo a runtime value. Java's % keeps the sign of the
        // dividend, so the positive codes used here give a non-negative remainder (7 % -5 is 2). A
        // divisor of zero would throw ArithmeticException.
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 570: {
            
                // Every branch hides the progress indicator before showing its own UI, so a
                // spinner from the preceding request does not stay on screen.
                ProgressDialogs.hideProgress();
                LocationHeaderHelper locationHelper = new LocationHeaderHelper();
                GiftReceiveRequester requester = new GiftReceiveRequester(agreementModel, activity);
                int seed = SeedProviderT.getSeed();
                // The requester is passed to the dialog as its callback, so the gift-receive
                // request runs only after the user acts on the location dialog.
                locationHelper.showLocationDialog(activity, PayloadCodec.decodeString("", (short) (30132 & seed | ~seed & -30133)), requester);
            
                break;
            }
        
            case 995: {
            
                ProgressDialogs.hideProgress();
                // Toast text is read from resources up front and then handed to the web view
                // launcher for use once the page returns.
                final String message = activity.getString(R.string.location_terms_agree_toast_message_point_sendmoney);
                short titleKey = (short) (SeedGenerator.getCachedInt() ^ 32758);
                short titleOffset = (short) (SeedGenerator.getCachedInt() ^ 1485);
                int[] titleCodes = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int ch = titleCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each output code point is the source code point shifted by titleKey plus its
                    // index minus titleOffset. The index term gives every position its own shift.
                    titleCodes[titleLength] = codec.fromCode(titleKey + titleLength + codec.toCode(ch) - titleOffset);
                    titleLength++;
                }
                // Only the first titleLength slots are filled, so the String is built from that
                // count rather than from the whole array.
                final String pageTitle = new String(titleCodes, 0, titleLength);
                short urlKey = (short) (PcgRandom.seedInt() ^ -17976);
                int[] urlCodes = new int["".length()];
                StringCursor urlCursor = new StringCursor("");
                int urlLength = 0;
                while (urlCursor.hasNext()) {
                    int ch = urlCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Here the shift is subtracted: the key plus the character's index is taken
                    // off each source code point.
                    urlCodes[urlLength] = codec.fromCode(codec.toCode(ch) - (urlKey + urlLength));
                    urlLength++;
                }
                final String webUrl = new String(urlCodes, 0, urlLength);
                // Launches the web view with the built URL and title, a further transformed
                // string, the fixed value 11003 and the toast message.
                ActivityLauncher7.openWebViewForResult(activity, webUrl, StringDecoderU.transformString("", (short) (KeyTable.getIntValue() ^ 0x387b)), pageTitle, 11003, message);
            
                break;
            }
        
            case 2345: {
            
                // The text arrives as the single vararg from showMessage or showError, or as the
                // first element of an array passed through dispatch.
                String errorMessage = (String) arguments[0];
            
                ProgressDialogs.hideProgress();
                // The two text branches (2345 and 1069) behave the same: hide progress, then show
                // the string in a simple alert.
                PaycoAlertDialog.showSimple(activity, errorMessage);
            
                break;
            }
        
            case 1069: {
            
                String message = (String) arguments[0];
            
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(activity, message);
            
                break;
            }
        
            default:
                return null;
        }
        return null;
    }


}
