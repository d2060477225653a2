package connection

import android.content.Context
import utils.NetworkUtils

/** The app's one online check, utils.NetworkUtils.isOnline. */
fun getIsNetworkConnected(context: Context): Boolean? = NetworkUtils.isOnline(context)
