/*
 * Static pass-throughs to package-signing calls added in API 28. They read signer and
 * certificate-history arrays from a SigningInfo and the long version code from a PackageInfo, and
 * they check whether a package holds a given certificate.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Every method calls a platform method first available at API 28, so callers must check the SDK
 * level before use.
 */
@RequiresApi(28)
public final class SigningCompat {

    @Nullable
    public static Signature[] getApkContentsSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static long getLongVersionCode(PackageInfo pkgInfo) {
        // The long combines versionCodeMajor in the upper 32 bits with versionCode in the lower
        // 32.
        return pkgInfo.getLongVersionCode();
    }

    @Nullable
    public static Signature[] getSigningCertificateHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static boolean hasSigningCertificate(@NonNull PackageManager packageManager,
                                                @NonNull String packageName,
                                                @NonNull byte[] certificate,
                                                int type) {
        // type names the certificate format with one of PackageManager's CERT_INPUT constants,
        // either raw X.509 bytes or a SHA-256 digest.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }
}
