/*
 * Static helpers that build a 16 kHz mono 16-bit WAVE header, overwrite the start of a file, save
 * three credential values to private preferences, cancel tracked HTTP calls by request tag, list
 * processes that share the app's uid, and await a lifecycle observer through a continuation.
 * Subclasses supply matches and produce and may override onData.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.o_2;

import app.premium2.WavHeader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Request;

import process.ProcessInfoItem;

public abstract class RepeatOnLifecycle {
    public static boolean enabled;


    /**
     * Fields follow the standard WAVE layout: the RIFF tag and size, the WAVE and "fmt " tags, a
     * 16-byte format chunk (format 1, one channel, 16000 samples per second, byte rate, block
     * align, 16 bits per sample), then the "data" tag and length, 44 bytes in that layout.
     */
    public static byte[] buildWavHeader(int audioLength) {
        // Its (short) 1 and (short) 16 equal the literals written at offsets 22 and 34, so change
        // both together.
        WavHeader wavHeader = new WavHeader(audioLength, (short) 1, (short) 16);
        byte[] wavHeaderBytes = "RIFF".getBytes();
        // 4
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.v(audioLength));
        // 8
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, "WAVE".getBytes());
        // 12
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, "fmt ".getBytes());
        // 16
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.v(16));
        // 20
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.w((short) 1));
        // 22
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.w((short) 1));
        // 24
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.v(16000));
        // 28
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.v(wavHeader.byteRate));
        // 32
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.w(wavHeader.blockAlign));
        // 34
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.w((short) 16));
        // 36
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, "data".getBytes());
        // 40
        wavHeaderBytes = i7.a_2.o(wavHeaderBytes, i7.a_2.v(wavHeader.dataLength));

        return wavHeaderBytes;
    }


    /**
     * Mode "rw" creates a missing file, and writing from offset 0 overwrites the leading bytes
     * without shortening the file. Errors are only logged, so callers learn nothing of a failure.
     */
    public static void writeBytesToFile(File file, byte[] data) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            raf.seek(0);
            raf.write(data);
            raf.close();
        } catch (Exception e) {
            Log.i("d", e.getMessage() + "");
        } finally {
            // This second close covers an exception that skipped the close in the try block.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    Log.i("d", e.getMessage() + "");
                }
            }
        }
    }

    public static final int defaultValue = 0;

    /**
     * No-op hook that subclasses may override; matches and produce must be supplied.
     */
    public void onData(Object data) {
    }

    public abstract boolean matches(Object value);

    public abstract Object produce();


    /**
     * Saves only when dataset_id, endpoint and access_key are all present, storing each as a
     * string, with apply writing in the background; a9.m_2.h runs only after a save.
     */
    public static void saveCloudCredentials(HashMap credentialsMap) {
        SharedPreferences sharedPreferences = a9.m_2.a().getSharedPreferences(
                "com.facebook.sdk.CloudBridgeSavedCredentials",
                Context.MODE_PRIVATE
        );

        if (sharedPreferences == null) {
            return;
        }

        Object datasetID = credentialsMap.get("dataset_id");
        Object url = credentialsMap.get("endpoint");
        Object accessKey = credentialsMap.get("access_key");

        if (datasetID == null || url == null || accessKey == null) {
            // invalid credentials map
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("dataset_id", datasetID.toString());
        editor.putString("endpoint", url.toString());
        editor.putString("access_key", accessKey.toString());
        editor.apply();
        a9.m_2.h(a9.b0_2.APP_EVENTS);
    }
    public static final void cancelCalls(ng.g_2 tag) {
        // A null tag cancels nothing. Otherwise each entry is a weak call reference: a collected
        // one is dropped, a call whose request tag value equals tag is cancelled and dropped, and
        // others stay. For example, [collected, A, B] with tag A leaves [B].
        if(tag==null){return;}
        Iterator iterator = z6.a_2.e.iterator();
        while (iterator.hasNext()) {
            Call call = (Call) ((WeakReference) iterator.next()).get();
            if(call!=null){
                Request req = call.request();
                i7.i_2 httpReqTag = req.tag(i7.i_2.class);
                Object tagValue =  httpReqTag != null ? httpReqTag.a : null;
                // calls of other groups stay in the list
                if(!tag.equals(tagValue)){
                    continue;
                }
                call.cancel();
            }
            iterator.remove();
        }
    }


    public static ArrayList<ProcessInfoItem>
    getSameUidProcesses(Context context) {
        // Processes whose uid equals the app's become ProcessInfoItems, flagged true when named
        // like the main process; for example, "app" and "app:sync" give true and false. With no
        // ActivityManager or process list, kg.s_2.a is used instead.
        final int uid = context.getApplicationInfo().uid;
        final String mainProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager activityManager = systemService instanceof ActivityManager
                ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList
                = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList processesList = kg.q_2.F0(
                (Iterable) (runningAppProcessInfoList != null ? runningAppProcessInfoList : kg.s_2.a));

        ArrayList sameUidList = new ArrayList<>();
        for (Object process : processesList) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidList.add(process);
            }
        }

        ArrayList<ProcessInfoItem> result = new ArrayList<>(kg.n_2.p0(sameUidList));
        for (Object process : sameUidList) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) process;
            result.add(new ProcessInfoItem(
                    runningAppProcessInfo.processName
                    , runningAppProcessInfo.pid
                    , runningAppProcessInfo.importance
                    , Objects.equals(runningAppProcessInfo.processName, mainProcessName)));
        }
        return result;
    }
    public static final Object awaitLifecycleState(
            o_2 lifecycle,
            boolean isOnCurrentThread,
            mj.d_2 scope,
            vg.a_2 resume,
            ng.e_2 cont)
    {
        // The observer gets lifecycle, continuation and resume; it goes to scope.s0 wrapped in a
        // b1_2 when isOnCurrentThread, else straight to lifecycle.a, and the method returns
        // continuation.r().
        final lj.l_2 continuation = new lj.l_2(1,
                wg.h_2.O(cont));
        continuation.s();
        final WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer = new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1(
                lifecycle,continuation,resume);
        if (isOnCurrentThread) {
            scope.s0(ng.j_2.a, new b1_2(
                    lifecycle, observer,0));
        } else {
            lifecycle.a(observer);
        }
        continuation.v(new z0.l_2(1,scope,
                lifecycle,observer));
        Object result = continuation.r();
        return result;
    }



    public RepeatOnLifecycle() {
    }

}
