/*
 * Pairs an int with an object whose roles change with the method called. The pairing can be a
 * growable long list (type is the size), a bitmap compressor (format and quality), a lazily filled
 * codec list (type is the list kind) or media notification helpers around a Service (type counts
 * request codes). It can also be a variable-length integer reader (type counts bytes read), a JSON
 * writer, a mode config builder or a bottom sheet command. Each method casts data to the type it
 * expects, so a holder must be used only through methods that match how it was filled.
 */
package app.font;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.JsonWriter;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import resource.ResourceHolder;

import status.ResultStatus;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import codec.CodecListSource;

import bytes.BytesResource;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Map;

import input.InputReader;

import accessibility.ViewCommand;
import accessibility.ViewCommandArguments;

import session.ActionButton;
import session.CustomCommand;
import session.SessionHandle;

import androidx.media3.common.util.Util;
import util.PermissionResultCallback;

import source.SourceFormatException;

import decode.DecodeOptions;

import app.convert.Transformer;

import binding.BindingUtils;

import notification.NotificationAction;

import intents.PendingIntents;

import config.Mode;
import config.ModeConfig;

import json.JsonUtil;
import json.JsonWritable;

// Holds an int and an object whose meaning depends on the constructor used.
public final class MultiTypeHolder implements CodecListSource, Transformer, JsonWritable, ViewCommand {
    public int type;
    public Object data;

    /**
     * Kind 7 sets up a JPEG compressor at quality 100, kind 3 a reader buffer, kind 12 the default
     * mode and kind 8 a success status. Any other kind gives an empty long list with room for 32
     * values.
     */
    private void initForKind(int kind) {
        switch (kind) {
            case 7:
                this.initPair(Bitmap.CompressFormat.JPEG, 100);
                break;
            case 3:
                this.data = new PermissionResultCallback(8);
                break;
            case 12:
                this.data = Mode.DEFAULT;
                break;
            case 8:
                this.data = ResultStatus.SUCCESS;
                break;
            default:
                this.initArray(32, 1);
                break;
        }
    }

    /**
     * Kind 14 makes a float array and resets the count to 0. Any other kind makes a long array and
     * leaves type untouched, which is 0 when called from a constructor.
     */
    private void initArray(int length, int kind) {
        switch (kind) {
            case 14:
                this.type = 0;
                this.data = new float[length];
                break;
            default:
                this.data = new long[length];
                break;
        }
    }

