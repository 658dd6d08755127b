package app.ui;

import com.google.common.collect.Lists;
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;
import com.milevo.payapp.model.mealticket.delivery.Employee;
import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;
import com.ixdatro.payco.entity.mealticket.detail.Contact;
import com.ixdatro.payco.entity.mealticket.detail.InvalidMealTicketDetail;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketUseButtonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds sample meal ticket objects; each factory method dispatches on a numeric id.
 */
public class MealTicketTestData {

    public static MealTicketMergeResult newMergeResult() {
        return (MealTicketMergeResult) dispatch(849106);
    }

    public static MealTicketLinkButton newSecondaryLinkButton() {
        return (MealTicketLinkButton) dispatch(218343);
    }

    public static MealTicketLinkButton newLinkButton() {
        return (MealTicketLinkButton) dispatch(412429);
    }

    public static AfterDeliveryMealTicketResult newAfterDeliveryResult() {
        return (AfterDeliveryMealTicketResult) dispatch(727802);
    }

    public static MealTicketMasterHistory newMasterHistory() {
        return (MealTicketMasterHistory) dispatch(109175);
    }

    public static MealTicketDetail newDetail() {
        return (MealTicketDetail) dispatch(557988);
    }

    public static InvalidMealTicketDetail newInvalidDetail() {
        return (InvalidMealTicketDetail) dispatch(509464);
    }

    public static MealTicketMergedDetail newMergedDetail() {
        return (MealTicketMergedDetail) dispatch(739937);
    }

