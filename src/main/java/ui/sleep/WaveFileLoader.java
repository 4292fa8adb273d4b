/*
 * Fills a WaveView's duration and bar heights from an audio file without blocking the caller. Mode
 * 0 only starts a thread that runs a mode-1 copy with the same view and path. Mode 1 sets
 * view.animationDuration from a .wav header, or -1. It then reads the whole file, normalises every
 * byte against the largest one, and sums equal groups into view.barHeights before the redraw. Any
 * Exception in mode 1 is printed, so the view keeps whatever fields were already written.
 */
package ui.sleep;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import com.example.mysleep.view.WaveView;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

// WaveView 的波形加载任务：模式 0 启动后台线程，模式 1 在该线程中读取音频文件，计算时长和各柱高度后触发重绘。
public final class WaveFileLoader implements Runnable {
    // 0 = 启动后台线程
    // 1 = 在后台线程中解析文件
    public final int mode;
    public final WaveView view;
    public final String path;

    public WaveFileLoader(WaveView view, String path, int mode) {
        this.mode = mode;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            int initialState = WaveView.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(view, "this$0");
            Intrinsics.checkNotNullParameter(path, "$path");
            // The new loader runs mode 1 on its own thread, so run() in mode 0 returns as soon as
            // that thread starts.
            Thread loaderThread = new Thread(new WaveFileLoader(view, path, 1));
            loaderThread.start();
        } else {
            int initialState = WaveView.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(view, "this$0");
            Intrinsics.checkNotNullParameter(path, "$path");
            try {
                // -1 is kept when the path does not end in .wav, when it is not a regular file, or
                // when the header is short.
                long duration = -1;
                if (path.endsWith(".wav")) {
                    byte[] header = null;
                    // 读取 44 字节的 WAV 文件头
                    if (new File(path).isFile()) {
                        File file = new File(path);
                        FileInputStream fileInputStream = null;
                        ByteArrayOutputStream byteArrayOutputStream = null;
                        try {
                            try {
                                fileInputStream = new FileInputStream(file);
                                byteArrayOutputStream = new ByteArrayOutputStream(44);
                                byte[] buffer = new byte[44];
                                int read = fileInputStream.read(buffer);
                                // Only a single read returning exactly 44 bytes counts; a shorter
                                // file leaves header null and the duration at -1.
                                if (read == 44) {
                                    byteArrayOutputStream.write(buffer, 0, read);
                                    header = byteArrayOutputStream.toByteArray();
                                } else {
                                    Log.i("d", "读取失败 len: " + read);
                                }
                                try {
                                    fileInputStream.close();
                                    byteArrayOutputStream.close();
                                } catch (IOException closeError) {
                                    Log.i("d", "" + closeError.getMessage());
                                }
                            } catch (Exception readError) {
                                Log.i("d", "" + readError.getMessage());
                                // On a read error both streams are closed here, because the
                                // normal-path close above is skipped.
                                try {
                                    if (fileInputStream != null) {
                                        fileInputStream.close();
                                    }
                                    if (byteArrayOutputStream != null) {
                                        byteArrayOutputStream.close();
                                    }
                                } catch (IOException closeError) {
                                    Log.i("d", "" + closeError.getMessage());
                                }
                            }
                        } catch (Throwable t) {
                            try {
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                                if (byteArrayOutputStream != null) {
                                    byteArrayOutputStream.close();
                                }
                            } catch (IOException closeError) {
                                Log.i("d", "" + closeError.getMessage());
                            }
                            throw t;
                        }
                    }
                    // Bytes 40–43 hold the data size and bytes 28–31 hold the byte rate, both
                    // little-endian as in the WAV header layout. For example, 1,764,000 bytes at
                    // 176,400 bytes/s gives 10,000 ms. The 1000L keeps the product in long so
                    // large sizes do not overflow int. A zero byte rate throws
                    // ArithmeticException, which the outer catch prints.
                    if (header == null || header.length < 44) {
                        Log.i("d", "header size有误");
                    } else {
                        // 时长(毫秒) = 数据长度 * 1000 / 字节率
                        duration = (ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(40) * 1000L) / ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(28);
                    }
                }
                // Written before the full read, so it stays set even if the bar computation fails
                // later.
                view.animationDuration = duration;
                // The file is reopened and read whole from the start, so for .wav files the 44
                // header bytes are counted as samples too.
                FileInputStream waveStream = new FileInputStream(new File(path));
                try {
                    byte[] bytesArray = ByteStreamsKt.readBytes(waveStream);
                    ArrayList arrayList = new ArrayList(bytesArray.length);
                    // 取最大采样值用于归一化
                    Double peak = null;
                    if (!(bytesArray.length == 0)) {
                        double max = bytesArray[0];
                        // Bytes are signed (-128 to 127). For example, {10, -50, 30} gives a peak
                        // of 30, and -50 later becomes |barStep * -50/30|.
                        IntIterator iterator = new IntRange(1, bytesArray.length - 1).iterator();
                        while (iterator.hasNext()) {
                            max = Math.max(max, bytesArray[iterator.nextInt()]);
                        }
                        peak = Double.valueOf(max);
                    }
                    // The 1.0 fallback applies only to an empty file, where the loop below adds
                    // nothing.
                    double scale = peak != null ? peak.doubleValue() : 1.0d;
                    for (byte sample : bytesArray) {
                        arrayList.add(Double.valueOf(Math.abs(view.barStep * (sample / scale))));
                    }
                    // 将采样按柱数分组，每组汇总后乘以 viewHeight 作为柱高
                    int offset = arrayList.size() % view.barHeights.length;
                    // The remainder is skipped from the front. For example, 1000 samples over 64
                    // bars start at offset 40 with chunk 15, and 40 + 64 × 15 = 1000, so the last
                    // bar ends exactly at the end of the list.
                    int chunk = arrayList.size() / view.barHeights.length;
                    int barCount = view.barHeights.length;
                    for (int i = 0; i < barCount; i++) {
                        int end = offset + chunk;
                        // Each bar is the float sum of its chunk times viewHeight, written over
                        // the array in place.
                        view.barHeights[i] = ((float) CollectionsKt.sumOfDouble(arrayList.subList(offset, end))) * view.viewHeight;
                        offset = end;
                    }
                } catch (Throwable t) {
                    // closeFinally closes the stream and attaches any close failure to t as
                    // suppressed before t is rethrown.
                    CloseableKt.closeFinally(waveStream, t);
                    throw t;
                }
                CloseableKt.closeFinally(waveStream, null);
                // postInvalidate is used because this runs on the loader thread, not the view's
                // thread.
                view.postInvalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
