package com.dranerio.samlib;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Handler;

/**
 * Entry point of the library: sets up NFC foreground dispatch and passes
 * calls on to the card reader.
 */
public class SamAPI {

    public PendingIntent pendingIntent;
    public NfcAdapter nfcAdapter;
    public IntentFilter[] techFilters;
    public String[][] techLists;

    public MifareCardReader init;

    /**
     * Creates the card reader and resets its state.
     *
     * @param handler passed on to the card reader
     */
    public SamAPI(Handler handler) {
        init = new MifareCardReader(handler);
        resetReader();
    }

    /**
     * Resets the card reader state.
     */
    private void resetReader() {
        MifareCardReader.resetState();
    }

    /**
     * Disables NFC foreground dispatch for the given activity,
     * if an NFC adapter is present.
     *
     * @param activity to detach the dispatch from
     */
    public void Lib_disableForeground(Activity activity) {
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * Enables NFC foreground dispatch for the given activity with the
     * filters prepared by {@code Lib_setFilter()}, if an NFC adapter is present.
     *
     * @param activity to attach the dispatch to
     */
    public void Lib_enableForeground(Activity activity) {
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, techFilters, techLists);
        }
    }

    /**
     * Returns the card info held by the card reader.
     *
     * @return card info data
     */
    public byte[] Lib_getCardInfo() {
        return init.getMessage();
    }

    /**
     * Returns the issuer code from the card reader.
     *
     * @return issuer code
     */
    public int Lib_getIssuerCode() {
        return init.getResult();
    }

    /**
     * Builds the Seq01 protocol data.
     *
     * @param token buffer passed to the card reader
     * @return result code from the card reader
     */
    public int Lib_getSeq01Protocol(byte[] token) {
        return init.fillMessage(token);
    }

    /**
     * Processes the Seq02 protocol data.
     *
     * @param params request data
     * @param resp   response data
     * @return result code from the card reader
     */
    public int Lib_getSeq02Protocol(byte[] params, byte[] resp) {
        return init.parseMessage(params, resp);
    }

    /**
     * Returns the tag data held by the card reader.
     *
     * @return tag data
     */
    public byte[] Lib_getTag() {
        return MifareCardReader.getUid();
    }

    /**
     * Returns the library version string.
     *
     * @return version string
     */
    public String Lib_getVersion() {
        return "201505041";
    }

    /**
     * Builds the card info from the given data.
     *
     * @param card data passed to the card reader
     * @return result code from the card reader
     */
    public int Lib_makeCardInfo(byte[] card) {
        return init.processMessage(card);
    }

    /**
     * Takes the tag from an NFC intent while reading is active and the
     * tag flag is not set, and hands it to the card reader.
     *
     * @param intent delivered by NFC foreground dispatch
     */
    public void Lib_resolveIntent(Intent intent) {
        if (NfcState.active && !NfcState.tagDetected) {
            NfcState.tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            init.handleTag();
        }
    }

    /**
     * Prepares the pending intent, the intent filter, the tech lists
     * and the NFC adapter for foreground dispatch.
     *
     * @param context applications overall state
     */
    public void Lib_setFilter(Context context) {
        pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, context.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        try {
            tech.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException ex) {
            throw new RuntimeException("fail", ex);
        }

        techFilters = new IntentFilter[]{tech};
        techLists = new String[][]{
                new String[]{IsoDep.class.getName()},
                new String[]{Ndef.class.getName()},
                new String[]{MifareUltralight.class.getName()},
                new String[]{NdefFormatable.class.getName()},
                new String[]{NfcA.class.getName()},
                new String[]{NfcB.class.getName()},
                new String[]{NfcF.class.getName()},
                new String[]{NfcV.class.getName()},
                new String[]{MifareClassic.class.getName()}
        };

        nfcAdapter = NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * Starts accepting tags in {@code Lib_resolveIntent()}.
     */
    public void Lib_startRead() {
        NfcState.active = true;
    }

    /**
     * Stops reading by resetting the card reader state.
     */
    public void Lib_stopRead() {
        resetReader();
    }
}
