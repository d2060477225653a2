// Stand-in for an obfuscated class in Glide's package that no Glide release has under this name:
// the request manager the foreground controller is built with.
package com.bumptech.glide;

public final class g_2 {
}
