/*
 * RecyclerView adapter that inflates one data binding layout per row and binds items from its own
 * list. onCreateViewHolder wraps each binding in a holder, and onBindViewHolder runs onPreBind,
 * onItemBind and then bindItem on it.
 */
package app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<T>()

    /**
     * This is set from the parent each time a holder is created, so reading it before the first
     * row exists throws.
     */
    lateinit var context: Context

    override fun getItemCount() = items.size

    open fun onPreBind(binding: ViewDataBinding) {}

    open fun onItemBind(binding: ViewDataBinding, item: T, position: Int) {}

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates is a BindingHolder.
        holder as BindingAdapter<*>.BindingHolder
        val item = items[position]
        val binding = holder.binding
        onPreBind(binding)
        // The hooks receive layoutPosition, while the item itself was fetched with the position
        // argument.
        onItemBind(binding, item, holder.layoutPosition)
        bindItem(binding, item, holder.layoutPosition)
    }

    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return BindingHolder(view)
    }

    @get:LayoutRes
    abstract val layoutId: Int

    inner class BindingHolder(val binding: ViewDataBinding) :
        BaseBindingHolder<T>(binding)


}
