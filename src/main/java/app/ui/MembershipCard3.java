/*
 * Gson-mapped, serializable membership card model whose setters, join URL getter, card id and
 * toString all go through one private opcode switch in handle, sharing the instance fields as
 * state. The setters and getJoinUrl are thin wrappers, getCardId derives an id from the item type,
 * and toString assembles a labeled dump of every field. The item type field has no JSON mapping
 * and must be assigned in code before getCardId is called.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class MembershipCard3 implements Serializable {
    @SerializedName("membershipCode")
    public String membershipCode;
    @SerializedName("type")
    public String type;
    @SerializedName("membershipColor")
    public String membershipColor;
    @SerializedName("membershipInfo")
    public String membershipInfo;
    @SerializedName("membershipInfoColor")
    public String membershipInfoColor;
    /**
     * Read from the JSON key eventBadgeList.
     */
    @SerializedName("eventBadgeList")
    public List<LabeledImage> eventBadges;
    /**
     * Filled from the JSON key name, not displayName.
     */
    @SerializedName("name")
    public String displayName;
    @SerializedName("cardImageUrl")
    public String cardImageUrl;
    @SerializedName("joinYn")
    public String joinYn;
    @SerializedName("joinUrl")
    public String joinUrl;

    // 현재 아이템의 타입
    public BridgeType.ITEM_TYPE itemType;

    /**
     * Gson can create instances through this no-argument constructor before filling the annotated
     * fields.
     */
    public MembershipCard3() {
    }

    /**
     * Each setter hands its value to handle with a fixed opcode; the remainder of that opcode
     * selects the case that assigns the field, so changing an opcode can route the value to
     * another field or drop it.
     */
    public void setMembershipCode(String membershipCode) {
        handle(1164487, membershipCode);
    }

    public void setCardImageUrl(String cardImageUrl) {
        handle(958273, cardImageUrl);
    }

    public void setJoinYn(String joinYn) {
        handle(570116, joinYn);
    }

    /**
     * Reads joinUrl through handle and casts the Object result back to String.
     */
    public String getJoinUrl() {
        return (String) handle(824842);
    }

    public void setMembershipInfoColor(String membershipInfoColor) {
        handle(1043190, membershipInfoColor);
    }

    public void setDisplayName(String displayName) {
        handle(1200881, displayName);
    }

    public void setMembershipColor(String membershipColor) {
        handle(836978, membershipColor);
    }

    public void setMembershipInfo(String membershipInfo) {
        handle(1188749, membershipInfo);
    }

    public void setJoinUrl(String joinUrl) {
        handle(376035, joinUrl);
    }

    public void setEventBadges(List<LabeledImage> eventBadges) {
        // Unlike the other setters, this one assigns the field directly instead of going through
        // handle.
        this.eventBadges = eventBadges;
    }

    public void setType(String type) {
        handle(1140232, type);
    }

    @Override
    public String toString() {
        // Delegates to the string-building case in handle.
        return (String) handle(714308);
    }

    public long getCardId() {
        // Unboxes the Long that the id case stores in result.
        return (Long) handle(327511);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    // opcode를 키로 나눈 나머지로 동작을 고른다
    private Object handle(int opcode, Object... args) {
        // result stays null for the setter cases, so their calls return null.
        Object result = null;
        // Remainders with no matching case, including 4, fall to default and return null.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                {
                    // 아이템 타입에 따른 식별값
                    long id;
                    int hashCode;
                    // A null itemType throws NullPointerException at this switch, so it must be
                    // assigned before getCardId.
                    switch (this.itemType) {
                        case MEMBERSHIP_CARD:
                            // Membership cards take the hash of their code, so equal codes give
                            // equal ids; a null membershipCode throws here.
                            hashCode = membershipCode.hashCode();
                            // The int hash widens to long, so ids stay within int range; for
                            // example code A hashes to 65 and yields 65L.
                            id = hashCode;
                            break;
                        case EMPTY:
                            // Empty slots take the hash of a fresh random UUID, so each call
                            // returns a new value for the same item.
                            hashCode = UUID.randomUUID().hashCode();
                            id = hashCode;
                            break;
                        default:
                            // Every other item type maps to id 0.
                            id = 0L;
                            break;
                    }
                    result = id;
                    break;
                }
            case 2:
                result = joinUrl;
                break;
            case 3:
                cardImageUrl = (String) args[0];
                break;
            case 5:
                joinUrl = (String) args[0];
                break;
            case 6:
                joinYn = (String) args[0];
                break;
            case 7:
                membershipCode = (String) args[0];
                break;
            case 8:
                membershipColor = (String) args[0];
                break;
            case 9:
                membershipInfo = (String) args[0];
                break;
            case 10:
                membershipInfoColor = (String) args[0];
                break;
            case 11:
                displayName = (String) args[0];
                break;
            case 12:
                type = (String) args[0];
                break;
            case 10768:
                {
                    // Builds the text by appending a decoded label before each field in turn:
                    // type, membershipCode, displayName, cardImageUrl, membershipColor,
                    // membershipInfo, membershipInfoColor, eventBadges, joinUrl, joinYn and
                    // finally itemType.
                    int prefixSeed = CipherSalt.value();
                    // The key is the seed xored with the constant, since (~c & s) | (~s & c)
                    // equals s ^ c.
                    short prefixKey = (short) (~15264 & prefixSeed | ~prefixSeed & 0x3ba0);
                    // Each decode buffer has one slot per encoded character, filled in order by
                    // the loop.
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // (k & k) + (k | k) is k + k, so doubled is twice the key.
                        int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                        // (a & b) + (a | b) equals a + b, so each code is lowered by three times
                        // the key plus its index; with key 2 at index 1 the shift is 7.
                        prefixChars[prefixLength] = codec.charOf(code - ((doubled & prefixKey) + (doubled | prefixKey) + prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    StringBuilder withType = new StringBuilder(prefix).append(type);
                    // Key for the label placed before membershipCode, the mask xored with a
                    // constant.
                    short codeKey = (short) (CipherMask.value() ^ 0x5e85);
                    int[] codeChars = new int["".length()];
                    CharCursor codeCursor = new CharCursor("");
                    int codeLength = 0;
                    while (codeCursor.hasNext()) {
                        int ch = codeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        int doubled = (codeKey & codeKey) + (codeKey | codeKey);
                        // sum starts as twice the key plus the index.
                        int sum = (doubled & codeLength) + (doubled | codeLength);
                        // The carry loop adds code to sum bit by bit; with key 3, index 2 and code
                        // 100, sum goes from 8 to 108 in one pass.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codeChars[codeLength] = codec.charOf(sum);
                        // (n & 1) + (n | 1) equals n + 1, so the index advances by one.
                        codeLength = (codeLength & 1) + (codeLength | 1);
                    }
                    // Appends the decoded label and then membershipCode; a null field is appended
                    // as the text null.
                    StringBuilder withCode = withType.append(new String(codeChars, 0, codeLength)).append(membershipCode);
                    int nameSeed = CipherMask.value();
                    // Both the key and the step are the mask xored with a constant, by the same
                    // identity as the prefix key.
                    short nameKey = (short) (~30290 & nameSeed | ~nameSeed & 0x7652);
                    int nameStepSeed = CipherMask.value();
                    short nameStep = (short) (~6324 & nameStepSeed | ~nameStepSeed & 0x18b4);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        int offset = nameLength * nameStep;
                        // (a | b) & (~a | ~b) is a ^ b, so each code drops by (index * step) ^
                        // key; index 2 with step 5 and key 1 subtracts 10 ^ 1 = 11.
                        nameChars[nameLength] = codec.charOf(code - ((offset | nameKey) & (~offset | ~nameKey)));
                        int carry = 1;
                        // This carry loop adds 1 to nameLength, advancing the index.
                        while (carry != 0) {
                            int partial = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = partial;
                        }
                    }
                    StringBuilder withName = withCode.append(new String(nameChars, 0, nameLength)).append(displayName);
                    int imageSeed = CipherSeed.value();
                    // Both values are the seed xored with a constant, because (s | c) & (~s | ~c)
                    // equals s ^ c.
                    short imageKey = (short) ((imageSeed | 0xfffff3ca) & (~imageSeed | ~-3126));
                    int imageBiasSeed = CipherSeed.value();
                    short imageBias = (short) ((imageBiasSeed | 0xfffff33f) & (~imageBiasSeed | ~-3265));
                    int[] imageChars = new int["".length()];
                    CharCursor imageCursor = new CharCursor("");
                    int imageLength = 0;
                    while (imageCursor.hasNext()) {
                        int ch = imageCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is lowered by key plus index plus bias.
                        imageChars[imageLength] = codec.charOf(codec.codeOf(ch) - (imageKey + imageLength) - imageBias);
                        imageLength = (imageLength & 1) + (imageLength | 1);
                    }
                    StringBuilder withImage = withName.append(new String(imageChars, 0, imageLength)).append(cardImageUrl);
                    int colorSeed = CipherSalt.value();
                    // The color label comes from a separate decoder whose key is the seed xored
                    // with a constant.
                    StringBuilder withColor = withImage.append(StringCipher.decode("",
                            (short) ((colorSeed | 0x793) & (~colorSeed | ~1939)))).append(membershipColor);
                    // The info label mixes a repeating table entry into each character.
                    short infoKey = (short) (CipherOffset.value() ^ 0xffffc0cc);
                    int[] infoChars = new int["".length()];
                    CharCursor infoCursor = new CharCursor("");
                    int infoLength = 0;
                    while (infoCursor.hasNext()) {
                        int ch = infoCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // The index wraps with the modulus, so a label longer than the table
                        // reuses its entries from the start.
                        short tableEntry = CipherTable.entries[infoLength % CipherTable.entries.length];
                        int sum = infoKey;
                        int addend = infoKey;
                        // Adds infoKey to itself by carries, leaving sum at twice the key.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // indexed is twice the key plus the index.
                        int indexed = (sum & infoLength) + (sum | infoLength);
                        // mixed is the table entry xored with indexed; with entry 9 and indexed 6
                        // it is 15, and the next line adds it to the code.
                        int mixed = (tableEntry | indexed) & (~tableEntry | ~indexed);
                        infoChars[infoLength] = codec.charOf((mixed & code) + (mixed | code));
                        infoLength++;
                    }
                    StringBuilder withInfo = withColor.append(new String(infoChars, 0, infoLength)).append(membershipInfo);
                    int infoColorSeed = CipherSeed.value();
                    // The labels before membershipInfoColor, eventBadges and joinUrl come from
                    // other decoders, each keyed from a seed combined with a constant.
                    StringBuilder withInfoColor = withInfo.append(TextCipher.decode("",
                            (short) ((infoColorSeed | 0xffffcf74) & (~infoColorSeed | ~-12428)))).append(membershipInfoColor);
                    int badgeSeed = CipherSeed.value();
                    // The badge list is appended through its own toString, or as null when unset.
                    StringBuilder withBadges = withInfoColor.append(StringCipher.unmask("",
                            (short) ((badgeSeed | 0xffffa67a) & (~badgeSeed | ~-22918)))).append(eventBadges);
                    int joinUrlSeed = CipherBias.value();
                    StringBuilder withJoinUrl = withBadges.append(WordCipher.decode("",
                            (short) (~-16849 & joinUrlSeed | ~joinUrlSeed & ~0x41d0))).append(joinUrl);
                    short joinYnKey = (short) (CipherShift.value() ^ 0x7d05);
                    short joinYnBias = (short) (CipherShift.value() ^ 0x39e4);
                    int[] joinYnChars = new int["".length()];
                    CharCursor joinYnCursor = new CharCursor("");
                    int joinYnLength = 0;
                    while (joinYnCursor.hasNext()) {
                        int ch = joinYnCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // shifted is the code minus key and index; the next line adds the bias by
                        // the (a & b) + (a | b) sum identity.
                        int shifted = codec.codeOf(ch) - (joinYnKey + joinYnLength);
                        joinYnChars[joinYnLength] = codec.charOf((shifted & joinYnBias) + (shifted | joinYnBias));
                        joinYnLength++;
                    }
                    StringBuilder withJoinYn = withJoinUrl.append(new String(joinYnChars, 0, joinYnLength)).append(joinYn);
                    int typeSeed = CipherOffset.value();
                    short typeKey = (short) (~-25745 & typeSeed | ~typeSeed & ~0x6490);
                    int typeStepSeed = CipherOffset.value();
                    // typeStep is the seed xored with a constant.
                    short typeStep = (short) ((typeStepSeed | 0xffffacd6) & (~typeStepSeed | ~-21290));
                    int[] typeChars = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Multiplication binds before xor, so each code rises by (index * step) ^
                        // key.
                        typeChars[typeLength] = codec.charOf((typeLength * typeStep ^ typeKey) + codec.codeOf(ch));
                        typeLength = (typeLength & 1) + (typeLength | 1);
                    }
                    // itemType is appended last, then a closing brace finishes the string.
                    result = withJoinYn.append(new String(typeChars, 0, typeLength)).append(this.itemType).append('}').toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
