/*
 * Downloads an image from a URL on a background thread and hands the decoded Bitmap, or a failure,
 * to a BitmapCallback2 listener. Every method forwards an integer id and its arguments to one
 * dispatch method, whose switch picks the work. One case opens an instrumented HttpURLConnection,
 * attaches three request headers built from AuthFlowManager, ClientIdResolver and
 * UserAgentProvider, and decodes the response body. Another case reports the result to the
 * listener. The listener must be assigned before the task runs, because both paths read it and
 * skip callbacks when it is null.
 */
package com.milevo.payapp.api.asynctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.ui.AuthFlowManager;
import app.ui.BitmapCallback2;
import app.ui.ClientIdResolver;
import app.ui.ErrorLogger;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.UserAgentProvider;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GiftImageDownloaderAsyncTask extends AsyncTask {
    /**
     * Built once by the static initializer below when the class loads.
     */
    public static final String label;
    /**
     * Receives onBitmapLoaded or onBitmapFailed; it is public and optional, so callers set it
     * after construction, and a null listener makes every outcome silent.
     */
    public BitmapCallback2 listener;
    public final Context context;
    /**
     * Parsed by new URL on each download, so a malformed value ends in the exception branch rather
     * than failing at construction.
     */
    public final String url;

    public GiftImageDownloaderAsyncTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    private Bitmap downloadedBitmap() {
        return (Bitmap)dispatch(36395, new Object[0]);
    }

    /**
     * Typed overload; because the class extends the raw AsyncTask, this overrides nothing, and the
     * framework calls the Object[] version instead.
     */
    public Bitmap doInBackground(Void... params) {
        return (Bitmap)dispatch(218341, new Object[]{params});
    }

    public void onPostExecute(Bitmap result) {
        dispatch(667152, new Object[]{result});
    }

    /**
     * The framework calls this raw override on its worker thread with the arguments passed to
     * execute.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return dispatch(218346, new Object[]{params});
    }

    /**
     * Called on the main thread with the value doInBackground returned, once the background work
     * finishes and only if the task was not cancelled.
     */
    @Override
    public void onPostExecute(Object result) {
        dispatch(1067447, new Object[]{result});
    }

    // Routes every call of this class through a single switch keyed by the call id
    private Object dispatch(int id, Object... args) {
        try {
            // The divisor comes from MersenneRandom at call time, so the case taken for an id
            // depends on that value and not on the id alone; any result outside the listed cases
            // returns null.
            switch (id % (MersenneRandom.nextInt() ^ 0x586c8949)) {
                case 5: {
                    // decode the log tag
                    short tagBase = (short) (SeedGenerator.getCachedInt() ^ 0x28f5);
                    short tagStep = (short) (SeedGenerator.getCachedInt() ^ 0xdae);
                    // Each source character is turned into a code by its ShiftStrategy, shifted by
                    // a key that mixes a ShortTable entry with the position, then turned back; the
                    // array is sized from the source because each character yields exactly one
                    // output.
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        ShiftStrategy shift = ShiftStrategy.forChar(c);
                        int code = shift.toCode(c);
                        short key = ShortTable.values[tagLength % ShortTable.values.length];
                        tagChars[tagLength] = shift.fromCode(code - (key ^ (tagLength * tagStep + tagBase)));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);

                    // decode the prefix of the failure message
                    short messageBase = (short) (MersenneRandom.nextInt() ^ 0xfffff07c);
                    short messageStep = (short) (MersenneRandom.nextInt() ^ 0xffffbbf5);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int c = messageCursor.next();
                        ShiftStrategy shift = ShiftStrategy.forChar(c);
                        int code = shift.toCode(c);
                        short key = ShortTable.values[messageLength % ShortTable.values.length];
                        messageChars[messageLength] = shift.fromCode((key ^ (messageBase + messageBase + messageLength * messageStep)) + code);
                        messageLength++;
                    }
                    String messagePrefix = new String(messageChars, 0, messageLength);

                    // Declared outside the try so that the catch and finally blocks can disconnect
                    // it.
                    HttpURLConnection connection = null;
                    try {
                        // Firebase Performance wraps the connection so that request timing is
                        // recorded; opening it does not yet connect.
                        connection = (HttpURLConnection) (FirebasePerfUrlConnection.instrument(new URL(this.url).openConnection()));

                        // decode the name of the session header
                        short sessionKey = (short) (RegisterBank.computeIntHash() ^ 0x4b2d);
                        int[] sessionChars = new int["".length()];
                        StringCursor sessionCursor = new StringCursor("");
                        int sessionLength = 0;
                        while (sessionCursor.hasNext()) {
                            int c = sessionCursor.next();
                            ShiftStrategy shift = ShiftStrategy.forChar(c);
                            // Unlike the tag loop, this shift uses only the key XOR the position,
                            // with no ShortTable entry.
                            sessionChars[sessionLength] = shift.fromCode(shift.toCode(c) - (sessionKey ^ sessionLength));
                            sessionLength++;
                        }
                        String key = new String(sessionChars, 0, sessionLength);
                        // All headers must be set before getResponseCode below, which connects;
                        // HttpURLConnection rejects request properties once it is connected.
                        connection.setRequestProperty(key, AuthFlowManager.getInstance().getSessionKey());

                        // decode the name of the client header
                        short clientOffset = (short) (SeedGenerator.getCachedInt() ^ 0x19f2);
                        short clientExtra = (short) (SeedGenerator.getCachedInt() ^ 0x220c);
                        int[] clientChars = new int["".length()];
                        StringCursor clientCursor = new StringCursor("");
                        int clientLength = 0;
                        while (clientCursor.hasNext()) {
                            int c = clientCursor.next();
                            ShiftStrategy shift = ShiftStrategy.forChar(c);
                            // The offset, the extra value and the position are added, so the shift
                            // grows by one for each character.
                            clientChars[clientLength] = shift.fromCode(clientOffset + clientLength + shift.toCode(c) + clientExtra);
                            clientLength++;
                        }
                        connection.setRequestProperty(new String(clientChars, 0, clientLength), ClientIdResolver.getClientSecret());

                        // decode the name of the version header
                        short versionKey = (short) (RegisterBank.computeIntHash() ^ 0x2c56);
                        int[] versionChars = new int["".length()];
                        StringCursor versionCursor = new StringCursor("");
                        int versionLength = 0;
                        while (versionCursor.hasNext()) {
                            int c = versionCursor.next();
                            ShiftStrategy shift = ShiftStrategy.forChar(c);
                            versionChars[versionLength] = shift.fromCode(shift.toCode(c)
                                    - (ShortTable.values[versionLength % ShortTable.values.length] ^ (versionKey + versionLength)));
                            versionLength++;
                        }
                        connection.setRequestProperty(new String(versionChars, 0, versionLength), UserAgentProvider.getVersionName());

                        // Any status other than 200, including other 2xx codes, counts as failure:
                        // the listener is told here and null is returned, which the delivery case
                        // also treats as failure.
                        if (connection.getResponseCode() != 200) {
                            if (this.listener != null) {
                                this.listener.onBitmapFailed();
                            }
                            if (connection != null) {
                                connection.disconnect();
                            }
                            return null;
                        }
                        InputStream inputStream = connection.getInputStream();
                        // A null stream yields null without calling the listener at this point.
                        if (inputStream == null) {
                            return null;
                        }
                        // decodeStream returns null when the bytes are not a decodable image, and
                        // that null later reaches the listener as a failure.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        return bitmap;
                    } catch (Exception e) {
                        // The tag and message prefix were built before the try, so they are
                        // available here whatever step threw.
                        ErrorLogger.printTrace(tag, e.getMessage());
                        if (connection != null) {
                            connection.disconnect();
                        }
                        ErrorLogger.error(tag, messagePrefix + this.url);
                        return null;
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                // Cases 6 and 1 both call downloadedBitmap, which dispatches again with its own
                // id.
                case 6:
                    return downloadedBitmap();
                case 7:
                    onPostExecute((Bitmap) (Object) args[0]);
                    return null;
                case 1:
                    return downloadedBitmap();
                case 2:
                    // Cancellation takes priority over a decoded bitmap, and a null bitmap means
                    // failure; only a non-null bitmap on a task that is still live reaches
                    // onBitmapLoaded.
                    Bitmap bitmap = (Bitmap) args[0];
                    if (isCancelled()) {
                        if (this.listener != null) {
                            this.listener.onBitmapFailed();
                            return null;
                        }
                        return null;
                    } else if (bitmap == null) {
                        if (this.listener != null) {
                            this.listener.onBitmapFailed();
                            return null;
                        }
                        return null;
                    } else {
                        if (this.listener != null) {
                            this.listener.onBitmapLoaded(bitmap);
                            return null;
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable e) {
            // rethrow never returns normally; writing throw here tells the compiler that this path
            // ends.
            throw rethrow(e);
        }
    }

    /**
     * Public entry point that passes any id and arguments straight to dispatch.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked-exception rule is
        // bypassed, and the original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }

    static {
        // Runs once at class load and uses the same shifting scheme, with base XOR (position times
        // step) as the key and no ShortTable entry.
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffdc89);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffff8b7a);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy shift = ShiftStrategy.forChar(c);
            chars[length] = shift.fromCode((base ^ (length * step)) + shift.toCode(c));
            length++;
        }
        label = new String(chars, 0, length);
    }
}
