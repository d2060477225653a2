// Plain stand-in for an obfuscated inner class of the vendor's app-open ad wrapper (not on any registry): named only as a cast target.
package com.ads.jp.admob;

public class AppOpenManager$b {
}
