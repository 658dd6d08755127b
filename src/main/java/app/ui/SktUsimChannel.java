/*
 * Drives a USIM channel through the SEIO library for the SKT carrier: it connects, sends the
 * select command and other APDUs, and maps the library's integer results to channel and response
 * statuses. The constructor sets the library's server and release flags from the debug flag and
 * reads two keys from resources. connectChannel later passes these keys to seio.initialize
 * together with the SemManagerListener. getChannelStatus calls connect and marks the channel
 * connected, getCommandStatus disconnects it if it was connected, and disconnectChannel releases
 * seio. Every transmission is logged as hex, and negative results become error statuses carrying
 * the raw code.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.transportation.tmoney.usim.ApduCommand;
import com.milevo.payapp.transportation.tmoney.usim.UsimChannelStatus;
import com.milevo.payapp.transportation.tmoney.usim.UsimCommandResponseStatus;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.applet.SEIO;
import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.smarttouch.sem.tools.LibraryFeatures;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SktUsimChannel extends UsimCommandProcessor {

    /**
     * Computed once when the class loads, from two seed values.
     */
    public static final String TEXT;
    /**
     * The negative values below are result codes from seio calls, and toChannelStatus and
     * toResponseStatus switch on them. RESULT_OK and any positive result count as success, and any
     * unlisted negative code maps to UNKNOWN.
     */
    public static final int RESULT_OK = 0;
    public static final int ERR_OPEN_FAILED = -1;
    public static final int ERR_ALREADY_OPEN = -2;
    public static final int ERR_NOT_CONNECTED = -3;
    public static final int ERR_APDU_BUFFER = -4;
    public static final int ERR_RPDU_BUFFER = -5;
    public static final int ERR_CARD_NOT_EXIST = -7;

    static {
        int textSeed = MaskSeed.get();
        TEXT = PayloadParser.transformString("",
            (short) (BaseSeed.get() ^ (~829081559 & textSeed | ~textSeed & 0x316ac7d7)));
    }

    /**
     * Set in the constructor and cleared by disconnectChannel. The transmit and status methods
     * dereference it without a check, so they need it still set.
     */
    public SEIO seio;
    public SEManagerConnection seCallback;
    /**
     * Set to true only by toChannelStatus on a non-negative result; getCommandStatus uses it to
     * decide whether to call disconnect.
     */
    public boolean connected = false;
    /**
     * Assigned at the end of the constructor; connectChannel reads it for the agent check.
     */
    public Context context;

    public final String sktAppKey;
    public final String smartTouchKey;

    public SktUsimChannel(Context context) {
        // The listener gets a reference to this channel, and it is the callback that
        // seio.initialize receives in connectChannel.
        this.seCallback = new SemManagerListener(this);

        try {
            this.seio = SEIO.getInstance(context);

            // Release builds set both library flags to true, and debug builds set them to false.
            boolean release = !DebugFlags.isDebug();
            LibraryFeatures.setREAL_SERVER(release);
            LibraryFeatures.setRELEASE(release);

            // Names below are decoded at runtime and resolved by reflection.
            int classSeed = ConfigSeed.get();
            // Equals the seed XOR ~0x2ab7, cut to 16 bits.
            short classKey = (short) (~-10936 & classSeed | ~classSeed & ~0x2ab7);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code is shifted up by 2*key + index: sum is twice the key from the loop
                // above, and (a & b) + (a | b) adds the index.
                classCodes[classLength] = codec.fromCode((sum & classLength) + (sum | classLength) + code);
                int increment = 1;
                // Increments classLength with XOR and carry. For 3, the partial is 2 and the carry
                // 2, then the partial is 0 and the carry 4, then the partial is 4 and the carry 0.
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            Class<?> resourcesOwner = Class.forName(new String(classCodes, 0, classLength));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int nameSeed = BaseSeed.get();
            short nameKey = (short) (~-15598 & nameSeed | ~nameSeed & ~0x3ced);
            int stepSeed = BaseSeed.get();
            short nameStep = (short) (~-13471 & stepSeed | ~stepSeed & ~0x349e);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The shift grows by nameStep per index and is XORed with the key before being
                // subtracted; for example, index 2 with step 5 subtracts key XOR 10.
                int shift = nameLength * nameStep;
                nameCodes[nameLength] = codec.fromCode(code - (~nameKey & shift | ~shift & nameKey));
                nameLength++;
            }
            // Looks up a public no-argument method. Its result is cast to Resources below, so the
            // resolved method must return one.
            Method getter = resourcesOwner.getMethod(new String(nameCodes, 0, nameLength), noTypes);
            Object resources;
            try {
                getter.setAccessible(true);
                // The method is invoked on the constructor argument, because this.context is not
                // yet assigned.
                resources = getter.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Final fields can be assigned inside the try because the catch always ends in throw,
            // so no path leaves the constructor without both keys set.
            sktAppKey = ((Resources) resources).getString(R.string.skt_app_key);

            int ownerSeed = CipherSeed.get();
            int ownerSeed2 = CipherSeed.get();
            Class<?> resourcesOwner2 = Class.forName(SymbolDecoder.decode("",
                    (short) (~-17855 & ownerSeed | ~ownerSeed & ~0x45be),
                    (short) (~-6096 & ownerSeed2 | ~ownerSeed2 & ~0x17cf)));
            Class[] noTypes2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            int getterSeed = OffsetSeed.get();
            short getterKey = (short) (~12561 & getterSeed | ~getterSeed & 0x3111);
            int[] getterCodes = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Adds key XOR index to each code.
                getterCodes[getterLength] = codec.fromCode((getterKey ^ getterLength) + codec.toCode(codePoint));
                getterLength = (getterLength & 1) + (getterLength | 1);
            }
            // Resolved separately from the first lookup, and its result is read the same way to
            // get the second key.
            Method getter2 = resourcesOwner2.getMethod(new String(getterCodes, 0, getterLength), noTypes2);
            Object resources2;
            try {
                getter2.setAccessible(true);
                resources2 = getter2.invoke(context, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            smartTouchKey = ((Resources) resources2).getString(R.string.skt_smart_touch_key);

            // Assigned only after both keys have been read.
            this.context = context;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*    lifetime management    */
    @Override
    public void connectChannel() {
        // Without the agent, the listener is told which carrier failed, and initialize is never
        // called.
        if (!SEUtility.isInstalledSeioAgent(context)) {
            listener.onAgentNotInstalled(TmoneyCarrier.TmoneyCarrierType.SKT);
            return;
        }

        // Starts the library with both keys; seCallback receives its events.
        seio.initialize(sktAppKey, smartTouchKey, seCallback);
    }

    @Override
    public UsimChannelStatus getChannelStatus() {
        // A non-negative connect result also sets connected through toChannelStatus.
        return toChannelStatus(seio.connect());
    }

    @Override
    public UsimCommandResponseStatus getSessionStatus() {

        // Uses a fixed 512-byte response buffer; the result count in iResult is not read
        // afterwards.
        byte[] baResponse = new byte[512];
        int[] iResult = new int[1];

        return transmitRaw(ApduCommand.SELECT_TMONEY_APDU.getApduCommand(),
                baResponse, iResult);
    }

    @Override
    public void disconnectChannel() {
        // The null check makes repeated calls harmless.
        if (seio != null) {
            seio.finalize();
            seio = null;
        }
    }

    @Override
    public UsimChannelStatus getCommandStatus() {
        // Only a connected channel is disconnected; otherwise nothing is called and the result is
        // SUCCESS.
        if (connected) {
            try {
                UsimChannelStatus status = toChannelStatus(seio.disconnect());
                // An open-failed code from disconnect is reported as not connected, other codes
                // pass through, and any exception becomes UNKNOWN.
                if (status == UsimChannelStatus.CHANNEL_OPEN_ERROR)
                    return UsimChannelStatus.NOT_CONNECT;
                return status;
            }
            catch (Exception e) {
                return UsimChannelStatus.UNKNOWN;
            }
        }
        else
            return UsimChannelStatus.SUCCESS;
    }

    @Override
    public UsimCommandResponseStatus transmitCommand(ApduCommand apduCommand, byte[] baReponse,
                                                     int[] iResult) {
        return transmitRaw(apduCommand.getApduCommand(), baReponse, iResult);
    }

    @Override
    public UsimCommandResponseStatus transmitRaw(byte[] baApdu, byte[] baResponse, int[] iResult) {
        // The library's result is both logged and returned through iResult, which must have at
        // least one element.
        int result = seio.transmit(baApdu, baResponse);
        String apduHex = bytesToHex(baApdu);

        // Decodes the log tag at runtime.
        int tagSeed = CipherSeed.get();
        short tagKey = (short) ((tagSeed | 0xffffddaa) & (~tagSeed | ~-8790));
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = KeyTable.VALUES[tagLength % KeyTable.VALUES.length];
            // sum starts at twice the key and the loop adds the index, giving 2*key + index, which
            // the next line XORs with the table entry.
            int sum = tagKey + tagKey;
            int carry = tagLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~s & t | ~t & s is s XOR t.
            int mixed = ~sum & tableKey | ~tableKey & sum;
            // Adds the mixed value to the code through (a & b) + (a | b) = a + b.
            tagCodes[tagLength] = codec.fromCode((mixed & code) + (mixed | code));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);

        // The sent APDU is logged first; the response goes to warnf together with the result code.
        ErrorLogger.info(tag, apduHex);

        Object[] formatArgs = {result, bytesToHex(baResponse)};
        int formatSeed = CipherSeed.get();
        ErrorLogger.warnf(tag,
                StringCodec.decodeString("",
                (short) ((formatSeed | 0xffff9880) & (~formatSeed | ~-26496))), formatArgs);

        // The raw code is written before mapping, so callers get it even when the status is an
        // error.
        iResult[0] = result;

        return toResponseStatus(baResponse, result);
    }

    /**
     * Non-negative results go to parseResponse with the response buffer. Negative ones map to a
     * status carrying the raw code: -5 gives RPDU_BUFFER_ERROR with code -5, while -1 or -2 stay
     * UNKNOWN.
     */
    private UsimCommandResponseStatus toResponseStatus(byte[] baResponse, int iResult) {
        if (iResult >= 0) {
            return parseResponse(baResponse, iResult);
        }
        else {
            UsimCommandResponseStatus status = UsimCommandResponseStatus.UNKNOWN;
            switch (iResult) {
                case ERR_NOT_CONNECTED :
                    status = UsimCommandResponseStatus.NOT_CONNECT;
                    break;
                case ERR_APDU_BUFFER :
                    status = UsimCommandResponseStatus.APDU_BUFFER_ERROR;
                    break;
                case ERR_RPDU_BUFFER :
                    status = UsimCommandResponseStatus.RPDU_BUFFER_ERROR;
                    break;
                case ERR_CARD_NOT_EXIST :
                    status = UsimCommandResponseStatus.CARD_NOT_EXIST;
                    break;
            }
            status.setErrorCode(iResult);

            return status;
        }
    }

    /**
     * Maps connect and disconnect results: 0 gives SUCCESS, -2 gives CHANNEL_ALREADY_OPENED, and
     * -4 or -5, which have no case here, give UNKNOWN. Any non-negative result sets connected,
     * including one from disconnect, and the raw code is recorded only on the error path.
     */
    private UsimChannelStatus toChannelStatus(int iResult) {
        UsimChannelStatus status;

        if (iResult >= 0) {
            connected = true;
            status = UsimChannelStatus.SUCCESS;
        }
        else {
            switch (iResult) {
                case ERR_OPEN_FAILED :
                    status = UsimChannelStatus.CHANNEL_OPEN_ERROR;
                    break;
                case ERR_ALREADY_OPEN :
                    status = UsimChannelStatus.CHANNEL_ALREADY_OPENED;
                    break;
                case ERR_NOT_CONNECTED :
                    status = UsimChannelStatus.NOT_CONNECT;
                    break;
                case ERR_CARD_NOT_EXIST :
                    status = UsimChannelStatus.CARD_NOT_EXIST;
                    break;
                default :
                    status = UsimChannelStatus.UNKNOWN;
            }
            status.setUnknownErrorCode(iResult);
        }
        return status;
    }

    /**
     * Throws the given throwable unchanged without declaring it; the RuntimeException return type
     * only allows the throw rethrow(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
