/*
 * Fills price placeholders in paywall text by asking app.billing.PremiumManager for each
 * placeholder found. format does plain string replacement, while formatSpanned walks the text and
 * also spans each inserted value. formatText and the four styled helpers only forward to these
 * two. Prices are looked up again on every call, and the per-week price becomes "--" while the
 * store has no details or price for the product.
 */
package app.premium

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import app.billing.PremiumManager
import com.example.common.bean.PremiumProduct

/**
 * The paywalls' product texts (titles, descriptions, button labels of premiuminfo.json) with their
 * price placeholders filled from the store: %price% is the product's price with its offer,
 * %originalPrice% the base product's price ("--" while the store has not answered), %convertPrice%
 * that price spread over the weeks of its billing period and %convertPeriod% the word "week". The
 * styled forms put the given spans on the filled-in values.
 */
object PremiumHelper {
    /**
     * Only these four are replaced: format takes them in this list order, formatSpanned in the
     * order they appear in the text.
     */
    private val placeholders = listOf("%price%", "%originalPrice%", "%convertPrice%", "%convertPeriod%")

    /**
     * %price% uses the offer, and %originalPrice% uses the base product with no offer, falling
     * back to productId when originalProductId is blank; anything not matched below takes the
     * per-week branch.
     */
    private fun priceOf(placeholder: String, product: PremiumProduct): String {
        val manager = PremiumManager.getInstance()
        return when (placeholder) {
            "%price%" -> manager.getFormattedPrice2(product.productId, product.offerId)
            "%originalPrice%" -> manager.getFormattedPrice2(product.originalProductId.ifBlank { product.productId }, null)
            "%convertPeriod%" -> "week"
            else -> {
                val detail = manager.billing.productDetails.firstOrNull { it.productId == product.productId }
                    ?: return "--"
                val phase = manager.billing.findOffer(detail, product.offerId, includeOneTime = false)
                // getPrice is in micro-units: e.g. 52_000_000 over a P1Y period is 52.00 divided
                // by 52 weeks, printed as 1.00.
                val micros = manager.billing.getPrice(product.productId, product.offerId) ?: return "--"
                // An unknown or missing period counts as one week, so the price passes through
                // undivided.
                val weeks = when (phase?.billingPeriod) {
                    "P1Y" -> 52.0
                    "P6M" -> 26.0
                    "P3M" -> 13.0
                    "P1M" -> 4.0
                    else -> 1.0
                }
                val currency = manager.billing.getFormattedPrice(product.productId, product.offerId) ?: ""
                // Locale.US keeps a dot as the decimal separator whatever the device locale is.
                String.format(java.util.Locale.US, "%s%.2f", currency, micros / 1_000_000.0 / weeks)
            }
        }
    }

    @JvmStatic
    fun format(content: CharSequence?, product: PremiumProduct): String {
        var text = content?.toString() ?: ""
        for (placeholder in placeholders) {
            // Each placeholder is priced only if present, and only once, since replace covers all
            // of its occurrences.
            if (text.contains(placeholder)) text = text.replace(placeholder, priceOf(placeholder, product))
        }
        return text
    }

    @JvmStatic
    fun formatText(content: CharSequence?, product: PremiumProduct): String = format(content, product)

    @JvmStatic
    fun formatSpanned(content: CharSequence?, product: PremiumProduct, vararg spans: Any): SpannableStringBuilder {
        val text = content?.toString() ?: ""
        val out = SpannableStringBuilder()
        var index = 0
        while (index < text.length) {
            // The earliest placeholder at or after index is taken next, so in "%originalPrice%
            // then %price%" the first step handles %originalPrice% at 0.
            val next = placeholders.map { it to text.indexOf(it, index) }.filter { it.second >= 0 }.minByOrNull { it.second }
            if (next == null) {
                out.append(text, index, text.length)
                break
            }
            out.append(text, index, next.second)
            // start marks where the value begins in out, so the spans cover only the inserted
            // value and not the text around it.
            val start = out.length
            out.append(priceOf(next.first, product))
            for (span in spans) {
                // A span object marks one range only, so each further price gets a copy.
                val mark = if (out.getSpanStart(span) >= 0 && span is CharacterStyle) CharacterStyle.wrap(span) else span
                out.setSpan(mark, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Resumes right after the placeholder; text with no placeholder left is appended in
            // one piece by the branch above.
            index = next.second + next.first.length
        }
        return out
    }

    @JvmStatic
    fun styledText(content: CharSequence?, product: PremiumProduct, vararg spans: Any): CharSequence =
        formatSpanned(content, product, *spans)

    @JvmStatic
    fun styleText(content: CharSequence?, product: PremiumProduct, spans: Array<out Any>): CharSequence =
        formatSpanned(content, product, *spans)

    @JvmStatic
    fun createStyledText(content: CharSequence?, product: PremiumProduct, spans: Array<out Any>): CharSequence =
        formatSpanned(content, product, *spans)

    @JvmStatic
    fun formatWithSpan(content: CharSequence?, product: PremiumProduct, sizeSpan: Any): CharSequence =
        formatSpanned(content, product, sizeSpan)

    /**
     * Whether the old-user offer (PremiumInfo.oldBanner) can be had: its offer is one the store
     * sells to this user.
     */
    @JvmStatic
    fun isOfferActive(): Boolean {
        val product = PremiumManager.getInstance().premiumInfo?.oldBanner ?: return false
        return PremiumManager.getInstance().isProductOwned(product.productId, product.offerId)
    }
}
