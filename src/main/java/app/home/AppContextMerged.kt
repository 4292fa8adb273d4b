/*
 * Gathers unrelated helpers on one object, with a few process-wide flags and caches that later
 * calls share. The annotation reader walks a class's annotations by reflection, recursing through
 * visitAnnotation for nested annotations and arrays and using getClassIdForJava to turn Class
 * values into class ids. The package feature checks fill nullable Boolean caches on first use and
 * never clear them. The themed drawable path switches itself off through enabled after the first
 * missing class. The rest are small pure computations or view and Parcel operations: placement
 * arithmetic, collection element access, scale-type mapping, credential mapping, typeface
 * weighting, string interleaving and end-icon tinting.
 */
package app.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.common.AppPreferences
import app.common.TrackedClickListener
import com.google.android.gms.internal.ads.zzbfp
import com.google.android.gms.internal.ads.zzcbu
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.util.AbstractCollection
import java.util.NoSuchElementException

/**
 * Helpers that the shrinker merged into AppContext from library internals (Play services ads,
 * Firebase Auth, Material, kotlin-reflect). No app code calls them; they stay out of the build
 * (see pom.xml) because those internals cannot be had.
 */
object AppContextMerged {

    /** Whether the themed drawable loader may still be used. */
    @Volatile
    var enabled = true

    // -- Ad debug logging --

    /** Updates the ad debug logging state when developer settings are enabled. */
    fun updateAdDebugLogging(context: Context) {
        // Settings is not read at all unless this flag is true.
        if (!(zzbfp.zza.zze() as Boolean)) return
        // Starts false, and only a successful Settings read can make it true.
        var debugEnabled = false
        try {
            // A missing setting reads as 0, so debug logging is not touched. A failed read is
            // logged and ends the call.
            debugEnabled = Settings.Global.getInt(
                context.getContentResolver(),
                "development_settings_enabled", 0
            ) != 0
        } catch (e: java.lang.Exception) {
            ya.k0_2.k("Fail to determine debug setting.", e)
            return
        }
        // This method only ever schedules an update to turn debug logging on; with developer
        // settings off it returns without scheduling anything.
        if (!debugEnabled) return
        var isConfigured = false
        // c is read under the monitor b. Once it is set, no further update is scheduled.
        synchronized(za.g_2.b) {
            // Only this read is under the lock; the update below is scheduled after the lock is
            // released.
            isConfigured = za.g_2.c
        }
        if (isConfigured) return
        val debugLogManager = xa.h_2(context)
        val update = debugLogManager.zzb()
        ya.k0_2.i("Updating ad debug logging enablement.")
        // The value returned by zzb is handed to zzcbu.zza together with a fixed label.
        zzcbu.zza(update, "AdDebugLogUpdater.updateEnablement")
    }

    /** Reads the class annotations of [klass] and passes them to [visitor]. */
    fun loadClassAnnotations(klass: Class<*>, visitor: ci.z_2) {
        // Only annotations declared directly on klass are read, since declaredAnnotations leaves
        // out inherited ones.
        for (annotation in klass.declaredAnnotations) {
            // annotationClass is used twice: for the class id given to the visitor, and as the
            // type whose declared members visitAnnotation reads.
            val annotationClass = wf.d_2.J(wf.d_2.G(annotation))
            val argumentVisitor = visitor.b(rh.d_2.a(annotationClass), qh.a_2(annotation))
            if (argumentVisitor != null) {
                visitAnnotation(argumentVisitor, annotation, annotationClass)
            }
        }
        // Called once after all annotations. An annotation whose argument visitor is null is
        // skipped without reading its members.
        visitor.a()
    }

