// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk.common;

public final class TMAdError {
}
