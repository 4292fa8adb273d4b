/*
 * Holds a position, a maximum speed and an end time, either set to unset markers or copied field
 * by field from a PlaybackParametersSnapshot.
 */
package app.playback2;

public final class PositionSnapshot {
    public long positionUs;
    public float maxSpeed;
    public long endUs;
    // every value starts out as its "unset" marker
    public PositionSnapshot() {
        // The markers equal Long.MIN_VALUE + 1 and -Float.MAX_VALUE.
        this.positionUs = -9223372036854775807L;
        this.maxSpeed = -3.4028235E38F;
        this.endUs = -9223372036854775807L;
    }
    public PositionSnapshot(PlaybackParametersSnapshot snapshot) {
        this.positionUs = snapshot.positionUs;
        this.maxSpeed = snapshot.maxSpeed;
        this.endUs = snapshot.endUs;
    }
}
