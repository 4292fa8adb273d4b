/*
 * Implements MemberScope by forwarding every lookup to the scope returned by getWorkerScope(),
 * which is called again on each query. The classifier and name-set queries are final, so
 * subclasses can only override the descriptor, variable and function lookups.
 */
package scope

import lookup.LookupLocation
import name.Name

abstract class AbstractScopeAdapter : MemberScope {

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean) = getWorkerScope().getContributedDescriptors(kindFilter, nameFilter)

    final override fun getContributedClassifier(name: Name, location: LookupLocation) = getWorkerScope().getContributedClassifier(name, location)

    final override fun getClassifierNames() = getWorkerScope().getClassifierNames()

    override fun getContributedVariables(name: Name, location: LookupLocation) = getWorkerScope().getContributedVariables(name, location)

    final override fun getVariableNames() = getWorkerScope().getVariableNames()

    override fun getContributedFunctions(name: Name, location: LookupLocation) = getWorkerScope().getContributedFunctions(name, location)

    final override fun getFunctionNames() = getWorkerScope().getFunctionNames()

    /**
     * Follows nested adapters recursively down to the first worker scope that is not itself an
     * adapter.
     */
    fun unwrap(): MemberScope = if (getWorkerScope() is AbstractScopeAdapter) (getWorkerScope() as AbstractScopeAdapter).unwrap() else getWorkerScope()

    abstract fun getWorkerScope(): MemberScope


}
