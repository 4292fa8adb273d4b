/*
 * One holder class reused for several unrelated jobs: each constructor loads the four Object slots
 * for one job, and each method casts the slots back to what its job expects. The Executor
 * constructor starts a serial task chain that schedule and scheduleAsync extend. The int
 * constructor with 4 prepares the buffers and builder that h uses to turn subtitle samples into
 * bitmap cues, and with 2 the map that visitNode reads adjacency lists from. The Typeface
 * constructor builds emoji lookup tables, and buildRolloutAssignment checks four slots that must
 * already hold its parts. A method called on a holder built for another job fails with
 * ClassCastException or NullPointerException.
 */
package app.report;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.t_2;

import androidx.emoji2.text.q_2;
import androidx.emoji2.text.x_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import g3.m_2;

import he.j0_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.Inflater;

import r.l_2;

import re.w0_2;
import re.x1_2;

import androidx.media3.common.util.Util;
import t1.w_2;

/**
 * Library internals that the shrinker merged into DataHolder (emoji2 metadata, Play services
 * tasks, Firebase Remote Config rollouts, startup graph sorting, subtitle decoding). No app code
 * calls them; they stay out of the build (see pom.xml) because those internals cannot be had.
 * DataHolder keeps the Room part.
 *
 * Holder whose four slots are used differently depending on the constructor.
 */
public final class DataHolderMerged implements m_2, ea.b_2 {

    /**
     * Shared instance; nothing here sets it.
     */
    public static DataHolderMerged instance;

    /**
     * What each slot holds depends on the constructor: the executor for the task chain, the sample
     * buffer for subtitles, or the metadata list for emoji.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;


    /**
     * Variant 2 builds graph sorting state, 4 subtitle decoding buffers, 7 a lock with a main
     * thread handler; other values leave all slots null.
     */
    public DataHolderMerged(int variant) {
        if (variant != 2) {
            if (variant != 4) {
                if (variant != 7) {
                    return;
                }
                this.first = new Object();
                // The handler is bound to the main looper, so its messages are handled on the main
                // thread whatever thread built the holder.
                this.second = new Handler(Looper.getMainLooper(), new k6.g_2(this, 3));
                return;
            }
            // h reads each sample from the first buffer and inflates compressed ones into the
            // second; third is the cue builder state.
            this.first = new w_2();
            this.second = new w_2();
            this.third = new j3.a_2();
            return;
        }
        this.first = new t.e_2(10, 1);
        this.second = new l_2();
        this.third = new ArrayList<>();
        this.fourth = new HashSet<>();
    }

