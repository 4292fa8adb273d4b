/*
 * Implements several factory, converter and provider interfaces whose behaviour is chosen by the
 * mutable type field. fetchInstallationId suspends on two installation tasks in turn and turns
 * failures into empty strings. resolveModuleVersion compares the loader's local and remote
 * versions to pick one. createCodecAdapter picks an adapter from the SDK level and type. The
 * policy methods always build the same time-based RetryPolicy.
 */
package app.installation

import android.content.Context
import android.util.Log
import app.view.animation.BackoffConfig
import app.audio.AudioOffloadPreferencesBuilder
import com.bumptech.glide.manager.r_2
import com.google.android.gms.common.internal.s_2
import com.google.android.gms.tasks.Task
import extractor.DefaultExtractorAdapter
import codec.CodecUtils
import holders.EmptyHolder
import identity.InstallationIdResult
import installations.FirebaseInstallationsApi
import installations.InstallationTokenResult
import installations.InstallationsHolder
import java.io.IOException
import loading.LoadResult
import mediacodec.MediaAdapter
import mediacodec.MediaAdapterFactory
import mediacodec.MediaAdapterInput
import modules.ModuleLoader
import modules.ModuleLoaderFactory
import org.json.JSONObject
import policy.JsonPolicyConverter
import providers.IntProvider
import retry.PolicyProvider
import retry.RetryPolicy
import kotlinx.coroutines.tasks.await
import tasks.TaskAwaitable
import androidx.media3.common.util.Log as DebugLog
import androidx.media3.common.util.Util

class InstallationIdProvider @JvmOverloads constructor(var type: Int = 0) : MediaAdapterFactory, JsonPolicyConverter, s_2, ModuleLoaderFactory, PolicyProvider, TaskAwaitable {
    // Only types 14..29 (except 17) are kept; anything else falls back to 13.
    constructor(requestedType: Int, variant: Int) : this(if (requestedType in 14..29 && requestedType != 17) requestedType else 13)

    companion object {
        @JvmStatic
        fun createDefaultPolicy(provider: InstallationIdProvider): RetryPolicy {
            val backoff = BackoffConfig(8, 4)
            val preferences = AudioOffloadPreferencesBuilder(true, false, false)
            // Expires one hour from now.
            val expiresAt = System.currentTimeMillis() + 3600000
            return RetryPolicy(
                expiresAt,
                backoff,
                preferences,
                10.0,
                1.2,
                60
            )
        }
    }

    /**
     * Fetches the token before the id. Each step has its own try, so a failed step, including a
     * failed cast of installations, is logged and leaves that field as an empty string while the
     * other step still runs.
     */
    suspend fun fetchInstallationId(installations: InstallationsHolder): InstallationIdResult {
        var token = ""
        try {
            val tokenTask: Task<*> = (installations as FirebaseInstallationsApi).getToken()
            val tokenResult = tokenTask.await() as InstallationTokenResult
            token = tokenResult.authToken
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }
        var id = ""
        try {
            val idTask = (installations as FirebaseInstallationsApi).getId()
            id = idTask.await() as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationIdResult(id, token)
    }

    override fun resolveModuleVersion(context: Context, moduleName: String, loader: ModuleLoader): LoadResult {
        // Type 6 prefers the local copy: a non-zero local version selects it (-1) without asking
        // for the remote version, which is only fetched, with flag true, when no local version
        // exists.
        if (type == 6) {
            val loadResult = LoadResult(1)
            loadResult.localVersion = loader.getLocalVersion(context, moduleName)
            if (loadResult.localVersion != 0) {
                loadResult.selection = -1
            } else {
                loadResult.remoteVersion = loader.getVersion(context, moduleName, true)
                if (loadResult.remoteVersion != 0) {
                    loadResult.selection = 1
                }
            }
            return loadResult
        }
        val loadResult = LoadResult(1)
        val localVersion = loader.getLocalVersion(context, moduleName)
        loadResult.localVersion = localVersion
        val remoteVersion: Int
        // The flag is true only when no local version exists.
        remoteVersion = if (localVersion != 0)
            loader.getVersion(context, moduleName, false)
        else
            loader.getVersion(context, moduleName, true)

        loadResult.remoteVersion = remoteVersion
        // When neither side reports a version, selection 0 marks that nothing is available.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                loadResult.selection = 0
                return loadResult
            }
        }
        // Ties go local: local 3, remote 5 gives 1; local 4, remote 4 gives -1; local 0, remote 2
        // gives 1.
        loadResult.selection = if (remoteVersion > localVersion) 1 else -1
        return loadResult
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(input: MediaAdapterInput): MediaAdapter {
        // The default adapter is used below SDK 23, or unless type is 1 or type is 0 on SDK 31 or
        // later. For example, type 0 on SDK 30 falls back to the default, and type 1 on SDK 23
        // does not.
        if (Util.SDK_INT < 23 || type != 1 && (type != 0 || Util.SDK_INT < 31)) {
            return DefaultExtractorAdapter(null).create(input)
        }
        // The track type comes from the format's sample MIME type and is used both for the log
        // line and to build the adapter.
        val trackType = CodecUtils.getTrackType(
            input.format.sampleMimeType
        )
        DebugLog.i(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType)
        )
        return r_2(trackType, false).c(input)
    }

    /**
     * Ignores json entirely, so every call yields the default policy.
     */
    override fun createPolicyFromJson(provider: InstallationIdProvider, json: JSONObject): RetryPolicy {
        return createDefaultPolicy(provider)
    }

    /**
     * Type 0 returns EmptyHolder.empty; every other type returns a new IntProvider(0).
     */
    override fun get(): Any {
        when (type) {
            0    -> return EmptyHolder.empty
            else -> return IntProvider(0)
        }
    }
}
