package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.toast.logger.Log2;

public class ResponseCallback3 implements ResultCallback9 {
    public final KeyTaskBase listener;

    public ResponseCallback3(KeyTaskBase listener) {
        this.listener = listener;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 298: {
                ErrorInfo3 httpResponse = (ErrorInfo3) args[0];
                // Convert Response
                ApiResponse31 response = new ApiResponse31();

                // Response headers
                response.headers = httpResponse.getResponseHeaders();
                if (response.headers != null) {
                    int nameSeed = SeedSource.getCachedInt();
                    short nameKey = (short) (~-117 & nameSeed | ~nameSeed & ~0x74);
                    int nameSeed2 = SeedSource.getCachedInt();
                    short nameOffset = (short) ((nameSeed2 | 0xffffd3fa) & (~nameSeed2 | ~-11270));
                    int[] nameCodes = new int["".length()];
                    CharIterator nameChars = new CharIterator("");
                    int nameLength = 0;
                    while (nameChars.hasNext()) {
                        int ch = nameChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength) + nameOffset);
                        nameLength++;
                    }
                    String headerName = new String(nameCodes, 0, nameLength);
                    String messageCodes = response.headers.get(headerName);

                    short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x6125);
                    int prefixSeed = SeedGenerator.getCachedInt();
                    short prefixStep = (short) (~11986 & prefixSeed | ~prefixSeed & 0x2ed2);
                    int[] prefixCodes = new int["".length()];
                    CharIterator prefixChars = new CharIterator("");
                    int prefixLength = 0;
                    while (prefixChars.hasNext()) {
                        int ch = prefixChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int mix = prefixKey ^ (prefixLength * prefixStep);
                        prefixCodes[prefixLength] = codec.fromCode(mix + codec.toCode(ch));
                        prefixLength++;
                    }
                    String logMessage = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(messageCodes).toString();

                    int tagSeed = SeedSource.getCachedInt();
                    short tagOffset = (short) ((tagSeed | 0xffffc148) & (~tagSeed | ~-16056));
                    int tagSeed2 = SeedSource.getCachedInt();
                    short tagStep = (short) (~-10904 & tagSeed2 | ~tagSeed2 & ~0x2a97);
                    int[] tagCodes = new int["".length()];
                    CharIterator tagChars = new CharIterator("");
                    int tagLength = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        short tableKey = KeyTable.keys[tagLength % KeyTable.keys.length];
                        int mix = tagLength * tagStep + tagOffset;
                        tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (mix ^ tableKey));
                        tagLength++;
                    }
                    Log2.d.print(new String(tagCodes, 0, tagLength), logMessage);

                    if (messageCodes != null) {
                        // Save result code
                        response.code = messageCodes;

                        // Parse result message code
                        int splitSeed = SeedGenerator.getCachedInt();
                        int splitSeed2 = SeedGenerator.getCachedInt();
                        String[] codes = messageCodes.split(PairKeyDecoder.decode("\f",
                                (short) (~32129 & splitSeed | ~splitSeed & 0x7d81),
                                (short) (~32307 & splitSeed2 | ~splitSeed2 & 0x7e33)));
                        for (String code : codes) {
                            if (TextUtils.isEmpty(code))
                                continue;

                            short headerKey = (short) (SeedSource.getCachedInt() ^ 0xffffa549);
                            int[] headerCodes = new int["".length()];
                            CharIterator headerChars = new CharIterator("");
                            int headerLength = 0;
                            while (headerChars.hasNext()) {
                                int ch = headerChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                headerCodes[headerLength] = codec.fromCode(codec.toCode(ch) - (headerLength ^ headerKey));
                                headerLength++;
                            }
                            String msgCodeHeader = new String(headerCodes, 0, headerLength);
                            if (code.startsWith(msgCodeHeader)) {
                                short separatorKey = (short) (SeedBank.getCachedInt() ^ 0x4384);
                                short separatorOffset = (short) (SeedBank.getCachedInt() ^ 0x6c4d);
                                int[] separatorCodes = new int["".length()];
                                CharIterator separatorChars = new CharIterator("");
                                int separatorLength = 0;
                                while (separatorChars.hasNext()) {
                                    int ch = separatorChars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorLength + codec.toCode(ch) + separatorOffset);
                                    separatorLength++;
                                }
                                String[] msgArray = code.split(new String(separatorCodes, 0, separatorLength));

                                response.message = msgArray[1];

                                int formatSeed = SeedPool.getCachedInt();
                                short formatKey = (short) (~21081 & formatSeed | ~formatSeed & 0x5259);
                                int[] formatCodes = new int["".length()];
                                CharIterator formatChars = new CharIterator("");
                                int formatLength = 0;
                                while (formatChars.hasNext()) {
                                    int ch = formatChars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    short tableKey = KeyTable.keys[formatLength % KeyTable.keys.length];
                                    formatCodes[formatLength] = codec.fromCode(codec.toCode(ch) - (tableKey ^ (formatKey + formatLength)));
                                    formatLength++;
                                }
                                String format = new String(formatCodes, 0, formatLength);
                                Object[] logArgs = {response.message};

                                // Add Error Log
                                int logSeed = SeedRegister.getCachedInt();
                                ErrorLogger.warnf(StringDecoder2.decodeWithKeyB("", (short) ((logSeed | 0x1abd) & (~logSeed | ~6845)), (short) (SeedRegister.getCachedInt() ^ 0xbd1)), format, logArgs);
                            }
                        }
                    }
                }

                response.name = httpResponse.getResponse();

                listener.onResult(response);

                return null;
            }
            case 2900: {
                Exception e = (Exception) args[0];

                int tagSeed = SeedRegister.getCachedInt();
                short tagKey = (short) (~26925 & tagSeed | ~tagSeed & 0x692d);
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch));
                    tagLength++;
                }

                int messageSeed = SeedStore.getCachedInt();
                short messageKey = (short) (~-26571 & messageSeed | ~messageSeed & ~0x67ca);
                int[] messageCodes = new int["".length()];
                CharIterator messageChars = new CharIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int ch = messageChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    messageCodes[messageLength] = codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(ch));
                    messageLength++;
                }

                Log2.e.printSend(new String(tagCodes, 0, tagLength), new String(messageCodes, 0, messageLength), e);

                listener.onError();

                return null;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(ErrorInfo3 response) {
        dispatch(255028, response);
    }

    @Override
    public void onFailure(Exception e) {
        dispatch(87810, e);
    }

}