    /**
     * Collects every missing field before throwing so one message lists them all; field names
     * start with a space, e.g. " rolloutVariant parameterKey".
     */
    public final w0_2 buildRolloutAssignment() {
        // Empty means nothing is missing so far; each check below appends one name.
        String missing = "";
        // Each slot is cast before its null test, so a slot of the wrong type throws
        // ClassCastException instead of being reported as missing.
        if ((x1_2)this.first == null) {
            missing = " rolloutVariant";
        }
        if ((String)this.second == null) {
            missing = missing.concat(" parameterKey");
        }
        if ((String)this.third == null) {
            missing = ca.a_2.i(missing, " parameterValue");
        }
        if ((Long)this.fourth == null) {
            missing = ca.a_2.i(missing, " templateVersion");
        }
        if (!missing.isEmpty()) {
            // With only parameterKey null the message reads "Missing required properties:
            // parameterKey".
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new w0_2((x1_2)this.first, (String)this.second, (String)this.third, (Long)this.fourth);
    }

    /**
     * Depth first post-order topological sort: dependencies are added to result before the node. A
     * node still in visited when reached again means a cycle and throws.
     */
    public final void visitNode(Object node, ArrayList result, HashSet visited) {
        // A finished node returns at once, so a shared dependency is listed only once: with A to B
        // and C, and both B and C to D, the order is D, B, C, A.
        if (result.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        // A node with no entry in the map is a leaf and is added right after its checks.
        ArrayList adjacencyList = (ArrayList) ((l_2)this.second).getOrDefault(node, null);
        if (adjacencyList != null) {
            for (int i = 0; i < adjacencyList.size(); i = i + 1) {
                visitNode(adjacencyList.get(i), result, visited);
            }
        }
        // Removed after its children so a node reachable by two paths is not mistaken for a cycle;
        // the result check skips it instead.
        visited.remove(node);
        result.add(node);
    }

    /**
     * Chains work strictly after the previous task on the executor; the tail is replaced under the
     * lock so concurrent callers keep FIFO order.
     */
    public final Task schedule(Callable callable) {
        // third is the lock object made by the Executor constructor, shared by both schedule
        // methods so their tail updates cannot interleave.
        synchronized (this.third) {
            // vb.l_2, built from this holder and the callable, runs only after the current tail
            // completes, on the executor in first.
            Task continueWith = ((Task)this.second).continueWith((Executor)this.first, new vb.l_2(this, callable));
            // The stored tail is a continuation that completes regardless of failure, so one
            // failed callable does not block later ones.
            this.second = continueWith.continueWith((Executor)this.first, new l7.d_2(this, 3));
            return continueWith;
        }
    }

    /**
     * Same chaining as schedule, but with continueWithTask the returned task and the new tail wait
     * for the Task the callable produces, not only for the callable to return.
     */
    public final Task scheduleAsync(Callable callable) {
        synchronized (this.third) {
            Task continueWithTask = ((Task)this.second).continueWithTask((Executor)this.first, new vb.l_2(this, callable));
            this.second = continueWithTask.continueWith((Executor)this.first, new l7.d_2(this, 3));
            return continueWithTask;
        }
    }

    @Override
    public final Object get() {
        // A new ha.i_2 is built on every call from the four providers in the slots, each read
        // through its own get.
        return new ha.i_2((Executor)((hg.a_2)this.first).get(), (ia.d_2)((hg.a_2)this.second).get(), (ha.j_2)((hg.a_2)this.third).get(), (ja.c_2)((hg.a_2)this.fourth).get());
    }

    /**
     * Decodes one subtitle sample of run-length bitmap sections into cues; the data slice becomes
     * first buffer's contents starting at offset.
     */
    @Override
    public final void h(byte[] data, int offset, int length, g3.l_2 outputOptions, t1.e_2 output) {
        ((w_2) this.first).E(offset + length, data);
        ((w_2) this.first).G(offset);
        // limit and position bound the unread bytes of the sample just loaded.
        w_2 buffer = (w_2) this.first;
        int limit = buffer.c;
        int position = buffer.b;
        // Zlib-compressed input is inflated into the second buffer first.
        if (limit - position > 0 && (buffer.a[position] & 0xff) == 120) {
            // The Inflater is made on first use and kept in fourth, so later samples reuse it.
            if ((Inflater) this.fourth == null) {
                this.fourth = new Inflater();
            }
            // If inflation fails, the original bytes stay in the buffer and are parsed as they
            // are.
            if (Util.inflate(buffer, (w_2) this.second, (Inflater) this.fourth)) {
                w_2 inflated = (w_2) this.second;
                byte[] inflatedData = inflated.a;
                // The inflated bytes replace the sample, so the sections are then parsed from
                // them.
                buffer.E(inflated.c, inflatedData);
            }
        }
        // Builder state is reset per sample, so a cue never spans two calls.
        j3.a_2 state = (j3.a_2) this.third;
        state.d = 0;
        state.e = 0;
        state.f = 0;
        state.g = 0;
        state.h = 0;
        state.i = 0;
        state.a.D(0);
        state.c = false;
        // Cues from every end section in the sample are gathered and delivered together in one
        // output call.
        ArrayList cues = new ArrayList<>();
        while (true) {
            w_2 sectionBuffer = (w_2) this.first;
            int sectionLimit = sectionBuffer.c;
            // Each section header is 3 bytes: one type byte and a two byte length.
            if (sectionLimit - sectionBuffer.b < 3) {
                break;
            }
            j3.a_2 cueBuilder = (j3.a_2) this.third;
            int sectionType = sectionBuffer.v();
            int sectionLength = sectionBuffer.A();
            // The section end is counted from just after its 3-byte header, so a section's length
            // does not include the header.
            int nextSectionPosition = sectionBuffer.b + sectionLength;
            s1.b_2 cue;
            // A section running past the end stops parsing by jumping to the limit.
            if (nextSectionPosition > sectionLimit) {
                sectionBuffer.G(sectionLimit);
                cue = null;
            } else {
                // Only type 128 can yield a cue; 20, 21 and 22 fill the builder, and any other
                // type is skipped.
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                // Palette section: YCbCr entries converted to ARGB.
                                cueBuilder.getClass();
                                // Two header bytes then 5 bytes per entry; e.g. length 27 gives 5
                                // entries.
                                if (sectionLength % 5 != 2) {
                                    // A length not of that form drops the whole palette section,
                                    // and the palette flag stays as it was.
                                    break;
                                }
                                // Skips the two header bytes so the reads below start at the first
                                // entry.
                                sectionBuffer.H(2);
                                int[] palette = cueBuilder.b;
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    // index picks the slot that is written, so entries may come in
                                    // any order, and a slot not listed stays 0, which is fully
                                    // transparent.
                                    int index = sectionBuffer.v();
                                    int luma = sectionBuffer.v();
                                    int cr = sectionBuffer.v();
                                    int cb = sectionBuffer.v();
                                    int alpha = sectionBuffer.v();
                                    double y = luma;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Values are clamped to 0 to 255 before packing into ARGB,
                                    // alpha in the top byte.
                                    palette[index] = Util.constrainValue((int) (1.402 * crOffset + y), 0, 255) << 16 | alpha << 24
                                            | Util.constrainValue((int) (y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8
                                            | Util.constrainValue((int) (cbOffset * 1.772 + y), 0, 255);
                                }
                                // Marks the palette as set; an end section builds a cue only while
                                // this is true.
                                cueBuilder.c = true;
                                break;
                            }
                        case 21:
                            {
                                // Bitmap data section.
                                cueBuilder.getClass();
                                // A section shorter than the 4 fixed bytes read next is ignored.
                                if (sectionLength < 4) {
                                    break;
                                }
                                sectionBuffer.H(3);
                                // Of the fourth fixed byte only the top bit counts; it tells
                                // whether this fragment starts a bitmap.
                                boolean isBaseSection = (0x80 & sectionBuffer.v()) != 0;
                                sectionLength -= 4;
                                w_2 bitmapData = cueBuilder.a;
                                // Only the first fragment carries total length and size; later
                                // fragments append into the buffer already sized from it.
                                if (isBaseSection) {
                                    // A first fragment must still hold the 7 bytes of total
                                    // length, width and height read next.
                                    if (sectionLength < 7) {
                                        break;
                                    }
                                    int totalLength = sectionBuffer.x();
                                    // A total under 4 cannot even cover width and height, so the
                                    // fragment is dropped.
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    cueBuilder.h = sectionBuffer.A();
                                    cueBuilder.i = sectionBuffer.A();
                                    // The 4 bytes of width and height count toward totalLength but
                                    // are not bitmap data.
                                    totalLength -= 4;
                                    // e.g. a total of 1004 leaves 1000 bytes of bitmap data to
                                    // collect across the fragments.
                                    bitmapData.D(totalLength);
                                    sectionLength -= 7;
                                }
                                int bitmapPosition = bitmapData.b;
                                int bitmapLimit = bitmapData.c;
                                // Nothing is copied once the bitmap buffer is full or the fragment
                                // has no data left.
                                if (bitmapPosition < bitmapLimit && sectionLength > 0) {
                                    // Copies no more than remains, so surplus section bytes are
                                    // dropped.
                                    int bytesToRead = Math.min(sectionLength, bitmapLimit - bitmapPosition);
                                    sectionBuffer.d(bitmapPosition, bitmapData.a, bytesToRead);
                                    // Moving the bitmap position past the copied bytes lets the
                                    // next fragment append after them; the end section later needs
                                    // the position to have reached the limit.
                                    bitmapData.G(bitmapPosition + bytesToRead);
                                }
                                break;
                            }
                        case 22:
                            {
                                // Presentation/window section.
                                cueBuilder.getClass();
                                // 19 bytes cover the fields read below: two sizes, 11 skipped
                                // bytes and two positions.
                                if (sectionLength < 19) {
                                    break;
                                }
                                // d and e are the presentation width and height, f and g the
                                // horizontal and vertical position; the end section divides by
                                // them to get fractions.
                                cueBuilder.d = sectionBuffer.A();
                                cueBuilder.e = sectionBuffer.A();
                                sectionBuffer.H(11);
                                cueBuilder.f = sectionBuffer.A();
                                cueBuilder.g = sectionBuffer.A();
                                break;
                            }
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    // End section: decode the run-length bitmap into a cue.
                    int planeWidth = cueBuilder.d;
                    w_2 bitmapData = cueBuilder.a;
                    int bitmapDataLimit;
                    // A cue is built only once sizes are known, the palette is set and the bitmap
                    // buffer is exactly full.
                    if (planeWidth != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 && (bitmapDataLimit = bitmapData.c) != 0 && bitmapData.b == bitmapDataLimit && cueBuilder.c) {
                        // Decoding restarts from the first collected bitmap byte.
                        bitmapData.G(0);
                        // e.g. a 100 by 20 bitmap needs 2000 pixels, filled row after row.
                        int pixelCount = cueBuilder.h * cueBuilder.i;
                        int[] argbBitmapData = new int[pixelCount];
                        int pixelIndex = 0;
                        while (pixelIndex < pixelCount) {
                            int colorIndex = bitmapData.v();
                            int[] palette = cueBuilder.b;
                            int nextPixelIndex;
                            if (colorIndex != 0) {
                                // A nonzero index is a single pixel in that palette color.
                                nextPixelIndex = pixelIndex + 1;
                                argbBitmapData[pixelIndex] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.v();
                                // A zero after the zero escape ends a line and writes no pixels.
                                if (switchBits == 0) {
                                    // continue re-enters the loop without moving pixelIndex.
                                    continue;
                                }
                                // Bit 0x40 selects a 14 bit run length, e.g. 0x41,0x10 gives 272;
                                // bit 0x80 means the run uses the next palette index, else
                                // transparent.
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.v();
                                // Without the flag the run is color 0, which is transparent.
                                int runColor = (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.v()];
                                nextPixelIndex = runLength + pixelIndex;
                                Arrays.fill(argbBitmapData, pixelIndex, nextPixelIndex, runColor);
                            }
                            pixelIndex = nextPixelIndex;
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(argbBitmapData, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888);
                        float horizontalPosition = cueBuilder.f;
                        float width = cueBuilder.d;
                        float verticalPosition = cueBuilder.g;
                        float height = cueBuilder.e;
                        // Positions and sizes are fractions of the presentation area, e.g. 360
                        // wide on 720 gives 0.5.
                        float sizeRatio = cueBuilder.h / width;
                        float heightRatio = cueBuilder.i / height;
                        // Vertical and horizontal positions are divided by height and width in the
                        // same way, e.g. 540 on a height of 1080 gives 0.5.
                        cue = new s1.b_2(null, null, null, createBitmap, verticalPosition / height, 0, 0, horizontalPosition / width, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, sizeRatio, heightRatio, false, -16777216, Integer.MIN_VALUE, 0.0F);
                    } else {
                        cue = null;
                    }
                    // Builder is cleared after every end section, whether or not a cue was made.
                    cueBuilder.d = 0;
                    cueBuilder.e = 0;
                    cueBuilder.f = 0;
                    cueBuilder.g = 0;
                    cueBuilder.h = 0;
                    cueBuilder.i = 0;
                    bitmapData.D(0);
                    cueBuilder.c = false;
                }
                // Always resumes at the declared section end, skipping unread or unknown bytes.
                sectionBuffer.G(nextSectionPosition);
            }
            // Sections other than a successful end section leave cue null and add nothing.
            if (cue != null) {
                cues.add(cue);
            }
        }
        output.b(new g3.a_2(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Builds an emoji lookup: each entry's codepoint goes into a char array two slots per entry,
     * and the entry is added to the trie.
     */
    public DataHolderMerged(Typeface typeface, d1.b_2 metadataList) {
        // fourth keeps the typeface and first the metadata list; third is the trie root that each
        // entry is added to below.
        this.fourth = typeface;
        this.first = metadataList;
        this.third = new x_2(1024);

        d1.c_2 content = (d1.b_2)this.first;
        int listOffset = content.a(6);
        int listLength;
        if (listOffset != 0) {
            int position = listOffset + content.a;
            // Offset 6 is a vector field; a zero offset means absent, treated as empty.
            int vectorStart = ((ByteBuffer) content.d).getInt(position) + position;
            listLength = ((ByteBuffer) content.d).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry fit any codepoint, since a supplementary one takes a surrogate pair;
        // e.g. 300 entries give 600 chars.
        this.second = new char[listLength * 2];

        // The vector length is read a second time, in the same way, to bound the loop.
        d1.c_2 content2 = (d1.b_2)this.first;
        int listOffset2 = content2.a(6);
        int count;
        if (listOffset2 != 0) {
            int position = listOffset2 + content2.a;
            int vectorStart = ((ByteBuffer) content2.d).getInt(position) + position;
            count = ((ByteBuffer) content2.d).getInt(vectorStart);
        } else {
            count = 0;
        }
        // Index every metadata entry by its codepoints.
        for (int i = 0; i < count; i++) {
            q_2 metadata = new q_2(this, i);
            d1.c_2 entry = metadata.c();
            int codepointOffset = entry.a(4);
            // A missing codepoint field gives 0; the char lands at index i * 2, and a surrogate
            // pair also fills i * 2 + 1.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) entry.d).getInt(codepointOffset + entry.a) : 0, (char[]) this.second, i * 2);
            // Throws on an entry with no codepoints, as the trie insert needs at least one.
            wg.h_2.j("invalid metadata codepoint length", metadata.b() > 0);
            ((x_2)this.third).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Stores the four values in order with no checks, so null is accepted in any slot.
     */
    public DataHolderMerged(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The chain starts completed; the executor is given a task at construction.
     */
    public DataHolderMerged(Executor executor) {
        this.second = Tasks.forResult(null);
        // third is a plain object used only as the lock in schedule and scheduleAsync.
        this.third = new Object();
        // fourth gets a ThreadLocal, so each thread sees its own value through it.
        this.fourth = new ThreadLocal();
        this.first = executor;
        // The j0_2 task is handed to the executor before the constructor returns.
        executor.execute(new j0_2(this, 1));
    }

    /**
     * fourth is a concurrent set so it may be modified from scheduled threads.
     */
    public DataHolderMerged(pf.c_2 first, a5.f_2 second, ScheduledExecutorService third) {
        this.fourth = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
