// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call.
package com.facebook.login.u;

public class e_2 {
}
