// Stand-in for BRV's ItemExpand (com.drake.brv.item, not served): a model whose sublist is shown
// under it while itemExpand is true (BindingViewHolder.expandOrCollapse).
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean

    fun getItemSublist(): List<Any?>?
}
