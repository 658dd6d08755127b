/*
 * Holds the fields of a push message received in the foreground, filled by Gson from JSON keys
 * named in @SerializedName. Every getter, setter and toString forwards a fixed route id, with the
 * value to store as args[0], to one private dispatch, which reads or writes the fields or builds a
 * text form. Which case a route id reaches depends on the remainder of that id modulo a value
 * mixed from the next MersenneRandom output. The text form appends a decoded label before each
 * field value and closes with a brace.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.push.model.ForegroundOptions;

public class ForegroundPushPayload {
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("etc")
    @Expose
    public String etc;

    @SerializedName("pushImgUrl")
    @Expose
    public String pushImgUrl;

    @SerializedName("pushCallbackUrl")
    @Expose
    public String pushCallbackUrl;

    /**
     * Gson deserializes this key as a nested ForegroundOptions object rather than as text.
     */
    @SerializedName("foregroundOptions")
    @Expose
    public ForegroundOptions foregroundOptions;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Boxed Long and Boolean types let a key missing from the JSON stay null, where a primitive
     * would default to zero or false.
     */
    @SerializedName("newNoticeCount")
    @Expose
    public Long newNoticeCount;

    @SerializedName("noticeSeq")
    @Expose
    public Long noticeSeq;

    @SerializedName("login")
    @Expose
    public Boolean login;

    @SerializedName("feedback")
    @Expose
    public Boolean feedback;

    @SerializedName("appServiceId")
    @Expose
    public String appServiceId;

    @SerializedName("appServiceChannel")
    @Expose
    public AppServiceChannel appServiceChannel;

    @SerializedName("certNo")
    @Expose
    public String certNo;

    /**
     * The JSON key "UId" differs in spelling from the field name, so renaming either one alone
     * breaks the mapping.
     */
    @SerializedName("UId")
    @Expose
    public String userId;

    public Long getNoticeSeq() {
        // The result of dispatch is cast to Long, so a reached case returning another type throws
        // ClassCastException, and an unmatched id yields null.
        return (Long) dispatch(351773);
    }

    public void setUserId(String userId) {
        // Every setter passes its argument as the single element of args; the case it reaches
        // casts args[0] to that field's type before storing it.
        dispatch(594389, userId);
    }

    public void setTitle(String title) {
        dispatch(181967, title);
    }

    public String getAppServiceId() {
        return (String) dispatch(958271);
    }

    public void setAppServiceChannel(AppServiceChannel appServiceChannel) {
        dispatch(376035, appServiceChannel);
    }

    public void setForegroundOptions(ForegroundOptions foregroundOptions) {
        dispatch(24270, foregroundOptions);
    }

    public void setCertNo(String certNo) {
        dispatch(460947, certNo);
    }

    public void setAppServiceId(String appServiceId) {
        dispatch(1128096, appServiceId);
    }

    public void setMessage(String message) {
        dispatch(691422, message);
    }

    public void setNoticeSeq(Long noticeSeq) {
        dispatch(630774, noticeSeq);
    }

    public void setPushCallbackUrl(String pushCallbackUrl) {
        dispatch(400305, pushCallbackUrl);
    }

    public void setLogin(Boolean login) {
        dispatch(84921, login);
    }

    public void setEtc(String etc) {
        dispatch(60658, etc);
    }

    public void setNewNoticeCount(Long newNoticeCount) {
        dispatch(376043, newNoticeCount);
    }

    public void setPushImgUrl(String pushImgUrl) {
        dispatch(230486, pushImgUrl);
    }

    public String getUserId() {
        return (String) dispatch(1103834);
    }

    public void setType(String type) {
        dispatch(1031068, type);
    }

    @Override
    public String toString() {
        // The cast to String holds for the text-building case, which ends in
        // StringBuilder.toString.
        return (String) dispatch(1175248);
    }

    public String getCertNo() {
        return (String) dispatch(1152352);
    }

    public void setFeedback(Boolean feedback) {
        dispatch(958279, feedback);
    }

    // Routes an action id to the matching accessor or to the string builder.
    private Object dispatch(int routeId, Object... args) {
        // result stays null for every field-assigning case, so setters routed here return null.
        Object result = null;
        // The switch value is routeId modulo 0x586c8949 XOR the next MersenneRandom value; a
        // remainder without a case returns null at once.
        switch (routeId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Cases 1 to 4 only read a field into result and ignore args.
            case 1:
                result = appServiceId;
                break;
            case 2:
                result = certNo;
                break;
            case 3:
                result = noticeSeq;
                break;
            case 4:
                result = userId;
                break;
            // Cases 5 to 19 each store args[0] into one field with a cast; a missing argument
            // throws ArrayIndexOutOfBoundsException and a value of the wrong type throws
            // ClassCastException.
            case 5:
                appServiceChannel = (AppServiceChannel) args[0];
                break;
            case 6:
                appServiceId = (String) args[0];
                break;
            case 7:
                certNo = (String) args[0];
                break;
            case 8:
                etc = (String) args[0];
                break;
            case 9:
                feedback = (Boolean) args[0];
                break;
            case 10:
                foregroundOptions = (ForegroundOptions) args[0];
                break;
            case 11:
                login = (Boolean) args[0];
                break;
            case 12:
                message = (String) args[0];
                break;
            case 13:
                newNoticeCount = (Long) args[0];
                break;
            case 14:
                noticeSeq = (Long) args[0];
                break;
            case 15:
                pushCallbackUrl = (String) args[0];
                break;
            case 16:
                pushImgUrl = (String) args[0];
                break;
            case 17:
                title = (String) args[0];
                break;
            case 18:
                type = (String) args[0];
                break;
            case 19:
                userId = (String) args[0];
                break;
            // Builds the text form by alternating a decoded label with a field value: type, title,
            // message, newNoticeCount, pushCallbackUrl, login, pushImgUrl, etc, feedback, certNo,
            // appServiceChannel, appServiceId, userId, noticeSeq, foregroundOptions, and then a
            // closing brace.
            case 10768:
                {
                    // Casting to short keeps the low 16 bits of the int, so 0x12345678 becomes
                    // 0x5678.
                    short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xfffff6aa);
                    int prefixSeed = MersenneRandom.nextInt();
                    // The pattern (s | m) & (~s | ~m) equals s XOR m: for s = 0b1100 and m =
                    // 0b1010 it gives 0b1110 & 0b0111 = 0b0110, the same as the XOR.
                    short prefixStep = (short) ((prefixSeed | 0xffffcd20) & (~prefixSeed | ~-13024));
                    // The array is sized by the source's char count, which is never smaller than
                    // its code point count, so each decoded code point has a slot.
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixChars.hasNext()) {
                        int c = prefixChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        // Each code point is decoded, reduced by its position times prefixStep XOR
                        // prefixKey, and encoded again, so equal characters at different positions
                        // give different results.
                        prefixCodes[prefixLength] = codec.encode(codec.decode(c) - (prefixLength * prefixStep ^ prefixKey));
                        prefixLength++;
                    }
                    // The String is built from the first prefixLength code points of the array,
                    // not from its full length.
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // StringBuilder.append writes "null" for a null field, so the text form shows
                    // missing values instead of throwing.
                    StringBuilder withType = new StringBuilder(prefix).append(type);
                    int titleSeed = MaskSource.value();
                    // The pattern ~m & s | ~s & m keeps the bits where s and m differ, so it is s
                    // XOR m; here m is 0x218b.
                    short titleKey = (short) (~8587 & titleSeed | ~titleSeed & 0x218b);
                    int titleOffsetSeed = MaskSource.value();
                    short titleOffset = (short) (~56 & titleOffsetSeed | ~titleOffsetSeed & 0x38);
                    int[] titleCodes = new int["".length()];
                    CodePointIterator titleChars = new CodePointIterator("");
                    int titleLength = 0;
                    while (titleChars.hasNext()) {
                        int c = titleChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        int value = codec.decode(c);
                        int sum = titleKey;
                        int carry = titleLength;
                        // This loop adds carry to sum with no plus sign: for sum 5 and carry 3 it
                        // steps through sum 6 with carry 2, sum 4 with carry 4, sum 0 with carry
                        // 8, and ends at sum 8 with carry 0.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each label code point is lowered by titleKey plus its position, and then
                        // by titleOffset.
                        titleCodes[titleLength] = codec.encode(value - sum - titleOffset);
                        titleLength++;
                    }
                    StringBuilder withTitle = withType.append(new String(titleCodes, 0, titleLength)).append(title);
                    int messageSeed = SaltSource.value();
                    // The message label is decoded by StringDecoder with a key equal to
                    // messageSeed XOR 0x4165, cut to 16 bits.
                    StringBuilder withMessage = withTitle.append(StringDecoder.decode("",
                            (short) ((messageSeed | 0x4165) & (~messageSeed | ~16741)))).append(message);
                    int countSeed = KeySource.value();
                    StringBuilder withCallbackUrl = withMessage.append(TextDecoder.decode("",
                            (short) (~-24673 & countSeed | ~countSeed & ~0x6060))).append(newNoticeCount)
                            .append(LabelDecoder.decode("",
                            (short) (SaltSource.value() ^ 0x271b))).append(pushCallbackUrl);
                    int loginSeed = SaltSource.value();
                    short loginKey = (short) ((loginSeed | 0x67) & (~loginSeed | ~103));
                    int[] loginCodes = new int["".length()];
                    CodePointIterator loginChars = new CodePointIterator("");
                    int loginLength = 0;
                    while (loginChars.hasNext()) {
                        int c = loginChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        int value = codec.decode(c);
                        // (a & b) + (a | b) equals a + b: for a = 6 and b = 3, 2 + 7 = 9; so shift
                        // is loginKey plus the position and is added to each code point.
                        int shift = (loginKey & loginLength) + (loginKey | loginLength);
                        loginCodes[loginLength] = codec.encode((shift & value) + (shift | value));
                        // Adding a carry of 1 in this loop increments loginLength, moving to the
                        // next slot once this code point is stored.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = loginLength ^ carry;
                            carry = (loginLength & carry) << 1;
                            loginLength = partial;
                        }
                    }
                    StringBuilder withImageUrl = withCallbackUrl.append(new String(loginCodes, 0, loginLength)).append(login)
                            .append(FieldDecoder.decode("", (short) (MaskSource.value() ^ 0x2d63))).append(pushImgUrl);
                    int etcSeed = SaltSource.value();
                    short etcKey = (short) ((etcSeed | 0x4a5a) & (~etcSeed | ~19034));
                    int etcOffsetSeed = SaltSource.value();
                    short etcOffset = (short) ((etcOffsetSeed | 0x5c5a) & (~etcOffsetSeed | ~23642));
                    int[] etcCodes = new int["".length()];
                    CodePointIterator etcChars = new CodePointIterator("");
                    int etcLength = 0;
                    while (etcChars.hasNext()) {
                        int c = etcChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        // Each etc label code point becomes its value minus etcKey plus the
                        // position, then plus etcOffset.
                        etcCodes[etcLength] = codec.encode(codec.decode(c) - (etcKey + etcLength) + etcOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = etcLength ^ carry;
                            carry = (etcLength & carry) << 1;
                            etcLength = partial;
                        }
                    }
                    StringBuilder withEtc = withImageUrl.append(new String(etcCodes, 0, etcLength)).append(etc);
                    short feedbackKey = (short) (KeySource.value() ^ 0xffffa8ca);
                    int feedbackSeed = KeySource.value();
                    short feedbackStep = (short) ((feedbackSeed | 0xffffa573) & (~feedbackSeed | ~-23181));
                    int[] feedbackCodes = new int["".length()];
                    CodePointIterator feedbackChars = new CodePointIterator("");
                    int feedbackLength = 0;
                    while (feedbackChars.hasNext()) {
                        int c = feedbackChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        int value = codec.decode(c);
                        int product = feedbackLength * feedbackStep;
                        // sum starts as position times feedbackStep XOR feedbackKey, and the loop
                        // below then adds the decoded value to it.
                        int sum = (product | feedbackKey) & (~product | ~feedbackKey);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        feedbackCodes[feedbackLength] = codec.encode(sum);
                        // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5 = 5, and for n = 3
                        // it is 1 + 3 = 4.
                        feedbackLength = (feedbackLength & 1) + (feedbackLength | 1);
                    }
                    StringBuilder withFeedback = withEtc.append(new String(feedbackCodes, 0, feedbackLength)).append(feedback);
                    short certNoKey = (short) (KeySource.value() ^ 0xffffd43e);
                    int certNoSeed = KeySource.value();
                    short certNoStep = (short) (~-7442 & certNoSeed | ~certNoSeed & ~0x1d11);
                    int[] certNoCodes = new int["".length()];
                    CodePointIterator certNoChars = new CodePointIterator("");
                    int certNoLength = 0;
                    while (certNoChars.hasNext()) {
                        int c = certNoChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        int value = codec.decode(c);
                        // The position modulo the table length cycles through KeyTable.keys, so
                        // labels longer than the table reuse its entries from the start.
                        short tableKey = KeyTable.keys[certNoLength % KeyTable.keys.length];
                        int shift = certNoLength * certNoStep + certNoKey;
                        // The subtracted amount is shift XOR the table entry, where shift is the
                        // position times certNoStep plus certNoKey.
                        certNoCodes[certNoLength] = codec.encode(value - (~shift & tableKey | ~tableKey & shift));
                        certNoLength = (certNoLength & 1) + (certNoLength | 1);
                    }
                    StringBuilder withCertNo = withFeedback.append(new String(certNoCodes, 0, certNoLength)).append(certNo);
                    int channelSeed = ShiftSource.value();
                    short channelKey = (short) ((channelSeed | 0xffffbd00) & (~channelSeed | ~-17152));
                    int channelStepSeed = ShiftSource.value();
                    short channelStep = (short) ((channelStepSeed | 0xffffd421) & (~channelStepSeed | ~-11231));
                    int[] channelCodes = new int["".length()];
                    CodePointIterator channelChars = new CodePointIterator("");
                    int channelLength = 0;
                    while (channelChars.hasNext()) {
                        int c = channelChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        int value = codec.decode(c);
                        short tableKey = KeyTable.keys[channelLength % KeyTable.keys.length];
                        // The channel label uses twice channelKey plus position times channelStep,
                        // XORed with the table entry, then adds the decoded value.
                        int doubled = channelKey + channelKey;
                        int product = channelLength * channelStep;
                        int shift = (doubled & product) + (doubled | product);
                        int sum = ~shift & tableKey | ~tableKey & shift;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        channelCodes[channelLength] = codec.encode(sum);
                        channelLength++;
                    }
                    StringBuilder withChannel = withCertNo.append(new String(channelCodes, 0, channelLength)).append(appServiceChannel);
                    short serviceIdKey = (short) (KeySource.value() ^ 0xffff92a2);
                    int[] serviceIdCodes = new int["".length()];
                    CodePointIterator serviceIdChars = new CodePointIterator("");
                    int serviceIdLength = 0;
                    while (serviceIdChars.hasNext()) {
                        int c = serviceIdChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        // (k | n) & (~k | ~n) is k XOR n, so each code point is lowered by
                        // serviceIdKey XOR its position.
                        serviceIdCodes[serviceIdLength] = codec.encode(codec.decode(c) - ((serviceIdKey | serviceIdLength) & (~serviceIdKey | ~serviceIdLength)));
                        serviceIdLength++;
                    }
                    StringBuilder withServiceId = withChannel.append(new String(serviceIdCodes, 0, serviceIdLength)).append(appServiceId);
                    short userIdKey = (short) (MaskSource.value() ^ 0x1e3e);
                    int userIdSeed = MaskSource.value();
                    // KeyedDecoder takes two keys here: MaskSource XOR 0x1e3e, and a second one
                    // that is userIdSeed XOR 0x27b1.
                    StringBuilder withUserId = withServiceId.append(KeyedDecoder.decode("", userIdKey,
                            (short) (~10161 & userIdSeed | ~userIdSeed & 0x27b1))).append(userId);
                    short noticeSeqKey = (short) (MersenneRandom.nextInt() ^ 0xffffcbf2);
                    int[] noticeSeqCodes = new int["".length()];
                    CodePointIterator noticeSeqChars = new CodePointIterator("");
                    int noticeSeqLength = 0;
                    while (noticeSeqChars.hasNext()) {
                        int c = noticeSeqChars.next();
                        CodePointCodec codec = CodePointCodec.of(c);
                        int value = codec.decode(c);
                        short tableKey = KeyTable.keys[noticeSeqLength % KeyTable.keys.length];
                        // shift is noticeSeqKey plus the position, XORed with the cycling table
                        // entry before it is subtracted.
                        int shift = noticeSeqKey + noticeSeqLength;
                        noticeSeqCodes[noticeSeqLength] = codec.encode(value - (~shift & tableKey | ~tableKey & shift));
                        noticeSeqLength = (noticeSeqLength & 1) + (noticeSeqLength | 1);
                    }
                    StringBuilder withNoticeSeq = withUserId.append(new String(noticeSeqCodes, 0, noticeSeqLength)).append(noticeSeq);
                    short optionsKey = (short) (SaltSource.value() ^ 0x26e2);
                    int optionsSeed = SaltSource.value();
                    result = withNoticeSeq.append(PairDecoder.decode("",
                            optionsKey, (short) ((optionsSeed | 0x6506) & (~optionsSeed | ~25862)))).append(foregroundOptions).append('}').toString();
                    break;
                }
            default:
                // Returning here skips the final return, though both give null for an unmatched
                // id.
                return null;
        }
        return result;
    }

    /**
     * invokeAction exposes the private dispatch, so callers can reach any case by passing a route
     * id and arguments directly.
     */
    public Object invokeAction(int routeId, Object... args) {
        return dispatch(routeId, args);
    }
}
