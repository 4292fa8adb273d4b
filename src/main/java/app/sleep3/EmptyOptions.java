/*
 * Gathers unrelated helpers and interface implementations into one stateless class. Static helpers
 * read a sleep score from a JSON file, zip a directory tree, bind SQL arguments, erase
 * type-parameter upper bounds, pick a subtitle decoder by MIME type, match strings in parentheses
 * and open an HTTP GET connection. The instance methods list media codecs, pass input objects
 * through unchanged, log profile-installer results, parse JSON points and convert response bodies.
 * Most of them answer type-system queries by delegating to TypeSystemUtils. The class declares no
 * instance fields, so every instance behaves the same and calls can be made in any order; only
 * lowerBoundIfFlexible and typeConstructorOf are reused by other methods here.
 */
package app.sleep3;

import types.DefinitelyNotNullType;
import types.DynamicType;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.TypeArgument;
import types.TypeAttribute;
import types.TypeConstructor;
import types.TypeParameterEraser;
import types.TypeProjection;
import types.TypeProjections;
import types.UpperBoundType;
import types.Variance;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.analytics2.PermissionResultCallback;
import app.convert.Transformer;
import app.home.AppContext;

import attributes.FlexibleTypeAttribute;

import caches.TypeSystemCaches;

import capture.CapturedTypeNode;
import capture.TypeParameterOwner;

import checker.TypeCheckerHooks;

import classifiers.TypeUtils;

import com.example.mysleep.bean.SleepData;
import com.example.mysleep.bean.SleepScoreData;
import com.google.android.gms.internal.measurement.zznv;

import descriptors.CounterFragment;

import dispatch.TypeSystemDispatch;

import drm.DrmSession;
import drm.DrmSessionProvider;
import drm.SessionRequest;
import drm.SleepFragment;

import dvb.DvbSubtitleDecoder;

import flags.TypeSystemFlags;

import hooks.TypeSystemHooks;

import json.JsonAdapterBuilder;

import jsonconfig.JsonBuilder;

import jsonreader.JsonReaderWrapper;

import kinds.ProjectionKinds;

import loadopts.LoadOptions;

import measure.ListHolder;
import measure.TypeSystemHelper;

import mediaformat.Format;

import mp4vtt.Mp4WebvttDecoder;

import net.jalvovia.ErrorBodyReader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import okhttp3.ResponseBody;

import options.FormatMarker;
import options.TypeSystemOptions;

import parser.PointParser;
import parser.ShapeResolver;

import parsing.JsonParseException;

import pgs.PgsSubtitleDecoder;

import provider.TypeSystemProvider;

import rawtypes.RawTypeNode;

import kotlin.jvm.internal.Reflection;

import registry.ItemRegistry;

import resources.ResourceHandle;

import kotlin.jvm.internal.Intrinsics;

import sql.SqlWriter;

import ssa.SsaDecoder;

import streams.Analytics;

import subrip.SubripDecoder;

import substitution.CaptureStatus;
import substitution.SupertypePolicy;
import substitution.TypeSubstitutionSupport;

import subtitle.MetadataDecoder;

import text.Encodings;
import kotlin.text.StringsKt;

import ttml.TtmlDecoder;

import tx3g.Tx3gDecoder;

import typemodel.ArgumentList;
import typemodel.ArgumentsRef;
import typemodel.CapturedConstructorRef;
import typemodel.CapturedTypeRef;
import typemodel.ConstructorRef;
import typemodel.FlexibleTypeRef;
import typemodel.NotNullTypeRef;
import typemodel.ParameterRef;
import typemodel.SimpleTypeRef;
import typemodel.TypeRef;

import typesystem.TypeSystemUtils;

import kotlin.io.CloseableKt;

import variances.VarianceCodes;

import webvtt.WebvttDecoder;

/**
 * Each interface method is either a fixed answer, a pass-through of its argument, or a call to a
 * static helper, so an implementation can be changed without touching shared state.
 */