    /**
     * Reads every member declared by the annotation type c from annotation and reports each one to
     * x by the kind of its value, recursing into nested annotations. Members come from
     * c.declaredMethods, so the reporting order follows reflection and is not guaranteed. When
     * nothing throws, x.a() runs exactly once at the end, so every visitor passed in is closed
     * once.
     */
    fun visitAnnotation(x: ci.x_2, annotation: Annotation, c: Class<*>) {
        // Visit the value of each annotation member through its declared method.
        for (method in c.declaredMethods) {
            // Annotation members cannot hold null, so the non-null assertion is expected to hold.
            // Only IllegalAccessException is caught; any other reflection failure propagates to
            // the caller.
            val value = try {
                // A member that cannot be accessed is skipped rather than failing the whole
                // annotation.
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            // The member name becomes the key under which every kind of value below is reported.
            val f = ji.f_2.e(method.name)
            val javaClass = value.javaClass
            // A Class value is converted through getClassIdForJava, so String.class becomes a
            // class id with 0 dimensions and int[][].class a primitive id with 1.
            if (javaClass == Class::class.java) {
                x.b(f, getClassIdForJava(value as Class<*>))
            } else if (javaClass in qh.e_2.a) {
                x.d(value, f)
            } else if (Enum::class.java.isAssignableFrom(javaClass)) {
                // A constant with its own body is an anonymous subclass whose isEnum is false, so
                // its enclosing class is used as the enum type.
                val enumClass: Class<*> = if (!javaClass.isEnum) {
                    javaClass.enclosingClass
                } else {
                    javaClass
                }
                // An enum value is reported as its enum type's class id plus the constant's name,
                // not its ordinal.
                x.e(
                    f,
                    rh.d_2.a(enumClass),
                    ji.f_2.e((value as Enum<*>).name)
                )
            } else if (Annotation::class.java.isAssignableFrom(javaClass)) {
                // An annotation value's type is read from the interfaces its class implements.
                val annotationClass = kg.m_2.R0(javaClass.interfaces) as Class<*>
                // A null visitor from f skips this nested annotation; otherwise its members are
                // read by the same rules, to any depth.
                val f2 = x.f(rh.d_2.a(annotationClass), f)
                if (f2 != null) visitAnnotation(f2, value as Annotation, annotationClass)
            } else if (javaClass.isArray) {
                // A null array visitor skips the whole array, including the closing a() call.
                val c2 = x.c(f)
                if (c2 != null) {
                    val componentType = javaClass.componentType
                    // The branch is chosen from the declared component type rather than from each
                    // element, so an empty array still takes one branch and is closed.
                    if (componentType.isEnum) {
                        // The enum type's class id is computed once and reused for every constant
                        // in the array.
                        val classId = rh.d_2.a(componentType)
                        for (enumValue in value as Array<*>) {
                            c2.c(classId, ji.f_2.e((enumValue as Enum<*>).name))
                        }
                    } else if (componentType == Class::class.java) {
                        for (arrayClassValue in value as Array<*>) {
                            // Each Class element is converted the same way as a single Class
                            // member value.
                            c2.b(getClassIdForJava(arrayClassValue as Class<*>))
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        for (arrayAnnotationValue in value as Array<*>) {
                            // A fresh element visitor is requested for each annotation in the
                            // array. A null one skips just that element.
                            val ac2 = c2.e(rh.d_2.a(componentType))
                            if (ac2 != null) visitAnnotation(ac2, arrayAnnotationValue as Annotation, componentType)
                        }
                    } else {
                        // Elements of any other component type are passed to d one at a time,
                        // without conversion.
                        for (arrayValue in value as Array<*>) {
                            c2.d(arrayValue)
                        }
                    }
                    // The array visitor is closed even when the array is empty.
                    c2.a()
                }
            } else {
                // Only Class, the types in qh.e_2.a, enums, annotations and arrays of these are
                // accepted. Anything else stops the visit.
                throw UnsupportedOperationException(
                    "Unsupported annotation argument value ($javaClass): $value"
                )
            }
        }
        // Called once after all members, including for an annotation with none.
        x.a()
    }

    /**
     * Whether the device has the `cn.google` feature and passes the platform
     * version check. Also caches the watch feature flag.
     */
    fun isWatchDevice(context: Context): Boolean {
        // The package manager is fetched on every call, even when both caches are already filled.
        val pm = context.getPackageManager()
        if (watchCache == null) {
            watchCache = pm.hasSystemFeature("android.hardware.type.watch")
        }
        watchCache!!
        // This is false whenever cn.google is absent, whatever the i7.b_2 checks say.
        return hasCnGoogleFeature(context) && (!i7.b_2.k() || i7.b_2.l())
    }

    // ---- cached predicates ------------------------------------------------

    /** Cached result of [PackageManager.hasSystemFeature] for CN Google. */
    var cnGoogleCache: Boolean? = null

    /** Cached result of watch-device predicate. */
    var watchCache: Boolean? = null

    /** Cached result of services-updater predicate. */
    var servicesUpdaterCache: Boolean? = null

    /** Whether the device declares the `cn.google` system feature; cached. */
    fun hasCnGoogleFeature(context: Context): Boolean {
        // The result is cached for the process and never cleared. Concurrent first calls may each
        // query PackageManager.
        if (cnGoogleCache == null) {
            val pm = context.getPackageManager()
            cnGoogleCache = pm.hasSystemFeature("cn.google")
        }
        return cnGoogleCache!!
    }

    // -- Services updater check --

    fun hasServicesUpdater(context: Context): Boolean {
        // The result is true only when both the services_updater and cn.google.services features
        // are declared. It is computed once and kept for the process, so a device with only one of
        // them caches false.
        if (servicesUpdaterCache == null) {
            val pm: PackageManager = context.getPackageManager()
            // Both features are required. The second query is skipped when the first is absent.
            servicesUpdaterCache = pm.hasSystemFeature("com.google.android.feature.services_updater") &&
                    pm.hasSystemFeature("cn.google.services")
        }
        return servicesUpdaterCache!!
    }

    // ---- layout / typography placement helpers ----------------------------

    /**
     * Position of the last of [offset] items when the first sits at [base]
     * and adjacent items are [spacing] apart.
     *
     * `x = base + maxOf(0, offset - 1) * spacing`
     */
    fun totalSpacing(base: Float, spacing: Float, offset: Int): Float {
        // With base 10, spacing 4 and offset 3 this gives 10 + 2 * 4 = 18. An offset of 0 or 1
        // gives 10.
        val safe = maxOf(0, offset - 1) * spacing
        return base + safe
    }

    /** [base] plus half of [spacing] when [offset] is positive, otherwise [base]. */
    fun firstItemOffset(base: Float, spacing: Float, offset: Int): Float {
        // With base 10 and spacing 4 this gives 12 for any positive offset.
        return if (offset > 0) base + spacing / 2.0f else base
    }

    /** [base] plus half of [size] when [count] is positive, otherwise [fallback]. */
    fun offsetOrFallback(fallback: Float, base: Float, size: Float, count: Int): Float {
        // When count is zero or negative, base is ignored and fallback is returned.
        return if (count > 0) size / 2.0f + base else fallback
    }

    /** Returns the single element of [d2], or throws listing up to five elements. */
    fun getOnlyElement(d2: com.google.common.collect.d2_2): Any? {
        // Only a list iterator from position 0 is used, so elements are read front to back and at
        // most five are taken with next().
        val iterator = d2.listIterator(0)
        // On an empty collection this next() throws NoSuchElementException. The message shows the
        // first element plus up to four more, then ", ..." if any remain. Seven elements give "<a,
        // b, c, d, e, ...>".
        val first = iterator.next()
        // A single element is returned without building any message.
        if (!iterator.hasNext()) return first
        val sb =
            StringBuilder()
                .append("expected one element but was: <")
                .append(first)
        // Two elements give "<a, b>": the loop stops at the first missing element, and no trailing
        // ", ..." is added.
        for (i in 0 until 4) {
            if (!iterator.hasNext()) break
            sb.append(", ").append(iterator.next())
        }
        if (iterator.hasNext()) {
            sb.append(", ...")
        }
        sb.append('>')
        throw IllegalArgumentException(sb.toString())
    }

    /** Returns the last element of [collection]; throws when it is empty. */
    fun lastElement(collection: AbstractCollection<*>): Any? {
        // Lists are read by index, so the last element is reached without walking the others.
        if (collection is List<*>) {
            if (collection.isEmpty()) {
                // An empty list throws here before any iterator is created.
                throw NoSuchElementException()
            }
            return collection[collection.size - 1]
        }
        // On an empty non-list collection the first next() throws NoSuchElementException, so both
        // paths throw when empty. Any other collection is walked to its end.
        val iterator = collection.iterator()
        var element: Any?
        do {
            // A one-element collection leaves the loop after the first next() and returns that
            // element.
            element = iterator.next()
        } while (iterator.hasNext())
        return element
    }

    // ---- ScaleType mapper -------------------------------------------------------------------

    /** Map an integer code to an [ImageView.ScaleType]. */
    fun scaleTypeFromGravity(gravity: Int): ImageView.ScaleType = when (gravity) {
        // Code 4 and any value outside 0..6 map to CENTER.
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }

    // ---- Intent Parcelable extras ---------------------------------------------------------------------
    /**
     * Retrieve a [Parcelable] payload stored in [intent] as a byte array extra,
     * rebuilt with [creator]. Returns null when the extra is missing.
     */
    fun getParcelableExtra(intent: Intent, key: String, creator: Parcelable.Creator<*>): xb.c_2? {
        // A missing extra returns null before any Parcel is obtained.
        val data = intent.getByteArrayExtra(key) ?: return null
        i7.f_2.i(creator)
        // Parcel.obtain takes a pooled Parcel, which the recycle call below returns once the value
        // is built.
        val parcel = Parcel.obtain()
        parcel.unmarshall(data, 0, data.size)
        // unmarshall leaves the position at the end of the data. Without this rewind the creator
        // would read nothing.
        parcel.setDataPosition(0)
        // The created object must be an xb.c_2; any other type fails the cast with
        // ClassCastException.
        val value = creator.createFromParcel(parcel) as xb.c_2
        parcel.recycle()
        return value
    }

    /**
     * Map a [he.c_2] credential to a `zzags` for the given [source].
     * Throws for unsupported credential types.
     */

    // -- Credential -> SDK credential --
    fun convertCredential(c: he.c_2, source: String?): zzags {
        // Arguments are placed by position. The third is the provider id: a fixed string for each
        // type, except he.f0_2, which supplies its own c.a. source always goes seventh, and the
        // types differ in which of their fields fill the first, second, fifth and sixth slots.
        i7.f_2.i(c)
        // The first matching branch wins. A he.f0_2 that already holds d returns it unchanged and
        // ignores source.
        return when (c) {
            is he.n_2 -> zzags(
                c.a, c.b, "google.com", null, null, null, source, null, null
            )
            is he.e_2 -> zzags(
                null, c.a, "facebook.com", null, null, null, source, null, null
            )
            is he.z_2 -> zzags(
                null, c.a, "twitter.com", null, c.b, null, source, null, null
            )
            is he.m_2 -> zzags(
                null, c.a, "github.com", null, null, null, source, null, null
            )
            is he.w_2 -> zzags(
                null, null, "playgames.google.com", null, null, c.a, source, null, null
            )
            is he.f0_2 ->
                c.d ?: zzags(
                    c.b, c.c, c.a,
                    null, c.f, null, source, c.e, c.B
                )
            else -> throw IllegalArgumentException("Unsupported credential type.")
        }
    }

    /**
     * Build the class literal value for a Java class: array dimensions are
     * counted, primitives map to their primitive type ids and other classes
     * to their class ids.
     */
    fun getClassIdForJava(klass: Class<*>): oi.f_2 {
        // Count array dimensions and find the element type.
        var dimensions = 0
        // For String[][] this loop ends with element set to String and dimensions set to 2.
        var element: Class<*> = klass
        while (element.isArray) {
            dimensions++
            element = element.componentType
        }
        if (element.isPrimitive) {
            if (element == Void.TYPE) {
                // void has no primitive type of its own.
                val unit = ji.b_2.l(ih.o_2.d.h())
                return oi.f_2(unit, dimensions)
            }
            // The lookup key is the primitive's Java name, for example "int" or "boolean".
            val primitiveType =
                ri.c_2.b(element.name).d()
            return if (dimensions > 0) {
                // For primitive arrays one dimension is taken into the id read from d, so int[][]
                // is recorded with a dimension count of 1, not 2.
                oi.f_2(ji.b_2.l(primitiveType.d.value as ji.c_2), dimensions - 1)
            } else {
                // A plain primitive such as int.class uses the id read from c, with 0 dimensions.
                oi.f_2(ji.b_2.l(primitiveType.c.value as ji.c_2), dimensions)
            }
        }
        // Non-primitive: prefer the class id mapped from the Java one, if any.
        val jvmId = rh.d_2.a(element)
        // When kh.d_2.f returns null for jvmId.b(), the id built directly from the class is kept.
        val javaId = kh.d_2.f(jvmId.b())
        return oi.f_2(javaId ?: jvmId, dimensions)
    }

    /**
     * Build a drawable that respects a [theme] override, falling back to the plain
     * resource drawable when the themed path is not usable.
     *
     * An exception-tolerant theme-aware drawable loader, kept separate from
     * [getDrawableFromResource] to preserve its own fallback ordering.
     */
    fun getDrawableCompat(context: Context, context1: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        // The try does nothing once enabled is false, so every later call goes straight to the
        // ResourcesCompat fallback below.
        try {
            if (enabled) {
                return getDrawableFromResource(context1, resId, theme)
            }
        } catch (_: NoClassDefFoundError) {
            // The flag is process-wide and never set back to true, so one missing class turns the
            // themed loader off for all later calls.
            enabled = false
        } catch (e: IllegalStateException) {
            // Rethrow for the own package; otherwise load the drawable
            // from the other package directly.
            if (context.packageName == context1.packageName) {
                // An IllegalStateException for the app's own package reaches the caller. Only a
                // foreign package gets the plain ContextCompat load.
                throw e
            }
            // The theme argument is not applied on this path; the drawable is loaded through
            // context1 alone.
            return ContextCompat.getDrawable(context1, resId)
        } catch (_: Resources.NotFoundException) {
            // Fall through to the package-resources fallback.
        }
        // With no theme given, the drawable resolves against context1's own theme.
        val contextToUse = theme ?: context1.theme
        // The resources come from context1, so resId is looked up in context1's package, which may
        // differ from context's.
        val packageResolved = context1.getResources()
        return ResourcesCompat.getDrawable(packageResolved, resId, contextToUse)
    }

    /**
     * Drawable loader that wraps [context] with [theme], when one is given,
     * before delegating to the drawable loader.
     */
    fun getDrawableFromResource(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        var resolvedContext = context
        if (theme != null) {
            val themed = k.f_2(resolvedContext, theme)
            // Apply the theme's configuration to the context we wrap.
            themed.a(theme.resources.configuration)
            resolvedContext = themed
        }
        // Without a theme, the original context is passed unchanged to lj.b0_2.p.
        return lj.b0_2.p(resolvedContext, resId)
    }

    /**
     * Apply a configuration-driven [typeface] weight adjustment when the device
     * supports `FontWeightAdjustment` (API 31+). The adjusted weight is clamped
     * to `[1, 1000]`; returns null when no adjustment applies.
     */
    fun createWeightedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
        // Configuration has no fontWeightAdjustment below API 31, so no adjusted typeface is
        // produced there.
        if (Build.VERSION.SDK_INT < 31) return null
        val fontWeightAdjustment = configuration.fontWeightAdjustment
        // Int.MAX_VALUE is the platform's "undefined" adjustment and 0 means no change. Both
        // return null, as does a null typeface.
        if (fontWeightAdjustment == Int.MAX_VALUE || fontWeightAdjustment == 0 || typeface == null) {
            return null
        }
        // Weight 400 with adjustment 300 asks for 700. The sum is passed with the bounds 1 and
        // 1000.
        return Typeface.create(
            typeface,
            a5.g_2.e(
                typeface.weight + configuration.fontWeightAdjustment,
                1,
                1000
            ),
            typeface.isItalic
        )
    }

    /**
     * Interleave the characters of [first] and [second]; [first] must be as long
     * as [second] or one character longer.
     */
    fun interleave(first: String, second: String): String {
        // Lengths must be equal or first one longer. "abc" and "de" give "adbec", "ab" and "cd"
        // give "acbd", and two empty strings give "".
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        // The capacity is the full output length, so the builder never has to grow.
        val builder = StringBuilder(first.length + second.length)
        // Looping over first also covers its extra character when it is one longer; the index
        // check keeps second from being read past its end.
        for (i in 0 until first.length) {
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
        }
        return builder.toString()
    }

    // ---- Material TextInputLayout icon tinting ---------------------

    /**
     * Apply (or update) the tint for the current [button]'s drawable.
     */
    fun applyEndIconTint(
        layout: TextInputLayout,
        button: CheckableImageButton,
        list: ColorStateList?,
        mode: PorterDuff.Mode?,
    ) {
        // With a null drawable all tinting is skipped. The identity check at the end then compares
        // null with null, so nothing is set on the button.
        var originalDrawable = button.getDrawable()
        if (originalDrawable != null) {
            // mutate() keeps the tint off other drawables that share this one's constant state.
            originalDrawable = originalDrawable.mutate()
            if (list != null && list.isStateful()) {
                // The layout's states come first, then the button's. The colour for this merged
                // state is fixed into a single-colour list, so it only changes when
                // refreshIconTint runs again.
                val mergedState = IntArray(
                    layout.getDrawableState().size + button.getDrawableState().size
                ) { idx ->
                    if (idx < layout.getDrawableState().size) layout.getDrawableState()[idx]
                    else button.getDrawableState()[idx - layout.getDrawableState().size]
                }
                // When no state in the merged array matches, the list's default colour is used.
                h0.a_2.h(originalDrawable, ColorStateList.valueOf(list.getColorForState(mergedState, list.getDefaultColor())))
            } else {
                // A non-stateful list, or null, is passed to h0.a_2.h as it is.
                h0.a_2.h(originalDrawable, list)
            }
            if (mode != null) {
                // With a null mode, h0.a_2.i is not called, so no mode is set here.
                h0.a_2.i(originalDrawable, mode)
            }
        }
        // The button is reassigned only when it no longer holds this exact instance.
        if (button.getDrawable() !== originalDrawable) {
            button.setImageDrawable(originalDrawable)
        }
    }

    /**
     * Re-apply the tint for the merged drawable state of [layout] and [button].
     * Only mutates the drawable when the icon is non-null and [list] is stateful.
     */
    fun refreshIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
        // When the icon is null, list is null or list is not stateful, nothing changes, including
        // any tint already applied.
        val drawable = button.getDrawable()
        if (button.getDrawable() != null && list != null && list.isStateful()) {
            // The merge order matches applyEndIconTint. The tint mode is not reapplied here.
            val mergedState = layout.getDrawableState() + button.getDrawableState()
            val colorForState = list.getColorForState(mergedState, list.getDefaultColor())
            val mutated = drawable.mutate()
            h0.a_2.h(mutated, ColorStateList.valueOf(colorForState))
            // Unlike applyEndIconTint, the drawable is always set back on the button, even when
            // mutate returned the same instance.
            button.setImageDrawable(mutated)
        }
    }

    /**
     * Update focusability, clickability and accessibility of [button] from its
     * click listeners and the given long-click [listener].
     */
    fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
        // Only click listeners already on the button count. listener itself is never attached
        // here; it is only tested for null.
        val hasOnClickListeners = button.hasOnClickListeners()
        val hasLongClickListener = listener != null
        // With only a long-click listener the button stays focusable and long-clickable but is not
        // clickable or pressable. Accessibility importance follows focusability.
        val focusable = hasOnClickListeners || hasLongClickListener
        button.setFocusable(focusable)
        button.setClickable(hasOnClickListeners)
        button.setPressable(hasOnClickListeners)
        button.setLongClickable(hasLongClickListener)
        button.setImportantForAccessibility(
            if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }

}
