/*
 * An abstract Controllable that builds one TicketMetaData from the given context and
 * decoderException when it is constructed, and passes each start, stop and reset call straight to
 * that object.
 */
package com.pelvinex.cbp;

import android.content.Context;

public abstract class DelegatingControllable implements Controllable {

    public final Context context;
    public final DecoderException decoderException;
    public final TicketMetaData ticketMetaData;

    public DelegatingControllable(Context context, DecoderException decoderException) {
        this.context = context;
        this.decoderException = decoderException;
        this.ticketMetaData = TicketMetaData.create(context, decoderException);
    }


    @Override
    public void start() {
        ticketMetaData.start();
    }

    @Override
    public void stop() {
        ticketMetaData.stop();
    }


    @Override
    public void reset() {
        ticketMetaData.reset();
    }
}
