/*
 * Converts the type through owner.y to a g0_2, substitutes it via substitutor.i with INVARIANT
 * variance, then converts it back with owner.L, which must not return null.
 */
package app.belvotix

import aj.c_2
import aj.g0_2
import aj.k1_2
import aj.p1_2
import aj.y0_2
import app.belvotix.b_2
import dj.f_2
import dj.g_2

/**
 * Supertype transform that substitutes each type invariantly through [substitutor].
 */
class SubstitutingTypeProvider(
    val owner: b_2,
    val substitutor: k1_2,
) : c_2() {
    override fun e(state: y0_2, type: f_2): g_2 {
        val g0 = this.owner.y(type) as g0_2
        val a0 = this.substitutor.i(g0, p1_2.INVARIANT)
        return this.owner.L(a0)!!
    }
}
