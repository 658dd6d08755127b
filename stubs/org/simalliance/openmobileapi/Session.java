// Stand-in for org.simalliance.openmobileapi.Session (SIMalliance Open Mobile API), backed by
// android.se.omapi.Session.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Session {

    private final android.se.omapi.Session session;

    Session(android.se.omapi.Session session) {
        this.session = session;
    }

    public boolean isClosed() {
        return session.isClosed();
    }

    public void close() {
        session.close();
    }

    /** A logical channel with the applet selected, or null if no channel is free. */
    public Channel openLogicalChannel(byte[] aid) throws IOException {
        android.se.omapi.Channel c = session.openLogicalChannel(aid);
        return c == null ? null : new Channel(c);
    }
}
