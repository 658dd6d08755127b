// Stand-in for com.lguplus.usimlib.TsmClient (LG U+ USIM library, not published): it talks to
// the carrier's USIM service app. Without that app no channel can be opened.
package com.lguplus.usimlib;

public class TsmClient {

    private boolean open;

    /** Opens a logical channel to the applet; false when the USIM service is not there. */
    public boolean openChannel(String aid) {
        open = false;
        return false;
    }

    public void closeChannel() {
        open = false;
    }

    public byte[] getSelectResponse() {
        if (!open) throw new IllegalStateException("no channel");
        return new byte[0];
    }

    public byte[] transmitApdu(byte[] apdu) {
        if (!open) throw new IllegalStateException("no channel");
        return new byte[0];
    }
}
