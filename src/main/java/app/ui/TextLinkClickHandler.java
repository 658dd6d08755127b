/*
 * Event handler for a home text link. showItem goes through handleCall, whose remainder-1 branch
 * logs the AppHomeTextLink at info level under a decoded tag. Other remainders are passed to the
 * superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public class TextLinkClickHandler extends BaseEventHandler {
    public final TextLinkHolder host;
    public TextLinkClickHandler(TextLinkHolder hostref) {
        super();
        host=hostref;
    }

    @Override
    public void showItem(GaEventData log) {
        handleCall(570111,log);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        int key = methodId % (0x586c8949 ^ LegacyData.getValue());
        switch (key) {
            case 1:
                AppHomeTextLink link = (AppHomeTextLink) args[0];
                // host.parentHolder must be non-null here, or this line throws
                // NullPointerException.
                if (host.parentHolder.adapterRef != null) {
                    HomeMenuAdapterRef adapter = host.parentHolder.adapterRef;

                }
                // (~8648 & hash | ~hash & 8648) is hash XOR 8648 written out bitwise, and it
                // becomes the decode key.
                int hash = RegisterBank.computeIntHash();
                ErrorLogger.info(
                        ByteUtils.decodeTextAlt("", (short) (~8648 & hash | ~hash & 8648)),
                        link.toString()
                );
                break;
            default:
                // The reduced key, not the original methodId, is passed to super.dispatch, so the
                // base class receives the remainder.
                return super.dispatch(key, args);
        }
        return null;
    }


}
