package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveActivityLauncher implements StringEventCallback {
    public final Context context;
    public final String target;

    public ReflectiveActivityLauncher(Context context2, String str) {
        this.context = context2;
        this.target = str;
    }

    private Object launch(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6142: {
                    String param = (String) args[0];
                    Intent intent = BridgeUrlParser.parseUrl(this.context, this.target);
                    short classShift = (short) (SeedProviderT.nextSeed() ^ 0xffffc5cf);
                    short classOffset = (short) (SeedProviderT.nextSeed() ^ 0xffffb8f8);
                    // decode the obfuscated class name code point by code point
                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        classCodePoints[classIndex] = mapper.fromValue((classShift + classIndex) + value + classOffset);
                        classIndex++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodePoints, 0, classIndex));
                    Class[] paramTypes = { Class.forName(PayloadParser.transformStringWithTable("",
                            (short) (KeyTable.getIntValue() ^ 13919))) };
                    Object[] invokeArgs = { intent };
                    short nameShift = (short) (SeedProviderT.nextSeed() ^ 0xffffbdae);
                    short nameOffset = (short) (SeedProviderT.nextSeed() ^ 0xffff9e97);
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        nameCodePoints[nameIndex] = mapper.fromValue((nameShift + nameIndex) + value - nameOffset);
                        nameIndex++;
                    }
                    Method method = clazz.getMethod(new String(nameCodePoints, 0, nameIndex), paramTypes);

                    try {
                        method.setAccessible(true);
                        method.invoke(this.context, invokeArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }

                    if (this.context instanceof Activity) {
                        ActivityLauncher7.closeAndGoBack((Activity) this.context);
                    }
                    return null;
                }
                case 11025: {
                    String str2 = (String) args[0];
                    String str3 = (String) args[1];
                    Intent intent2 = BridgeUrlParser.parseUrl(this.context, str3);
                    short classShift = (short) (KeyTable.getIntValue() ^ 31458);
                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        classCodePoints[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - (classShift + classIndex));
                        classIndex++;
                    }
                    Class<?> clazz2 = Class.forName(new String(classCodePoints, 0, classIndex));
                    short typeShift = (short) (MersenneRandom.nextInt() ^ 0xffffaa01);
                    int[] typeCodePoints = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        typeCodePoints[typeIndex] = mapper.fromValue(
                                mapper.toValue(codePoint) - (typeShift + typeShift + typeShift + typeIndex));
                        typeIndex++;
                    }
                    Class[] paramTypes2 = { Class.forName(new String(typeCodePoints, 0, typeIndex)) };
                    Object[] args2 = { intent2 };
                    short nameShift = (short) (SecureSeed.randomInt() ^ 23648);
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        nameCodePoints[nameIndex] = mapper.fromValue(nameShift + nameShift + nameIndex + value);
                        nameIndex++;
                    }
                    Method method2 = clazz2.getMethod(new String(nameCodePoints, 0, nameIndex), paramTypes2);

                    try {
                        method2.setAccessible(true);
                        method2.invoke(this.context, args2);
                    } catch (InvocationTargetException ite2) {
                        throw ite2.getCause();
                    }

                    if (this.context instanceof Activity) {
                        ActivityLauncher7.closeAndGoBack((Activity) this.context);
                    }
                    return null;
                }
                case 11475: {
                    String str4 = (String) args[0];
                    String str5 = (String) args[1];
                    Intent intent3 = BridgeUrlParser.parseUrl(this.context, str5);
                    short firstKey = (short) (SeedProviderT.nextSeed() ^ 0xfffff0ca);
                    int seed = SeedProviderT.nextSeed();
                    Class<?> clazz3 = Class.forName(AppUtils2.decodeWithSeeds("", firstKey,
                            (short) (seed ^ -17095)));
                    int firstHash = RegisterBank.computeIntHash();
                    short base = (short) (firstHash ^ 8282);
                    int secondHash = RegisterBank.computeIntHash();
                    short step = (short) (secondHash ^ 21597);
                    int[] typeCodePoints = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeIndex = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short mask = MaskTable.masks[typeIndex % MaskTable.masks.length];
                        typeCodePoints[typeIndex] = mapper.fromValue((mask ^ (base + base + typeIndex * step)) + value);
                        typeIndex++;
                    }
                    Class[] paramTypes3 = { Class.forName(new String(typeCodePoints, 0, typeIndex)) };
                    Object[] args3 = { intent3 };
                    Method method3 = clazz3.getMethod(NameDecoder.decode("",
                            (short) (PcgRandom.seedInt() ^ 0xffffc1e5)), paramTypes3);

                    try {
                        method3.setAccessible(true);
                        method3.invoke(this.context, args3);
                    } catch (InvocationTargetException ite3) {
                        throw ite3.getCause();
                    }

                    if (this.context instanceof Activity) {
                        ActivityLauncher7.closeAndGoBack((Activity) this.context);
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPairChanged(String str, String str2) {
        launch(1066785, str, str2);
    }

    @Override
    public void onItemSelected(String str) {
        launch(321522, str);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        launch(180845, str, str2);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return launch(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
