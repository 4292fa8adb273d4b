/*
 * Drops a set number of frames from the start of the stream and holds back a set number of bytes
 * at its end. h accepts only inputs whose c is 2, marks that a reconfiguration is pending, and
 * returns b_2.e when both trim counts are zero. i then sizes the held-back buffer and the skip
 * count. c skips, releases and holds bytes, b and f make held bytes drain before the processor
 * reports finished, and j discards held bytes, counting them as trimmed.
 */
package app.audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import r1.b_2;
import r1.c_2;
import r1.e_2;
import androidx.media3.common.util.Util;

public final class TrimmingAudioProcessor extends e_2 {
    public boolean active;
    public long trimmedFrameCount;
    public int trimStartFrames;
    public int trimEndFrames;
    public byte[] pendingBuffer = Util.EMPTY_BYTE_ARRAY;
    public int pendingOutputBytes;
    public int remainingSkipBytes;

    @Override
    public final ByteBuffer b() {
        int pendingBytes;
        // Held bytes are emitted only after super.f() reports true, so they leave after all input.
        // Clearing the count afterwards lets f return true.
        if (super.f() && (pendingBytes = this.pendingOutputBytes) > 0) {
            ((Buffer) l(pendingBytes).put(this.pendingBuffer, 0, this.pendingOutputBytes)).flip();
            this.pendingOutputBytes = 0;
        }
        return super.b();
    }

    @Override
    public final void c(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        int min = Math.min(remaining, this.remainingSkipBytes);
        this.trimmedFrameCount += min / b.d;
        this.remainingSkipBytes -= min;
        ((Buffer) byteBuffer).position(position + min);
        // Returning here keeps the start trim in force across several input buffers.
        if (this.remainingSkipBytes > 0) {
            return;
        }
        // Emit everything except the bytes that must be held back for trimming the end.
        int unskipped = remaining - min;
        // pendingBuffer.length is the held-back size, so length is the number of bytes that can be
        // released. Example: a held size of 8, with 8 bytes held and 12 new bytes, gives length
        // 12. That takes 8 bytes from pending and 4 from input, and the last 8 input bytes become
        // the new held bytes.
        int length = (this.pendingOutputBytes + unskipped) - this.pendingBuffer.length;
        ByteBuffer output = l(length);
        int fromPending = Util.constrainValue(length, 0, this.pendingOutputBytes);
        output.put(this.pendingBuffer, 0, fromPending);
        int fromInput = Util.constrainValue(length - fromPending, 0, unskipped);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
        output.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int leftover = unskipped - fromInput;
        this.pendingOutputBytes -= fromPending;
        byte[] pending = this.pendingBuffer;
        // Shifts any unreleased held bytes to the front before the input is appended.
        System.arraycopy(pending, fromPending, pending, 0, this.pendingOutputBytes);
        byteBuffer.get(this.pendingBuffer, this.pendingOutputBytes, leftover);
        this.pendingOutputBytes += leftover;
        ((Buffer) output).flip();
    }

    @Override
    public final boolean f() {
        return super.f() && this.pendingOutputBytes == 0;
    }

    @Override
    public final b_2 h(b_2 inputFormat) throws c_2 {
        if (inputFormat.c != 2) {
            throw new c_2(inputFormat);
        }
        this.active = true;
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? b_2.e : inputFormat;
    }

    @Override
    public final void i() {
        // active limits the resize to once per h call, while pendingOutputBytes resets on every
        // call.
        if (this.active) {
            this.active = false;
            this.pendingBuffer = new byte[this.trimEndFrames * b.d];
            this.remainingSkipBytes = b.d * this.trimStartFrames;
        }
        this.pendingOutputBytes = 0;
    }

    @Override
    public final void j() {
        if (this.active) {
            int pendingBytes = this.pendingOutputBytes;
            if (pendingBytes > 0) {
                this.trimmedFrameCount += pendingBytes / b.d;
            }
            this.pendingOutputBytes = 0;
        }
    }

    @Override
    public final void k() {
        this.pendingBuffer = Util.EMPTY_BYTE_ARRAY;
    }
}
