// Stand-in for the QQ sign-in SDK com.tencent.tauth (not served by any Maven registry).
// An obfuscated listener type that the app only declares a field of.
package com.tencent.tauth;

public interface c_2 {
}
