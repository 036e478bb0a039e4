// Stand-ins for an ad SDK's media DRM internals (com.monetization.ads.exo.drm): not the SDK,
// only the members that app.ads.AdCallbackDispatcher calls.
package com.monetization.ads.exo.drm

interface g_2 {
    interface b_2 {
        fun release()
    }
}

interface f {
    fun interface a_2 {
        fun b()
    }
}

/** Counts its calls, so a caller can see that a release reached it. */
object y_2 {
    var calls = 0

    fun a() {
        calls++
    }
}
