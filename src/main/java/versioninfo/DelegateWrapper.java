/*
 * Wraps one object of varying type behind a single final field and adapts it to many callback and
 * factory interfaces. Each constructor stores a different kind of object in delegate, and each
 * method casts delegate back to the one type it expects, so a method only works on an instance
 * built by the matching constructor; any other pairing throws ClassCastException. The methods
 * cover window-inset building and application, ID3 tag peeking, protocol-buffer field writing,
 * media-session resumption results, billing activity results, WebView boundary proxies, font style
 * queries and asset loading. The int constructor picks a delegate by variant number, and its
 * default HashSet is the shared set that LibraryVersionSet reads under a lock.
 */
package versioninfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.c1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.h_2;
import androidx.datastore.preferences.protobuf.j1_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.x_2;
import androidx.work.impl.WorkDatabase;

import loading.LoadingTask;

import diagnostics.DiagnosticsLog;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzb;

import state.OwnerState;

import fonts.FontEntry;
import fonts.ValuePair;

import modelloading.AssetFetcherProvider;
import modelloading.AssetResourceLoader;
import modelloading.LoaderRegistry;
import modelloading.ResourceLoader;
import modelloading.ResourceLoaderFactory;

import typeface.FontStyleReader;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.WeakHashMap;

import async.DeferredJob;
import async.DeferredValue;

import app.view.animation.InsetsApplyListener;
import app.view.animation.InsetsBuilderBase;
import app.view.animation.InsetsBuilderImpl;
import app.view.animation.InsetsBuilderImpl29;
import app.view.animation.InsetsBuilderImpl30;
import app.view.animation.InsetsImpl;
import app.view.animation.ViewRegistry;
import app.view.animation.WindowInsetsWrapper;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import media.AudioAttributesSpec;
import media.CapturePolicyApi29;
import media.HomeFragment;
import media.MetadataEntries;
import media.SpatializationApi32;

import futures.CompletionCallback;

import session.HomeFragment2;
import session.ResumptionResult;
import session.SessionResults;

import app.sleep.util.TaskResult;

import app.sleep3.EmptyOptions;

import playbackerrors.ContentParseException;
import playbackerrors.DataException;
import playbackerrors.FormatException;
import playbackerrors.PermissionResultCallback;
import playbackerrors.SourceException;
import playbackerrors.StreamException;

import extraction.ExtractionException;

import sources.SourceConfig;

import boundary.BoundaryReflection;

import checks.NullChecks;

import mediautil.DebugLog;
import mediautil.ParsableBuffer;
import mediautil.Util;

import extractor.ToggleItem;

import id3.Id3TagDecoder;

import results.ActivityResultData;
import results.ActivityResultHandler;

import textviews.TextViewHelper;

import signals.SignalReceiver;

import suppliers.ObjectSupplier;

import profiling.InstallDiagnosticsListener;

import webview.WebViewFactoryBridge;

import coordinator.ChildLayoutParams;

import storage.StorageConfig;

