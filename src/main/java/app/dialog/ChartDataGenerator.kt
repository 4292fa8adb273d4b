/*
 * Counts the tvJoin label up from zero over 40 steps, 50 ms apart. Each step adds a random amount
 * close to one fortieth of a random base.
 */
package app.dialog

import kotlin.random.Random
import kotlin.random.nextInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChartDataGenerator(
    private val fragment: RiskVipDialog,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The base lies in 2110..2999, so size is 52..74; for example, 2550 / 40 gives 63.
        val size = (Random.nextInt(21..29) * 100 + Random.nextInt(10..99)) / 40
        var total = 0
        repeat(40) {
            scope.launch(Dispatchers.Main) {
                fragment.binding.tvJoin.text = total.toString()
            }
            total += Random.nextInt(size..size + 10)
            delay(50)
        }
    }
}
