/*
 * Pairs a SleepSound entry with a float x/y position; all three fields are final.
 */
package ui.sleep;

import app.sleep2.SleepSound;

public final class ChartPoint {
    public final SleepSound entry;
    public final float xPos;
    public final float yPos;

    public ChartPoint(float x, float y, SleepSound soundData) {
        super();
        this.xPos = x;
        this.yPos = y;
        this.entry = soundData;
    }
}
