/*
 * Service that, when created, posts a HeartbeatRunnable to a Handler to run once after
 * intervalMillis, which is 300000 ms or five minutes. It returns null from onBind, so it cannot be
 * bound, and its start and destroy callbacks just call the superclass. The static tagName is built
 * once when the class loads.
 */
package com.milevo.payapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.HeartbeatRunnable;
import app.ui.OffsetMath;
import app.ui.SeedSource;

/**
 @brief Service that periodically runs a heartbeat task
 */
public class GcmHeartbeatService extends Service
{
    public static final String tagName;

    /**
     * Null until onCreate builds it with this service and the Handler it was posted to.
     */
    public Runnable heartbeatTask = null;

    /**
     * The delay is in milliseconds and is read only when onCreate posts the task.
     */
    public int intervalMillis = 300000;

    static
    {
        // Restores the obfuscated string
        int mask = ~905894719 & 0x5dabfa0 | ~98221984 & 0x35fedb3f;
        int mixed = ~-807692924 & mask | ~mask & 0xcfdb9584;
        int seed = SeedSource.seed();
        // (~m & s) | (~s & m) is m XOR s, kept to its low 16 bits.
        short offset = (short) (~mixed & seed | ~seed & mixed);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int carry = codec.decode(codePoint);
            // (offset & offset) + (offset | offset) equals 2 * offset, which OffsetMath.combine
            // mixes with the position.
            int value = OffsetMath.combine((offset & offset) + (offset | offset), index);
            // Adds the decoded code point to value using XOR for the sum and the shifted AND for
            // the carry.
            while (carry != 0)
            {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            decoded[index] = codec.encode(value);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        tagName = new String(decoded, 0, index);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // The Handler is tied to the looper of the thread that runs onCreate, so the heartbeat
        // runs on that thread.
        Handler handler = new Handler();
        heartbeatTask = new HeartbeatRunnable(this, handler);
        handler.postDelayed(heartbeatTask, intervalMillis);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return super.onStartCommand(intent, flags, startId);
    }
}
