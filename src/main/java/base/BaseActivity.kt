package base

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's screens: inflates getLayoutId() into its binding, then runs setupAll().
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /** The app's one preference store, the default shared preferences. */
    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupAll()
    }

    fun preferences(): SharedPreferences = prefs

    fun sharedPreferences(): SharedPreferences = prefs

    fun getAppPreferences(): SharedPreferences = prefs

    open fun setupAll() {
        setupViews()
        initViews()
        setupListeners()
        initListeners()
    }

    open fun setupViews() {}

    open fun initViews() {}

    open fun setupListeners() {}

    open fun initListeners() {}

    /** Whether this screen uses the second set of first-run ad units. */
    open fun isSecondVariant(): Boolean = false
}
