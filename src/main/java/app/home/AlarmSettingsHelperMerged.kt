// The library parts that the shrinker merged into AlarmSettingsHelper (moved out of it; excluded from the build).
package app.home

import app.premium2.AlarmHelper
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import animation.KeyframeSource
import binding.WeakListenerHolder
import bundling.BundleListUtil
import com.example.mysleep.view.wheel.WheelView
import database.FrameworkDatabase
import extractor.DiscardingSampleOutput
import extractor.OutputSink
import extractor.SampleTrackOutput
import extractor.SeekPositionMap
import host.ExtensionHost
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Field
import keyframe.AnimationKeyframe
import loader.LoaderStateViewModel
import migration.PostMigrationCallback
import player.MessageTarget
import savedstate.SavedStateController
import savedstate.SavedStateOwner
import sleep.wheel.WheelChangeListener
import sqlite.DbRefHolder
import typing.TypedValueHolder
import types.TypeDescriptor
import wheel.WheelDataAdapter

/**
 * 多种行为合并在一个类中，由 [kind] 决定当前实例提供哪一种行为。
 */
class AlarmSettingsHelperMerged : MessageTarget, PostMigrationCallback, KeyframeSource, androidx.lifecycle.x0_2,
    WheelChangeListener, OutputSink, TypedValueHolder {

    /**
     * Read by every when below: only 0, 1 and 6 have branches of their own, and 6 only in
     * createListener, so any other value takes the else path.
     */
    @JvmField
    var kind: Int

    constructor() {
        // The no-argument instance uses kind 9, which falls into every else branch below.
        kind = 9
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Any kind other than 1 becomes 0, so this constructor only yields kind 0 or 1.
     */
    constructor(kind: Int, unused: Int) : this(if (kind != 1) 0 else 1)

    /**
     * The host is not stored; only kind is kept.
     */
    constructor(host: ExtensionHost?, kind: Int) {
        this.kind = kind
    }

    /**
     * The argument is ignored and the instance always gets kind 29, which has no branch of its
     * own.
     */
    constructor(unused: Any?) : this(29)

    override fun reset() {}

    override fun handleMessage(messageType: Int, payload: Any?) {}

    /**
     * modelClass is not consulted: kind 0 yields u0_2(true), and every other kind a new
     * LoaderStateViewModel.
     */
    override fun a(modelClass: Class<*>): androidx.lifecycle.v0_2 {
        return when (kind) {
            0 -> androidx.fragment.app.u0_2(true)
            else -> LoaderStateViewModel()
        }
    }

    /**
     * These two throw for every kind; callers get usable answers only from the fixed methods
     * below: no value change, start delay 0, end 1, and empty.
     */
    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getCurrentKeyframe(): AnimationKeyframe {
        throw IllegalStateException("not implemented")
    }

    override fun isValueChanged(progress: Float): Boolean = false

    override fun getEndProgress(): Float = 1.0f

    /**
     * All three branches throw the same exception, so kind makes no difference here.
     */
    override fun getType(): TypeDescriptor {
        when (kind) {
            0 -> throw IllegalStateException("This method should not be called")
            1 -> throw IllegalStateException("This method should not be called")
            else -> throw IllegalStateException("This method should not be called")
        }
    }

    override fun getStartDelayProgress(): Float = 0.0f

    /**
     * The else branch casts the holder's listener, so a listener of another type fails with
     * ClassCastException.
     */
    fun createListener(binding: androidx.databinding.k_2, queue: ReferenceQueue<*>): androidx.databinding.l_2 {
        return when (kind) {
            // Only kind 6 takes this path. All other kinds use WeakListenerHolder.
            6 -> androidx.databinding.j_2(binding, queue).a
            else -> WeakListenerHolder(binding, queue).listener as androidx.databinding.l_2
        }
    }

    override fun isEmpty(): Boolean = true

    override fun onPostMigrate(db: FrameworkDatabase) {
        // Sets period_count to 1 only for rows that were enqueued and have an interval. This runs
        // before the timestamp update below.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        // Capacity 1 because only last_enqueue_time is written.
        val values = ContentValues(1)
        // One timestamp in milliseconds, taken once, so every row gets the same value.
        values.put("last_enqueue_time", System.currentTimeMillis())
        // The empty argument array binds no values, so the new last_enqueue_time is written to the
        // whole table.
        db.update(values, arrayOf<Any>())
    }

    override fun endTracks() {
        when (kind) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun seekMap(seekMap: SeekPositionMap) {
        when (kind) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun track(id: Int, type: Int): SampleTrackOutput {
        return when (kind) {
            // With kind 0, every track's samples are discarded. Other kinds reject track, seekMap
            // and endTracks.
            0 -> DiscardingSampleOutput()
            else -> throw UnsupportedOperationException()
        }
    }

    fun onActiveChanged(active: Boolean) {}

    fun onVisibilityChanged(visible: Boolean) {}

    // 通过反射写入 View 的 mViewFlags 可见性位
    fun setViewFlags(view: View, flags: Int) {
        // The field lookup is cached in the companion, so all instances share one result.
        if (!viewFlagsFieldFetched) {
            try {
                // If this throws, viewFlagsField stays null and the write below is silently
                // skipped.
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                // mViewFlags is not public, so access must be enabled before getInt and setInt can
                // touch it.
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // Only NoSuchFieldException is caught here; the log line carries no detail of the
                // failure.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // This is set even when the lookup fails, so getDeclaredField runs at most once and
            // later calls skip the write.
            viewFlagsFieldFetched = true
        }
        // Copied to a local so the null check and the reads below see the same reference even if
        // the shared field changes.
        val field = viewFlagsField
        if (field != null) {
            // An IllegalAccessException is swallowed, leaving the view's flags unchanged.
            try {
                val current = field.getInt(view)
                // Clears only bits 2 and 3 (mask 0xC) and then ORs in flags, so every other bit is
                // kept. For example, current 0x1C with flags 0x4 gives 0x10 | 0x4 = 0x14. Flags
                // should hold no bits outside 0xC.
                field.setInt(view, flags or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    fun onDetached() {}

    companion object {
        @JvmField
        var instance: AlarmSettingsHelper? = null

        /**
         * Holds the accessible mViewFlags field once found, or null if the lookup failed or has
         * not run yet.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        /**
         * Each call returns a new controller for the owner; nothing is cached.
         */
        @JvmStatic
        fun createController(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }

        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): androidx.lifecycle.p0_2 {
            // Three cases: neither bundle gives an empty handle, only defaults gives a copy of
            // them, and a restored bundle wins, with defaultState ignored entirely.
            if (restoredState == null) {
                return if (defaultState == null) {
                    androidx.lifecycle.p0_2()
                } else {
                    // Default state is copied into a new map, so later changes to the Bundle do
                    // not reach the handle.
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    androidx.lifecycle.p0_2(state)
                }
            }
            // Both lists are read as Parcelable lists; a missing key gives null, which the check
            // below rejects.
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists. A missing list or a length mismatch throws
            // IllegalStateException rather than pairing entries wrongly.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            val state = LinkedHashMap<String, Any?>()
            // Each key is cast to String, so a non-string key throws ClassCastException.
            for (i in 0 until keys.size) {
                // A duplicate key keeps the later value. LinkedHashMap keeps the saved key order.
                state[keys[i] as String] = values[i]
            }
            return androidx.lifecycle.p0_2(state)
        }

        /**
         * Packs the cues under "c" and the duration under "d" in a Bundle, then flattens that
         * Bundle to raw Parcel bytes; a reader must unmarshall a Parcel and read a Bundle with
         * those same keys.
         */
        @JvmStatic
        fun encodeCues(durationUs: Long, cues: com.google.common.collect.u0_2): ByteArray {
            val list = BundleListUtil.toBundleArrayList(cues)
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", list)
            bundle.putLong("d", durationUs)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            // The bytes are taken before recycle, because the Parcel must not be used after it
            // goes back to the pool.
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        /**
         * Keeps one wrapper per holder: the cached wrapper is reused while its delegate equals the
         * given SQLiteDatabase, and otherwise a new wrapper replaces it in the holder.
         */
        @JvmStatic
        fun getWrappedDb(refHolder: DbRefHolder, sqLiteDatabase: SQLiteDatabase): FrameworkDatabase {
            // The cast throws ClassCastException if the holder has a non-null value of another
            // type; null means nothing is cached yet.
            var db = refHolder.db as FrameworkDatabase?
            if (db == null || db.delegate != sqLiteDatabase) {
                db = FrameworkDatabase(sqLiteDatabase)
                refHolder.db = db
            }
            return db
        }
    }
}
