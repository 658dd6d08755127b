/*
 * Writes a bitmap to a PNG file in the public Pictures directory on a background thread, then
 * reports the file's absolute path to an optional callback and as a local broadcast. The
 * constructor fixes the file name from baseName, doInBackground encodes and writes the first
 * bitmap and sets imageFile, and onPostExecute reads imageFile on the UI thread once the write has
 * returned. Callers set callback before execute and must pass at least one bitmap.
 */
package com.milevo.payapp.api.asynctask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.giftshop.broadcastreceiver.GiftShopTicketSaveBroadcastReceiver;

import app.ui.ActionCallback12;
import app.ui.AppUtils2;
import app.ui.ErrorLogger;
import app.ui.KeySource;
import app.ui.PayloadCodec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 선물하기 티켓 이미지를 저장할 때 사용
 * */
public class SaveImageAsyncTask extends
    AsyncTask<Bitmap, Void, Void> {

    /**
     * Fixed at construction, so running two tasks with the same baseName targets the same file,
     * and the later write replaces the earlier contents.
     */
    public String fileName;
    public File imageFile;
    public File picturesDir 
            = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + File.separator + "");
    public String baseName;

    // 저장 결과 콜백 (실패 시에도 호출됨)
    public ActionCallback12 callback;
    public Context context;
    public static final String labelPrefix = "";

    public SaveImageAsyncTask(final Context context, final String baseName) {
	this.context = context;
        this.baseName = baseName;
        fileName = new StringBuilder(labelPrefix)
             .append(baseName)
             .append(PayloadCodec.decode("", (short) (KeySource.value() ^ 0xcad)))
             .toString();
    }

    @Override
    public Void doInBackground(Bitmap... params) {
        // Only the first bitmap is written; any further bitmaps passed to execute are ignored.
        Bitmap capt = params[0];

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the whole image is encoded in
        // memory before any file is touched.
        capt.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageFile = new File(picturesDir, fileName);

        try {
            // mkdir creates only the last directory level and its result is ignored; createNewFile
            // returns false when the file already exists, and the stream below then overwrites it.
            picturesDir.mkdir();
            imageFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imageFile);
            fos.write(out.toByteArray());
            fos.close();

        } catch (IOException e) {
            ErrorLogger.printTrace(AppUtils2.decodeWithOffset("",
                            (short) (KeySource.value() ^ 0x6c70),
                            (short) (KeySource.value() ^ 0x2a3)), 
                    new StringBuilder("").append(e.getMessage()).toString());
            // Runs on the background thread, not the UI thread.
            if (callback != null) {
                callback.onSaveFailed();
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Reached on both the success path and the IOException path, since doInBackground returns
        // null either way.
        if (callback != null) {
            callback.onSaveComplete(imageFile.getAbsolutePath());
        }
        Intent intent = GiftShopTicketSaveBroadcastReceiver
                .createIntent(imageFile.getAbsolutePath());
        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }



}
