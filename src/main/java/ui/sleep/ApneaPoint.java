/*
 * Pairs an ApneaInfo entry with a float x/y position; all three fields are final.
 */
package ui.sleep;

import com.example.mysleep.bean.ApneaInfo;

public final class ApneaPoint {
    public final ApneaInfo info;
    public final float xPos;
    public final float yPos;

    public ApneaPoint(float x, float y, ApneaInfo entry) {
        super();
        this.xPos = x;
        this.yPos = y;
        this.info = entry;
    }
}
