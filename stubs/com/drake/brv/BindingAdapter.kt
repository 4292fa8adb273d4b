// Stand-in for BRV's BindingAdapter (com.drake.brv, not served): a working RecyclerView adapter with
// the members the app uses. Item layouts by model class (typePool) or interface (interfacePool);
// headers, models (an expanded item followed by its sublist) and footers; onCreate/onBind/onClick
// callbacks; checked state (single or multi) reported through onChecked; item enter animation.
// Items are bound through their data binding when the layout has one, else through the plain view.
package com.drake.brv

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.animation.ItemAnimation
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "MemberVisibilityCanBePrivate")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Layout of a model by its exact class. */
    val typePool = LinkedHashMap<KClass<*>, Any.(Int) -> Int>()

    /** Layout of a model by an interface it implements. */
    val interfacePool = LinkedHashMap<KClass<*>, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()

    /** Minimum time between two handled onClick clicks of one view, in milliseconds. */
    private val debounceClickInterval = 500L

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[M::class] = { layout }
        } else {
            typePool[M::class] = { layout }
        }
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on these views, at most one per [debounceClickInterval]. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = Pair(block, false)
    }

    /** Clicks on these views, every one of them. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = Pair(block, true)
    }

    fun @receiver:IdRes Int.onClick(listener: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = Pair(listener, false)
    }

    // ---- headers, models, footers ----

    var headers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var footers: List<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    /** As the library: an expanded ItemExpand model is followed by its sublist. */
    var models: List<Any?>? = null
        set(value) {
            // as the library: an ArrayList handed in is the models (its expanded sublists put into it), any other list is copied
            field = if (value is ArrayList) value.also { val all = flat(it); if (all.size != it.size) { it.clear(); it.addAll(all) } } else value?.let { flat(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    private fun flat(list: List<Any?>): MutableList<Any?> = list.flatMapTo(mutableListOf()) {
        if (it is com.drake.brv.item.ItemExpand && it.itemExpand) listOf(it) + flat(it.getItemSublist().orEmpty()) else listOf(it)
    }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    fun isHeader(position: Int): Boolean = position in 0 until headerCount

    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount

    /** Adds models at [index] of the models (-1: at the end). */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = (this.models as? MutableList<Any?>) ?: mutableListOf<Any?>().also { this.models = it }
        val at = if (index == -1) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    // ---- checked state ----

    /** Adapter positions of the checked items, in the order they were checked. */
    val checkedPosition = ArrayList<Int>()

    /** Only one item can be checked: checking another unchecks it. */
    var singleMode = false

    /** A checkable list (the guide's) takes one check at a time, as [singleMode]. */
    fun setCheckable(checkable: Boolean) {
        singleMode = checkable
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Does nothing until onChecked is set, as in BRV. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || onChecked == null) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPosition.contains(position))

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size == modelCount

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    // ---- item animation ----

    var animationEnabled = false
    private var itemAnimation: ItemAnimation? = null
    private var lastAnimatedPosition = -1

    fun setAnimation(itemAnimation: ItemAnimation) {
        this.itemAnimation = itemAnimation
        animationEnabled = true
    }

    // ---- RecyclerView.Adapter ----

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val block = typePool[model.javaClass.kotlin]
            ?: interfacePool.entries.firstOrNull { it.key.java.isInstance(model) }?.value
            ?: throw IllegalStateException("Please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
        return block(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val binding = try {
            DataBindingUtil.bind<ViewDataBinding>(itemView)
        } catch (e: Throwable) {
            null
        }
        val holder = if (binding == null) BindingViewHolder(itemView) else BindingViewHolder(binding)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val animation = itemAnimation
        if (animationEnabled && animation != null && holder.layoutPosition > lastAnimatedPosition) {
            animation.onItemEnterAnimation(holder.itemView)
            lastAnimatedPosition = holder.layoutPosition
        }
    }

    inner class BindingViewHolder : RecyclerView.ViewHolder {
        var viewBinding: ViewBinding? = null
        private var _data: Any? = null

        /** Position among the models, headers not counted. */
        val modelPosition: Int get() = layoutPosition - headerCount

        constructor(itemView: View) : super(itemView) {
            wireClicks()
        }

        constructor(viewBinding: ViewBinding) : super(viewBinding.root) {
            this.viewBinding = viewBinding
            wireClicks()
        }

        private fun wireClicks() {
            for ((id, listener) in clickListeners) {
                val view = itemView.findViewById<View>(id) ?: continue
                var last = -debounceClickInterval
                view.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (listener.second || now - last >= debounceClickInterval) {
                        last = now
                        listener.first.invoke(this, id)
                    }
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            onBind?.invoke(this)
            // as the library: the model goes into the item's data binding variable BRV.modelId
            val binding = viewBinding
            if (BRV.modelId != -1 && binding is ViewDataBinding) {
                binding.setVariable(BRV.modelId, model)
                binding.executePendingBindings()
            }
        }

        fun <M> getModel(): M = _data as M

        /** Shows or hides the sublist of this item's model (an ItemExpand) right under it. */
        fun expandOrCollapse() {
            val model = _data as? com.drake.brv.item.ItemExpand ?: return
            val list = models as? MutableList<Any?> ?: return
            val sublist = model.getItemSublist().orEmpty()
            val at = modelPosition + 1
            if (model.itemExpand) {
                repeat(sublist.size) { list.removeAt(at) }
                model.itemExpand = false
                notifyItemRangeRemoved(headerCount + at, sublist.size)
            } else {
                list.addAll(at, sublist)
                model.itemExpand = true
                notifyItemRangeInserted(headerCount + at, sublist.size)
            }
            notifyItemChanged(layoutPosition)
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        /** The item's view binding, made once through the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