    // The id is reduced by a runtime key; unhandled cases fall through to buildObject.
    public static Object dispatch(int id, Object... params) {
        int caseId = id % (0x586c8949 ^ KeyProvider2.nextInt());
        switch (caseId) {
            case 9: {
                MealTicketLinkButton button = new MealTicketLinkButton();
                int seed = SeedProvider2.seedInt();
                int seed1 = SeedProvider2.seedInt();
                button.mLoginType = TextDecoder.decode("", (short) ((seed | 0x6be8) & (~seed | ~27624)),
                        (short) ((seed1 | 0x2595) & (~seed1 | ~9621)));
                int seed2 = SeedGenerator.getCachedInt();
                short key = (short) ((seed2 | 0x95) & (~seed2 | ~149));
                short key1 = (short) (SeedGenerator.getCachedInt() ^ 0x1b66);
                // Each literal is decoded character by character with the keys above.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index % ShortTable.values.length];
                    int offset = index * key1;
                    int carry = key;
                    while (carry != 0) {
                        int temp = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = temp;
                    }
                    chars[index] = strategy.transform(codeValue - (tableKey ^ offset));
                    int step = 1;
                    while (step != 0) {
                        int temp = index ^ step;
                        step = (index & step) << 1;
                        index = temp;
                    }
                }
                button.mLinkType = new String(chars, 0, index);
                int seed3 = RandomGenerator.getSeedInt();
                int seed4 = RandomGenerator.getSeedInt();
                button.mTitle = LabelDecoder.decode("", (short) ((seed3 | 0x5f5f) & (~seed3 | ~24415)),
                        (short) ((seed4 | 0x7edf) & (~seed4 | ~32479)));
                int seed5 = SeedGenerator.getCachedInt();
                short key2 = (short) ((seed5 | 0x7b8) & (~seed5 | ~1976));
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars1[index1] = strategy.transform(strategy.measure(c) - (~index1 & key2 | ~key2 & index1));
                    int step = 1;
                    while (step != 0) {
                        int temp = index1 ^ step;
                        step = (index1 & step) << 1;
                        index1 = temp;
                    }
                }
                button.mDetailUrl = new String(chars1, 0, index1);
                return button;
            }
            default:
                return buildObject(caseId, params);
        }
    }

    public static Object buildObject(int caseId, Object... params) {
        Object result;
        switch (caseId % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 2: {
                int seed = SeedProvider2.seedInt();
                int seed1 = SeedProvider2.seedInt();
                String first = ValueDecoder.decode("", (short) ((seed | 0xbe8) & (~seed | ~3048)),
                        (short) ((seed1 | 0x54de) & (~seed1 | ~21726)));
                String second = TextDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x3b2),
                        (short) (SeedGenerator.getCachedInt() ^ 0x35f8));
                int seed2 = SeedProvider2.seedInt();
                String third = ValueDecoder.decodeAlternate("", (short) ((seed2 | 0x642b) & (~seed2 | ~25643)),
                        (short) (SeedProvider2.seedInt() ^ 0x22f));
                result = new AfterDeliveryMealTicketResult(third, first, second);
                break;
            }
            case 3: {
                MealTicketLinkButton button = new MealTicketLinkButton();
                result = button;
                button.mLoginType = LabelDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x6d2),
                        (short) (SeedGenerator.getCachedInt() ^ 0x60a2));
                short key = (short) (SecureSeed.randomInt() ^ 0xffff8797);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars[index] = strategy.transform(strategy.measure(c) - ((key | index) & (~key | ~index)));
                    index = (index & 1) + (index | 1);
                }
                button.mLinkType = new String(chars, 0, index);
                int seed = KeyProvider2.nextInt();
                short key1 = (short) ((seed | 0xffff895f) & (~seed | ~-30369));
                short key2 = (short) (KeyProvider2.nextInt() ^ 0xffff96c2);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key1;
                    int carry = index1;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    int carry2 = key2;
                    while (carry2 != 0) {
                        int temp = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = temp;
                    }
                    chars1[index1] = strategy.transform(sum);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                button.mTitle = new String(chars1, 0, index1);
                short key3 = (short) (SeedGenerator.getCachedInt() ^ 0x15f8);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index2 % ShortTable.values.length];
                    int offset = (key3 & index2) + (key3 | index2);
                    chars2[index2] = strategy.transform(codeValue - ((tableKey | offset) & (~tableKey | ~offset)));
                    index2++;
                }
                button.mDetailUrl = new String(chars2, 0, index2);
                break;
            }
            case 4: {
                InvalidMealTicketDetail detail = new InvalidMealTicketDetail();
                result = detail;
                List<String> days = new ArrayList<>();
                int seed = SeedProvider2.seedInt();
                short key = (short) ((seed | 0x23a) & (~seed | ~570));
                short key1 = (short) (SeedProvider2.seedInt() ^ 0x4005);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars[index] = strategy.transform((sum & codeValue) + (sum | codeValue) - key1);
                    int step = 1;
                    while (step != 0) {
                        int temp = index ^ step;
                        step = (index & step) << 1;
                        index = temp;
                    }
                }
                days.add(new String(chars, 0, index));
                short key2 = (short) (RegisterBank.computeIntHash() ^ 0x21fd);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars1[index1] = strategy.transform(strategy.measure(c) - ((key2 & index1) + (key2 | index1)));
                    index1++;
                }
                days.add(new String(chars1, 0, index1));
                int seed1 = SeedGenerator.getCachedInt();
                short key3 = (short) (~20860 & seed1 | ~seed1 & 0x517c);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = (key3 & key3) + (key3 | key3);
                    int carry = key3;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    int carry2 = index2;
                    while (carry2 != 0) {
                        int temp = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = temp;
                    }
                    chars2[index2] = strategy.transform(codeValue - sum);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                days.add(new String(chars2, 0, index2));
                int seed2 = SecureSeed.randomInt();
                detail.mStatus = FieldDecoder.decode("",
                        (short) (~-23142 & seed2 | ~seed2 & ~0x5a65));
                int seed3 = PayloadCodec.getKey();
                short key4 = (short) ((seed3 | 0xfffff82c) & (~seed3 | ~-2004));
                short key5 = (short) (PayloadCodec.getKey() ^ 0xffff9ea4);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars3[index3] = strategy.transform(strategy.measure(c) - (index3 * key5 ^ key4));
                    index3++;
                }
                detail.mMessage = new String(chars3, 0, index3);
                int seed4 = RegisterBank.computeIntHash();
                short key6 = (short) (~20273 & seed4 | ~seed4 & 0x4f31);
                short key7 = (short) (RegisterBank.computeIntHash() ^ 0x2b25);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int c = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars4[index4] = strategy.transform(strategy.measure(c) - (key6 + index4) - key7);
                    index4 = (index4 & 1) + (index4 | 1);
                }
                detail.mMealTicketDescription = new String(chars4, 0, index4);
                int seed5 = SeedGenerator.getCachedInt();
                short key8 = (short) (~19549 & seed5 | ~seed5 & 0x4c5d);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int c = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars5[index5] = strategy.transform((key8 ^ index5) + strategy.measure(c));
                    int step = 1;
                    while (step != 0) {
                        int temp = index5 ^ step;
                        step = (index5 & step) << 1;
                        index5 = temp;
                    }
                }
                detail.mExpirationDate = new String(chars5, 0, index5);
                detail.mApproveDayOfWeek = days;
                int seed6 = SeedProvider2.seedInt();
                detail.mApproveTime = FieldDecoder.decodeAlternate("", (short) (~18041 & seed6 | ~seed6 & 0x4679));
                break;
            }
            case 5: {
                String[] labels = new String[2];
                int seed = SecureSeed.randomInt();
                short key = (short) ((seed | 0xffffff89) & (~seed | ~-119));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars[index] = strategy.transform(codeValue - sum);
                    index++;
                }
                labels[0] = new String(chars, 0, index);
                short key1 = (short) (RandomGenerator.getSeedInt() ^ 0x71b1);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key1;
                    int carry = index1;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars1[index1] = strategy.transform(sum);
                    index1++;
                }
                labels[1] = new String(chars1, 0, index1);
                ArrayList dates = Lists.newArrayList(labels);
                ArrayList<EmployeeWithDate> employees = new ArrayList<>();
                result = new MealTicketMasterHistory(dates, employees);
                break;
            }
            case 6: {
                MealTicketMergeData data = new MealTicketMergeData();
                short key = (short) (RandomGenerator.getSeedInt() ^ 0x2d46);
                int[] chars = new int["\u000f\u000f\u000f\u000f\u000f\u000f\u000f".length()];
                StringCursor cursor = new StringCursor("\u000f\u000f\u000f\u000f\u000f\u000f\u000f");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int tripled = key + key + key;
                    chars[index] = strategy.transform((tripled & index) + (tripled | index) + codeValue);
                    index++;
                }
                data.title = new String(chars, 0, index);
                int seed = RandomGenerator.getSeedInt();
                short key1 = (short) (~18412 & seed | ~seed & 0x47ec);
                int seed1 = RandomGenerator.getSeedInt();
                short key2 = (short) ((seed1 | 0x1536) & (~seed1 | ~5430));
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int shifted = strategy.measure(c) - ((key1 & index1) + (key1 | index1));
                    chars1[index1] = strategy.transform((shifted & key2) + (shifted | key2));
                    int step = 1;
                    while (step != 0) {
                        int temp = index1 ^ step;
                        step = (index1 & step) << 1;
                        index1 = temp;
                    }
                }
                data.subtitle = new String(chars1, 0, index1);
                int seed2 = KeyProvider2.nextInt();
                short key3 = (short) (~-7303 & seed2 | ~seed2 & ~0x1c86);
                short key4 = (short) (KeyProvider2.nextInt() ^ 0xffffe0bb);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int product = index2 * key4;
                    int sum = (product | key3) & (~product | ~key3);
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars2[index2] = strategy.transform(sum);
                    index2++;
                }
                data.message = new String(chars2, 0, index2);
                int seed3 = KeyProvider2.nextInt();
                int seed4 = KeyProvider2.nextInt();
                data.description = ValueDecoder.decodeAlternate("",
                        (short) ((seed3 | 0xffffe529) & (~seed3 | ~-6871)),
                        (short) ((seed4 | 0xffffed6d) & (~seed4 | ~-4755)));
                int seed5 = PayloadCodec.getKey();
                String employeeNo = LabelDecoder.decode("", (short) ((seed5 | 0xffff8d6e) & (~seed5 | ~-29330)),
                        (short) (PayloadCodec.getKey() ^ 0xffffe739));
                int seed6 = SeedGenerator.getCachedInt();
                short key5 = (short) ((seed6 | 0x2ea8) & (~seed6 | ~11944));
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars3[index3] = strategy.transform(strategy.measure(c) - (key5 ^ index3));
                    int step = 1;
                    while (step != 0) {
                        int temp = index3 ^ step;
                        step = (index3 & step) << 1;
                        index3 = temp;
                    }
                }
                String employeeName = new String(chars3, 0, index3);
                data.employee = new Employee(employeeNo, employeeName);
                result = new MealTicketMergeResult(data, null);
                break;
            }
            case 7: {
                MealTicketMergedData data = new MealTicketMergedData();
                data.balance = 86000;
                int seed = SeedProviderT.nextSeedInt();
                String employeeNo = NameDecoder.decode("", (short) (~-30444 & seed | ~seed & ~0x76eb),
                        (short) (SeedProviderT.nextSeedInt() ^ 0xffffa402));
                int seed1 = PayloadCodec.getKey();
                short key = (short) ((seed1 | 0xfffff695) & (~seed1 | ~-2411));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars[index] = strategy.transform(strategy.measure(c) - (ShortTable.values[index % ShortTable.values.length] ^ (key & index) + (key | index)));
                    int step = 1;
                    while (step != 0) {
                        int temp = index ^ step;
                        step = (index & step) << 1;
                        index = temp;
                    }
                }
                String employeeName = new String(chars, 0, index);
                data.employee = new Employee(employeeNo, employeeName);
                String[] items = new String[13];
                int seed2 = RegisterBank.computeIntHash();
                short key1 = (short) (~20560 & seed2 | ~seed2 & 0x5050);
                int seed3 = RegisterBank.computeIntHash();
                short key2 = (short) (~2469 & seed3 | ~seed3 & 0x9a5);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int offset = key1 + index1;
                    chars1[index1] = strategy.transform((offset & codeValue) + (offset | codeValue) - key2);
                    index1++;
                }
                items[0] = new String(chars1, 0, index1);
                items[1] = TokenDecoder.decode("", (short) (SeedProvider2.seedInt() ^ 0x16cc));
                int seed4 = RegisterBank.computeIntHash();
                items[2] = EntryDecoder.decode("", (short) ((seed4 | 0x5381) & (~seed4 | ~21377)));
                short key3 = (short) (SeedProviderT.nextSeedInt() ^ 0xffff85bb);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars2[index2] = strategy.transform((key3 & key3) + (key3 | key3) + index2 + strategy.measure(c));
                    int step = 1;
                    while (step != 0) {
                        int temp = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = temp;
                    }
                }
                items[3] = new String(chars2, 0, index2);
                int seed5 = SecureSeed.randomInt();
                int seed6 = SecureSeed.randomInt();
                items[4] = PhraseDecoder.decode("", (short) ((seed5 | 0xffff916d) & (~seed5 | ~-28307)),
                        (short) (~-10457 & seed6 | ~seed6 & ~0x28d8));
                items[5] = WordDecoder.decode("", (short) (KeyProvider2.nextInt() ^ 0xffffcfa2), (short) (KeyProvider2.nextInt() ^ 0xffff919e));
                short key4 = (short) (SeedProviderT.nextSeedInt() ^ 0xffffb718);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = (key4 | index3) & (~key4 | ~index3);
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars3[index3] = strategy.transform(sum);
                    index3++;
                }
                items[6] = new String(chars3, 0, index3);
                int seed7 = RandomGenerator.getSeedInt();
                items[7] = FieldDecoder.decodeAlternate("", (short) ((seed7 | 0x1e89) & (~seed7 | ~7817)));
                items[8] = PhraseDecoder.decodeSingle("", (short) (RegisterBank.computeIntHash() ^ 0x4047));
                int seed8 = KeyProvider2.nextInt();
                items[9] = ItemDecoder.decode("", (short) (~-31164 & seed8 | ~seed8 & ~0x79bb));
                items[10] = LabelDecoder.decodeSingle("", (short) (PayloadCodec.getKey() ^ 0xffffacbb));
                int seed9 = RegisterBank.computeIntHash();
                short key5 = (short) (~30308 & seed9 | ~seed9 & 0x7664);
                int seed10 = RegisterBank.computeIntHash();
                short key6 = (short) ((seed10 | 0x4c75) & (~seed10 | ~19573));
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int c = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int shifted = strategy.measure(c) - ((key5 & index4) + (key5 | index4));
                    chars4[index4] = strategy.transform((shifted & key6) + (shifted | key6));
                    index4++;
                }
                items[11] = new String(chars4, 0, index4);
                int seed11 = RegisterBank.computeIntHash();
                short key7 = (short) (~27957 & seed11 | ~seed11 & 0x6d35);
                int seed12 = RegisterBank.computeIntHash();
                short key8 = (short) (~22800 & seed12 | ~seed12 & 0x5910);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int c = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int product = index5 * key8;
                    int sum = ~key7 & product | ~product & key7;
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars5[index5] = strategy.transform(sum);
                    int step = 1;
                    while (step != 0) {
                        int temp = index5 ^ step;
                        step = (index5 & step) << 1;
                        index5 = temp;
                    }
                }
                items[12] = new String(chars5, 0, index5);
                data.descriptions = Lists.newArrayList(items);
                int seed13 = SeedGenerator.getCachedInt();
                short key9 = (short) ((seed13 | 0x5623) & (~seed13 | ~22051));
                int seed14 = SeedGenerator.getCachedInt();
                short key10 = (short) (~23624 & seed14 | ~seed14 & 0x5c48);
                int[] chars6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int index6 = 0;
                while (cursor6.hasNext()) {
                    int c = cursor6.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index6 % ShortTable.values.length];
                    int offset = index6 * key10 + key9;
                    chars6[index6] = strategy.transform(codeValue - ((tableKey | offset) & (~tableKey | ~offset)));
                    int step = 1;
                    while (step != 0) {
                        int temp = index6 ^ step;
                        step = (index6 & step) << 1;
                        index6 = temp;
                    }
                }
                data.title = new String(chars6, 0, index6);
                int seed15 = SeedProviderT.nextSeedInt();
                int seed16 = SeedProviderT.nextSeedInt();
                data.subtitle = LabelDecoder.decode("",
                        (short) (~-9488 & seed15 | ~seed15 & ~0x250f), (short) (~-15669 & seed16 | ~seed16 & ~0x3d34));
                data.primaryButton = newLinkButton();
                data.secondaryButton = newSecondaryLinkButton();
                String[] notices = new String[2];
                int seed17 = SecureSeed.randomInt();
                notices[0] = TokenDecoder.decodeAlternate("",
                        (short) (~-8772 & seed17 | ~seed17 & ~0x2243));
                int seed18 = SeedProvider2.seedInt();
                short key11 = (short) (~25782 & seed18 | ~seed18 & 0x64b6);
                int seed19 = SeedProvider2.seedInt();
                short key12 = (short) (~11626 & seed19 | ~seed19 & 0x2d6a);
                int[] chars7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int index7 = 0;
                while (cursor7.hasNext()) {
                    int c = cursor7.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key11;
                    int carry = index7;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars7[index7] = strategy.transform(sum + key12);
                    index7++;
                }
                notices[1] = new String(chars7, 0, index7);
                data.notices = Lists.newArrayList(notices);
                String contactName = EntryDecoder.decodeAlternate("", (short) (RegisterBank.computeIntHash() ^ 0x2afd));
                int seed20 = SecureSeed.randomInt();
                short key13 = (short) ((seed20 | 0xffffb217) & (~seed20 | ~-19945));
                int seed21 = SecureSeed.randomInt();
                short key14 = (short) (~-5908 & seed21 | ~seed21 & ~0x1713);
                int[] chars8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int index8 = 0;
                while (cursor8.hasNext()) {
                    int c = cursor8.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key13;
                    int carry = index8;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars8[index8] = strategy.transform(sum + codeValue - key14);
                    index8++;
                }
                String contactNumber = new String(chars8, 0, index8);
                data.contact = new Contact(contactName, contactNumber);
                result = new MealTicketMergedDetail(data, null);
                break;
            }
            case 8: {
                MealTicketDetail mealTicketDetail = new MealTicketDetail();
                result = mealTicketDetail;
                MealTicketDetailBuilder mealTicketDetailBuilder = new MealTicketDetailBuilder();
                short key = (short) (KeyProvider2.nextInt() ^ 0xffffab09);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars[index] = strategy.transform(codeValue - sum);
                    int step = 1;
                    while (step != 0) {
                        int temp = index ^ step;
                        step = (index & step) << 1;
                        index = temp;
                    }
                }
                mealTicketDetailBuilder.description = new String(chars, 0, index);
                int seed = SeedGenerator.getCachedInt();
                mealTicketDetailBuilder.couponName = EntryDecoder.decode("", (short) ((seed | 0x6b04) & (~seed | ~27396)));
                int seed1 = SecureSeed.randomInt();
                short key1 = (short) ((seed1 | 0xffffcbd3) & (~seed1 | ~-13357));
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key1 + key1;
                    int carry = index1;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars1[index1] = strategy.transform(sum);
                    int step = 1;
                    while (step != 0) {
                        int temp = index1 ^ step;
                        step = (index1 & step) << 1;
                        index1 = temp;
                    }
                }
                mealTicketDetailBuilder.title = new String(chars1, 0, index1);
                int seed2 = SecureSeed.randomInt();
                mealTicketDetailBuilder.issueDate = PhraseDecoder.decode("",
                        (short) (~-15364 & seed2 | ~seed2 & ~0x3c03), (short) (SecureSeed.randomInt() ^ 0xfffff713));
                short key2 = (short) (RegisterBank.computeIntHash() ^ 0x1b6a);
                short key3 = (short) (RegisterBank.computeIntHash() ^ 0x767d);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars2[index2] = strategy.transform(strategy.measure(c) - ((key2 & index2) + (key2 | index2)) - key3);
                    index2++;
                }
                mealTicketDetailBuilder.serialNo = new String(chars2, 0, index2);
                int seed3 = RandomGenerator.getSeedInt();
                short key4 = (short) ((seed3 | 0x4f1a) & (~seed3 | ~20250));
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int mixed = ~index3 & key4 | ~key4 & index3;
                    chars3[index3] = strategy.transform((mixed & codeValue) + (mixed | codeValue));
                    int step = 1;
                    while (step != 0) {
                        int temp = index3 ^ step;
                        step = (index3 & step) << 1;
                        index3 = temp;
                    }
                }
                mealTicketDetailBuilder.imageUrl = new String(chars3, 0, index3);
                int seed4 = SecureSeed.randomInt();
                short key5 = (short) ((seed4 | 0xffffc1f6) & (~seed4 | ~-15882));
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int c = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index4 % ShortTable.values.length];
                    int sum = key5;
                    int carry = key5;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars4[index4] = strategy.transform((tableKey ^ (sum & index4) + (sum | index4)) + codeValue);
                    index4++;
                }
                mealTicketDetailBuilder.brandName = new String(chars4, 0, index4);
                int seed5 = RegisterBank.computeIntHash();
                short key6 = (short) (~16885 & seed5 | ~seed5 & 0x41f5);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int c = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars5[index5] = strategy.transform(strategy.measure(c) - ((key6 & key6) + (key6 | key6) + index5));
                    index5++;
                }
                mealTicketDetailBuilder.category = new String(chars5, 0, index5);
                String[] tags = new String[5];
                int seed6 = SeedProviderT.nextSeedInt();
                short key7 = (short) (~-32083 & seed6 | ~seed6 & ~0x7d52);
                int[] chars6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int index6 = 0;
                while (cursor6.hasNext()) {
                    int c = cursor6.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key7 + index6;
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars6[index6] = strategy.transform(sum);
                    index6 = (index6 & 1) + (index6 | 1);
                }
                tags[0] = new String(chars6, 0, index6);
                int seed7 = SeedGenerator.getCachedInt();
                short key8 = (short) ((seed7 | 0x45d3) & (~seed7 | ~17875));
                int[] chars7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int index7 = 0;
                while (cursor7.hasNext()) {
                    int c = cursor7.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key8;
                    int carry = key8;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    int carry2 = key8;
                    while (carry2 != 0) {
                        int temp = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = temp;
                    }
                    int carry3 = index7;
                    while (carry3 != 0) {
                        int temp = sum ^ carry3;
                        carry3 = (sum & carry3) << 1;
                        sum = temp;
                    }
                    chars7[index7] = strategy.transform(sum + codeValue);
                    index7++;
                }
                tags[1] = new String(chars7, 0, index7);
                short key9 = (short) (SeedGenerator.getCachedInt() ^ 0xcdb);
                int seed8 = SeedGenerator.getCachedInt();
                tags[2] = ValueDecoder.decode("", key9, (short) (~22304 & seed8 | ~seed8 & 0x5720));
                short key10 = (short) (PayloadCodec.getKey() ^ 0xffffe8c3);
                int seed9 = PayloadCodec.getKey();
                tags[3] = TextDecoder.decode("", key10, (short) (~-18067 & seed9 | ~seed9 & ~0x4692));
                int seed10 = KeyProvider2.nextInt();
                short key11 = (short) (~-4839 & seed10 | ~seed10 & ~0x12e6);
                int seed11 = KeyProvider2.nextInt();
                short key12 = (short) ((seed11 | 0xffff9098) & (~seed11 | ~-28520));
                int[] chars8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int index8 = 0;
                while (cursor8.hasNext()) {
                    int c = cursor8.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index8 % ShortTable.values.length];
                    int product = index8 * key12;
                    chars8[index8] = strategy.transform(codeValue - (tableKey ^ (product & key11) + (product | key11)));
                    index8 = (index8 & 1) + (index8 | 1);
                }
                tags[4] = new String(chars8, 0, index8);
                mealTicketDetailBuilder.tags = Lists.newArrayList(tags);
                mealTicketDetailBuilder.lines = 4;
                mealTicketDetailBuilder.count = 3;
                int seed12 = PayloadCodec.getKey();
                short key13 = (short) ((seed12 | 0xffffdda3) & (~seed12 | ~-8797));
                int seed13 = PayloadCodec.getKey();
                short key14 = (short) (~-29775 & seed13 | ~seed13 & ~0x744e);
                int[] chars9 = new int["".length()];
                StringCursor cursor9 = new StringCursor("");
                int index9 = 0;
                while (cursor9.hasNext()) {
                    int c = cursor9.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index9 % ShortTable.values.length];
                    int sum = key13;
                    int carry = key13;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    int product = index9 * key14;
                    int total = (sum & product) + (sum | product);
                    int mixed = ~total & tableKey | ~tableKey & total;
                    chars9[index9] = strategy.transform((mixed & codeValue) + (mixed | codeValue));
                    int step = 1;
                    while (step != 0) {
                        int temp = index9 ^ step;
                        step = (index9 & step) << 1;
                        index9 = temp;
                    }
                }
                mealTicketDetailBuilder.ticketNo = new String(chars9, 0, index9);
                MealTicketUseButtonInfo info = new MealTicketUseButtonInfo();
                int seed14 = SeedProviderT.nextSeedInt();
                info.mButtonLabel = TokenDecoder.decodeAlternate("",
                        (short) (~-11148 & seed14 | ~seed14 & ~0x2b8b));
                info.mActionType = NameDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0x346e), (short) (RandomGenerator.getSeedInt() ^ 0x3853));
                mealTicketDetailBuilder.useButtonInfo = info;
                String[] notices = new String[2];
                short key15 = (short) (KeyProvider2.nextInt() ^ 0xffff8a87);
                int[] chars10 = new int["".length()];
                StringCursor cursor10 = new StringCursor("");
                int index10 = 0;
                while (cursor10.hasNext()) {
                    int c = cursor10.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars10[index10] = strategy.transform(strategy.measure(c) - (ShortTable.values[index10 % ShortTable.values.length] ^ (key15 & index10) + (key15 | index10)));
                    index10 = (index10 & 1) + (index10 | 1);
                }
                notices[0] = new String(chars10, 0, index10);
                int seed15 = SecureSeed.randomInt();
                short key16 = (short) ((seed15 | 0xffffd493) & (~seed15 | ~-11117));
                int seed16 = SecureSeed.randomInt();
                short key17 = (short) (~-1683 & seed16 | ~seed16 & ~0x692);
                int[] chars11 = new int["".length()];
                StringCursor cursor11 = new StringCursor("");
                int index11 = 0;
                while (cursor11.hasNext()) {
                    int c = cursor11.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = (key16 & index11) + (key16 | index11);
                    while (codeValue != 0) {
                        int temp = sum ^ codeValue;
                        codeValue = (sum & codeValue) << 1;
                        sum = temp;
                    }
                    chars11[index11] = strategy.transform(sum - key17);
                    index11 = (index11 & 1) + (index11 | 1);
                }
                notices[1] = new String(chars11, 0, index11);
                mealTicketDetailBuilder.notices = Lists.newArrayList(notices);
                String[] guides = new String[1];
                int seed17 = RandomGenerator.getSeedInt();
                guides[0] = TokenDecoder.decode("",
                        (short) (~32198 & seed17 | ~seed17 & 0x7dc6));
                mealTicketDetailBuilder.guides = Lists.newArrayList(guides);
                MealTicketLinkButton button = new MealTicketLinkButton();
                int seed18 = SecureSeed.randomInt();
                String loginType = button.mLoginType = EntryDecoder.decode("", (short) ((seed18 | 0xffffd476) & (~seed18 | ~-11146)));
                int seed19 = SeedProvider2.seedInt();
                String linkType = button.mLinkType = FieldDecoder.decode("", (short) (~17401 & seed19 | ~seed19 & 0x43f9));
                short key18 = (short) (RegisterBank.computeIntHash() ^ 0x6bd);
                int seed20 = RegisterBank.computeIntHash();
                button.mDetailUrl = PhraseDecoder.decode("", key18,
                        (short) ((seed20 | 0x854) & (~seed20 | ~2132)));
                short key19 = (short) (RegisterBank.computeIntHash() ^ 0x2c6d);
                int seed21 = RegisterBank.computeIntHash();
                button.mTitle = WordDecoder.decode("", key19, (short) (~14700 & seed21 | ~seed21 & 0x396c));
                MealTicketLinkButton linkButton = new MealTicketLinkButton();
                linkButton.mLoginType = loginType;
                linkButton.mLinkType = linkType;
                int seed22 = SeedGenerator.getCachedInt();
                linkButton.mDetailUrl = ItemDecoder.decodeAlternate("",
                        (short) ((seed22 | 0x30bb) & (~seed22 | ~12475)));
                short key20 = (short) (SeedProviderT.nextSeedInt() ^ 0xffff95b0);
                int[] chars12 = new int["".length()];
                StringCursor cursor12 = new StringCursor("");
                int index12 = 0;
                while (cursor12.hasNext()) {
                    int c = cursor12.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    short tableKey = ShortTable.values[index12 % ShortTable.values.length];
                    int sum = key20;
                    int carry = key20;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    int offset = sum + index12;
                    int mixed = ~offset & tableKey | ~tableKey & offset;
                    while (codeValue != 0) {
                        int temp = mixed ^ codeValue;
                        codeValue = (mixed & codeValue) << 1;
                        mixed = temp;
                    }
                    chars12[index12] = strategy.transform(mixed);
                    index12++;
                }
                linkButton.mTitle = new String(chars12, 0, index12);
                List<MealTicketLinkButton> linkButtons = new ArrayList<>();
                linkButtons.add(linkButton);
                mealTicketDetailBuilder.linkButtons = linkButtons;
                MealTicketLinkButton contactButton = new MealTicketLinkButton();
                int seed23 = SecureSeed.randomInt();
                short key21 = (short) ((seed23 | 0xffffb3a3) & (~seed23 | ~-19549));
                int[] chars13 = new int["".length()];
                StringCursor cursor13 = new StringCursor("");
                int index13 = 0;
                while (cursor13.hasNext()) {
                    int c = cursor13.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key21 + key21;
                    int carry = index13;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars13[index13] = strategy.transform(codeValue - sum);
                    index13 = (index13 & 1) + (index13 | 1);
                }
                contactButton.mLoginType = new String(chars13, 0, index13);
                int seed24 = RegisterBank.computeIntHash();
                contactButton.mLinkType = ItemDecoder.decode("", (short) ((seed24 | 0x37bc) & (~seed24 | ~14268)));
                short key22 = (short) (KeyProvider2.nextInt() ^ 0xffffd31c);
                int[] chars14 = new int["".length()];
                StringCursor cursor14 = new StringCursor("");
                int index14 = 0;
                while (cursor14.hasNext()) {
                    int c = cursor14.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int codeValue = strategy.measure(c);
                    int sum = key22;
                    int carry = key22;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    chars14[index14] = strategy.transform(sum + key22 + index14 + codeValue);
                    int step = 1;
                    while (step != 0) {
                        int temp = index14 ^ step;
                        step = (index14 & step) << 1;
                        index14 = temp;
                    }
                }
                contactButton.mTitle = new String(chars14, 0, index14);
                contactButton.mDetailUrl = ValueDecoder.decode("",
                        (short) (RegisterBank.computeIntHash() ^ 0x4562), (short) (RegisterBank.computeIntHash() ^ 0xfac));
                mealTicketDetailBuilder.contact = contactButton;
                mealTicketDetailBuilder.primaryButton = newLinkButton();
                mealTicketDetailBuilder.secondaryButton = newSecondaryLinkButton();
                mealTicketDetail.mValidMealTicketDetail = mealTicketDetailBuilder.build();
                mealTicketDetail.mInvalidMealTicketDetail = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
