/*
 * Binder-facing contract for controlling ad video playback. It covers play, pause, stop and mute
 * commands, state and timing queries, and a lifecycle callback that can be read back or replaced.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoControllerInterface extends IInterface {
    VideoLifecycleInterface getCallback() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    /**
     * The playback state is a plain int, and this interface does not define its values.
     */
    int getPlaybackState() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setCallback(VideoLifecycleInterface videoLifecycleInterface) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void stop() throws RemoteException;
}
