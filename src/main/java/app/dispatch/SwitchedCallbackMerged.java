package app.dispatch;

import aj.e1_2;
import aj.f0_2;
import aj.z0_2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;

import androidx.fragment.app.z_2;

import ui.activity.BaseActivity;
import app.billing.PurchaseFailure;
import app.dialog.FeedbackDialog;
import app.dialog.PremiumRetainDialog;
import app.dialog.ScoreDialog;
import app.dream.DreamCategory;
import app.files.ZipUtils;

import ci.a0_2;

import com.android.billingclient.api.Purchase;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.PremiumProduct;
import com.example.common.http.PremiumOrderRequest;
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
import java.util.concurrent.CancellationException;
import java.util.zip.ZipOutputStream;

import ji.f_2;

import lh.g_2;
import lh.u0_2;
import lh.x0_2;

import lj.c1_2;
import lj.e0_2;

import app.premium2.PremiumProductClickListener;
import app.premium2.ProductClickListener;
import app.premium2.PremiumPlanPicker;
import app.premium2.PlanClickListener;

import oh.s0_2;
import oh.u;

import qi.c_2;

import rh.q_2;
import rh.w_2;

import app.report.i_2;

import th.r_2;

import vg.b_2;

import wf.d_2;
import wf.h_2;

import wg.j_2;

import wi.m_2;

import xh.n_2;
import xh.o_2;
import xh.s_2;
import xh.v_2;

import zi.k_2;
import zi.p_2;
import zi.t_2;

/**
 * What the shrinker merged into SwitchedCallback besides the app's kinds 5-19 (which SwitchedCallback
 * keeps): kotlin-reflect descriptor lookups (21-28), a future completer (0, 3) and the decompiled
 * purchase-failure analytics lambdas of Kotlin files (4, 20) that those files no longer call. Its
 * kind 12 here is a stale copy: SwitchedCallback has it. Kept out of the build (pom.xml).
 *
 * One callback object serves many unrelated call sites. The kind value decides what receiver and
 * payload must hold and which branch invoke runs, so a kind must never be paired with objects of
 * other types, or a cast fails at run time.
 */
