/*
 * A WebChromeClient that sends every override and public picker method through one private integer
 * dispatcher, which starts Android chooser activities for WebView file-upload requests. The
 * single-Uri path stores its callback in host.uploadMessage and a timestamped image file Uri in
 * host.currentUri before launching a chooser. The Uri-array path first answers any pending
 * host.uploadMessageLollipop with null, takes its place, and may add a camera intent backed by a
 * temporary picture file whose path goes to host.cameraFilePath. Both paths launch through the
 * host fragment with request code 1, leaving callbacks and paths in host fields that outlive the
 * call.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileChooserClient extends WebChromeClient {

    /**
     * Fragment that owns the WebView: it receives the pending callbacks and file locations and
     * starts the chooser activities.
     */
    public final WebViewFragment host;
    /**
     * Resolved once from a string resource, so the host must already be able to supply resources
     * when this client is built.
     */
    public final String chooserTitle;

    public FileChooserClient(WebViewFragment host) {
        this.host = host;
        this.chooserTitle = host.getResources().getString(AppResources5.string.callcenter_file_chooser);
    }

    /**
     * Each public method passes a fixed code, which is reduced modulo a constant XORed with
     * MersenneRandom.nextInt(); the remainder picks a case, and a remainder with no case returns
     * null.
     */
    private Object dispatch(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Hands only the callback on to openCameraChooser, so a plain single-file request runs
            // the same image chooser flow.
            case 1: { // openDefaultChooser
                ValueCallback<Uri> file = (ValueCallback<Uri>) args[0];
                openCameraChooser(file, "");
                return null;
            }
            case 2: { // openCameraChooser
                ValueCallback<Uri> file = (ValueCallback<Uri>) args[0];
                String acceptType = (String) args[1];
                // Kept on the host so the callback is still reachable after this call returns and
                // the chooser result comes back.
                host.uploadMessage = file;

                // The public Pictures directory is the parent of a subdirectory whose name the
                // loop below produces.
                File imageStorageDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                short dirOffset = (short) (SeedProvider3.computeIntHash() ^ 0x7c04);
                short dirKey = (short) (SeedProvider3.computeIntHash() ^ 0x62db);
                // The output array is sized by the source's char count, which is never less than
                // its code-point count, so each code point produced has a slot.
                int[] dirChars = new int["".length()];
                StringCursor dirCursor = new StringCursor("");
                int dirLength = 0;
                while (dirCursor.hasNext()) {
                    int codePoint = dirCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point goes through CharMapper.toCode, is shifted by the offset
                    // plus its position minus the key, and is mapped back with fromCode, so the
                    // shift grows by one per character.
                    dirChars[dirLength] = mapper.fromCode(dirOffset + dirLength + mapper.toCode(codePoint) - dirKey);
                    dirLength++;
                }
                File file1 = new File(imageStorageDir, new String(dirChars, 0, dirLength));

                // Creates the directory and any missing parents only when it is absent; an
                // existing directory is reused.
                if (!file1.exists()) file1.mkdirs();
                short nameKey = (short) (KeyTable.getIntValue() ^ 0x4edb);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    nameChars[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameKey + nameLength));
                    nameLength++;
                }
                // The name joins the directory, a separator, a prefix, the current time in
                // milliseconds and a suffix; two calls made 5 ms apart get numbers differing by 5,
                // so their names differ.
                String fileName = file1 + File.separator + new String(nameChars, 0, nameLength) + System.currentTimeMillis()
                        + ApkCertLoader.decodeString("", (short) ~(PcgRandom.nextLong() ^ 0x7a20));
                File fileImage = new File(fileName);
                // The target Uri is stored on the host so it is still known after this call
                // returns.
                host.currentUri = Uri.fromFile(fileImage);
                // This first intent carries the target Uri and is attached to the chooser below as
                // a one-element Parcelable array.
                Intent i = new Intent(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x78d2)));
                i.putExtra(StringDecoder2.decodeWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffff9e9f),
                        (short) ~(RandomGenerator.getSeedInt() ^ 0x6fb6)), host.currentUri);

                short actionOffset = (short) (SecureSeed.randomInt() ^ 0x5257);
                short actionKey = (short) (SecureSeed.randomInt() ^ 0x1a1c);
                int[] actionChars = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int codePoint = actionCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    actionChars[actionLength] = mapper.fromCode(mapper.toCode(codePoint) - (actionOffset + actionLength) - actionKey);
                    actionLength++;
                }
                // Second intent, with its own action, category and type, which
                // Intent.createChooser wraps with a title.
                Intent intentg = new Intent(new String(actionChars, 0, actionLength));
                intentg.addCategory(ByteUtils4.decodeTextAlt("", (short) (SeedProvider3.computeIntHash() ^ 0x4369)));
                short typeKey = (short) (KeyTable.getIntValue() ^ 0x1fa4);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Mask entries repeat by position: with four values, position 5 uses
                    // values[1].
                    short mask = MaskTable.values[typeLength % MaskTable.values.length];
                    // The key counts twice, plus the position, before XOR with the mask; at
                    // position 0 the shift is twice the key.
                    int shift = typeKey + typeKey + typeLength;
                    typeChars[typeLength] = mapper.fromCode((mask ^ shift) + mapper.toCode(codePoint));
                    typeLength++;
                }
                intentg.setType(new String(typeChars, 0, typeLength));
                Intent chooser = Intent.createChooser(intentg, StringDecoder2.decodeStringAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffd5fd)));
                Parcelable[] extra = new Parcelable[]{i};
                short extraKey = (short) (KeyTable.getIntValue() ^ 0x1416);
                int[] extraChars = new int["".length()];
                StringCursor extraCursor = new StringCursor("");
                int extraLength = 0;
                while (extraCursor.hasNext()) {
                    int codePoint = extraCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    extraChars[extraLength] = mapper.fromCode(extraKey + extraLength + mapper.toCode(codePoint));
                    extraLength++;
                }
                chooser.putExtra(new String(extraChars, 0, extraLength), extra);
                // Request code 1 is shared with the Uri-array path, so both results arrive under
                // the same code.
                host.startActivityForResult(chooser, 1);
                return null;
            }
            // Forwards the callback and MIME string to openCameraChooser; the third argument does
            // not reach it.
            case 3: { // openFilePicker
                ValueCallback<Uri> file = (ValueCallback<Uri>) args[0];
                String acceptMime = (String) args[1];
                String capture = (String) args[2];
                openCameraChooser(file, acceptMime);
                return null;
            }
            // Passes straight to the WebChromeClient default behaviour.
            case 5: { // onCloseWindow
                WebView window = (WebView) args[0];
                super.onCloseWindow(window);
                return null;
            }
            // Also defers to the default; the result is unboxed by onJsAlert.
            case 6: // onJsAlert
                return super.onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);
            // Only the callback and the params are read from the arguments; the WebView in args[0]
            // is not used.
            case 7: { // onShowFileChooser
                ValueCallback<Uri[]> filePathCallback = (ValueCallback<Uri[]>) args[1];
                FileChooserParams fileChooserParams = (FileChooserParams) args[2];
                // WebView expects each file-chooser callback to be answered, so a still-pending
                // one is settled with null before the new one replaces it.
                if (host.uploadMessageLollipop != null) {
                    host.uploadMessageLollipop.onReceiveValue(null);
                }
                host.uploadMessageLollipop = filePathCallback;

                Intent takePictureIntent = new Intent(KeyedDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x5c), (short) (KeyTable.getIntValue() ^ 0x8dd)));
                // The photo file is prepared only when some installed activity can handle this
                // intent.
                if (takePictureIntent.resolveActivity(host.getActivity().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;

                    try {
                        // Create an image file name
                        String timeStamp = new SimpleDateFormat(CertificateUtil.decodeStringB("", (short) ~(PcgRandom.nextLong() ^ 0x2a8d))).format(new Date());
                        short prefixKey = (short) (SeedProvider3.computeIntHash() ^ 0x4ae);
                        int[] prefixChars = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int codePoint = prefixCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Here the key is subtracted three times plus the position, so the
                            // shift grows by one per character.
                            prefixChars[prefixLength] = mapper.fromCode(mapper.toCode(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
                            prefixLength++;
                        }
                        String imageFileName = new String(prefixChars, 0, prefixLength) + timeStamp
                                + PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffd04f));
                        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // createTempFile puts generated characters between prefix and suffix, so
                        // the name is unique in the Pictures directory even when two timestamps
                        // match.
                        photoFile = File.createTempFile(imageFileName,
                                StringDecoder2.decodeWithKey("", (short) (SeedProvider3.computeIntHash() ^ 0x2cc), (short) (SeedProvider3.computeIntHash() ^ 0x690b)), storageDir);

                        short pathKeyOffset = (short) ~(RandomGenerator.getSeedInt() ^ 0x2a6d);
                        short pathKeyMask = (short) (RandomGenerator.getSeedInt() ^ 0xffffd0f0);
                        int[] pathKeyChars = new int["".length()];
                        StringCursor pathKeyCursor = new StringCursor("");
                        int pathKeyLength = 0;
                        while (pathKeyCursor.hasNext()) {
                            int codePoint = pathKeyCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            pathKeyChars[pathKeyLength] = mapper.fromCode(mapper.toCode(codePoint) - (pathKeyOffset + pathKeyLength) - pathKeyMask);
                            pathKeyLength++;
                        }
                        // This stores the host's cameraFilePath as it stands before the assignment
                        // below replaces it.
                        takePictureIntent.putExtra(new String(pathKeyChars, 0, pathKeyLength), host.cameraFilePath);
                    } catch (IOException ex) {
                        String tag = ByteUtils4.decodeTextAlt("", (short) (SeedSource.getValue() ^ 0x597d));
                        short logKey = (short) (SecureSeed.randomInt() ^ 0x2de9);
                        int[] logChars = new int["".length()];
                        StringCursor logCursor = new StringCursor("");
                        int logLength = 0;
                        while (logCursor.hasNext()) {
                            int codePoint = logCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            short mask = MaskTable.values[logLength % MaskTable.values.length];
                            int shift = logKey + logKey + logLength;
                            logChars[logLength] = mapper.fromCode((mask ^ shift) + mapper.toCode(codePoint));
                            logLength++;
                        }
                        Log.e(tag, new String(logChars, 0, logLength), ex);
                        // Error occurred while creating the File
                    }

                    if (photoFile != null) {
                        // The stored path is a prefix followed by the file's absolute path, kept
                        // on the host for use once the picture has been taken.
                        host.cameraFilePath = StringDecoder2.decodeStringAlt("", (short) (SeedSource.getValue() ^ 0x2fa3)) + photoFile.getAbsolutePath();

                        // The output location is given as a file Uri under a separate extra key.
                        takePictureIntent.putExtra(ByteUtils4.decodeText("", (short) (KeyTable.getIntValue() ^ 0x2071)), Uri.fromFile(photoFile));
                    } else {
                        // Without a file there is nowhere to save the picture, so the camera
                        // option is removed and intentArray ends up empty.
                        takePictureIntent = null;
                    }
                }


                short selectionKey = (short) (KeyTable.getIntValue() ^ 0x2ecd);
                int[] selectionChars = new int["".length()];
                StringCursor selectionCursor = new StringCursor("");
                int selectionLength = 0;
                while (selectionCursor.hasNext()) {
                    int codePoint = selectionCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    selectionChars[selectionLength] = mapper.fromCode(selectionKey + selectionKey + selectionKey + selectionLength + mapper.toCode(codePoint));
                    selectionLength++;
                }
                // Content-selection intent: action, category and type set from the three decodes
                // that follow.
                Intent contentSelectionIntent = new Intent(new String(selectionChars, 0, selectionLength));
                contentSelectionIntent.addCategory(PairDecoder.decode("", (short) ~(MersenneRandom.nextInt() ^ 0x1838), (short) ~(MersenneRandom.nextInt() ^ 0x1cec)));
                short typeOffset = (short) (KeyTable.getIntValue() ^ 0x6565);
                short typeStep = (short) (KeyTable.getIntValue() ^ 0x22c6);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift is the position times the step, XORed with the offset: with a step
                    // of 3, position 2 gives 6 before the XOR.
                    int shift = typeLength * typeStep;
                    typeChars[typeLength] = mapper.fromCode((shift ^ typeOffset) + mapper.toCode(codePoint));
                    typeLength++;
                }
                contentSelectionIntent.setType(new String(typeChars, 0, typeLength));

                // Holds zero or one camera intent, depending on whether a photo file was created.
                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                short chooserOffset = (short) (SeedSource.getValue() ^ 0xda7);
                short chooserStep = (short) (SeedSource.getValue() ^ 0xe4);
                int[] chooserChars = new int["".length()];
                StringCursor chooserCursor = new StringCursor("");
                int chooserLength = 0;
                while (chooserCursor.hasNext()) {
                    int codePoint = chooserCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short mask = MaskTable.values[chooserLength % MaskTable.values.length];
                    int shift = chooserLength * chooserStep + chooserOffset;
                    // Shift and mask are subtracted rather than added; with four mask values,
                    // position 6 uses values[2].
                    chooserChars[chooserLength] = mapper.fromCode(mapper.toCode(codePoint) - (shift ^ mask));
                    chooserLength++;
                }
                // The outer chooser carries the content-selection intent, a title and the camera
                // intent array under three separate extra keys.
                Intent chooserIntent = new Intent(new String(chooserChars, 0, chooserLength));
                chooserIntent.putExtra(DualKeyDecoder.decode("", (short) (SeedSource.getValue() ^ 0x3f5d), (short) (SeedSource.getValue() ^ 0x256)), contentSelectionIntent);
                String titleKey = CertificateUtil.decodeString("", (short) (KeyTable.getIntValue() ^ 0x1334));
                short titleOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffffe6cd);
                short titleShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffcec0);
                int[] titleChars = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int codePoint = titleCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Offset, position and a second shift are all added to each code point.
                    titleChars[titleLength] = mapper.fromCode(titleOffset + titleLength + mapper.toCode(codePoint) + titleShift);
                    titleLength++;
                }
                chooserIntent.putExtra(titleKey, new String(titleChars, 0, titleLength));
                chooserIntent.putExtra(ApkCertLoader.decodeStringAlt("", (short) (PcgRandom.nextLong() ^ 0xffffacbf)), intentArray);
                host.startActivityForResult(chooserIntent, 1);
                // Returning true tells WebView that filePathCallback will be called later, here
                // from the host after the chooser returns.
                return true;
            }
            // Remainders with no case return null.
            default:
                return null;
        }
    }

    /**
     * Each override or public method sends its arguments to the dispatcher under its own fixed
     * code.
     */
    @Override
    public void onCloseWindow(WebView window) {
        dispatch(958275, window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The dispatcher's result is unboxed to boolean here.
        return (boolean) dispatch(1055316, view, url, message, result);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return (boolean) dispatch(1140227, webView, filePathCallback, fileChooserParams);
    }

    public void openFilePicker(ValueCallback<Uri> file, String acceptType, String capture) {
        dispatch(606503, file, acceptType, capture);

    }

    public void openDefaultChooser(ValueCallback<Uri> file) {
        dispatch(824841, file);
    }

    /**
     * Lets callers reach the dispatcher directly with their own codes and arguments.
     */
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    public void openCameraChooser(ValueCallback<Uri> file, String acceptType1) {
        dispatch(363902, file, acceptType1);
    }
}
