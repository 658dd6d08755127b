// Stand-in for org.simalliance.openmobileapi.Reader (SIMalliance Open Mobile API), backed by
// android.se.omapi.Reader.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Reader {

    private final android.se.omapi.Reader reader;

    Reader(android.se.omapi.Reader reader) {
        this.reader = reader;
    }

    public String getName() {
        return reader.getName();
    }

    public boolean isSecureElementPresent() {
        return reader.isSecureElementPresent();
    }

    public Session openSession() throws IOException {
        return new Session(reader.openSession());
    }
}
