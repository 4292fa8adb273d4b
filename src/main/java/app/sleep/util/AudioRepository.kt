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
import app.sleep.nav.PremiumHelper
import app.view.Edge
import com.bestsleeptrack.clockapp.R
import com.bumptech.glide.manager.g_2
import com.example.mysleep.receiver.PlayerReceiver
import com.example.mysleep.service.SleepService
import com.example.mysleep.ui.DreamDecryptActivity
import compat.ServiceStarter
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
import permission.PermissionRequest
import pool.SourceProvider
import ui.activity.BaseActivity
import gifdecoder.FrameData

import java.io.File
import java.io.InputStream
import java.nio.Buffer

import org.json.JSONObject

class AudioRepository(@JvmField var type: Int) : ResourceLoader, ModelFetcher, StreamFetcher, ResourceTransformer, Transformer, g_2, SourceProvider {
    constructor() : this(type = 9)

    // Copies the raw GIF bytes, reusing the backing array only when it covers the whole buffer.
    override fun transform(resource: Resource, options: Options): Resource {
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
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayResource(bytes)

    }


    // Types other than the listed ones fall back to 15.
    constructor(isPlay: Int, ignored: Int) : this(if (isPlay != 15 && isPlay != 16 && isPlay != 17 && isPlay != 18 && isPlay != 19 && isPlay != 20 && isPlay != 22 && isPlay != 23 && isPlay != 24 && isPlay != 25 && isPlay != 26 && isPlay != 27 && isPlay != 28 && isPlay != 29) 15 else isPlay) {

    }

    constructor(
        jsonObj: JSONObject, type: Int
    ) : this(type) {
        // The values are read only to check they exist. getInt/getLong throw JSONException when a
        // key is missing or not numeric. Type 1 needs both millis fields; other types need
        // percentageDiscount.
        if (type != 1) jsonObj.getInt("percentageDiscount") else {
            jsonObj.getLong("startTimeMillis")
            jsonObj.getLong("endTimeMillis")
        }

    }

