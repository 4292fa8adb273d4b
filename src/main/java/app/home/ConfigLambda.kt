package app.home

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

/**
 * The names under which the screens reach the shared list configurations: each is one of the
 * PlaybackParametersSnapshot lambdas (the shrinker's holder of them), which do the work.
 */
@Suppress("UNCHECKED_CAST")
object ConfigLambda {
    /** Between the cells of the home grid rows: 16, grid. */
    @JvmField
    val dividerSmall = PlaybackParametersSnapshot.DIVIDER_16_TYPE_3 as DefaultDecoration.() -> Unit

    /** Between the items of the home group rows: 16, with the ends. */
    @JvmField
    val dividerMedium = PlaybackParametersSnapshot.DIVIDER_16_BOTH as DefaultDecoration.() -> Unit

    /** Between the items of the home list rows: 16, with the ends. */
    @JvmField
    val dividerLarge = PlaybackParametersSnapshot.DIVIDER_16_BOTH_SECOND as DefaultDecoration.() -> Unit

    /** Between the rows of a plain list: a thin translucent line, inset 24. */
    @JvmField
    val dividerNarrow = PlaybackParametersSnapshot.THIN_DIVIDER as DefaultDecoration.() -> Unit

    /** Between the options of a guide page: 16. */
    @JvmField
    val dividerPadded = PlaybackParametersSnapshot.DIVIDER_16 as DefaultDecoration.() -> Unit

    /** The sleep-track button of the player screen: sleeptrack = music. */
    @JvmField
    val musicTrackLogger = PlaybackParametersSnapshot.SLEEP_TRACK_MUSIC as Bundle.() -> Unit

    /** A note's title (the notes joined into the sleep data). */
    @JvmField
    val getBeanClass = PlaybackParametersSnapshot.NOTES_TITLE as (Any?) -> CharSequence

    /** Hands a home group row's sounds to the list that the row's create step set up. */
    @JvmField
    val bindGroupItem = PlaybackParametersSnapshot.GROUP_ON_BIND as BindingAdapter.BindingViewHolder.() -> Unit
}
