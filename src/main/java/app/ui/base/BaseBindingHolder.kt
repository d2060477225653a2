/*
 * Base view holder whose item view is the root of a data binding.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingHolder<T>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
