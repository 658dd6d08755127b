/*
 * Reads a text file from the app's assets on a background thread and hands the joined contents to
 * a listener on the main thread. loadAsset starts one AsyncTask per call and returns at once. The
 * task gets a Resources object by finding a class and a no-argument method through reflection and
 * invoking that method on the given Context. It opens the named asset and concatenates its lines.
 * Read failures are reported through ErrorLogger instead of being thrown, and the listener then
 * gets whatever text was read.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AssetTextLoader {

    /**
     * Tag text decoded once from two keys in the static initializer when the class loads.
     */
    public static final String TAG;

    /**
     * Receives the loaded text in onPostExecute; when null, the result is simply dropped.
     */
    public CompleteCallback listener;

    static {
        TAG = PairKeyDecoder.decode("", (short) (SeedProviderT.seed() ^ 0x7c6), (short) (SeedProviderT.seed() ^ 0x40d3));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                final Context context = (Context) objArr[0];
                final String str = (String) objArr[1];
                // AsyncTask runs doInBackground on a worker thread and passes its return value to
                // onPostExecute on the main thread, so the listener is called on the main thread.
                new AsyncTask<Void, Void, String>() {
                    @Override // android.os.AsyncTask
                    public String doInBackground(Void... voidArr) {
                        // The varargs array is wrapped in an Object[], which is why the reading
                        // cases take it back out of objArr[0].
                        return (String) handleTask(12131, new Object[]{voidArr});
                    }

                    @Override // android.os.AsyncTask
                    public void onPostExecute(String str2) {
                        handleTask(764192, str2);
                    }

                    public Object dispatch(int i, Object... objArr) {
                        return handleTask(i, objArr);
                    }

                    // Chooses a case from the same run-time divisor: cases 1 and 4 read the asset,
                    // and cases 2 and 5 deliver the text. Everything is wrapped so reflection's
                    // checked exceptions leave through rethrow unchanged.
                    private Object handleTask(int i, Object... objArr) {
                        try {
                            String result = null;
                            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                                case 1: {
                                    Void[] voidArr = (Void[]) objArr[0];
                                    // the names below are decoded at run time
                                    int tagSeed = KeySeed.seed();
                                    short tagKey = (short) (tagSeed ^ -5713);
                                    int[] tagChars = new int["".length()];
                                    CodePointReader tagReader = new CodePointReader("");
                                    int tagLength = 0;
                                    while (tagReader.hasNext()) {
                                        int code = tagReader.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        // The nth code point is shifted down by tagKey XOR n.
                                        tagChars[tagLength] = mapper.fromValue(mapper.toValue(code) - (tagKey ^ tagLength));
                                        tagLength++;
                                    }
                                    String tag = new String(tagChars, 0, tagLength);
                                    short classKey = (short) (KeySeed.seed() ^ 0xffffc669);
                                    short classOffset = (short) (KeySeed.seed() ^ 0xffffb043);
                                    int[] classChars = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int code = classReader.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        // The class name's nth code point is raised by classKey,
                                        // classOffset and n together.
                                        classChars[classLength] = mapper.fromValue(classKey + classLength + mapper.toValue(code) + classOffset);
                                        classLength++;
                                    }
                                    // An unresolvable name throws ClassNotFoundException, which
                                    // reaches the task uncaught by the stream handling below.
                                    Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                                    int methodSeed = IndexSeed.seed();
                                    short methodKey = (short) (methodSeed ^ 30001);
                                    int[] methodChars = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int methodLength = 0;
                                    while (methodReader.hasNext()) {
                                        int code = methodReader.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        // The method name's key cycles through KeyTable.keys by
                                        // position and XORs each entry with methodKey plus n.
                                        methodChars[methodLength] = mapper.fromValue(mapper.toValue(code) - (KeyTable.keys[methodLength % KeyTable.keys.length] ^ (methodKey + methodLength)));
                                        methodLength++;
                                    }
                                    // getMethod only finds public methods with no parameters and
                                    // throws NoSuchMethodException otherwise.
                                    Method method = cls.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                                    Object obj;
                                    try {
                                        method.setAccessible(true);
                                        // The method is invoked on the Context with no arguments;
                                        // its result must be a Resources, or the cast below throws
                                        // ClassCastException.
                                        obj = method.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the reflection wrapper so the task fails with
                                        // the invoked method's own exception.
                                        throw e.getCause();
                                    }
                                    AssetManager assetManager = ((Resources) obj).getAssets();
                                    StringBuilder sb = new StringBuilder();
                                    InputStream inputStream = null;
                                    try {
                                        // A missing asset makes open throw an IOException, which
                                        // is caught and reported, leaving the builder empty so the
                                        // listener receives an empty string.
                                        inputStream = assetManager.open(str);
                                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                                        while (true) {
                                            String readLine = bufferedReader.readLine();
                                            if (readLine == null) {
                                                break;
                                            }
                                            // readLine drops line terminators and nothing is
                                            // appended between lines, so a file holding "a",
                                            // newline, "b" yields "ab".
                                            sb.append(readLine);
                                        }
                                        inputStream.close();
                                    } catch (Exception e) {
                                        ErrorLogger.reportThrowable(tag, NeloThrowableEnum.ETC_UTILS, e);
                                    } finally {
                                        // The finally block closes the stream again so it is
                                        // released even when reading fails midway; a failure while
                                        // closing is reported rather than thrown.
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (Exception e) {
                                                ErrorLogger.reportThrowable(tag, NeloThrowableEnum.ETC_UTILS, e);
                                            }
                                        }
                                    }
                                    // After a mid-read failure, the lines appended before the
                                    // failure are still returned.
                                    result = sb.toString();
                                    break;
                                }
                                case 2: {
                                    String str2 = (String) objArr[0];
                                    // The null check lets the loader run without a listener, in
                                    // which case the text is discarded.
                                    if (AssetTextLoader.this.listener != null) {
                                        AssetTextLoader.this.listener.onComplete(str2);
                                    }
                                    break;
                                }
                                // Performs the same read as case 1; only the way the tag and the
                                // reflective names are decoded differs.
                                case 4: {
                                    // The array arrives typed as Object, so it is cast through
                                    // Object[] before becoming Void[].
                                    Void[] voidArr = (Void[]) (Object[]) objArr[0];
                                    int tagSeed = KeySeed.seed();
                                    short tagKey = (short) (tagSeed ^ -31635);
                                    short tagStep = (short) (KeySeed.seed() ^ 0xffffecb2);
                                    int[] tagChars = new int["".length()];
                                    CodePointReader tagReader = new CodePointReader("");
                                    int tagLength = 0;
                                    while (tagReader.hasNext()) {
                                        int code = tagReader.next();
                                        CharMapper mapper = CharMapper.of(code);
                                        // The mask grows by tagStep per position before the XOR
                                        // with tagKey, and it is added to each code point.
                                        int mask = (tagLength * tagStep) ^ tagKey;
                                        tagChars[tagLength] = mapper.fromValue(mask + mapper.toValue(code));
                                        tagLength++;
                                    }
                                    String tag = new String(tagChars, 0, tagLength);
                                    int classSeed = MersenneRandom.nextInt();
                                    int nameSeed = MersenneRandom.nextInt();
                                    // Both keys come from fresh MersenneRandom draws, so the
                                    // decoded class name depends on the generator's state at this
                                    // moment.
                                    Class<?> cls = Class.forName(TwoKeyStringDecoder.decode("",
                                            (short) (classSeed ^ -23251),
                                            (short) (nameSeed ^ -2896)));
                                    Method method = cls.getMethod(TwoKeyStringDecoder.decode("", (short) (SeedProvider2.seed() ^ 0xffffe74c),
                                            (short) (SeedProvider2.seed() ^ 0xffffdb8e)), new Class[0]);
                                    Object obj;
                                    try {
                                        method.setAccessible(true);
                                        obj = method.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    AssetManager assetManager = ((Resources) obj).getAssets();
                                    StringBuilder sb = new StringBuilder();
                                    InputStream inputStream = null;
                                    try {
                                        inputStream = assetManager.open(str);
                                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                                        while (true) {
                                            String readLine = bufferedReader.readLine();
                                            if (readLine == null) {
                                                break;
                                            }
                                            sb.append(readLine);
                                        }
                                        inputStream.close();
                                    } catch (Exception e) {
                                        ErrorLogger.reportThrowable(tag, NeloThrowableEnum.ETC_UTILS, e);
                                    } finally {
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (Exception e) {
                                                ErrorLogger.reportThrowable(tag, NeloThrowableEnum.ETC_UTILS, e);
                                            }
                                        }
                                    }
                                    result = sb.toString();
                                    break;
                                }
                                case 5: {
                                    String str2 = (String) objArr[0];
                                    if (AssetTextLoader.this.listener != null) {
                                        AssetTextLoader.this.listener.onComplete(str2);
                                    }
                                    break;
                                }
                                default:
                                    return null;
                            }
                            return result;
                        } catch (Throwable thrown) {
                            // Passes any Throwable on as it is, so checked exceptions reach the
                            // AsyncTask without being wrapped or declared.
                            throw AssetTextLoader.rethrow(thrown);
                        }
                    }
                }.execute(new Void[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns before any reading happens; the text arrives later through the listener.
     */
    public void loadAsset(Context context, String str) {
        handle(691411, context, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type lets callers write "throw rethrow(x)" so the compiler treats that branch as
        // ending.
        throw (T) thrown;
    }
}
