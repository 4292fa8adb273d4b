/*
 * Supplies the supertypes for the type constructor of a function class descriptor. The
 * descriptor's B ordinal picks the case: ordinals 0 and 1 each produce one supertype through
 * FunctionTypeSupport, differing only in the boolean flag.
 */
package app.reflect

import app.reflect.g_2
import org.jetbrains.kotlin.builtins.functions.FunctionClassDescriptor
import ti.h_2
import zi.t_2

class FunctionTypeConstructor(
    storageManager: t_2,
    private val containingClass: FunctionClassDescriptor
) : h_2(storageManager, containingClass) {
    override fun h(): List<g_2> {
        val supertype =
            when (containingClass.B.ordinal) {
                0 ->
                    FunctionTypeSupport.createSupertype(containingClass, false)
                1 ->
                    FunctionTypeSupport.createSupertype(containingClass, true)
                else -> return emptyList()
            }

        return listOf(supertype)
    }
}
