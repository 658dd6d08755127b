/*
 * Forwards web-view value events to an AllianceProductWebViewActivity. Each interface method
 * passes a fixed id and its arguments to one private switch. Each listed case stores the incoming
 * value in the activity's currentValue and then calls refreshContent.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceWebViewCallback implements StringEventCallback {
    public final AllianceProductWebViewActivity activity;

    public AllianceWebViewCallback(AllianceProductWebViewActivity allianceProductWebViewActivity) {
        this.activity = allianceProductWebViewActivity;
    }

    private Object dispatchWebViewEvent(int id, Object... args) {
        // The case is chosen by the remainder of id divided by a value built from
        // MersenneRandom.nextInt(). Any remainder not listed falls to default and changes nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String value = (String) args[0];
                this.activity.currentValue = value;
                this.activity.refreshContent();
                break;
            }
            // The two-argument cases store args[1] as the current value.
            case 11025: {
                String key = (String) args[0];
                String value = (String) args[1];
                this.activity.currentValue = value;
                this.activity.refreshContent();
                break;
            }
            case 11475: {
                String key = (String) args[0];
                String value = (String) args[1];
                this.activity.currentValue = value;
                this.activity.refreshContent();
                break;
            }
            default: {
                return null;
            }
        }
        // Every path returns null, so callers of dispatch never get a result back.
        return null;
    }

    @Override
    public void onItemSelected(String value) {
        this.dispatchWebViewEvent(733942, value);
    }

    @Override
    public void onPairChanged(String key, String value) {
        this.dispatchWebViewEvent(47865, key, value);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        this.dispatchWebViewEvent(957165, key, value);
    }

    /**
     * Public entry that lets other code reach the same switch with an id of its own.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchWebViewEvent(id, args);
    }
}
