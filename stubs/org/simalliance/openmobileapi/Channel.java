// Stand-in for org.simalliance.openmobileapi.Channel (SIMalliance Open Mobile API), backed by
// android.se.omapi.Channel.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Channel {

    private final android.se.omapi.Channel channel;

    Channel(android.se.omapi.Channel channel) {
        this.channel = channel;
    }

    public byte[] transmit(byte[] command) throws IOException {
        return channel.transmit(command);
    }

    public byte[] getSelectResponse() {
        return channel.getSelectResponse();
    }

    public boolean isClosed() {
        return !channel.isOpen();
    }

    public void close() {
        channel.close();
    }
}
