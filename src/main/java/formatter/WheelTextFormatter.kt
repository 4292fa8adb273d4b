package formatter

/** Formats a wheel's item for display: numbers as two digits (8 shows as 08), anything else as its text. */
class WheelTextFormatter {
    fun formatText(item: Any?): String = if (item is Int) String.format("%02d", item) else item.toString()
}
