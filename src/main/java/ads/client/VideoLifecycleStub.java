/*
 * Adapts incoming binder transactions to a VideoLifecycleCallbacks instance. zzdF maps codes 1 to
 * 5 to start, play, pause, end and mute, and each of those methods forwards straight to the stored
 * callback.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzazq;

import video.VideoLifecycleCallbacks;

public final class VideoLifecycleStub extends zzazp implements VideoLifecycleInterface {
    /**
     * Every lifecycle method dereferences this field, so it must not be null.
     */
    public final VideoLifecycleCallbacks callback;

    public VideoLifecycleStub(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        this.callback = videoLifecycleCallbacks;
    }

    @Override // client.VideoLifecycleInterface
    public final void onVideoMute(boolean muted) {
        this.callback.onVideoMute(muted);
    }

    @Override // com.google.android.gms.internal.ads.zzazp
    public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1 -> onVideoStart();
            case 2 -> onVideoPlay();
            case 3 -> onVideoPause();
            case 4 -> onVideoEnd();
            case 5 -> {
                // Mute is the only event with an argument, a single boolean that is decoded before
                // zzazq.zzc and the call.
                boolean muted = zzazq.zzg(data);
                zzazq.zzc(data);
                onVideoMute(muted);
            }
            default -> {
                // Unknown codes return false and leave reply empty, and every handled code ends
                // with writeNoException.
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }

    @Override // client.VideoLifecycleInterface
    public final void onVideoEnd() {
        this.callback.onVideoEnd();
    }

    @Override // client.VideoLifecycleInterface
    public final void onVideoPause() {
        this.callback.onVideoPause();
    }

    @Override // client.VideoLifecycleInterface
    public final void onVideoPlay() {
        this.callback.onVideoPlay();
    }

    @Override // client.VideoLifecycleInterface
    public final void onVideoStart() {
        this.callback.onVideoStart();
    }
}
