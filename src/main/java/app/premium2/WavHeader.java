package app.premium2;

public final class WavHeader {

    public final int byteRate;
    public final short blockAlign;
    public final int dataLength;

    // Fixed 16 kHz sample rate; the length excludes the 44-byte header
    public WavHeader(int totalLength, short channels, short bitsPerSample) {
        this.byteRate = 16000 * bitsPerSample / 8 * channels;
        this.blockAlign = (short) (channels * bitsPerSample / 8);
        this.dataLength = totalLength - 44;
    }
}
