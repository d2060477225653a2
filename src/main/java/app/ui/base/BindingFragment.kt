/*
 * Fragment base that inflates its view through data binding from layoutId. Once the view exists,
 * it calls initViews, initObservers and initListeners in that order.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * This is assigned in onCreateView, so reading it earlier throws. After the view is destroyed,
     * it still points at the old binding.
     */
    lateinit var binding: VB
        private set

    open fun initViews() {}

    open fun initListeners() {}

    open fun initObservers() {}

    /**
     * Final so every subclass inflates through layoutId. The root is not attached here; the
     * fragment adds it to container.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        return binding.root
    }

    @get:LayoutRes
    abstract val layoutId: Int

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three hooks run after binding is set, and observers are registered before listeners.
        initViews()
        initObservers()
        initListeners()
    }
}
