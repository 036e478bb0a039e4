// Stand-in for an internal callback of an ad SDK (com.yandex.mobile.ads.impl): not the SDK.
package com.yandex.mobile.ads.impl

interface pp {
    fun a(value: Any?)
}
