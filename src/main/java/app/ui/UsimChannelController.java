/*
 * Manages a USIM channel through TsmClient. One path builds, configures and connects the client to
 * the service; another opens a channel with ApduCommand.TMONEY_AID and caches the select response;
 * others close the channel, disconnect, report status or send APDUs and parse replies. Each public
 * method passes a fixed request code to dispatch, which reduces it modulo a value mixed from
 * MersenneRandom.nextInt() and picks a case; unmatched codes go to the parent. The
 * serviceConnected and channelOpened flags decide whether status and transmit requests proceed.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;

import com.lguplus.usimlib.TsmClient;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.transportation.tmoney.usim.ApduCommand;
import com.milevo.payapp.transportation.tmoney.usim.UsimChannelStatus;
import com.milevo.payapp.transportation.tmoney.usim.UsimCommandResponseStatus;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class UsimChannelController extends UsimCommandProcessor {
    /**
     * Captured when the channel opens; the raw transmit path answers the SELECT command from it
     * instead of sending that command again.
     */
    public byte[] selectResponse;
    public Context context;
    public TsmClient tsmClient;
    /**
     * Set true when a channel opens and cleared on service disconnect; it gates both the cached
     * select reply and the status report.
     */
    public boolean serviceConnected;
    /**
     * Cleared before each close attempt and on a failed open, so a close that throws still leaves
     * it false.
     */
    public boolean channelOpened;
    public final int noneStatus = -1;
    /**
     * Same value as the error code placed on UNKNOWN when a transmit throws an unexpected
     * exception.
     */
    public final int failedStatus = -2;
    public static final String reflectionPrefix;
    
    public UsimChannelController(Context context) {
        super();
        this.context = context;
    }
    
    static {
        // Computed once at class load from SeedSource and SaltSource through TagDecoder, so those
        // sources must be usable before this class is first touched.
        final int seed = SeedSource.value() ^ 0x7d0de6ca;
        final int salt = SaltSource.value();
        reflectionPrefix = TagDecoder.decode("", (short) (salt ^ seed));
    }
    
    /**
     * Each override below only forwards a fixed request code and its arguments to dispatch, then
     * casts the result.
     */
    @Override
    public UsimCommandResponseStatus getCommandStatus() {
        return (UsimCommandResponseStatus)this.dispatch(909757);
    }
    
    @Override
    public UsimChannelStatus getChannelStatus() {
        return (UsimChannelStatus)this.dispatch(606506);
    }
    
    @Override
    public void connectChannel() {
        this.dispatch(1128095);
    }
    
    @Override
    public void disconnectChannel() {
        this.dispatch(618634);
    }
    
    @Override
    public UsimCommandResponseStatus transmitRaw(byte[] byteCommand, byte[] rpdu, int[] rpduLength) {
        return (UsimCommandResponseStatus)this.dispatch(642899, byteCommand, rpdu, rpduLength);
    }
    
    @Override
    public UsimChannelStatus getSessionStatus() {
        return (UsimChannelStatus)this.dispatch(448813);
    }
    
    @Override
    public UsimCommandResponseStatus transmitCommand(ApduCommand apduCommand, byte[] rpdu, int[] rpduLength) {
        return (UsimCommandResponseStatus)this.dispatch(497338, apduCommand, rpdu, rpduLength);
    }
    
    @Override
    public Object invokeDispatch(int request, Object... args) {
        return this.dispatch(request, args);
    }
    
    private Object dispatch(int request, Object... args) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call, so the case
        // reached depends on that value at call time.
        final int messageType = request % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(messageType) {
            // Clears the flag before closeChannel, so a close that throws still leaves the
            // controller marked closed. FAIL is returned only on an exception, and a client that
            // was never built counts as SUCCESS.
            case 3: {
                try {
                    this.channelOpened = false;
                    final TsmClient client = this.tsmClient;
                    if (client != null) {
                        client.closeChannel();
                    }
                }
                catch (Exception ex) {
                    return UsimChannelStatus.FAIL;
                }
                return UsimChannelStatus.SUCCESS;
            }
            case 4: {
                try {
                    // A new client replaces any earlier one each time this runs; neither flag is
                    // reset here.
                    this.tsmClient = new TsmClient(this.context);
                    // Each setting is read from the resources returned by an encoded no-argument method of the context
                    final short clientClassKey = (short) (ShiftSource.value() ^ 0x2723);
                    final int[] clientClassChars = new int["".length()];
                    final CodePointReader clientClassReader = new CodePointReader("");
                    int clientClassLength = 0;
                    // Each name is rebuilt one code point at a time: GlyphCodec maps the code
                    // point to a value, a key mixed with the position index is applied, and the
                    // codec maps the result back.
                    while (clientClassReader.hasNext()) {
                        final int codePoint = clientClassReader.next();
                        final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        clientClassChars[clientClassLength] = codec.fromValue(codec.toValue(codePoint) + clientClassKey + clientClassLength);
                        clientClassLength++;
                    }
                    final Class<?> clientClass = Class.forName(new String(clientClassChars, 0, clientClassLength));
                    final short clientMethodKey = (short) ~(MaskSource.value() ^ 0x1073);
                    final int[] clientMethodChars = new int["".length()];
                    final CodePointReader clientMethodReader = new CodePointReader("");
                    int clientMethodLength = 0;
                    while (clientMethodReader.hasNext()) {
                        final int codePoint = clientMethodReader.next();
                        final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        final int tripledKey = clientMethodKey + clientMethodKey + clientMethodKey;
                        // Here the key is added three times, along with the index.
                        clientMethodChars[clientMethodLength] = codec.fromValue(tripledKey + clientMethodLength + codec.toValue(codePoint));
                        clientMethodLength++;
                    }
                    final Method clientMethod = clientClass.getMethod(new String(clientMethodChars, 0, clientMethodLength), new Class[0]);
                    Object clientResources;
                    try {
                        // setAccessible comes before invoke, and an InvocationTargetException is
                        // unwrapped so the outer catch rethrows the method's own exception rather
                        // than the wrapper.
                        clientMethod.setAccessible(true);
                        clientResources = clientMethod.invoke(this.context, new Object[0]);
                    }
                    catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    this.tsmClient.setClientId(((Resources) clientResources).getString(R.string.lgu_clinet_id));
                    final short appKeyClassOffset = (short) (MersenneRandom.nextInt() ^ 0xffffd323);
                    final short appKeyClassShift = (short) (MersenneRandom.nextInt() ^ 0xffffb121);
                    final int[] appKeyClassChars = new int["".length()];
                    final CodePointReader appKeyClassReader = new CodePointReader("");
                    int appKeyClassLength = 0;
                    while (appKeyClassReader.hasNext()) {
                        final int codePoint = appKeyClassReader.next();
                        final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // This variant subtracts the key plus the index, then adds a second shift.
                        appKeyClassChars[appKeyClassLength] = codec.fromValue(codec.toValue(codePoint) - (appKeyClassOffset + appKeyClassLength) + appKeyClassShift);
                        appKeyClassLength++;
                    }
                    final Class<?> appKeyClass = Class.forName(new String(appKeyClassChars, 0, appKeyClassLength));
                    final short appKeyMethodMask = (short) (ShiftSource.value() ^ 0xb15);
                    final short appKeyMethodStep = (short) (ShiftSource.value() ^ 0x4fd7);
                    final int[] appKeyMethodChars = new int["".length()];
                    final CodePointReader appKeyMethodReader = new CodePointReader("");
                    int appKeyMethodLength = 0;
                    while (appKeyMethodReader.hasNext()) {
                        final int codePoint = appKeyMethodReader.next();
                        final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Here the index times a step is XORed with a mask before being added.
                        appKeyMethodChars[appKeyMethodLength] = codec.fromValue(((appKeyMethodLength * appKeyMethodStep) ^ appKeyMethodMask) + codec.toValue(codePoint));
                        appKeyMethodLength++;
                    }
                    final Method appKeyMethod = appKeyClass.getMethod(new String(appKeyMethodChars, 0, appKeyMethodLength), new Class[0]);
                    Object appKeyResources;
                    try {
                        appKeyMethod.setAccessible(true);
                        appKeyResources = appKeyMethod.invoke(this.context, new Object[0]);
                    }
                    catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    this.tsmClient.setAppKey(((Resources) appKeyResources).getString(R.string.lgu_app_key));
                    final short uiccClassOffset = (short) (SeedSource.value() ^ 0xffffa8b3);
                    final short uiccClassStep = (short) ~(SeedSource.value() ^ 0x3b08);
                    final int[] uiccClassChars = new int["".length()];
                    final CodePointReader uiccClassReader = new CodePointReader("");
                    int uiccClassLength = 0;
                    while (uiccClassReader.hasNext()) {
                        final int codePoint = uiccClassReader.next();
                        final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // The per-position key cycles through KeyTable.values by index modulo its
                        // length and is XORed with a linear position term before it is subtracted.
                        final short tableKey = KeyTable.values[uiccClassLength % KeyTable.values.length];
                        final int positionKey = uiccClassLength * uiccClassStep + uiccClassOffset;
                        uiccClassChars[uiccClassLength] = codec.fromValue(codec.toValue(codePoint) - (tableKey ^ positionKey));
                        uiccClassLength++;
                    }
                    final Class<?> uiccClass = Class.forName(new String(uiccClassChars, 0, uiccClassLength));
                    final int uiccMethodFirstKey = MaskSource.value();
                    final int uiccMethodSecondKey = MaskSource.value();
                    final Method uiccMethod = uiccClass.getMethod(PairDecoder.decode("",
                            (short) ~(uiccMethodFirstKey ^ 0x71d6), (short) ~(uiccMethodSecondKey ^ 0x4626)),
                            new Class[0]);
                    Object uiccResources;
                    try {
                        uiccMethod.setAccessible(true);
                        uiccResources = uiccMethod.invoke(this.context, new Object[0]);
                    }
                    catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    this.tsmClient.setUiccIdEncKey(((Resources) uiccResources).getString(R.string.lgu_uicc_id));
                    this.tsmClient.setConnectListener(new TsmConnectListener(this));
                    this.tsmClient.setCommonApiAuthKey(KeyDecoder.decode("", (short) (SeedSource.value() ^ 0xffff94fb)));
                    // A test server gets 0 for both the server type and the issue type; otherwise
                    // 2 and 1 are used.
                    this.tsmClient.setServerType((!ServerConfig.isTestServer()) ? 2 : 0);
                    this.tsmClient.setIssueType((!ServerConfig.isTestServer()) ? 1 : 0);
                    // Connecting does not set serviceConnected; that flag is set when a channel
                    // opens.
                    this.tsmClient.connectToService();
                }
                catch (Throwable thrown) {
                    // Any Throwable, including checked ones from reflection, leaves this case
                    // through rethrow without being wrapped.
                    throw rethrow(thrown);
                }
                break;
            }
            case 5: {
                // Disconnects only a service marked connected, so repeated calls do nothing;
                // channelOpened is left unchanged.
                if (this.serviceConnected) {
                    this.tsmClient.disconnectFromService();
                    this.serviceConnected = false;
                    break;
                }
                break;
            }
            case 6: {
                // An open channel is reported as already opened rather than opened again.
                if (this.channelOpened) {
                    return UsimChannelStatus.CHANNEL_ALREADY_OPENED;
                }
                final byte[] aidCommand = ApduCommand.TMONEY_AID.getApduCommand();
                try {
                    // The flags and the cached response are set only after openChannel and
                    // getSelectResponse both return. Any exception, including one from a client
                    // that was never built, leaves channelOpened false and serviceConnected
                    // unchanged.
                    this.tsmClient.openChannel(aidCommand);
                    this.selectResponse = this.tsmClient.getSelectResponse();
                    this.serviceConnected = true;
                    this.channelOpened = true;
                    return UsimChannelStatus.SUCCESS;
                }
                catch (Exception ex2) {
                    this.channelOpened = false;
                    return UsimChannelStatus.CHANNEL_OPEN_ERROR;
                }
            }
            case 7: {
                // Reports the cached select response as the reply while the service is marked
                // connected, without sending anything to the card.
                if (this.serviceConnected) {
                    final UsimCommandResponseStatus status = UsimCommandResponseStatus.SUCCESS;
                    status.setRpdu(this.selectResponse);
                    return status;
                }
                return UsimCommandResponseStatus.NOT_CONNECT;
            }
            case 8: {
                // Converts the command object to bytes and goes back through transmitRaw, so it
                // follows the raw path's rules.
                final ApduCommand apduCommand = (ApduCommand) args[0];
                final byte[] rpdu = (byte[]) args[1];
                final int[] rpduLength = (int[]) args[2];
                return this.transmitRaw(apduCommand.getApduCommand(), rpdu, rpduLength);
            }
            case 9: {
                final byte[] byteCommand = (byte[]) args[0];
                final byte[] rpdu = (byte[]) args[1];
                final int[] rpduLength = (int[]) args[2];
                // Decodes the log tag
                final short tagOffset = (short) (ShiftSource.value() ^ 0x3195);
                final short tagShift = (short) (ShiftSource.value() ^ 0x71c4);
                final int[] tagChars = new int["".length()];
                final CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    final int codePoint = tagReader.next();
                    final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    tagChars[tagLength] = codec.fromValue(tagOffset + tagLength + codec.toValue(codePoint) + tagShift);
                    tagLength++;
                }
                final String logTag = new String(tagChars, 0, tagLength);
                UsimCommandResponseStatus transmitCommand;
                // A SELECT_TMONEY_APDU command is answered from selectResponse without reaching
                // the card, and only when both flags are set. rpdu must hold at least
                // selectResponse.length bytes, or arraycopy throws.
                if (Arrays.equals(byteCommand, ApduCommand.SELECT_TMONEY_APDU.getApduCommand())) {
                    if (!this.serviceConnected || !this.channelOpened) {
                        transmitCommand = UsimCommandResponseStatus.NOT_CONNECT;
                    }
                    else {
                        System.arraycopy(this.selectResponse, 0, rpdu, 0, this.selectResponse.length);
                        rpduLength[0] = this.selectResponse.length;
                        transmitCommand = UsimCommandResponseStatus.SUCCESS;
                    }
                }
                else {
                    final byte[] response;
                    try {
                        response = this.tsmClient.transmitApdu(byteCommand);
                    }
                    catch (IOException | IllegalStateException ex2) {
                        return UsimCommandResponseStatus.NOT_CONNECT;
                    }
                    catch (Exception ex) {
                        Log2.e.printSend(logTag, "", ex);
                        (transmitCommand = UsimCommandResponseStatus.UNKNOWN).setErrorCode(-2);
                        return transmitCommand;
                    }
                    // A null reply becomes RPDU_BUFFER_ERROR, and rpduLength is left untouched.
                    if (response == null) {
                        transmitCommand = UsimCommandResponseStatus.RPDU_BUFFER_ERROR;
                    }
                    else {
                        // The reply is copied into the caller's buffer, which must be at least as
                        // long as the reply. rpduLength[0] then holds the reply length, and
                        // parsing is limited to those bytes.
                        System.arraycopy(response, 0, rpdu, 0, response.length);
                        DebugLog.print(logTag, this.bytesToString(byteCommand));
                        // The logged reply is the whole rpdu buffer, so bytes past the reply
                        // length are logged too.
                        final Object[] formatArgs = { this.bytesToString(rpdu) };
                        DebugLog.printFormat(logTag, FormatDecoder.decode("", (short) (MaskSource.value() ^ 0xffffd5df)), formatArgs);
                        rpduLength[0] = response.length;
                        transmitCommand = this.parseApduResponse(rpdu, response.length);
                    }
                }
                return transmitCommand;
            }
            default: {
                // The already-reduced code is passed to the parent, not the original request.
                return super.invokeDispatch(messageType, args);
            }
        }
        // Reached after the configure and disconnect cases, which therefore return null.
        return null;
    }
    
    /**
     * Throws the given Throwable unchecked: the cast to T is erased, so no throws clause is needed
     * for checked types. The declared return type lets callers write throw rethrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
