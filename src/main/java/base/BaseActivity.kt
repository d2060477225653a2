/*
 * Before any view exists, attachBaseContext swaps in a context for the saved language. onCreate
 * then uses data binding to set the content view and calls setupAll, whose four hooks are empty
 * until a subclass overrides them. prefs is created on first use and shared by the three accessor
 * methods.
 */
package base

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import language.DoneClickListener
import java.util.Locale

/**
 * Base of the app's screens: inflates getLayoutId() into its binding, then runs setupAll().
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /** The app's one preference store, the default shared preferences. */
    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    abstract fun getLayoutId(): Int

    /** Every screen runs in the language last chosen on the language screen, if any. */
    override fun attachBaseContext(newBase: Context) {
        // Reads through newBase because the activity has no base context yet, so the lazy prefs
        // cannot be used here; with no saved code, the unchanged context is attached.
        val code = PreferenceManager.getDefaultSharedPreferences(newBase).getString(DoneClickListener.KEY_LANGUAGE, null)
            ?: return super.attachBaseContext(newBase)
        // The configuration is copied so newBase's own configuration is not changed; a tag such as
        // pt-BR gives that locale.
        val config = Configuration(newBase.resources.configuration).apply { setLocale(Locale.forLanguageTag(code)) }
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupAll, so every hook can use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupAll()
    }

    /**
     * preferences, sharedPreferences and getAppPreferences all return the same lazy prefs
     * instance.
     */
    fun preferences(): SharedPreferences = prefs

    fun sharedPreferences(): SharedPreferences = prefs

    fun getAppPreferences(): SharedPreferences = prefs

    open fun setupAll() {
        // Views are set up before listeners; a subclass that overrides setupAll replaces this
        // order.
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
