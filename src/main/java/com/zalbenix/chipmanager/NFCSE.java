/*
 * Lets the chip manager talk to the applet on a contactless card over ISO-DEP. A tag arrives
 * either through foreground dispatch, via onNewIntent, or through reader mode, via
 * onTagDiscovered, and both store its IsoDep handle. assignChannel then connects to it,
 * selectApplet builds a SELECT command and transmit sends APDUs and copies each reply into the
 * caller's buffer. Every channel call checks isoDep first, so calls made before a tag is seen
 * return an error code and do not throw.
 */
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * The applet on a contactless card held to the phone, reached through NFC (ISO-DEP). A channel
 * can be assigned only while a tag is present; without NFC on the device nothing is assigned.
 */
public class NFCSE implements SEInterface {

    public final Context context;
    public final SecureElementInterface seInterface;
    public final byte[] aid;
    public final NfcAdapter adapter;
    /**
     * Null until a tag is seen; each new tag replaces it, and finalize clears it.
     */
    public IsoDep isoDep;

    public NFCSE(Context context, SecureElementInterface seInterface, byte[] aid) {
        this.context = context;
        this.seInterface = seInterface;
        this.aid = aid;
        // Null on devices without NFC, which is why every adapter call below checks it first.
        this.adapter = NfcAdapter.getDefaultAdapter(context);
    }

    public void enableForegroundDispatch(Activity activity) {
        if (adapter == null) return;
        // SINGLE_TOP sends the tag intent to the running activity's onNewIntent instead of
        // starting a new instance.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pi = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        // No intent filters, and a tech list holding only IsoDep, so only ISO-DEP tags are
        // dispatched.
        adapter.enableForegroundDispatch(activity, pi, null, new String[][] { { IsoDep.class.getName() } });
    }

    public void disableForegroundDispatch(Activity activity) {
        if (adapter != null) adapter.disableForegroundDispatch(activity);
    }

    public void onNewIntent(Intent intent) {
        // Intents that carry no tag are ignored and leave the current isoDep in place.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) onTagDiscovered(tag);
    }

    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
        if (adapter == null) return;
        // Polls NFC-A and NFC-B and skips the NDEF check, since only raw APDUs are exchanged.
        adapter.enableReaderMode(activity, callback,
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    public void disableReaderMode(Activity activity) {
        if (adapter != null) adapter.disableReaderMode(activity);
    }

    public void onTagDiscovered(Tag tag) {
        // IsoDep.get returns null for a tag without ISO-DEP, which leaves isoDep null so that
        // assignChannel returns ERROR_BINDING.
        isoDep = IsoDep.get(tag);
    }

    @Override
    public long assignChannel() {
        if (isoDep == null) return seInterface.ERROR_BINDING;
        try {
            // Connects only when needed, so calling assignChannel twice is harmless; success is
            // the literal 0.
            if (!isoDep.isConnected()) isoDep.connect();
            return 0;
        } catch (IOException e) {
            return seInterface.ERROR_IO;
        }
    }

    @Override
    public long closeChannel() {
        if (isoDep == null) return seInterface.ERROR_CHANNEL;
        try {
            isoDep.close();
            return seInterface.ERROR_SUCCESS;
        } catch (IOException e) {
            return seInterface.ERROR_IO;
        }
    }

    @Override
    public long selectApplet(byte[] selectAid, String sessionKey, byte[] response) {
        // The APDU is a 5-byte header, the AID and a trailing Le byte of 0. CLA and P2 stay 0 from
        // array initialisation. A 7-byte AID gives 13 bytes. sessionKey is not used.
        byte[] apdu = new byte[5 + selectAid.length + 1];
        apdu[1] = (byte) 0xA4;
        apdu[2] = 0x04;
        apdu[4] = (byte) selectAid.length;
        System.arraycopy(selectAid, 0, apdu, 5, selectAid.length);
        return transmit(apdu, response);
    }

    @Override
    public long transmit(byte[] apdu, byte[] response) {
        if (isoDep == null || !isoDep.isConnected()) return seInterface.ERROR_CHANNEL;
        try {
            byte[] r = isoDep.transceive(apdu);
            // The caller's buffer must hold the whole reply, status word included; otherwise
            // nothing is copied and ERROR_MEMORY is returned.
            if (r.length > response.length) return seInterface.ERROR_MEMORY;
            System.arraycopy(r, 0, response, 0, r.length);
            // Returns the reply length, so a 2-byte reply is only a status word.
            return r.length;
        } catch (IOException e) {
            return seInterface.ERROR_IO;
        }
    }

    @Override
    public void finalize() {
        // Closes the channel before dropping the handle; a later transmit then returns
        // ERROR_CHANNEL.
        closeChannel();
        isoDep = null;
    }
}
