/*
 * Lets the user pick which of ten sound categories, typed 0 to 9, are kept, using a checkable
 * RecyclerView. onCreate reads the saved comma-separated type list from AppPrefs under
 * "SAVE_AUDIO_TYPE" and checks the matching rows. handleBack writes the checked types back under
 * the same key, sets a result code that tells whether the stored string changed, and finishes.
 */
package com.example.mysleep.ui

import app.actions2.MultiLambda
import android.os.Bundle
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.databinding.RecyclerBinding2
import app.view.animation.AlarmScreenTarget
import app.home.AppContext as AppPrefs
import app.task.CategoryItem

class SoundCategoryActivity : BaseActivity() {
    /**
     * The default is all ten types joined by commas, so on a first visit with nothing stored and
     * nothing unchecked, handleBack reports no change.
     */
    var savedAudioTypes: String = "0,1,2,3,4,5,6,7,8,9"

    override fun getLayoutResId(): Int = R.layout.activity_sound_category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value loaded here is the baseline that handleBack compares against to decide the
        // result code.
        savedAudioTypes = AppPrefs.getString("SAVE_AUDIO_TYPE", savedAudioTypes)
        val adapter: BindingAdapter = binding<RecyclerBinding2>()
            .recyclerView
            .linear()
            .divider(AlarmScreenTarget.SOUND_CATEGORY_DIVIDER)
            .setup(MultiLambda.setupSoundCategoryList as BindingAdapter.(RecyclerView) -> Unit)
        val audioTypes: List<String> =
            AppPrefs.getString("SAVE_AUDIO_TYPE", "").split(",").filterNot { it.isBlank() }
        val categoryItems: List<CategoryItem> = listOf(
            CategoryItem(R.mipmap.type_talk, R.string.talk_in_sleep, 0),
            CategoryItem(R.mipmap.type_bruxism, R.string.bruxism, 1),
            CategoryItem(R.mipmap.type_snoring, R.string.snoring, 2),
            CategoryItem(R.mipmap.type_animal, R.string.animals, 3),
            CategoryItem(R.mipmap.type_flatulence, R.string.flatulence, 4),
            CategoryItem(R.mipmap.type_cough, R.string.cough, 5),
            CategoryItem(R.mipmap.type_environment, R.string.environment, 6),
            CategoryItem(R.mipmap.type_footsteps, R.string.footsteps, 7),
            CategoryItem(R.mipmap.type_noise, R.string.noise, 8),
            CategoryItem(R.mipmap.type_music, R.string.music, 9)
        )
        adapter.models = categoryItems
        // No saved selection means every category is checked
        categoryItems.forEachIndexed { index: Int, item: CategoryItem ->
            adapter.setChecked(
                index,
                (audioTypes.isEmpty() || audioTypes.contains(item.itemType.toString()))
            )
        }
    }

    override fun handleBack() {
        // With nothing checked, all listed categories are saved
        val listItems: List<CategoryItem> = binding<RecyclerBinding2>().recyclerView.bindingAdapter.getCheckedModels<CategoryItem>().ifEmpty {
            binding<RecyclerBinding2>().recyclerView.bindingAdapter.models?.filterIsInstance<CategoryItem>() ?: emptyList()
        }
        val selectedTypes = listItems
            .map { it.itemType }
        val joinedTypes = selectedTypes.joinToString(",")
        AppPrefs.putString("SAVE_AUDIO_TYPE", joinedTypes)
        // The comparison is on the joined string: with "2,5" stored and only type 2 now checked,
        // "2" differs from "2,5", so the result is 0xffffffff.toInt(), which is -1
        // (Activity.RESULT_OK); an unchanged string gives 0 (RESULT_CANCELED).
        this.setResult(when (joinedTypes) {
            savedAudioTypes -> 0
            else -> 0xffffffff.toInt()
        } )
        finish()
    }
}