public final class SwitchedCallbackMerged extends j_2 implements b_2 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public SwitchedCallbackMerged(int kind, Object receiver, Object payload) {
        // The value 1 passed to the superclass is the arity, because invoke takes exactly one
        // argument.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    public final g_2 resolveClassifier(f_2 name) {
        int kind = this.kind;
        Object payload = this.payload;
        g_2 classifier = null;
        Object receiver = this.receiver;
        // Kind 22 looks a name up in an o_2 scope. Every other kind that reaches here, such as 27,
        // reads a name-to-entry map. Both return null when the name is unknown.
        switch (kind) {
            case 22:
                {
                    o_2 scope = (o_2) receiver;
                    // The checks run in a fixed order: declared nested class names first, then
                    // generated names, then the field map. A name found in an earlier set is never
                    // looked up in a later one, even if it also appears there.
                    boolean isClassName = ((Set) scope.r.invoke()).contains(name);
                    g_2 owner = scope.n;
                    if (isClassName) {
                        i_2 context = (i_2) payload;
                        qh.b_2 classFinder = ((wh.a_2) context.a).b;
                        ji.b_2 ownerClassId = c_2.f(owner);
                        ji.b_2 nestedClassId = ownerClassId.d(name);
                        ai.g_2 outerClass = scope.o;
                        // The nested class id is the owner's class id extended by the name. A null
                        // from the finder leaves the result null and does not go on to the later
                        // lookups.
                        q_2 javaClass = classFinder.a(new r_2(nestedClassId, outerClass, 2));
                        if (javaClass != null) {
                            classifier = new xh.i_2(context, owner, javaClass, null);
                        }
                    } else if (((Set) scope.s.invoke()).contains(name)) {
                        i_2 context = (i_2) payload;
                        lg.b_2 generated = new lg.b_2();
                        ((ri.a_2) ((wh.a_2) context.a).x).c(context, owner, name, generated);
                        kg.f_2 classes = h_2.g(generated);
                        int count = classes.h();
                        // No generated class gives null. Exactly one is returned. Two or more
                        // cannot be told apart by name, so this is treated as an error instead of
                        // picking one.
                        if (count != 0) {
                            if (count != 1) {
                                String message = "Multiple classes with same name are generated: " + classes;
                                throw new IllegalStateException(message);
                            }
                            classifier = (g_2) kg.q_2.Y0(classes);
                        }
                    } else {
                        // This is reached only for names in neither set. Names with no entry in
                        // the map resolve to null.
                        w_2 field = (w_2) ((Map) scope.t.invoke()).get(name);
                        if (field != null) {
                            i_2 context = (i_2) payload;
                            t_2 storage = context.j();
                            n_2 valuesProvider = new n_2(scope, 2);
                            p_2 storageManager = (p_2) storage;
                            // The values are wrapped in lazy storage, so n_2 only runs when they
                            // are first read and not while the classifier is being built.
                            k_2 lazyValues = new k_2(storageManager, valuesProvider);
                            classifier = u.I0(context.j(), scope.n, name, lazyValues, d_2.i0(context, field),
                                    ((c9.b_2) ((wh.a_2) context.a).j).k(field));
                        }
                    }
                    return classifier;
                }
            default:
                {
                    k.h_2 declarations = (k.h_2) receiver;
                    // Only names present in declarations.a produce a classifier. The classifier
                    // shares declarations.c and defers building the entry's data through b1.a_2.
                    ei.t_2 entry = (ei.t_2) ((Map) declarations.a).get(name);
                    if (entry != null) {
                        yi.i_2 owner = (yi.i_2) payload;
                        classifier = u.I0(owner.G.g(), owner, name, (zi.r_2) declarations.c,
                                new yi.a_2(owner.G.g(), new b1.a_2(19, owner, entry)), x0_2.a);
                    }
                    return classifier;
                }
        }
    }

    // A rating of 4 or more opens the store page, -1 opens in-app feedback, anything else starts an e-mail.
    public final void onRatingSelected(int rating) {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        // Kind 7 takes a Context as receiver and the dialog as payload. The default branch, used
        // by kind 11, takes the dialog as receiver and a MineFragment as payload. Keep this order
        // when creating either kind.
        switch (kind) {
            case 7:
                if (rating >= 4) {
                    Context context = (Context) receiver;
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    // If no app can open the store page, the exception is only printed, and the
                    // dialog is still dismissed below.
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
                    z_2 activity = ((MineFragment) payload).T();
                    Context context;
                    // Feedback opens only when the fragment's activity is a BaseActivity. With any
                    // other host, or none, nothing starts, but the dialog is still dismissed.
                    if (activity instanceof BaseActivity) {
                        context = (BaseActivity) activity;
                    } else {
                        context = null;
                    }
                    if (context != null) {
                        Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                        // An empty bundle is always attached under PARAM_BUNDLE, so the feedback
                        // screen always receives this extra.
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

    public final void logAnalyticsEvent(Bundle bundle) {
        int kind = this.kind;
        String blankId = "blank_id";
        Object payload = this.payload;
        Object receiver = this.receiver;
        // Each kind adds its own keys to the caller's bundle and changes nothing else in it. Kind
        // 4 takes its order id from a PremiumOrderRequest, while the default branch, used by kind
        // 20, takes it from a billing Purchase.
        switch (kind) {
            case 4:
                bundle.putString("errorreason", ((PurchaseFailure) receiver).reason);
                bundle.putString("orderid", ((PremiumOrderRequest) payload).orderId);
                return;
            case 5:
                {
                    FeedbackDialog dialog = (FeedbackDialog) receiver;
                    bundle.putString("day", String.valueOf(dialog.day));
                    bundle.putString("sleepdate", dialog.sleepDate);
                    bundle.putString("content", ((Editable) payload).toString());
                    return;
                }
            case 6:
                {
                    bundle.putString("subscribeLocation", ((PremiumRetainDialog) receiver).subscribeLocation);
                    String price = ((PremiumProduct) payload).getPrice();
                    // Whenever jj.n_2.q0 holds for the price, the literal blank_id is sent in its
                    // place. Kinds 15 to 19 apply the same rule to a price passed as a string.
                    bundle.putString("subscribePrice", !jj.n_2.q0(price) ? price : blankId);
                    return;
                }
            case 8:
                {
                    DreamDecryptActivity activity = (DreamDecryptActivity) receiver;
                    // The value joins the screen's log_location parameter and the category title
                    // with an underscore; for example "home" and "Flying" give "home_Flying". A
                    // missing parameter appears in the text as "null".
                    bundle.putString("dreamcontent",
                            activity.getParams().getString("log_location") + "_"
                                    + activity.getString(((DreamCategory) payload).titleRes));
                    return;
                }
            case 9:
                // The layout manager's current position is used as an index into melodyNames, so
                // it must lie within that list or the lookup throws.
                bundle.putString("melodies_select",
                        (String) ((RingActivity) receiver).melodyNames.get(((ScaleLayoutManager) payload).getCurrentPosition()));
                return;
            case 12:
                {
                    AudioInfo info = (AudioInfo) receiver;
                    bundle.putString("audio_name", info.name);
                    // The group id and item id are joined; for example group 3 and id 7 give
                    // "3_7". Kinds 13 and 14 send the group id alone.
                    bundle.putString("group_id", info.groupId + "_" + info.id);
                    bundle.putString("location_name", ((MusicTabFragment) payload).locationName);
                    // This is an empty string when no GOOGLE_ID preference is stored.
                    bundle.putString("user_name", AppContext.getPrefString("GOOGLE_ID", ""));
                    return;
                }
            case 13:
                {
                    wg.u audioRef = (wg.u) receiver;
                    bundle.putString("audio_name", ((AudioInfo) audioRef.a).name);
                    bundle.putString("group_id", ((AudioInfo) audioRef.a).groupId);
                    bundle.putString("location_name", (String) payload);
                    bundle.putString("user_name", AppContext.getPrefString("GOOGLE_ID", ""));
                    return;
                }
            case 14:
                {
                    bundle.putString("location_name", (String) receiver);
                    AudioInfo info = (AudioInfo) payload;
                    bundle.putString("audio_name", info.name);
                    bundle.putString("group_id", info.groupId);
                    return;
                }
            case 15:
                {
                    bundle.putString("subscribeLocation", ((GiftActivity) receiver).getParams().getString("subscribeLocation"));
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !jj.n_2.q0(price) ? price : blankId);
                    return;
                }
            case 16:
                {
                    bundle.putString("subscribeLocation", ((PremiumProductClickListener) receiver).subscribeLocation);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !jj.n_2.q0(price) ? price : blankId);
                    return;
                }
            case 17:
                {
                    bundle.putString("subscribeLocation", ((PlanClickListener) receiver).subscribeLocation);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !jj.n_2.q0(price) ? price : blankId);
                    return;
                }
            case 18:
                {
                    bundle.putString("subscribeLocation", ((PremiumPlanPicker) receiver).subscribeLocation);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !jj.n_2.q0(price) ? price : blankId);
                    return;
                }
            case 19:
                {
                    bundle.putString("subscribeLocation", ((ProductClickListener) receiver).subscribeLocation);
                    String price = (String) payload;
                    bundle.putString("subscribePrice", !jj.n_2.q0(price) ? price : blankId);
                    return;
                }
            default:
                bundle.putString("errorreason", ((PurchaseFailure) receiver).reason);
                bundle.putString("orderid", ((Purchase) payload).a());
                return;
        }
    }

    public final void onResult(Throwable error) {
        int kind = this.kind;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    // Kind 0 carries a result into a completer. Cancellation cancels the future,
                    // any other error fails it, and no error completes it with the payload's
                    // value.
                    if (error != null) {
                        s.i_2 completer = (s.i_2) receiver;
                        if (error instanceof CancellationException) {
                            // The done flag is set whether or not the future accepts the outcome.
                            // The completer's references are cleared only when it does accept it,
                            // so a future that is already finished keeps them.
                            completer.d = true;
                            s.k_2 future = completer.b;
                            if (future != null && future.b.cancel(true)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        } else {
                            completer.d = true;
                            s.k_2 future = completer.b;
                            if (future != null && future.b.i(error)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    } else {
                        s.i_2 completer = (s.i_2) receiver;
                        Object completedValue = ((e0_2) payload).g();
                        completer.d = true;
                        s.k_2 future = completer.b;
                        if (future != null && future.b.h(completedValue)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                    return;
                }
            case 3:
                {
                    CancellationSignal signal = (CancellationSignal) receiver;
                    // The signal may be null. The payload is always notified afterwards, even when
                    // there was nothing to cancel.
                    if (signal != null) {
                        signal.cancel();
                    }
                    ((c1_2) payload).d(null);
                    return;
                }
            case 28:
                ((mj.d_2) receiver).c.removeCallbacks((Runnable) payload);
                return;
            default:
                ((tj.d_2) receiver).e(payload);
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            jg.o_2 unit = jg.o_2.a;
            int kind = this.kind;
            Object result = null;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                    onResult((Throwable) argument);
                    return unit;
                case 3:
                    onResult((Throwable) argument);
                    return unit;
                case 4:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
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
                        Context context = ((SleepDataFragment) receiver).U();
                        String path = (String) payload;
                        String zipName = path.concat(".zip");
                        StringBuilder builder = new StringBuilder();
                        File externalFilesDir = context.getExternalFilesDir(null);
                        String zipPath = a5.b_2.r(builder.append(externalFilesDir != null
                                ? externalFilesDir.getAbsolutePath() : null), File.separator, zipName);
                        File zipFile = new File(zipPath);
                        // A zip that already exists is reused as is and is not rebuilt, so later
                        // changes to the folder do not show up in it.
                        if (zipFile.exists()) {
                            Log.i("FileUtils", "shareRecord: exist " + zipPath);
                        } else {
                            Log.i("FileUtils", "shareRecord: gen " + zipPath);
                            try {
                                File filesDir = context.getFilesDir();
                                File sleepDataDir = new File(filesDir, "SleepData");
                                // The folder is read from files/SleepData/<path> in internal
                                // storage, and the zip is written to external app storage.
                                File recordDir = new File(sleepDataDir, path);
                                zipFile = new File(zipPath);
                                FileOutputStream fileStream = new FileOutputStream(zipFile);
                                try {
                                    ZipOutputStream zipStream = new ZipOutputStream(fileStream);
                                    try {
                                        String name = recordDir.getName();
                                        // ZipUtils receives the zip stream still open. This try
                                        // block only closes it, passing along any error first
                                        // thrown.
                                        ZipUtils.zipFile(recordDir, name, zipStream);
                                    } catch (Throwable zipError) {
                                        try {
                                            throw zipError;
                                        } finally {
                                            v5.a_2.h(zipStream, zipError);
                                        }
                                    }
                                    // The zip stream is closed before the file stream that wraps
                                    // the file. That order writes out the zip's central directory
                                    // before the file is closed.
                                    v5.a_2.h(zipStream, null);
                                } catch (Throwable streamError) {
                                    try {
                                        throw streamError;
                                    } finally {
                                        v5.a_2.h(fileStream, streamError);
                                    }
                                }
                                v5.a_2.h(fileStream, null);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                zipFile = null;
                            }
                        }
                        Uri uri;
                        // From API 29 the copy is inserted through MediaStore into Downloads with
                        // a relative path. Older versions build a plain file path in the public
                        // Downloads directory instead.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentResolver contentResolver = context.getContentResolver();
                            ContentValues values = new ContentValues();
                            values.put("_display_name", zipName);
                            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                        } else {
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            String downloadPath = a5.b_2.r(new StringBuilder().append(downloadsDir.getPath()),
                                    File.separator, zipName);
                            uri = Uri.fromFile(new File(downloadPath));
                        }
                        // A null stream skips the copy, but the view intent below is still sent.
                        OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                // The whole zip is read into memory and written in one call, so
                                // memory use grows with the size of the zip.
                                outputStream.write(d_2.f0(new FileInputStream(zipFile)));
                                outputStream.flush();
                            } catch (Throwable writeError) {
                                try {
                                    throw writeError;
                                } finally {
                                    v5.a_2.h(outputStream, writeError);
                                }
                            }
                            v5.a_2.h(outputStream, null);
                        }
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setType("application/zip");
                        viewIntent.putExtra("android.intent.extra.STREAM", uri);
                        // setDataAndType replaces the type set just above. The STREAM extra still
                        // carries the same URI.
                        viewIntent.setDataAndType(uri, "application/zip");
                        context.startActivity(viewIntent);
                    }
                    return unit;
                case 11:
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
                case 20:
                    logAnalyticsEvent((Bundle) argument);
                    return unit;
                case 21:
                    {
                        f_2 accessorName = (f_2) argument;
                        s0_2 property = (s0_2) receiver;
                        Collection collection;
                        // A request for the property's own name returns only that property. Any
                        // other name returns the scope's w results followed by its v functions.
                        if (if_.a_2.e(property.getName(), accessorName)) {
                            collection = (Collection) h_2.L(property);
                        } else {
                            o_2 scope = (o_2) payload;
                            ArrayList functions = o_2.v(scope, accessorName);
                            collection = kg.q_2.T0(o_2.w(scope, accessorName), functions);
                        }
                        return collection;
                    }
                case 22:
                    return resolveClassifier((f_2) argument);
                case 23:
                    {
                        xh.r_2 request = (xh.r_2) argument;
                        v_2 packageScope = (v_2) receiver;
                        // The class id is the package's fq name plus the requested name.
                        ji.c_2 packageFqName = packageScope.o.e;
                        f_2 requestName = request.a;
                        ji.b_2 classId = new ji.b_2(packageFqName, requestName);
                        i_2 context = (i_2) payload;
                        i_2 ownerContext = packageScope.b;
                        ai.g_2 javaClass = request.b;
                        ci.v_2 lookupResult;
                        // When the request already carries a Java class, the class is loaded by
                        // its binary name. Otherwise it is looked up by class id with metadata
                        // version g. Either path may give null.
                        if (javaClass != null) {
                            ci.w_2 classFinder = ((wh.a_2) context.a).c;
                            qh.d_2 reflectClassFinder = (qh.d_2) classFinder;
                            String binaryName = ((q_2) javaClass).b().b();
                            Class loadedClass = d_2.t0(reflectClassFinder.a, binaryName);
                            if (loadedClass != null) {
                                qh.c_2 kotlinClass = u0_2.d(loadedClass);
                                if (kotlinClass != null) {
                                    lookupResult = new ci.v_2(kotlinClass);
                                } else {
                                    lookupResult = null;
                                }
                            } else {
                                lookupResult = null;
                            }
                        } else {
                            ci.w_2 classFinder = ((wh.a_2) context.a).c;
                            ii.g_2 metadataVersion = ii.g_2.g;
                            lookupResult = ((qh.d_2) classFinder).a(classId, metadataVersion);
                        }
                        a0_2 kotlinClass;
                        if (lookupResult != null) {
                            kotlinClass = lookupResult.e;
                        } else {
                            kotlinClass = null;
                        }
                        ji.b_2 kotlinClassId;
                        if (kotlinClass != null) {
                            kotlinClassId = ((qh.c_2) kotlinClass).a();
                        } else {
                            kotlinClassId = null;
                        }
                        // A class id for which k() or c holds leaves the result null, and the Java
                        // fallback is not tried.
                        if (kotlinClassId == null || !kotlinClassId.k() && !kotlinClassId.c) {
                            yj.a_2 resolution = xh.t_2.d;
                            if (kotlinClass != null) {
                                qh.c_2 reflectClass = (qh.c_2) kotlinClass;
                                // Only classes of kind CLASS are deserialized. Any other kind
                                // resolves to xh.u, which yields null. A class with no readable
                                // data stays at the default t_2, which allows the Java fallback.
                                if ((di.a_2) reflectClass.b.e == di.a_2.CLASS) {
                                    ci.o_2 deserializer = ((wh.a_2) ownerContext.a).d;
                                    wi.g_2 classData = deserializer.g(kotlinClass);
                                    g_2 descriptor;
                                    if (classData == null) {
                                        descriptor = null;
                                    } else {
                                        m_2 components = deserializer.c();
                                        ji.b_2 reflectClassId = reflectClass.a();
                                        descriptor = components.t.a(reflectClassId, classData);
                                    }
                                    if (descriptor != null) {
                                        resolution = new s_2(descriptor);
                                    }
                                } else {
                                    resolution = xh.u.d;
                                }
                            }
                            if (resolution instanceof s_2) {
                                result = ((s_2) resolution).d;
                            } else if (!(resolution instanceof xh.u)) {
                                if (!(resolution instanceof xh.t_2)) {
                                    // This is reached only by a resolution type other than s_2,
                                    // xh.u or t_2.
                                    throw new androidx.fragment.app.u((Object) null);
                                }
                                if (javaClass == null) {
                                    // The Java lookup without class context happens only when the
                                    // request brought no Java class.
                                    javaClass = ((wh.a_2) context.a).b.a(new r_2(classId, null, 4));
                                }
                                ji.c_2 classFqName;
                                if (javaClass != null) {
                                    classFqName = ((q_2) javaClass).b();
                                } else {
                                    classFqName = null;
                                }
                                // A Java class is accepted only when its fq name is not root and
                                // its parent is exactly this package. A class under another
                                // package gives null.
                                if (classFqName != null && !classFqName.d()) {
                                    ji.c_2 parentFqName = classFqName.e();
                                    oh.i0_2 packageFragment = packageScope.o;
                                    if (if_.a_2.e(parentFqName, packageFragment.e)) {
                                        result = new xh.i_2(context, packageFragment, javaClass, null);
                                    }
                                }
                            }
                        }
                        return result;
                    }
                case 24:
                    {
                        int index = ((Number) argument).intValue();
                        bi.o_2 qualifiers = (bi.o_2) receiver;
                        bi.c_2 qualifier;
                        // A per-index entry from the map takes priority. Otherwise a default from
                        // the array is used, and an index outside it falls back to bi.c_2.e. For
                        // example, index 5 with three defaults gives e.
                        if (qualifiers != null) {
                            Map byIndex = qualifiers.a;
                            if (byIndex != null) {
                                qualifier = (bi.c_2) byIndex.get(index);
                                if (qualifier != null) {
                                    return qualifier;
                                }
                            }
                        }
                        bi.c_2[] defaults = (bi.c_2[]) payload;
                        if (index >= 0) {
                            if (index <= defaults.length - 1) {
                                return defaults[index];
                            }
                        }
                        qualifier = bi.c_2.e;
                        return qualifier;
                    }
                case 25:
                    {
                        ya.h0_2 enhancement = (ya.h0_2) receiver;
                        dj.f_2 type = ((bi.a_2) payload).a;
                        mh.c_2 annotation = (mh.c_2) argument;
                        if (annotation instanceof vh.g_2) {
                            ((vh.g_2) annotation).c();
                        }
                        boolean isJavaAnnotation = annotation instanceof xh.f_2;
                        boolean nullable = true;
                        if (isJavaAnnotation) {
                            // A flagged Java annotation, or use inside type parameter bounds,
                            // answers true right away without checking the type.
                            if (((xh.f_2) annotation).g || (th.c_2) enhancement.f == th.c_2.TYPE_PARAMETER_BOUNDS) {
                                return nullable;
                            }
                        }
                        // Otherwise the answer is true only for a non-null type that passes
                        // ih.k_2.G and an annotation whose target list contains "TYPE". Everything
                        // else answers false.
                        if (type != null && ih.k_2.G((aj.a0_2) type)) {
                            th.e_2 qualifierResolver = enhancement.b();
                            Object targetAnnotation = qualifierResolver.d(annotation, ih.o_2.t);
                            boolean hasTypeTarget = false;
                            if (targetAnnotation != null) {
                                ArrayList targets = qualifierResolver.a(targetAnnotation, false);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    while (iterator.hasNext()) {
                                        String target = (String) iterator.next();
                                        if (if_.a_2.e(target, "TYPE")) {
                                            hasTypeTarget = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!hasTypeTarget) {
                                nullable = false;
                            }
                        } else {
                            nullable = false;
                        }
                        return nullable;
                    }
                case 26:
                    {
                        bi.a_2 typeAndQualifiers = (bi.a_2) argument;
                        ya.h0_2 enhancement = (ya.h0_2) receiver;
                        boolean skipFlexible = enhancement.c;
                        dj.f_2 type = typeAndQualifiers.a;
                        // With the flag set, a type that the type system treats as flexible
                        // returns null, so it gets no entries for its arguments.
                        if (skipFlexible) {
                            f0_2 flexible;
                            if (type != null) {
                                dj.k_2 typeSystem = (dj.k_2) payload;
                                aj.t_2 flexibleType = typeSystem.T(type);
                                if (flexibleType != null) {
                                    flexible = typeSystem.d(flexibleType);
                                } else {
                                    flexible = null;
                                }
                            } else {
                                flexible = null;
                            }
                            if (flexible != null) {
                                return result;
                            }
                        }
                        if (type != null) {
                            dj.k_2 typeSystem = (dj.k_2) payload;
                            z0_2 constructor = typeSystem.e(type);
                            if (constructor != null) {
                                List parameters = typeSystem.h(constructor);
                                if (parameters != null) {
                                    Iterable parameterIterable = (Iterable) parameters;
                                    Iterable argumentIterable = (Iterable) typeSystem.J(type);
                                    Iterator parameterIterator = parameterIterable.iterator();
                                    Iterator argumentIterator = argumentIterable.iterator();
                                    // Parameters and arguments are paired up to the shorter of the
                                    // two lists. For example, two parameters and three arguments
                                    // give two entries, and the extra argument is dropped.
                                    int min = Math.min(kg.n_2.p0(parameterIterable), kg.n_2.p0(argumentIterable));
                                    ArrayList enhanced = new ArrayList<>(min);
                                    while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                        Object parameter = parameterIterator.next();
                                        e1_2 typeArgument = (e1_2) argumentIterator.next();
                                        dj.j_2 typeParameter = (dj.j_2) parameter;
                                        boolean isStarProjection = typeSystem.x0(typeArgument);
                                        th.a0_2 qualifiers = typeAndQualifiers.b;
                                        bi.a_2 entry;
                                        if (isStarProjection) {
                                            // A star projection gets a null type and keeps the
                                            // outer qualifiers unchanged. Other arguments get
                                            // qualifiers computed from the outer ones and the
                                            // argument's annotations.
                                            entry = new bi.a_2(null, qualifiers, typeParameter);
                                        } else {
                                            aj.a0_2 argumentType = typeSystem.r(typeArgument);
                                            th.b_2 qualifierResolver = enhancement.b();
                                            th.a0_2 argumentQualifiers = qualifierResolver.b(qualifiers, argumentType.n());
                                            entry = new bi.a_2(argumentType, argumentQualifiers, typeParameter);
                                        }
                                        enhanced.add(entry);
                                    }
                                    result = enhanced;
                                }
                            }
                        }
                        return result;
                    }
                case 27:
                    return resolveClassifier((f_2) argument);
                case 28:
                    onResult((Throwable) argument);
                    return unit;
                default:
                    onResult((Throwable) argument);
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Anything thrown, checked or not, leaves invoke unchanged and unwrapped, so callers
            // see the original exception type.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)"; the method
        // never returns.
        throw (T) thrown;
    }
}