public class EmptyOptions implements
        TypeSystemOptions,
        TypeSystemHooks,
        TypeSystemProvider,
        TypeSystemDispatch,
        TypeSystemCaches,
        TypeSubstitutionSupport,
        DrmSessionProvider,
        TypeCheckerHooks,
        Transformer,
        TypeSystemHelper,
        ShapeResolver,
        TypeSystemFlags
{
    /**
     * Six separate instances are exposed, but none carries state, so code holding any one of them
     * gets identical behaviour; callers comparing them by identity will still see them as
     * different objects.
     */
    public static final EmptyOptions primary = new EmptyOptions();
    public static final EmptyOptions secondary = new EmptyOptions();
    public static final EmptyOptions tertiary = new EmptyOptions();
    public static final EmptyOptions quaternary = new EmptyOptions();
    public static final EmptyOptions quinary = new EmptyOptions();
    public static final EmptyOptions senary = new EmptyOptions();

    /**
     * Nothing to initialise because the class keeps no per-instance data.
     */
    public EmptyOptions() {
    }

    /**
     * Returns the sum of four sub-scores parsed from the JSON file, or 0 when the file is null,
     * the JSON parses to null, or any Exception occurs while reading or parsing.
     */
    public static final int readScore(File file) {
        // This value is only returned on the fallback paths; the success path returns its own
        // local score.
        int totalScore = 0;
        if (file != null) {
            try {
                // The text is decoded with Encodings.DEFAULT, so a file written in another charset
                // may fail to parse and fall through to the catch that yields 0.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Encodings.DEFAULT));
                String scoreString;
                try {
                    scoreString = Analytics.readAll(reader);
                } catch (Throwable throwable) {
                    // When reading fails the reader is closed with the failure attached and the
                    // failure is rethrown; an Exception among them is then caught below and the
                    // method returns 0.
                    CloseableKt.closeFinally(reader, throwable);
                    throw throwable;
                }
                // On success the reader is closed before parsing, so the file handle is released
                // even if the JSON turns out to be invalid.
                CloseableKt.closeFinally(reader, null);
                JsonBuilder gson = new JsonBuilder();
                // The whole file text goes through an adapter for SleepScoreData; a null result
                // means the file held no usable object.
                SleepScoreData scoreData = (SleepScoreData) new JsonAdapterBuilder(gson).adapter(SleepScoreData.class).fromJson(scoreString);
                int score;
                if (scoreData != null) {
                    // Example: shockScore 20, fallAsleepScore 25, lightAndDeepScore 30 and
                    // deepDurationScore 15 give a score of 90.
                    score = scoreData.shockScore + scoreData.fallAsleepScore + scoreData.lightAndDeepScore + scoreData.deepDurationScore;
                } else {
                    score = 0;
                }
                // Only the parent directory's name is logged next to the score, because that
                // directory rather than the file is what identifies the recording; a root-level
                // file logs "null".
                File parentFile = file.getParentFile();
                Log.i("FileUtils", "readScoreFile: " + (parentFile != null ? parentFile.getName() : null) + ' ' + score);
                return score;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return totalScore;
    }

    /**
     * Writes every regular file under sourceDirectory into zos, recursing into subdirectories; the
     * caller owns zos and must finish and close it afterwards. Example: with parentFileName
     * "logs", files a.txt and sub/b.txt become entries "logs/a.txt" and "logs/sub/b.txt".
     * Directories get no entry of their own, so an empty directory leaves nothing in the archive.
     */
    public static void zipDirectory(File sourceDirectory, String parentFileName, ZipOutputStream zos) throws IOException {
        // listFiles returns null when the path is not a readable directory; in that case nothing
        // is written and no exception is raised.
        File[] files = sourceDirectory.listFiles();
        if (files != null) {
            for (File fileItem : files) {
                if (!fileItem.isDirectory()) {
                    // Entry names are built with "/" whatever the platform separator, which keeps
                    // them valid zip paths.
                    String fileName = parentFileName + "/" + fileItem.getName();
                    ZipEntry ze = new ZipEntry(fileName);
                    // The entry must be opened before any bytes are written, and exactly one entry
                    // can be open at a time, which is why it is closed in the finally block below.
                    zos.putNextEntry(ze);
                    try {
                        FileInputStream fis = new FileInputStream(fileItem);
                        try {
                            // Files are copied in 1024-byte chunks, so a large file never has to
                            // fit in memory.
                            byte[] bytesIn = new byte[1024];

                            int read;
                            // read returns -1 at end of stream; the loop stops on any value that
                            // is not positive.
                            while ((read = fis.read(bytesIn)) > 0) {
                                zos.write(bytesIn, 0, read);
                            }
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(fis, throwable);
                            throw throwable;
                        }
                        CloseableKt.closeFinally(fis, null);
                    } finally {
                        // Closing the entry even after a copy failure leaves the stream able to
                        // take a further entry, though the IOException still propagates to the
                        // caller.
                        zos.closeEntry();
                    }
                } else {
                    String fileName = parentFileName + "/" + fileItem.getName();
                    // The child name becomes the prefix for the next level, so nesting depth is
                    // kept in the entry path.
                    EmptyOptions.zipDirectory(fileItem, fileName, zos);
                }
            }
        }
    }

    /**
     * Both codec lookups go straight to MediaCodecList, so the indexes used here match the
     * platform's codec ordering; valid indexes run from 0 to getCodecCount() minus 1.
     */
    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * True only when the first argument equals "secure-playback" and the second equals
     * "video/avc"; the capabilities object is ignored.
     */
    @Override
    public boolean isSecurePlaybackAvc(String mimeType, String codecName, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(mimeType) && "video/avc".equals(codecName);
    }

    /**
     * Reports no codec as software-only, whatever its name.
     */
    @Override
    public boolean isSoftwareOnly(String codecName, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public boolean shouldSkipProfile() {
        return false;
    }

    @Override
    public boolean isSupportedFormat(FormatMarker marker) {
        return false;
    }

    public boolean isLegacyMode() {
        return false;
    }

    /**
     * These setters accept the flag and discard it, so the corresponding getters elsewhere are
     * unaffected by them.
     */
    public void setCollectingEnabled(boolean flag) {
    }

    public void setPrefetchEnabled(boolean flag) {
    }

    @Override
    public void setRetainsCache(FormatMarker formatInfo, boolean retainsCache) {
    }

    /**
     * The wrap methods hand back exactly the object they receive, so callers see their own
     * filters, listener, connection or transformation unchanged.
     */
    public InputFilter[] wrapFilters(InputFilter[] filters) {
        return filters;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return method;
    }

    /**
     * Binds each element of args to the callback as a 1-based SQL parameter, choosing the bind
     * call by runtime type. Example: {null, 5, "x", true} gives bindNull(1), bindLong(2, 5),
     * bindString(3, "x") and bindLong(4, 1). A null array binds nothing.
     */
    public static void bindArguments(PermissionResultCallback $this$bindArguments, Object[] args) {
        if (args == null) {
            return;
        }

        // SQL parameters are numbered from 1, so index runs one ahead of the array position i.
        int index = 1;

        for (int i = 0; i <= args.length - 1; ++i) {
            Object arg = args[i];
            if (arg == null) {
                $this$bindArguments.bindNull(index);
            } else if (arg instanceof byte[]) {
                $this$bindArguments.bindBlob(index, (byte[]) arg);
            } else {
                if (arg instanceof Float) {
                    // A Float is widened to double, since there is only one floating-point bind
                    // call; the widened value may show extra binary digits, e.g. 0.1f binds as
                    // about 0.10000000149.
                    $this$bindArguments.bindDouble(index, ((Number) arg).floatValue());
                } else if (arg instanceof Double) {
                    $this$bindArguments.bindDouble(index, ((Number) arg).doubleValue());
                } else {
                    // All integral boxed types share bindLong after widening, so a Byte of -3
                    // binds as -3L.
                    long longValue;
                    if (arg instanceof Long) {
                        longValue = ((Number) arg).longValue();
                        $this$bindArguments.bindLong(index, longValue);
                    } else if (arg instanceof Integer) {
                        longValue = (long) ((Number) arg).intValue();
                        $this$bindArguments.bindLong(index, longValue);
                    } else if (arg instanceof Short) {
                        longValue = (long) ((Number) arg).shortValue();
                        $this$bindArguments.bindLong(index, longValue);
                    } else if (arg instanceof Byte) {
                        longValue = (long) ((Number) arg).byteValue();
                        $this$bindArguments.bindLong(index, longValue);
                    } else if (arg instanceof String) {
                        $this$bindArguments.bindString(index, (String) arg);
                    } else {
                        // Anything not matched so far and not a Boolean stops binding with an
                        // exception naming the value and its 1-based index; parameters already
                        // bound before it stay bound.
                        if (!(arg instanceof Boolean)) {
                            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported " + "types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        }

                        // A Boolean is stored as 1 for true and 0 for false, because it has no
                        // dedicated bind call.
                        longValue = (Boolean) arg ? 1L : 0L;
                        $this$bindArguments.bindLong(index, longValue);
                    }
                }
            }

            ++index;
        }
    }

    /**
     * Chooses the type argument that replaces a type parameter when its erased upper bound is
     * used. A non-flexible attribute always yields an out-projection of the bound. A flexible
     * attribute is first forced to kind 1 when flexibility is not allowed, and its kind then picks
     * one of three cases.
     */
    public static TypeArgument upperBoundForTypeArgument(CounterFragment counter,
                                                         TypeAttribute typeAttr,
                                                         TypeParameterEraser typeParameterUpperBoundEraser,
                                                         UpperBoundType erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        if (!(typeAttr instanceof FlexibleTypeAttribute)) {
            return new TypeArgument(erasedUpperBound, Variance.OUT_VARIANCE);
        } else {
            FlexibleTypeAttribute attr = (FlexibleTypeAttribute) typeAttr;
            if (!attr.allowFlexible) {
                // withKind returns the attribute to use from here on, so the switch below reads
                // the adjusted kind, not the original.
                attr = attr.withKind(1);
            }

            TypeArgument argument;
            switch (ProjectionKinds.indexOf(attr.kind)) {
                case 0:
                case 1:
                    // When the counter's configuration is disabled, the result is an invariant
                    // argument built from the counter's own type instead of from the bound.
                    if (!counter.getConfig().enabled) {
                        argument = new TypeArgument(TypeUtils.create(counter).createType(), Variance.INVARIANT);
                    } else {
                        List parameters = erasedUpperBound.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
                        // A bound whose constructor has parameters is kept as an out-projection; a
                        // parameterless bound is handed to TypeProjections.create with the
                        // attribute.
                        if (!((Collection) parameters).isEmpty()) {
                            argument = new TypeArgument(erasedUpperBound, Variance.OUT_VARIANCE);
                        } else {
                            argument = TypeProjections.create(counter, attr);
                        }
                    }
                    break;
                case 2:
                    // Kind index 2 keeps the erased bound exactly, with no projection.
                    argument = new TypeArgument(erasedUpperBound, Variance.INVARIANT);
                    break;
                // Any index other than 0, 1 or 2 throws, so a newly added kind must get a case
                // here.
                default:
                    throw new androidx.fragment.app.u((Object) null);
            }

            return argument;
        }
    }

    /**
     * Builds the subtitle decoder for the format's sampleMimeType; a null MIME type or one outside
     * the eight cases throws IllegalArgumentException with the MIME type in the message. Each MIME
     * type accepted by supportsFormat has a case here, so the two lists must change together.
     */
    public static MetadataDecoder createSubtitleDecoder(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            // Only the decoders for DVB, tx3g and SSA receive the format's initialization data;
            // the others are built without it.
            List initializationData = format.initializationData;
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbSubtitleDecoder(initializationData);
                case "application/pgs":
                    return new PgsSubtitleDecoder(4);
                case "application/x-mp4-vtt":
                    return new Mp4WebvttDecoder(17);
                case "text/vtt":
                    return new WebvttDecoder(8);
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(initializationData);
                case "text/x-ssa":
                    return new SsaDecoder(initializationData);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    // True when current equals target, or is target wrapped in one outer pair of balanced parentheses.
    public static boolean matchesNestedParens(String current, String target) {
        // Example: "(a)" with target "a" walks depth 1, 1, 0 and reaches the end at depth 0, so
        // the single outer pair is stripped and "a" matches. "(a)(b)" returns to depth 0 before
        // its last character, so it is not treated as wrapped.
        Intrinsics.checkNotNullParameter(current, "current");
        if (Intrinsics.areEqual(current, target)) {
            return true;
        }

        boolean wrapped = false;
        // An empty current string can only match through the equality check above.
        if (current.length() != 0) {
            int depth = 0;
            for (int i = 0; ; ++i) {
                if (i >= current.length()) {
                    // Reaching the end at depth 0 is required; an unbalanced string such as "(a"
                    // ends at depth 1 and is rejected.
                    wrapped = depth == 0;
                    break;
                }

                char c = current.charAt(i);
                // A string that does not begin with "(" cannot be wrapped, so the scan stops at
                // once.
                if (i == 0 && c != '(') {
                    break;
                }

                if (c == '(') {
                    ++depth;
                } else if (c == ')' && --depth == 0 && i != current.length() - 1) {
                    break;
                }
            }
        }

        if (wrapped) {
            // Only one outer pair is removed and the inside is trimmed, so "( a )" matches "a" but
            // "((a))" compares "(a)" with "a" and fails.
            String part = current.substring(1, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
            return Intrinsics.areEqual(StringsKt.trim(part).toString(), target);
        }
        return false;
    }

    /**
     * Opens and connects a GET request before returning, so DNS, connection and similar failures
     * surface here as IOException; the connected HttpURLConnection is handed to ErrorBodyReader.
     */
    public static ErrorBodyReader openGetConnection(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return new ErrorBodyReader(conn);
    }

    @Override
    public long passThroughLong(long value) {
        return value;
    }

    @Override
    public Object readPoint(JsonReaderWrapper reader, float scale) throws JsonParseException {
        PointF point;
        int token = reader.peek();
        if (token != 1) {
            if (token != 3) {
                if (token == 7) {
                    float x = (float) reader.nextDouble() * scale;
                    float y = (float) reader.nextDouble() * scale;
                    point = new PointF(x, y);

                    // Values after the first two numbers are skipped so the reader ends at the end
                    // of the current level, letting the caller continue after the point.
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    // Any other token fails with its name from ItemRegistry.tokenName in the
                    // message.
                    throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(ItemRegistry.tokenName(token)));
                }
            } else {
                point = PointParser.parsePoint(reader, scale);
            }
        } else {
            point = PointParser.parsePoint(reader, scale);
        }

        return point;
    }

    @Override
    public void slideInView(View view) {
        // The view starts one root-view width to the right and slides back to its own position
        // over 300 ms; with a root width of 1080 px it starts at translationX 1080.
        ObjectAnimator.ofFloat(view, "translationX", new float[]{((float) view.getRootView().getWidth()), 0.0F}).setDuration(300L).start();
    }

    /**
     * Maps each known result code to its name and logs it. Codes 6, 7 and 8 go to the error log
     * with failure attached; every other code, including unknown ones such as 9 that map to an
     * empty message, goes to the debug log.
     */
    @Override
    public void onProfileInstallResult(int resultCode, Object failure) {
        String message;
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
        }

        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // failure is cast to Throwable here, so for codes 6 to 8 it must be a Throwable or
            // null, or a ClassCastException is thrown.
            Log.e("ProfileInstaller", message, (Throwable) failure);
        }
    }

    @Override
    public void onDiagnosticProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, LoadOptions options) {
        // The resource is returned as is, so options have no effect on it.
        return resource;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The whole body is read as text and parsed with Boolean.valueOf, which is true only for
        // "true" in any letter case; "1" or "yes" give false. An IOException while reading
        // propagates.
        return Boolean.valueOf(((ResponseBody) value).string());
    }

    @Override
    public DrmSession getSession(SessionRequest request) {
        // The request is ignored and the one shared SleepFragment.INSTANCE is returned for every
        // call.
        return SleepFragment.INSTANCE;
    }

    public boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        // Accepts the same eight MIME types that createSubtitleDecoder handles; Objects.equals
        // lets a null MIME type simply return false.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
                || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
                || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
                || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public void resetLastEnqueueTime(SqlWriter writer) {
        // Rows whose last_enqueue_time is 0 are set to -1 and all other rows are left alone, so
        // running it twice changes nothing the second time unless new zero rows appeared.
        writer.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public Object getSdkVersion() {
        // The list is read only for its side effect of loading the holder class.
        List items = ListHolder.ITEMS;
        // The long result is narrowed to int, which drops its high 32 bits, then boxed as an
        // Integer.
        return (int) zznv.zzae();
    }

    @Override
    public ArgumentsRef asArgumentList(SimpleTypeRef type) {
        return TypeSystemUtils.asArgumentList(type);
    }

    @Override
    public SimpleType lowerBound(FlexibleTypeRef type) {
        return TypeSystemUtils.lowerBound(type);
    }

    @Override
    public SimpleType originalType(NotNullTypeRef type) {
        return TypeSystemUtils.originalType(type);
    }

    @Override
    public void verifySimpleType(SimpleTypeRef type) {
        TypeSystemUtils.verifySimpleType(type);
    }

    @Override
    public CapturedConstructorRef capturedConstructor(CapturedTypeRef type) {
        return TypeSystemUtils.capturedConstructor(type);
    }

    @Override
    public KotlinType lowerType(CapturedTypeRef type) {
        return TypeSystemUtils.lowerType(type);
    }

    @Override
    public TypeConstructor typeConstructor(SimpleTypeRef type) {
        return TypeSystemUtils.typeConstructor(type);
    }

    @Override
    public boolean isDenotable(ConstructorRef constructor) {
        return TypeSystemUtils.isDenotable(constructor);
    }

    @Override
    public List argumentsOf(TypeRef type) {
        return TypeSystemUtils.argumentsOf(type);
    }

    @Override
    public SimpleType asSimpleType(TypeRef type) {
        return TypeSystemUtils.asSimpleType(type);
    }

    @Override
    public int parametersCount(ConstructorRef constructor) {
        return TypeSystemUtils.parametersCount(constructor);
    }

    @Override
    public Collection supertypes(ConstructorRef constructor) {
        return TypeSystemUtils.supertypes(constructor);
    }

    @Override
    public boolean isClassConstructor(ConstructorRef constructor) {
        return TypeSystemUtils.isClassConstructor(constructor);
    }

    @Override
    public boolean isStubType(SimpleTypeRef type) {
        return TypeSystemUtils.isStubType(type);
    }

    /**
     * Only a type that converts to a simple type can be definitely-not-null; a flexible type gives
     * false without inspecting its bounds.
     */
    @Override
    public boolean isDefinitelyNotNullType(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        SimpleType simpleType = TypeSystemUtils.asSimpleType(receiver);
        return simpleType != null && TypeSystemUtils.asDefinitelyNotNullType(simpleType) != null;
    }

    /**
     * Anything that is not a SimpleTypeRef counts as not marked nullable.
     */
    public boolean isMarkedNullableType(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver instanceof SimpleTypeRef && TypeSystemUtils.isMarkedNullable((SimpleTypeRef) receiver);
    }

    @Override
    public FlexibleType asFlexibleType(TypeRef type) {
        return TypeSystemUtils.asFlexibleType(type);
    }

    /**
     * Returns a nullable copy when the type converts to a simple type; otherwise, or when
     * withNullability yields null, the original receiver comes back unchanged.
     */
    public TypeRef makeNullable(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        SimpleType simpleType = TypeSystemUtils.asSimpleType(receiver);
        if (simpleType != null) {
            SimpleType nullable = TypeSystemUtils.withNullability(simpleType, true);
            if (nullable != null) {
                receiver = nullable;
            }
        }
        return receiver;
    }

    @Override
    public boolean isMarkedNullable(SimpleTypeRef type) {
        return TypeSystemUtils.isMarkedNullable(type);
    }

    @Override
    public boolean isSingleClassifierType(SimpleTypeRef receiver) {
        // Asks the question of the type's constructor, so two types sharing a constructor always
        // agree here.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return TypeSystemUtils.isSingleClassifier(TypeSystemUtils.typeConstructor(receiver));
    }

    @Override
    public int varianceOf(ParameterRef parameter) {
        return TypeSystemUtils.varianceOf(parameter);
    }

    @Override
    public boolean isAnyConstructor(ConstructorRef constructor) {
        return TypeSystemUtils.isAnyConstructor(constructor);
    }

    @Override
    public KotlinType intersectTypes(ArrayList types) {
        return TypeSystemUtils.intersectTypes(types);
    }

    @Override
    public SimpleType upperBound(FlexibleTypeRef type) {
        return TypeSystemUtils.upperBound(type);
    }

    @Override
    public DefinitelyNotNullType asDefinitelyNotNullType(SimpleTypeRef type) {
        return TypeSystemUtils.asDefinitelyNotNullType(type);
    }

    @Override
    public TypeArgument asTypeArgument(TypeRef type) {
        return TypeSystemUtils.asTypeArgument(type);
    }

    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeRef type) {
        // This object is passed along so the helper can make further type-system calls through
        // these same methods.
        return TypeSystemUtils.asCapturedType(this, type);
    }

    @Override
    public boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        return TypeSystemUtils.identicalArguments(first, second);
    }

    /**
     * Unwraps a definitely-not-null type to its original type; any other receiver, or one whose
     * original is null, is returned as given.
     */
    @Override
    public SimpleTypeRef originalIfDefinitelyNotNull(SimpleTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        DefinitelyNotNullType notNullType = TypeSystemUtils.asDefinitelyNotNullType(receiver);
        if (notNullType != null) {
            SimpleType original = TypeSystemUtils.originalType(notNullType);
            if (original != null) {
                receiver = original;
            }
        }
        return receiver;
    }

    @Override
    public DynamicType asDynamicType(FlexibleTypeRef type) {
        return TypeSystemUtils.asDynamicType(type);
    }

    @Override
    public boolean isNothingConstructor(ConstructorRef constructor) {
        return TypeSystemUtils.isNothingConstructor(constructor);
    }

    /**
     * A non-simple type falls back to its flexible lower bound, so a flexible type reports the
     * constructor of its lower bound.
     */
    @Override
    public TypeConstructor typeConstructorOf(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        SimpleType simpleType = TypeSystemUtils.asSimpleType(receiver);
        return TypeSystemUtils.typeConstructor(simpleType == null ? lowerBoundIfFlexible(receiver) : simpleType);
    }

    @Override
    public SimpleType toSimpleType(SimpleTypeRef type) {
        return TypeSystemUtils.toSimpleType(type);
    }

    @Override
    public boolean isFinalClassConstructor(ConstructorRef constructor) {
        return TypeSystemUtils.isFinalClassConstructor(constructor);
    }

    @Override
    public SupertypePolicy supertypePolicy(SimpleTypeRef type) {
        // This object is passed along so the policy can query the type system through these same
        // methods.
        return TypeSystemUtils.supertypePolicy(this, type);
    }

    @Override
    public Collection integerLiteralTypes(SimpleTypeRef type) {
        return TypeSystemUtils.integerLiteralTypes(this, type);
    }

    @Override
    public List parametersOf(ConstructorRef constructor) {
        return TypeSystemUtils.parametersOf(constructor);
    }

    @Override
    public boolean isSingleClassifier(ConstructorRef constructor) {
        return TypeSystemUtils.isSingleClassifier(constructor);
    }

    @Override
    public TypeProjection getTypeProjectionFor(TypeParameterOwner parameter) {
        return TypeSystemUtils.projectionOf(parameter);
    }

    /**
     * Counts arguments either of a simple type or of a plain ArgumentList; any other receiver
     * throws IllegalStateException naming its class.
     */
    @Override
    public int argumentListSize(ArgumentsRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        int size;
        if (receiver instanceof SimpleTypeRef) {
            size = TypeSystemUtils.argumentsCount((TypeRef) receiver);
        } else {
            if (!(receiver instanceof ArgumentList)) {
                throw new IllegalStateException(("unknown type argument list type: " + receiver + ", " + Reflection.getOrCreateKotlinClass(receiver.getClass())).toString());
            }
            size = ((ArgumentList) receiver).size();
        }
        return size;
    }

    @Override
    public boolean isRawType(TypeRef $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Only RawTypeNode instances count as raw; every other type returns false.
        return $receiver instanceof RawTypeNode;
    }

    @Override
    public TypeRef prepareType(TypeRef type) {
        return TypeSystemUtils.prepareType(this, type);
    }

    @Override
    public boolean isIntegerLiteralConstructor(ConstructorRef constructor) {
        return TypeSystemUtils.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeRef type) {
        return TypeSystemUtils.captureStatus(type);
    }

    /**
     * Supertype records are ignored, so nothing learned here affects later queries.
     */
    @Override
    public void recordSupertype(SimpleTypeRef subType, ConstructorRef superType) {
    }

    /**
     * True only when the type converts to a simple type and that simple type can be viewed as a
     * captured type.
     */
    @Override
    public boolean isCapturedSimpleType(SimpleTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        SimpleType simpleType = TypeSystemUtils.asSimpleType(receiver);
        return simpleType != null && TypeSystemUtils.asCapturedType(this, simpleType) != null;
    }

    /**
     * Requires a class constructor and a non-nullable type; the constructor comes from
     * typeConstructorOf, so flexible types are judged by their lower bound.
     */
    @Override
    public boolean isNotNullClassType(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return TypeSystemUtils.isClassConstructor(typeConstructorOf(receiver)) && !TypeSystemUtils.isNullableType(receiver);
    }

    @Override
    public TypeProjection argumentAt(TypeRef type, int index) {
        return TypeSystemUtils.argumentAt(type, index);
    }

    @Override
    public void verifyArguments(SimpleTypeRef type) {
        TypeSystemUtils.verifyArguments(type);
    }

    @Override
    public int argumentsCount(TypeRef type) {
        return TypeSystemUtils.argumentsCount(type);
    }

    /**
     * Converts the projection's variance to its integer code through VarianceCodes, so the codes
     * stay in step with that mapping.
     */
    @Override
    public int projectionKindCode(TypeProjection $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Variance variance = $receiver.getProjectionKind();
        Intrinsics.checkNotNullExpressionValue(variance, "this.projectionKind");
        return VarianceCodes.of(variance);
    }

    @Override
    public boolean isLegacyCaptured(CapturedTypeRef type) {
        return TypeSystemUtils.isLegacyCaptured(type);
    }

    @Override
    public KotlinType projectionType(TypeProjection $receiver) {
        // The projected type is unwrapped before returning, so callers never receive a wrapper
        // around it.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.getType().unwrap();
    }

    @Override
    public KotlinType unwrapType(TypeRef type) {
        return TypeSystemUtils.unwrapType(type);
    }

    @Override
    public boolean isParameterOf(ParameterRef parameter, ConstructorRef constructor) {
        return TypeSystemUtils.isParameterOf(parameter, constructor);
    }

    @Override
    public ParameterRef parameterAt(ConstructorRef constructor, int index) {
        return TypeSystemUtils.parameterAt(constructor, index);
    }

    @Override
    public boolean isNewCapturedType(CapturedTypeRef $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Only CapturedTypeNode instances count as new captured types.
        return $receiver instanceof CapturedTypeNode;
    }

    @Override
    public boolean areEqualConstructors(ConstructorRef first, ConstructorRef second) {
        return TypeSystemUtils.areEqualConstructors(first, second);
    }

    /**
     * Returns null instead of failing for an index below 0 or at or beyond the argument count;
     * e.g. a type with 2 arguments gives null for index 2.
     */
    @Override
    public TypeProjection argumentOrNull(SimpleTypeRef receiver, int index) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (index >= 0 && index < TypeSystemUtils.argumentsCount(receiver)) {
            return TypeSystemUtils.argumentAt(receiver, index);
        }
        return null;
    }

    @Override
    public SimpleType withNullability(SimpleTypeRef type, boolean nullable) {
        return TypeSystemUtils.withNullability(type, nullable);
    }

    /**
     * Reads the argument at index from either a simple type or an ArgumentList; any other receiver
     * throws IllegalStateException naming its class, and an item missing from the list fails the
     * null check.
     */
    @Override
    public TypeProjection getArgument(ArgumentsRef receiver, int index) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        TypeProjection projection;
        if (receiver instanceof SimpleTypeRef) {
            projection = TypeSystemUtils.argumentAt((TypeRef) receiver, index);
        } else {
            if (!(receiver instanceof ArgumentList)) {
                throw new IllegalStateException(("unknown type argument list type: " + receiver + ", " + Reflection.getOrCreateKotlinClass(receiver.getClass())).toString());
            }
            Object item = ((ArgumentList) receiver).get(index);
            Intrinsics.checkNotNullExpressionValue(item, "get(index)");
            projection = (TypeProjection) item;
        }
        return projection;
    }

    @Override
    public KotlinType createFlexibleType(SimpleTypeRef lower, SimpleTypeRef upper) {
        return TypeSystemUtils.createFlexibleType(this, lower, upper);
    }

    @Override
    public void probeFlexibleType(TypeRef receiver) {
        // The conversion is run and its result discarded, so only the null check on the receiver
        // and any failure inside asFlexibleType are observable.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        TypeSystemUtils.asFlexibleType(receiver);
    }

    @Override
    public boolean isStarProjection(TypeProjection $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver.isStarProjection();
    }

    /**
     * A flexible type gives its lower bound; otherwise the type must convert to a simple type, and
     * the null check throws if it does not.
     */
    @Override
    public SimpleType lowerBoundIfFlexible(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        FlexibleType flexibleType = TypeSystemUtils.asFlexibleType(receiver);
        SimpleType simpleType;
        if (flexibleType != null) {
            simpleType = TypeSystemUtils.lowerBound(flexibleType);
            if (simpleType != null) {
                return simpleType;
            }
        }
        simpleType = TypeSystemUtils.asSimpleType(receiver);
        Intrinsics.checkNotNull(simpleType);
        return simpleType;
    }

    /**
     * Mirrors lowerBoundIfFlexible but takes the upper bound; a non-flexible type must still
     * convert to a simple type or the null check throws.
     */
    @Override
    public SimpleType upperBoundIfFlexible(TypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        FlexibleType flexibleType = TypeSystemUtils.asFlexibleType(receiver);
        SimpleType simpleType;
        if (flexibleType != null) {
            simpleType = TypeSystemUtils.upperBound(flexibleType);
            if (simpleType != null) {
                return simpleType;
            }
        }
        simpleType = TypeSystemUtils.asSimpleType(receiver);
        Intrinsics.checkNotNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean hasDifferentNullability(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // True when the two bounds disagree on nullability, e.g. a flexible type with non-null
        // lower and nullable upper bound; a plain simple type compares itself with itself and
        // gives false.
        return TypeSystemUtils.isMarkedNullable(this.lowerBoundIfFlexible(type)) != TypeSystemUtils.isMarkedNullable(this.upperBoundIfFlexible(type));
    }

    @Override
    public boolean isIntegerLiteralType(SimpleTypeRef receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Decided purely by the type's constructor, matching isIntegerLiteralConstructor.
        return TypeSystemUtils.isIntegerLiteralConstructor(TypeSystemUtils.typeConstructor(receiver));
    }

    /**
     * The variant argument is accepted and ignored, so this builds the same stateless object as
     * the no-argument constructor.
     */
    public EmptyOptions(int variant) {
    }
}
