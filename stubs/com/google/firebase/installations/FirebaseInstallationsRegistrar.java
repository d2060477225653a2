// Stand-in for Firebase Installations' registrar (firebase-installations is not served here): its
// component factory, which gives this install a new id.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return UUID.randomUUID().toString();
    }
}
