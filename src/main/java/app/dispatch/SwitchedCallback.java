/*
 * Packs many small one-argument callbacks into one Function1, where the integer kind picks the
 * behavior and receiver and payload hold what each kind captured. invoke casts its argument by
 * kind: a Bundle for kinds 5, 6, 8, 9 and 12 to 19, which logAnalyticsEvent fills with event
 * parameters; a Number for kinds 7 and 11, which onRatingSelected turns into a store, feedback or
 * mail action; and a Boolean for kind 10, which zips a sleep record folder, copies the zip to
 * Downloads and opens it. The three fields are set once in the constructor and read on each call.
 * Each kind must be paired with a receiver and payload of the types its branch casts to, or a
 * ClassCastException escapes invoke.
 */
package app.dispatch;


import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;


import ui.activity.BaseActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import app.auth.ZipUtils;
import app.task.DreamItem;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.dialog.FeedbackDialog;
import app.dialog.PremiumRetainDialog;
import app.dialog.ScoreDialog;


import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.PremiumProduct;
import com.example.mysleep.ui.DreamDecryptActivity;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.ui.RingActivity;
import com.example.mysleep.ui.premium.GiftActivity;
import com.example.mysleep.view.layoutManager.ScaleLayoutManager;

import app.home.MusicTabFragment;
import app.home.MineFragment;
import app.home.AppContext;
import app.home.SleepDataFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipOutputStream;




import app.premium2.PremiumProductClickListener;
import app.premium2.ProductClickListener;
import app.premium2.PremiumPlanPicker;
import app.premium2.PlanClickListener;












/**
 * Extends Kotlin's Lambda with arity 1, so an instance can be passed wherever Kotlin code expects
 * a one-parameter function; each instance serves one kind only.
 */
