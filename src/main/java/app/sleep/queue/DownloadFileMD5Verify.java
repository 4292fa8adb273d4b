package app.sleep.queue;

/**
 * Flag wrapper for MD5 verification; the only constructor always sets it to true.
 */
public final class DownloadFileMD5Verify {
    public final boolean enabled;

    public DownloadFileMD5Verify() {
        this.enabled = true;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof DownloadFileMD5Verify) && this.enabled == ((DownloadFileMD5Verify) other).enabled;
    }

    /**
     * Matches the flag: 1 for true, 0 for false.
     */
    @Override
    public int hashCode() {
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "DownloadFileMD5Verify(value=" + this.enabled + ')';
    }
}