    // Shows the "subscription failed" dialog with black title, message and buttons.
    constructor(
        context: Context,
        onClickListener: DialogInterface.OnClickListener?
    ) : this(21) {
        val aView = AlertDialog.Builder(context)
        aView.setTitle(context.getString(R.string.subscription_failed))
        aView.setMessage(context.getString(R.string.subscription_failed_desc))
        aView.setPositiveButton(context.getString(R.string.retry), onClickListener)
        aView.setNegativeButton(
            context.getString(R.string.cancel),
            EmptyClickListener()
        )

        val create = aView.create()

        // AlertDialog buttons exist only after show(), so recoloring must follow it.
        create.show()

        val colorId = context.getResources().getColor(R.color.black)
        create.getButton(
            DialogInterface.BUTTON_POSITIVE
        ).setTextColor(colorId)
        create.getButton(
            DialogInterface.BUTTON_NEGATIVE
        ).setTextColor(colorId)

        // Title and message colors are reached through private fields. If mAlert is not found,
        // they keep their default color; the buttons are already black.
        val __aView = PremiumHelper.getPrivateField(create, "mAlert") ?: return

        val mTitleView =
            PremiumHelper.getPrivateField(
                __aView,
                "mTitleView"
            ) as TextView?
        if (mTitleView != null) {
            mTitleView.setTextColor(colorId)
        }

        val mMessageView =
            PremiumHelper.getPrivateField(
                __aView,
                "mMessageView"
            ) as TextView?
        if (mMessageView != null) {
            mMessageView.setTextColor(colorId)
        }

    }


    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }

    override fun close2(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun openFileDescriptor(file: File): Any {
        // The caller owns the descriptor and must release it through close2.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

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
                UriLoader(registry.getModelLoader(Uri::class.java, AssetFileDescriptor::class.java), 0)
            }

            5 -> {
                ProxyLoader(
                    WebViewBoundaryAdapter(this, 25),
                    0
                )
            }

            else -> {
                InputStreamLoader((registry.getModelLoader(StreamModel::class.java, InputStream::class.java)))
            }

        }
    }

    companion object {

        @JvmStatic
        fun startSleepService(context: Context, str: String?) {
            // Without RECORD_AUDIO the service is silently not started.
            if (PermissionRequest.hasPermission(
                    context,
                    "android.permission.RECORD_AUDIO"
                )
            ) {
                val intent = Intent(
                    context,
                    SleepService::class.java
                ).setAction(str)
                // From API 26, starting a service from the background needs
                // startForegroundService, and the service must then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    ServiceStarter.startForegroundService(
                        context,
                        intent
                    )
                } else {
                    context.startService(intent)
                }
            }
        }

        @JvmStatic
        fun getSharedInstance(): SleepDataSyncer {
            return SleepDataSyncer.lazyDefaultKey.value as SleepDataSyncer
        }

        @JvmStatic
        fun getSharedManager(): RemoteConfigManager {
            return RemoteConfigManager.exceptionHandler.value as RemoteConfigManager
        }

        // Works out which edges of the list or grid the item at the given position touches.
        @JvmStatic
        fun computeItemPosition(
            position: Int,
            layoutManager: RecyclerView.LayoutManager,
            reverse: Boolean
        ): Edge {

            // pos is 1-based. With spanCount 3 and itemCount 7, position 5 gives pos 6. In a
            // vertical grid that is not the top (6 > 3) but is the bottom (6 > 7 - 3).
            val pos = position + 1
            val itemCount = layoutManager.getItemCount()

            val positionRect = Edge()
            var bottom = true

            if (layoutManager is StaggeredGridLayoutManager) {
                val lm = layoutManager
                val columnCount = lm.spanCount
                // A staggered item that is not laid out has no span index, so the default Edge is
                // returned.
                val child = layoutManager.findViewByPosition(position)
                    ?: return positionRect
                // 1-based span (column or row) that the item sits in.
                val row =
                    (child.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex +
                            1
                val orientation = lm.orientation
                // 1 is RecyclerView.VERTICAL.
                if (orientation == 1) {
                    positionRect.left = row == 1
                    positionRect.right = row == columnCount
                    positionRect.top = if (reverse) pos > itemCount - columnCount else pos <= columnCount
                    bottom = if (reverse) pos <= columnCount else pos > itemCount - columnCount
                } else {
                    positionRect.left = pos <= columnCount
                    positionRect.right = pos > itemCount - columnCount
                    positionRect.top = if (reverse) row == columnCount else row == 1
                    bottom = if (reverse) row == 1 else row == columnCount
                }
            } else if (layoutManager is GridLayoutManager) {
                val lm = layoutManager

                val s = lm.spanSizeLookup
                val columnCount = lm.spanCount
                val rm = s.getSpanGroupIndex(position, columnCount)
                val lastRow = s.getSpanGroupIndex(
                    itemCount - 1,
                    columnCount
                )

                val columns = s.getSpanIndex(position, columnCount) + 1
                val spanSize = s.getSpanSize(position)
                if (lm.orientation == 1) {
                    positionRect.left = columns == 1

                    // The right edge is reached when the item's last span is the last column. For
                    // example, spanCount 4, span index 2 and span size 2 give 3 + 2 - 1 = 4.
                    positionRect.right = columns + spanSize - 1 == columnCount

                    positionRect.top = if (reverse) {
                        rm == lastRow
                    } else {
                        // Only counts as the first row if the item shares a span group with the
                        // previous position, so wide items that start a new group are excluded.
                        pos <= columnCount && rm == s.getSpanGroupIndex(
                            position - 1,
                            columnCount
                        )
                    }

                    bottom = if (reverse) {
                        !(pos > columnCount || rm != s.getSpanGroupIndex(position - 1, columnCount))
                    } else {
                        rm == lastRow
                    }
                } else {
                    positionRect.left = rm == 0
                    positionRect.right = rm == lastRow

                    positionRect.top = if (reverse) columns + spanSize - 1 == columnCount else columns == 1

                    bottom = if (reverse) columns == 1 else columns + spanSize - 1 == columnCount
                }
            } else if (layoutManager is LinearLayoutManager) {
                val lm = layoutManager

                val orient = lm.orientation

                // In a horizontal list every item touches top and bottom; bottom keeps its initial
                // true.
                if (orient != 1) {
                    positionRect.left = pos == 1
                    positionRect.right = pos == itemCount

                    positionRect.top = true
                } else {
                    positionRect.left = true
                    positionRect.right = true

                    positionRect.top = if (reverse) pos == itemCount else pos == 1

                    bottom = if (reverse) pos == 1 else pos == itemCount
                }
            } else {
                // Unknown layout managers get the default Edge and skip the bottom assignment.
                return positionRect
            }
            positionRect.bottom = bottom
            return positionRect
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

    fun openDecryptActivity(context: Context?, logLocation: String?) {
        // Contexts that are not a BaseActivity, including null, are ignored.
        if (context is BaseActivity<*>) {
            val intent = Intent(context, DreamDecryptActivity::class.java)
            val bundle = Bundle()
            bundle.putString("log_location", logLocation)
            // The log location travels nested inside a bundle under PARAM_BUNDLE, not as a direct
            // extra.
            intent.putExtra("PARAM_BUNDLE", bundle)
            context.startActivity(intent)
        }
    }

}
