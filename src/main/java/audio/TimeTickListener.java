/*
 * Callback that receives a Calendar for the current moment whenever TimeTickReceiver gets a
 * broadcast.
 */
package audio;

import java.util.Calendar;

public interface TimeTickListener {

    void onTimeTick(Calendar calendar);
}
