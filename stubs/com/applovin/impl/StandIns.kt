// Stand-ins for internals of an ad SDK (com.applovin.impl): not the SDK, only the members that
// app.ads.AdCallbackDispatcher calls, each answering from what it is given.
package com.applovin.impl

import android.net.Uri
import android.os.Bundle

/** A value restored from a Bundle; each creator below makes its own subclass. */
open class o2_2(val bundle: Bundle) {
    interface a_2 {
        fun a(value: Bundle): o2_2
    }
}

class fo(bundle: Bundle) : o2_2(bundle) { companion object { fun b(value: Bundle) = fo(value) } }
class l6 { class f(bundle: Bundle) : o2_2(bundle) { companion object { fun b(value: Bundle) = f(value) } } }
class ma(bundle: Bundle) : o2_2(bundle) { companion object { fun d(value: Bundle) = ma(value) } }
class oo(bundle: Bundle) : o2_2(bundle) { companion object { fun b(value: Bundle) = oo(value) } }
class ud(bundle: Bundle) : o2_2(bundle) { companion object { fun b(value: Bundle) = ud(value) } }
class uo(bundle: Bundle) : o2_2(bundle) { companion object { fun c(value: Bundle) = uo(value) } }
class xq(bundle: Bundle) : o2_2(bundle) { companion object { fun b(value: Bundle) = xq(value) } }
class z7(bundle: Bundle) : o2_2(bundle) { companion object { fun c(value: Bundle) = z7(value) } }

/** A media extractor. */
interface j8

/** Makes extractors, for any media or for the media at a uri. */
interface n8 {
    fun a(): Array<j8>
    fun a(uri: Uri, headers: Map<*, *>): Array<j8>
}

class j0_2 : j8 { companion object { fun c(): Array<j8> = arrayOf(j0_2()) } }
class u8 : j8 { companion object { fun d(): Array<j8> = arrayOf(u8()) } }
class J2_2 : j8 {
    companion object {
        fun b(): Array<j8> = arrayOf(J2_2())

        /** The uri and headers add nothing here: the factory's own extractors. */
        fun a(factory: n8, uri: Uri, headers: Map<*, *>): Array<j8> = factory.a()
    }
}

class tl

/** Two different mappings of a tl, each telling which one ran. */
object fe {
    fun z(tl: tl): Any = "z" to tl
    fun v(tl: tl): Any = "v" to tl
}
