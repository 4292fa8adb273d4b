/*
 * One class, keyed by type, that serves several loading roles. transform turns an animated
 * drawable's raw GIF data into a ByteArrayResource. openFileDescriptor, close2, getDataClass and
 * createList deal in ParcelFileDescriptors, and setExtractorSource and setRetrieverSource hand a
 * descriptor to MediaExtractor or MediaMetadataRetriever. buildLoader picks a model loader, and
 * logLoadFailure logs at ERROR. type is fixed at 9 by the no-arg constructor and decides which
 * descriptor kind the source setters expect and which loader buildLoader returns.
 */
package app.sleep.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.auth.SleepDataSyncer
import app.config.RemoteConfigManager
import app.convert.Transformer
import app.dialog.EmptyClickListener
import app.view.Edge
import com.bestsleeptrack.clockapp.R
import com.bumptech.glide.manager.g_2
import com.example.mysleep.receiver.PlayerReceiver
import com.example.mysleep.ui.DreamDecryptActivity
import buffer.ArrayView
import loader.ResourceLoader
import model.InputStreamLoader
import model.ModelFetcher
import model.ModelLoader
import model.ModelRegistry
import model.ProxyLoader
import model.StreamFetcher
import model.StreamModel
import model.UriLoader
import resource.ByteArrayResource
import resource.ResourceTransformer
import engine.Resource
import image.decode.Options
import gif.AnimatedDrawable
import web.WebViewBoundaryAdapter
import pool.SourceProvider
import ui.activity.BaseActivity
import gifdecoder.FrameData

import java.io.File
import java.io.InputStream
import java.nio.Buffer

import org.json.JSONObject

/**
 * Library parts that the shrinker merged into AudioRepository: Glide's GIF bytes transcoder, its
 * file-descriptor openers and media initialisers, model loader factories, a request-manager
 * lifecycle callback and the executor's uncaught-throwable log. Out of the build, see pom.xml.
 */
class AudioRepositoryMerged(@JvmField var type: Int) : ResourceLoader, ModelFetcher, StreamFetcher, ResourceTransformer, Transformer, g_2, SourceProvider {
    /**
     * The no-arg form gives type 9, the asset-descriptor case in both source setters.
     */
    constructor() : this(type = 9)

    // Copies the raw GIF bytes, reusing the backing array only when it covers the whole buffer.
    override fun transform(resource: Resource, options: Options): Resource {
        // The casts require the resource to hold an AnimatedDrawable whose frame loader's decoder
        // is FrameData; anything else throws ClassCastException.
        val buffer = ((resource.get() as AnimatedDrawable).state.frameLoader.gifDecoder as FrameData).rawData.asReadOnlyBuffer()
        val arrayView = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArrayView(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // The backing array is reused only when it starts at offset 0 and spans exactly limit
        // bytes. Otherwise limit bytes are copied from the start.
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == (arrayView.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // A separate view lets position(0) move without touching the decoder's buffer
            // position.
            val copy = buffer.asReadOnlyBuffer()
            // The copy's limit equals the raw data's limit, and position is reset to 0 first, so
            // the array gets every byte whatever the current position. For example, limit 1200
            // with position 500 still copies all 1200 bytes.
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayResource(bytes)

    }


    /**
     * ParcelFileDescriptor matches what openFileDescriptor returns and what close2 expects.
     */
    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Releases a descriptor from openFileDescriptor; any other type of data throws
     * ClassCastException.
     */
    override fun close2(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    /**
     * ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened, so no
     * descriptor is returned then.
     */
    override fun openFileDescriptor(file: File): Any {
        // The caller owns the descriptor and must release it through close2.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Each call returns a new empty list; nothing is shared between calls.
     */
    override fun createList(): Any {
        return ArrayList<ParcelFileDescriptor>()

    }

    override fun setExtractorSource(
        mediaExtractor: MediaExtractor,
        fileDescriptor: Any,
    ) {
        // Type 9, the no-arg default, expects an AssetFileDescriptor whose offset and length
        // delimit the asset inside a larger file. Any other type expects a ParcelFileDescriptor; a
        // mismatch throws ClassCastException.
        when (type) {
            9 -> {
                val assetFileDescriptor = fileDescriptor as AssetFileDescriptor
                mediaExtractor.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            }

            else -> {
                mediaExtractor.setDataSource((fileDescriptor as ParcelFileDescriptor).fileDescriptor)
            }
        }

    }

    override fun buildLoader(registry: ModelRegistry): ModelLoader {
        // 7 loads Uri models as AssetFileDescriptor, 5 proxies through an adapter over this, and
        // every other type streams StreamModel as InputStream.
        return when (type) {
            7 -> {
                // The loader registered in registry for Uri to AssetFileDescriptor does the actual
                // reading; UriLoader wraps it.
                UriLoader(registry.getModelLoader(Uri::class.java, AssetFileDescriptor::class.java), 0)
            }

            5 -> {
                ProxyLoader(
                    WebViewBoundaryAdapter(this, 25),
                    0
                )
            }

            else -> {
                // Any type other than 7 or 5, including the default 9, takes this branch.
                InputStreamLoader((registry.getModelLoader(StreamModel::class.java, InputStream::class.java)))
            }

        }
    }

    override fun setRetrieverSource(
        mediaMetadataRetriever: MediaMetadataRetriever,
        fileDescriptor: Any,
    ) {
        // Same descriptor contract as setExtractorSource.
        when (type) {
            9 -> {
                val assetFileDescriptor = fileDescriptor as AssetFileDescriptor
                mediaMetadataRetriever.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            }

            else -> {
                mediaMetadataRetriever.setDataSource((fileDescriptor as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    override fun c(activity: Activity) {

    }

    override fun logLoadFailure(e: Throwable) {
        // 6 is Log.ERROR; nothing is logged unless that level is enabled for the tag.
        if (android.util.Log.isLoggable("GlideExecutor", 6)) {
            android.util.Log.e(
                "GlideExecutor",
                "Request threw uncaught throwable",
                e
            )
        }
    }

}