public class DelegateWrapper implements c1_2, InsetsApplyListener, FontStyleReader, SignalReceiver, ObjectSupplier,
        InstallDiagnosticsListener, CompletionCallback, ActivityResultHandler, WebViewFactoryBridge,
        ResourceLoaderFactory, AssetFetcherProvider {
    /**
     * Volatile, so a reference written by one thread is seen by other threads without extra
     * locking.
     */
    public static volatile DelegateWrapper sharedInstance;
    /**
     * The single wrapped object, set once by whichever constructor ran and never reassigned
     * because it is final.
     */
    public final Object delegate;

    /**
     * Variant 8 makes an empty inset builder for the running API level, 16 a ParsableBuffer(10)
     * whose data array readId3Tag fills with ten-byte headers, 15 an options object, and every
     * other value an empty HashSet. Example: new DelegateWrapper(3) yields a HashSet, which is
     * what LibraryVersionSet later synchronizes on and formats.
     */
    public DelegateWrapper(int variant) {
        switch (variant) {
            case 8:
                int sdkInt = Build.VERSION.SDK_INT;
                // Newest builder first: API 30 and up, then 29, then the base builder for all
                // older releases.
                this.delegate = sdkInt >= 30 ? new InsetsBuilderImpl30() : sdkInt >= 29 ? new InsetsBuilderImpl29() : new InsetsBuilderImpl();
                return;
            case 15:
                this.delegate = new EmptyOptions(15);
                return;
            case 16:
                this.delegate = new ParsableBuffer(10);
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    /**
     * Gives OwnerState a back-reference to this wrapper, which it receives before this constructor
     * finishes.
     */
    public DelegateWrapper() {
        this.delegate = new OwnerState(this);
    }

    public DelegateWrapper(Object obj) {
        this.delegate = obj;
    }

    /**
     * Holds an unstable content-provider client for the given URI, acquired through the context's
     * content resolver.
     */
    public DelegateWrapper(Context context, Uri attributionSrcState) {
        super();
        Object acquireUnstableContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(attributionSrcState);
        this.delegate = acquireUnstableContentProviderClient;
    }

    /**
     * Wraps a GestureDetector that reports to the given listener; the null argument fills the
     * handler parameter.
     */
    public DelegateWrapper(Context context, x_2 gestureListener) {
        this.delegate = new GestureDetector(context, gestureListener, null);
    }

    /**
     * Accepts only strings that start with data:image, contain a comma and have ;base64 directly
     * before that comma, then decodes everything after the comma with default Base64 flags.
     * Example: data:image/png;base64,AAAA yields a stream over the decoded AAAA, while
     * data:image/png,AAAA fails the ;base64 check and plain text fails the prefix check.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (str.startsWith("data:image")) {
            // 44 is the character code of the comma that separates the header from the payload.
            int commaIndex = str.indexOf(44);
            if (commaIndex == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            }
            if (str.substring(0, commaIndex).endsWith(";base64")) {
                return new ByteArrayInputStream(Base64.decode(str.substring(commaIndex + 1), 0));
            }
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    /**
     * Holds the view group's overlay rather than the group itself.
     */
    public DelegateWrapper(ViewGroup viewGroup) {
        this.delegate = viewGroup.getOverlay();
    }

    /**
     * Null is rejected with a NullPointerException naming the parameter before any helper is
     * built.
     */
    public DelegateWrapper(TextView textView) {
        if (textView != null) {
            this.delegate = new TextViewHelper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    /**
     * Both font style queries read straight from the FontEntry argument and never touch delegate,
     * so they work on an instance built by any constructor.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    /**
     * Requires an AssetManager delegate; this wrapper is passed to the loader along with it and
     * also supplies buildFetcher.
     */
    @Override
    public final ResourceLoader build(LoaderRegistry loaderRegistry) {
        return new AssetResourceLoader((AssetManager) this.delegate, this);
    }

    /**
     * Walks consecutive ID3 tags from the start of the input's peek window, decoding only the
     * first and stepping over the rest, then leaves the peek position just past all of them.
     * Returns null when no tag header is found. Example: tags with sizes 100 and 50 give
     * peekedBytes 110 and then 170, the first tag is decoded from a 110-byte array, and the peek
     * position ends 170 bytes in.
     */
    public final MetadataEntries readId3Tag(ToggleItem input, HomeFragment framePredicate) throws EOFException,
            InterruptedIOException, SourceException, DataException, FormatException, StreamException,
            PermissionResultCallback, ContentParseException, ExtractionException {
        MetadataEntries metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // An EOFException while reading a header ends the scan quietly instead of failing
                // the call.
                input.peekFully(0, ((ParsableBuffer) this.delegate).data, 10);
            } catch (EOFException e) {
                break;
            }
            ParsableBuffer buffer = (ParsableBuffer) this.delegate;
            buffer.setPosition(0);
            // 4801587 is the "ID3" marker read as a 24-bit value.
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flags bytes of the ten-byte ID3v2 header, so the next read is
            // the synchsafe size.
            buffer.skipBytes(3);
            int tagSize = buffer.readSynchSafeInt();
            // The size field excludes the ten header bytes, so they are added back to get the
            // tag's full length.
            int totalSize = tagSize + 10;
            if (metadata == null) {
                byte[] tagBytes = new byte[totalSize];
                // The header already in the buffer is copied first and the body is peeked in after
                // it at offset 10, so the decoder sees the whole tag.
                System.arraycopy(buffer.data, 0, tagBytes, 0, 10);
                input.peekFully(10, tagBytes, tagSize);
                metadata = new Id3TagDecoder(framePredicate).decode(totalSize, tagBytes);
            } else {
                // Later tags are only stepped over, never decoded.
                input.advancePeekPosition(tagSize);
            }
            peekedBytes += totalSize;
        }
        // The last pass may have peeked a ten-byte header that was not ID3; resetting and then
        // advancing by the summed tag sizes leaves the peek position exactly after the tags.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Forwards to the shared diagnostics log and needs no particular delegate.
     */
    @Override
    public final void onDiagnosticReceived() {
        DiagnosticsLog.INSTANCE.onDiagnosticReceived();
    }

    /**
     * Logs first, then stores the code as the result of the ProfileInstallReceiver delegate.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        DiagnosticsLog.INSTANCE.onResultReceived(code, data);
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    /**
     * Start and finish notifications are accepted and ignored.
     */
    @Override
    public void onStarted(int value) {
    }

    @Override
    public void onFinished(int value) {
    }

    /**
     * An UnsupportedOperationException is logged as a warning with setup advice and anything else
     * as an error; in both cases the pending result of the HomeFragment2 delegate is then marked
     * completed.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable instanceof UnsupportedOperationException) {
            DebugLog.warn("MSImplBase", "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.", throwable);
        } else {
            DebugLog.error("MSImplBase", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + throwable.getMessage(), throwable);
        }
        Util.notifyCompleted(((HomeFragment2) this.delegate).pendingResult);
    }

    /**
     * Reads the billing response code from the result intent and passes it on, with the intent's
     * extras or null when there is no intent, only when the activity's field for that is set. A
     * result code other than -1 or a response code other than 0 is logged, and the activity is
     * finished last in every case.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.delegate;
        ActivityResultData resultData = (ActivityResultData) obj;
        Intent intent = resultData.data;
        int responseCode = zzb.zzc(intent, "ProxyBillingActivity");
        if (proxyBillingActivity.T != null) {
            proxyBillingActivity.T.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = resultData.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzl("ProxyBillingActivity", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
        }
        proxyBillingActivity.finish();
    }

    /**
     * The result is delivered before the pending result is marked completed; onFailure ends the
     * same way but without delivering anything.
     */
    @Override
    public final void onSuccess(Object obj) {
        ResumptionResult result = (ResumptionResult) obj;
        HomeFragment2 homeFragment2 = (HomeFragment2) this.delegate;
        SessionResults.deliver(homeFragment2.pendingResult, result);
        Util.notifyCompleted(homeFragment2.pendingResult);
    }

    /**
     * Requires a CoordinatorLayout delegate. Work happens only when the insets differ from the
     * previously stored value: they replace it, whether the top inset is above zero is saved, and
     * the layout draws if it has a top inset or a background. Example: top inset 24 with no
     * background turns drawing on; top 0 with no background turns it off. Equal insets are
     * returned at once.
     */
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Objects.equals also tolerates a null stored value.
        if (!Objects.equals(coordinatorLayout.I, insets)) {
            coordinatorLayout.I = insets;
            boolean willNotDraw = true;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.J = hasTopInset;
            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl insetsImpl = insets.impl;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
            // A new layout pass is requested only after a change, so repeated identical insets
            // cause no relayout.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Requires an inset builder delegate, made by variant 8 or by the WindowInsetsWrapper
     * constructor.
     */
    public final WindowInsetsWrapper buildInsets() {
        return ((InsetsBuilderBase) this.delegate).build();
    }

    /**
     * The WebView boundary methods need a WebViewProviderFactoryBoundaryInterface delegate;
     * supported features pass through unchanged.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * The raw statics object is wrapped in a proxy implementing StaticsBoundaryInterface through
     * BoundaryReflection.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryReflection.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    /**
     * Each created WebView provider is likewise wrapped in a WebViewProviderBoundaryInterface
     * proxy.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryReflection.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * Builds a new LoadingTask on every call from a ValuePair delegate whose first element is the
     * source config and whose second is the storage config.
     */
    @Override
    public final Object supply() {
        ValuePair valuePair = (ValuePair) this.delegate;
        return new LoadingTask((SourceConfig) valuePair.first, (StorageConfig) valuePair.second);
    }

    /**
     * Requires a DeferredValue delegate that is also a DeferredJob; both it and the result are
     * null-checked before completion.
     */
    public final void completeDeferred(TaskResult taskResult) {
        DeferredValue deferredValue = (DeferredValue) this.delegate;
        NullChecks.checkParameterNotNull(deferredValue, "$deferred");
        NullChecks.checkNotNull(taskResult);
        ((DeferredJob) deferredValue).completeWith(taskResult);
    }

    /**
     * The write methods need the CodedOutputStream delegate set by the last constructor, and each
     * hands the field number and value to a single stream call.
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.delegate).G(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, h_2 value) throws IOException {
        ((CodedOutputStream) this.delegate).I(fieldNumber, value);
    }

    /**
     * The double goes out as its raw 64-bit pattern through the same call writeFixed64 uses, so
     * NaN bit patterns are kept as they are.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        // getClass() throws NullPointerException here if the delegate is null, before any
        // conversion happens.
        output.getClass();
        output.M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).K(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).M(fieldNumber, value);
    }

    /**
     * The float goes out as its raw 32-bit pattern through writeFixed32's call; note that the
     * value comes before the field number in this signature.
     */
    public final void writeFloat(float value, int fieldNumber) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        output.getClass();
        output.K(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Between the two tags, the message and the stream's back-reference go to schema; that
     * back-reference is this wrapper when the CodedOutputStream constructor built it.
     */
    public final void writeGroup(int fieldNumber, j1_2 schema, Object message) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.delegate;
        // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4).
        output.U(fieldNumber, 3);
        schema.e((b_2) message, output.c);
        output.U(fieldNumber, 4);
    }

    /**
     * int32 and enum values share one call, and int64 shares its call with uint64.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).O(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).X(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, j1_2 schema, Object message) throws IOException {
        ((CodedOutputStream) this.delegate).Q(fieldNumber, (b_2) message, schema);
    }

    /**
     * Signed fixed-width values use the same calls as the unsigned ones; only the Java type
     * differs.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).K(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).M(fieldNumber, value);
    }

    /**
     * With the mapping, 0 stays 0, -1 becomes 1 and 1 becomes 2.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag encoding keeps small negative values short.
        ((CodedOutputStream) this.delegate).V(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Same ZigZag mapping on 64 bits: -1 becomes (-1) ^ (-2) = 1, 1 becomes 0 ^ 2 = 2, and -2
     * becomes (-1) ^ (-4) = 3.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).X(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Uses the same call as writeSInt32 but without the ZigZag step.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).V(fieldNumber, value);
    }

    /**
     * uint64 and int64 share this call; only sint64 transforms the value first.
     */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).X(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).O(fieldNumber, value);
    }

    /**
     * Makes a fresh fetcher for the given asset path on each call, passing the trailing 1 as is.
     */
    @Override
    public final com.bumptech.glide.load.data.j_2 buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 1);
    }

    /**
     * The database is null-checked with its parameter name before it is stored.
     */
    public DelegateWrapper(WorkDatabase workDatabase) {
        NullChecks.checkParameterNotNull(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    /**
     * Stores a read-only copy of the configuration map, so later changes to the source map do not
     * show through.
     */
    public DelegateWrapper(com.bumptech.glide.g_2 glideConfig) {
        this.delegate = Collections.unmodifiableMap(new HashMap(glideConfig.a));
    }

    /**
     * Seeds an inset builder with existing insets, choosing the implementation by API level as
     * variant 8 does.
     */
    public DelegateWrapper(WindowInsetsWrapper insets) {
        int sdkInt = Build.VERSION.SDK_INT;
        this.delegate = sdkInt >= 30 ? new InsetsBuilderImpl30(insets) : sdkInt >= 29 ? new InsetsBuilderImpl29(insets) : new InsetsBuilderImpl(insets);
    }

    /**
     * Content type, flags and usage are always set; capture policy needs API 29 and spatialization
     * behavior needs API 32, both checked against Util.SDK_INT. Example: on API 30 the capture
     * policy is applied and spatialization keeps the builder's default.
     */
    public DelegateWrapper(AudioAttributesSpec spec) {
        AudioAttributes.Builder builderUsage = new AudioAttributes.Builder().setContentType(spec.contentType).setFlags(spec.flags).setUsage(spec.usage);
        int sdkInt = Util.SDK_INT;
        if (sdkInt >= 29) {
            CapturePolicyApi29.setAllowedCapturePolicy(builderUsage, spec.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            SpatializationApi32.setSpatializationBehavior(builderUsage, spec.spatializationBehavior);
        }
        this.delegate = builderUsage.build();
    }

    /**
     * A null stream is rejected with a named NullPointerException before anything is stored.
     */
    public DelegateWrapper(CodedOutputStream output) {
        Charset charset = e0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        // Makes this wrapper the stream's back-reference, which writeGroup later hands to schema
        // for the nested message.
        output.c = this;
    }
}
