/*
 * Rebuilds each frame of 16-bit samples by taking channels in the order a map lists them, so
 * channels can be reordered, dropped or repeated. h only checks pendingChannelMap and decides
 * whether remapping is needed. i copies that pending map into channelMap, which c then uses, and k
 * clears both maps.
 */
package app.audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import r1.b_2;
import r1.c_2;
import r1.e_2;

public final class ChannelMappingAudioProcessor extends e_2 {
    public int[] channelMap;
    public int[] pendingChannelMap;

    @Override
    public final void c(ByteBuffer byteBuffer) {
        int[] map = this.channelMap;
        // Throws NullPointerException if i has not yet copied a map in.
        map.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        ByteBuffer output = l(((limit - position) / b.d) * this.c.d);
        while (position < limit) {
            for (int channel : map) {
                // Each entry is a channel index within the current frame, at two bytes per sample.
                // Map {1,0} on a two-channel frame swaps the two channels.
                output.putShort(byteBuffer.getShort((channel * 2) + position));
            }
            position += b.d;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) output).flip();
    }

    @Override
    public final b_2 h(b_2 inputFormat) throws c_2 {
        int[] map = this.pendingChannelMap;
        if (map == null) {
            return b_2.e;
        }
        if (inputFormat.c != 2) {
            throw new c_2(inputFormat);
        }
        int index = 0;
        // Map {0,1} against b of 2 keeps changed false and returns b_2.e. Map {1,0} sets it at
        // index 0, and a map of a different length sets it here.
        boolean changed = inputFormat.b != map.length;
        while (index < map.length) {
            int channel = map[index];
            if (channel >= inputFormat.b) {
                throw new c_2(inputFormat);
            }
            changed = (channel != index) | changed;
            index++;
        }
        return changed ? new b_2(inputFormat.a, map.length, 2) : b_2.e;
    }

    @Override
    public final void i() {
        this.channelMap = this.pendingChannelMap;
    }

    @Override
    public final void k() {
        this.channelMap = null;
        this.pendingChannelMap = null;
    }
}