public final class SwitchedCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, logAnalyticsEvent and onRatingSelected; a kind with no branch
     * in invoke does nothing and returns Unit.
     */
    public final int kind;
    /**
     * First captured value, typed by kind: for example a Context for kind 7, a ScoreDialog for
     * kind 11 and a Ref.ObjectRef for kind 13.
     */
    public final Object receiver;
    /**
     * Second captured value, also typed by kind: a ScoreDialog for 7, a MineFragment for 11, the
     * record folder name for 10, and a String price or product id for 15 to 19.
     */
    public final Object payload;

    public SwitchedCallback(int kind, Object receiver, Object payload) {
        // Arity 1 tells the Lambda base class that this is a one-parameter function, matching
        // Function1.invoke.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    // A rating of 4 or more opens the store page, -1 opens in-app feedback, anything else starts an e-mail.
    public final void onRatingSelected(int rating) {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            // Kind 7 captured a Context as receiver and the dialog as payload, so it launches from
            // that Context and dismisses the payload.
            case 7:
                // With rating 5 this opens the store details page for the app's own package; -1
                // goes to feedback, and every other value, such as 0 to 3 or -2, goes to the mail
                // branch.
                if (rating >= 4) {
                    Context context = (Context) receiver;
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    try {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse(storeUrl));
                        context.startActivity(storeIntent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (rating == -1) {
                    Context context = (Context) receiver;
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                } else {
                    Context context = (Context) receiver;
                    try {
                        Uri mailtoUri = Uri.parse("mailto:" + context.getString(R.string.email));
                        Intent sendIntent = new Intent("android.intent.action.SENDTO", mailtoUri);
                        sendIntent.putExtra("android.intent.extra.EMAIL", mailtoUri);
                        context.startActivity(sendIntent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                ((ScoreDialog) payload).dismiss();
                return;
            // Reached by kind 11: here the dialog itself is the receiver and supplies the Context,
            // and the fragment rides along as payload.
            default:
                if (rating >= 4) {
                    Context context = ((ScoreDialog) receiver).getContext();
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    try {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse(storeUrl));
                        context.startActivity(storeIntent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (rating == -1) {
                    // getActivity returns null when the fragment is detached, and that null also
                    // fails the instanceof check, so no feedback screen opens, yet the dialog is
                    // still dismissed.
                    FragmentActivity activity = ((MineFragment) payload).getActivity();
                    Context context;
                    if (activity instanceof BaseActivity) {
                        context = (BaseActivity) activity;
                    } else {
                        context = null;
                    }
                    if (context != null) {
                        Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                        // Unlike kind 7, this path attaches an empty bundle under PARAM_BUNDLE.
                        feedbackIntent.putExtra("PARAM_BUNDLE", new Bundle());
                        context.startActivity(feedbackIntent);
                    }
                } else {
                    Context context = ((ScoreDialog) receiver).getContext();
                    try {
                        Uri mailtoUri = Uri.parse("mailto:" + context.getString(R.string.email));
                        Intent sendIntent = new Intent("android.intent.action.SENDTO", mailtoUri);
                        sendIntent.putExtra("android.intent.extra.EMAIL", mailtoUri);
                        context.startActivity(sendIntent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                ((ScoreDialog) receiver).dismiss();
                return;
        }
    }

    /**
     * Adds one event's parameters to the given bundle in place, reading the captured objects at
     * call time; invoke passes its Bundle argument here for kinds 5, 6, 8, 9 and 12 to 19.
     */
    public final void logAnalyticsEvent(Bundle bundle) {
        int kind = this.kind;
        // Substituted for a blank price or product id, so a value made only of spaces is sent as
        // blank_id.
        String blankId = "blank_id";
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 5:
                {
                    FeedbackDialog dialog = (FeedbackDialog) receiver;
                    // Whatever sourceType holds is sent in its String.valueOf form.
                    bundle.putString("day", String.valueOf(dialog.sourceType));
                    bundle.putString("sleepdate", dialog.source);
                    // The Editable is read at call time, so the content sent is the text at that
                    // moment, not at construction.
                    bundle.putString("content", ((Editable) payload).toString());
                    return;
                }
            case 6:
                {
                    bundle.putString("subscribeLocation", ((PremiumRetainDialog) receiver).source);
                    // As with kinds 15 to 19, whose callers pass the product id, the product id is
                    // sent as the subscribePrice value.
                    String price = ((PremiumProduct) payload).getProductId();
                    bundle.putString("subscribePrice", !StringsKt.isBlank(price) ? price : blankId);
                    return;
                }
            case 8:
                {
                    DreamDecryptActivity activity = (DreamDecryptActivity) receiver;
                    // Joins the screen's log_location parameter and the dream item's text with an
                    // underscore; for example, location home and text Flying give home_Flying.
                    bundle.putString("dreamcontent",
                            activity.getParam().getString("log_location") + "_"
                                    + activity.getString(((DreamItem) payload).textResId));
                    return;
                }
            case 9:
                // The layout manager's current position is used as an index into getMelodyNames,
                // so it must be in range or get throws.
                bundle.putString("melodies_select",
                        (String) ((RingActivity) receiver).getMelodyNames().get(((ScaleLayoutManager) payload).getCurrentPosition()));
                return;
            case 12:
                {
                    AudioInfo info = (AudioInfo) receiver;
                    bundle.putString("audio_name", info.audioTitle);
                    // Unlike kinds 13 and 14, group_id here also carries the audio name; for
                    // example, group 7 and name rain give 7_rain.
                    bundle.putString("group_id", info.groupId + "_" + info.audioName);
                    bundle.putString("location_name", ((MusicTabFragment) payload).locationName);
                    bundle.putString("user_name", AppContext.getPrefString("GOOGLE_ID", ""));
                    return;
                }
            case 13:
                {
                    // The AudioInfo sits in a shared Ref.ObjectRef, so its element is read now and
                    // reflects any reassignment made after this callback was built.
                    Ref.ObjectRef audioRef = (Ref.ObjectRef) receiver;
                    bundle.putString("audio_name", ((AudioInfo) audioRef.element).audioTitle);
                    bundle.putString("group_id", ((AudioInfo) audioRef.element).groupId);
                    bundle.putString("location_name", (String) payload);
                    bundle.putString("user_name", AppContext.getPrefString("GOOGLE_ID", ""));
                    return;
                }
            case 14:
                {
                    // Kind 14 reverses kind 13's layout: the location name is the receiver and the
                    // AudioInfo is the payload.
                    bundle.putString("location_name", (String) receiver);
                    AudioInfo info = (AudioInfo) payload;
                    bundle.putString("audio_name", info.audioTitle);
                    bundle.putString("group_id", info.groupId);
                    return;
                }
            case 15:
                {
                    // The location comes from the activity's start parameters, read at call time.
                    bundle.putString("subscribeLocation", ((GiftActivity) receiver).getParam().getString("subscribeLocation"));
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !StringsKt.isBlank(price) ? price : blankId);
                    return;
                }
            case 16:
                {
                    bundle.putString("subscribeLocation", ((PremiumProductClickListener) receiver).location);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !StringsKt.isBlank(price) ? price : blankId);
                    return;
                }
            case 17:
                {
                    bundle.putString("subscribeLocation", ((PlanClickListener) receiver).planKey);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !StringsKt.isBlank(price) ? price : blankId);
                    return;
                }
            case 18:
                {
                    bundle.putString("subscribeLocation", ((PremiumPlanPicker) receiver).location);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !StringsKt.isBlank(price) ? price : blankId);
                    return;
                }
            // Kind 19.
            default:
                {
                    bundle.putString("subscribeLocation", ((ProductClickListener) receiver).source);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !StringsKt.isBlank(price) ? price : blankId);
                    return;
                }
        }
    }

    /**
     * Entry point for every kind: it casts the argument to the type the kind expects, routes it,
     * and always returns Unit. The surrounding catch passes any Throwable to rethrow, so checked
     * exceptions from kind 10's file work, such as FileNotFoundException from openOutputStream,
     * leave this method unwrapped even though invoke declares none.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            Unit unit = Unit.INSTANCE;
            int kind = this.kind;
            Object result = null;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                case 5:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 6:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 7:
                    onRatingSelected(((Number) argument).intValue());
                    return unit;
                case 8:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 9:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 10:
                    // Zips the record folder once, copies the zip to Downloads and opens it.
                    if ((Boolean) argument) {
                        Context context = ((SleepDataFragment) receiver).requireContext();
                        String path = (String) payload;
                        // For a record folder named night1, the zip is night1.zip, placed in the
                        // app's external files directory.
                        String zipName = path.concat(".zip");
                        StringBuilder builder = new StringBuilder();
                        File externalFilesDir = context.getExternalFilesDir(null);
                        String zipPath = builder.append(externalFilesDir != null
                                ? externalFilesDir.getAbsolutePath() : null).append(File.separator).append(zipName).toString();
                        File zipFile = new File(zipPath);
                        // An existing zip of that name is reused unchanged, so records added to
                        // the folder later are not in it until the file is removed.
                        if (zipFile.exists()) {
                            Log.i("FileUtils", "shareRecord: exist " + zipPath);
                        } else {
                            Log.i("FileUtils", "shareRecord: gen " + zipPath);
                            try {
                                File filesDir = context.getFilesDir();
                                // The source is filesDir/SleepData/<path>, the same name the zip
                                // is built from.
                                File sleepDataDir = new File(filesDir, "SleepData");
                                File recordDir = new File(sleepDataDir, path);
                                zipFile = new File(zipPath);
                                FileOutputStream fileStream = new FileOutputStream(zipFile);
                                try {
                                    ZipOutputStream zipStream = new ZipOutputStream(fileStream);
                                    try {
                                        String name = recordDir.getName();
                                        // Throwing the error through try/finally makes
                                        // closeFinally close the stream and attach any close
                                        // failure to the original as a suppressed exception; the
                                        // original then still propagates.
                                        ZipUtils.zipFolder(recordDir, name, zipStream);
                                    } catch (Throwable zipError) {
                                        try {
                                            throw zipError;
                                        } finally {
                                            CloseableKt.closeFinally(zipStream, zipError);
                                        }
                                    }
                                    // On success the zip stream is closed with no cause, which
                                    // also closes fileStream; the later closeFinally on fileStream
                                    // closes an already closed FileOutputStream, which is
                                    // harmless.
                                    CloseableKt.closeFinally(zipStream, null);
                                } catch (Throwable streamError) {
                                    try {
                                        throw streamError;
                                    } finally {
                                        CloseableKt.closeFinally(fileStream, streamError);
                                    }
                                }
                                CloseableKt.closeFinally(fileStream, null);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                zipFile = null;
                                return unit;
                            }
                        }
                        Uri uri;
                        // From API 29 the Downloads entry is created through MediaStore with
                        // relative_path, so no direct file path is used; the returned content URI
                        // is written below.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentResolver contentResolver = context.getContentResolver();
                            ContentValues values = new ContentValues();
                            values.put("_display_name", zipName);
                            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                        } else {
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            String downloadPath = new StringBuilder().append(downloadsDir.getPath())
                                    .append(File.separator).append(zipName).toString();
                            // A file:// URI in an intent throws FileUriExposedException from
                            // API 24, so the viewer gets it through the app's FileProvider.
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(downloadPath));
                        }
                        // Both branches are written the same way: the URI is opened through the
                        // content resolver and the zip bytes are copied into it.
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                // readBytes loads the whole zip into memory before writing, so
                                // memory use grows with the size of the record folder.
                                outputStream.write(ByteStreamsKt.readBytes(new FileInputStream(zipFile)));
                                outputStream.flush();
                            } catch (Throwable writeError) {
                                try {
                                    throw writeError;
                                } finally {
                                    CloseableKt.closeFinally(outputStream, writeError);
                                }
                            }
                            CloseableKt.closeFinally(outputStream, null);
                        }
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setType("application/zip");
                        viewIntent.putExtra("android.intent.extra.STREAM", uri);
                        // setDataAndType sets both fields, whereas setType alone clears the data,
                        // so this later call is what makes the intent carry the URI.
                        viewIntent.setDataAndType(uri, "application/zip");
                        // The read grant lets the chosen viewer open the MediaStore or
                        // FileProvider URI, which it could not read otherwise.
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(viewIntent);
                    }
                    return unit;
                case 11:
                    // Kind 11 reaches the default branch of onRatingSelected, where the
                    // ScoreDialog is the receiver.
                    onRatingSelected(((Number) argument).intValue());
                    return unit;
                case 12:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 13:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 14:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 15:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 16:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 17:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 18:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 19:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                // Kinds 0-4 and 20-28 (library internals and stale lambdas) are in
                // SwitchedCallbackMerged.
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(...) and the compiler
     * sees the path end. The cast to T is unchecked and erased, so the original Throwable, checked
     * or not, is thrown as is and the return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
