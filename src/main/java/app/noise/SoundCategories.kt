/*
 * Maps a classifier label to a category by case-insensitive substring search. The lowercased label
 * is tested against each keyword group in list order, and the first group with any keyword inside
 * the label wins; a label that matches no group gets 8.
 */
package app.noise

/**
 * The app's sound categories (0 sleep talk, 1 bruxism, 2 snoring, 3 animals, 4 flatulence,
 * 5 cough, 6 environment, 7 footsteps, 8 noise, 9 music) of a label of the sound model; -1 for
 * silence or no label.
 */
object SoundCategories {
    /**
     * Order decides overlaps: "Dog breathing" matches "breathing" in group 2 before "dog" in group
     * 3, so it maps to 2.
     */
    private val keywords = listOf(
        0 to listOf("speech", "conversation", "whisper", "babbling", "narration", "mumble", "shout"),
        1 to listOf("teeth", "grind", "chewing"),
        2 to listOf("snor", "snort", "breathing", "gasp", "wheeze"),
        3 to listOf("animal", "dog", "bark", "cat", "meow", "bird", "insect", "cricket", "mosquito"),
        4 to listOf("fart"),
        5 to listOf("cough", "sneeze", "throat"),
        6 to listOf("rain", "wind", "thunder", "water", "vehicle", "car", "traffic", "door", "air conditioning"),
        7 to listOf("footstep", "walk"),
        9 to listOf("music", "singing", "song", "instrument"),
    )

    @JvmStatic
    fun categoryOf(label: String?): Int {
        // Null, blank and "Silence" in any letter case return -1 before any matching.
        if (label.isNullOrBlank() || label.equals("Silence", true)) return -1
        val name = label.lowercase()
        return keywords.firstOrNull { (_, words) -> words.any { it in name } }?.first ?: 8
    }
}