    private void initPair(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public final boolean hasExplicitSecureDecoders() {
        return true;
    }

    @Override
    public final boolean isFeatureSupported(String mime, String codecName, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureSupported(mime);
    }

    /**
     * Compresses the bitmap using data as the format and type as the quality. The source is
     * recycled only after compress has read its pixels.
     */
    @Override
    public final ResourceHolder transform(final ResourceHolder resource, final DecodeOptions options) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.type, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * The notification helpers use this form; type starts at 0 and is advanced for each custom
     * action.
     */
    public MultiTypeHolder(Service data) {
        this.type = 0;
        this.data = data;
    }

    public MultiTypeHolder(int type) {
        this.initForKind(type);
    }

    public MultiTypeHolder(int type, int n) {
        this.initArray(type, n);
    }

    public MultiTypeHolder(Object o, int i) {
        this.initPair(o, i);
    }

    /**
     * Type becomes 1 when either flag is set, otherwise 0; data stays null.
     */
    public MultiTypeHolder(boolean b, boolean b2) {
        this.type = ((b || b2) ? 1 : 0);
    }

    public MultiTypeHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public MultiTypeHolder(final int type, final Notification data) {
        this.type = type;
        // Dereferences the notification so a null argument throws NullPointerException here.
        data.getClass();
        this.data = data;
    }

    /**
     * Yields type 0 with Mode.DEFAULT, which build() turns into a ModeConfig.
     */
    public static MultiTypeHolder createDefault() {
        return new MultiTypeHolder(12);
    }

    /**
     * Type is the count of stored values. When the count equals the array length, the array is
     * doubled before the write, so a full list of 32 grows to 64.
     */
    public final void appendLong(final long n) {
        final int type = this.type;
        final Object current = this.data;
        if (type == ((long[]) current).length) {
            this.data = Arrays.copyOf((long[]) current, 2 * type);
        }
        ((long[]) this.data)[this.type++] = n;
    }

    public final ModeConfig build() {
        return new ModeConfig(this.type, (Mode) this.data);
    }

    /**
     * Builds a notification action whose pending intent sends the button's custom command, with
     * its action and extras, back to the held Service. valid is true only when the button has a
     * command whose code is 0.
     */
    public final NotificationAction createNotificationAction(final SessionHandle session, final ActionButton button) {
        final CustomCommand command = button.command;
        boolean valid = false;
        if (command != null && command.code == 0) {
            valid = true;
        }
        com.bumptech.glide.c_2.h(valid);
        final CustomCommand command2 = button.command;
        command2.getClass();
        final IconCompat icon = IconCompat.createWithResource((Service) this.data, button.iconResId);
        final Intent intent = new Intent("androidx.media3.session.CUSTOM_NOTIFICATION_ACTION");
        intent.setData(session.info.uri);
        final Service service = (Service) this.data;
        intent.setComponent(new ComponentName(service, service.getClass()));
        intent.putExtra("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION", command2.action);
        intent.putExtra("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS", command2.extras);
        // The counter is raised before use, so successive actions get request codes 1, 2, 3. This
        // keeps their otherwise matching pending intents apart.
        final int type = this.type + 1;
        this.type = type;
        int flags = 0;
        if (Util.SDK_INT >= 23) {
            flags = 67108864;
        }
        return new NotificationAction(icon, button.displayName, PendingIntent.getService((Service) this.data, type, intent, 0x8000000 | flags));
    }

    @Override
    public final void writeJson(final JsonWriter jsonWriter) throws IOException {
        // Writes a "params" member, so the caller must already have opened an enclosing JSON
        // object. Inside it go a "firstline" object holding type as "code" and then the map's
        // entries.
        final int type = this.type;
        final Map map = (Map)this.data;
        final Object shared = JsonUtil.instance;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(type);
        jsonWriter.endObject();
        JsonUtil.writeMap(jsonWriter, map);
        jsonWriter.endObject();
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(final int n) {
        // The codec list is fetched once, on the first call here or to getCodecCount, using type
        // as the list kind, and is reused afterward. An index outside it throws
        // ArrayIndexOutOfBoundsException.
        if ((MediaCodecInfo[]) this.data == null) {
            this.data = new MediaCodecList(this.type).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[n];
    }

    public final NotificationAction createNotificationActionWithIcon(final SessionHandle session, final IconCompat iconCompat, final CharSequence charSequence, final int n) {
        return new NotificationAction(iconCompat, charSequence, this.createMediaButtonIntent(session, n));
    }

    public final PendingIntent createMediaButtonIntent(final SessionHandle session, final long n) {
        // Map the command to the media key code sent with the intent.
        int n2 = 85;
        // Commands 8 and 9 give 87, 6 and 7 give 88, 3 gives 86, 12 gives 90 and 11 gives 89.
        // Command 1 keeps 85, and any other command gives 0.
        if (n != 8L && n != 9L) {
            if (n != 6L && n != 7L) {
                if (n == 3L) {
                    n2 = 86;
                }
                else if (n == 12L) {
                    n2 = 90;
                }
                else if (n == 11L) {
                    n2 = 89;
                }
                else if (n != 1L) {
                    n2 = 0;
                }
            }
            else {
                n2 = 88;
            }
        }
        else {
            n2 = 87;
        }
        final Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
        intent.setData(session.info.uri);
        final Service service = (Service) this.data;
        intent.setComponent(new ComponentName(service, service.getClass()));
        intent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, n2));
        int n3 = 0;
        // On API 26 and later, command 1 sent while the session's controller is inactive goes
        // through PendingIntents.getForegroundService instead of getService.
        if (Util.SDK_INT >= 26 && n == 1L && !session.getController().isActive()) {
            return PendingIntents.getForegroundService((Service) this.data, n2, intent);
        }
        if (Util.SDK_INT >= 23) {
            n3 = 67108864;
        }
        // The key code doubles as the request code, so commands that map to the same key share one
        // pending intent.
        return PendingIntent.getService((Service) this.data, n2, intent, n3);
    }

    /**
     * Checks against the stored count, not the array capacity: with 3 values in a 32-slot array,
     * index 5 throws.
     */
    public final long getLong(final int n) {
        if (n < 0 || n >= this.type) {
            throw new IndexOutOfBoundsException(BindingUtils.buildMessage("Invalid index ", n, ", size is ").append(this.type).toString());
        }
        return ((long[]) this.data)[n];
    }

    // Reads a variable-length integer; the leading one bit of the first byte marks its length.
    public final long readVarLong(final InputReader reader) throws EOFException, InterruptedIOException, source.SourceAccessException, source.SourceDataException, source.SourceStateException, SourceFormatException, source.SourceReadException, source.SourceTimeoutException, feature.FeatureException {
        // The first byte goes into slot 0 of the buffer, and any following bytes are read from
        // slot 1 on.
        reader.readFully(0, ((PermissionResultCallback) this.data).bytes, 1);
        int i = ((PermissionResultCallback) this.data).bytes[0] & 0xFF;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned without reading
        // further or advancing the byte count.
        if (i == 0) {
            return Long.MIN_VALUE;
        }
        int n = 128;
        int n2 = 0;
        // Counts the zero bits before the marker, which is the number of bytes still to read. For
        // a first byte of 0x40 the marker is 0x40 and one more byte follows.
        while ((i & n) == 0x0) {
            n >>= 1;
            ++n2;
        }
        // Clears the marker so the remaining bits start the value. A first byte of 0x41 followed
        // by 0x02 yields (1 << 8) | 2 = 258.
        long n3 = i & ~n;
        reader.readFully(1, ((PermissionResultCallback) this.data).bytes, n2);
        for (int j = 0; j < n2; ++j) {
            n3 = n3 << 8 | (((PermissionResultCallback) this.data).bytes[j + 1] & 0xFF);
        }
        // Type accumulates the total bytes consumed, adding 1 + n2 for this integer.
        this.type = n2 + 1 + this.type;
        return n3;
    }

    @Override
    public final boolean isFeatureRequired(final String s, final MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(s);
    }

    @Override
    public final int getCodecCount() {
        if ((MediaCodecInfo[]) this.data == null) {
            this.data = new MediaCodecList(this.type).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    /**
     * Passes type to the behavior's D method and always reports the command as performed.
     */
    @Override
    public final boolean perform(final View view, final ViewCommandArguments arguments) {
        ((BottomSheetBehavior)this.data).D(this.type);
        return true;
    }
}
