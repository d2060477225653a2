// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call.
package com.facebook.login;

import android.os.Bundle;

import auth.AuthException;
import com.facebook.login.u.e_2;

public class b_2 {
    public void n(Bundle values, e_2 request) {
    }

    public void w(e_2 request, Bundle values, AuthException error) {
    }
}
