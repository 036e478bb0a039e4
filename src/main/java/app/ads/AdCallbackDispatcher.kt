/*
 * Bundles several unrelated callback interfaces into one class; the constructor value kind picks
 * the branch taken by validate, by both a overloads that return a value, and by apply, while the
 * other methods ignore it. No state is kept beyond kind, so the methods can be called in any
 * order. extract reports a device type string from system features.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle

import callbacks.CallbackHub
import com.applovin.impl.J2_2
import com.applovin.impl.fe
import com.applovin.impl.fo
import com.applovin.impl.j0_2
import com.applovin.impl.j8
import com.applovin.impl.l6
import com.applovin.impl.ma
import com.applovin.impl.n8
import com.applovin.impl.o2_2
import com.applovin.impl.oo
import com.applovin.impl.tl
import com.applovin.impl.u8
import com.applovin.impl.ud
import com.applovin.impl.uo
import com.applovin.impl.xq
import com.applovin.impl.z7
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.monetization.ads.exo.drm.f
import com.monetization.ads.exo.drm.g_2
import com.monetization.ads.exo.drm.y_2
import com.yandex.mobile.ads.impl.pp
import validation.ListValidator
import validation.Validator

/**
 * Several small callbacks in one class; [kind] selects which variant each method runs.
 */
class AdCallbackDispatcher(@JvmField val kind: Int) :
    LibraryVersionComponent.VersionExtractor<Context>, Continuation<Any?, Int>, pp, g_2.b_2, Validator, ListValidator, Mapper.Function,
    o2_2.a_2, n8, CallbackHub.Event.Consumer {

    /**
     * Checks run top to bottom and the first match wins, so a device reporting both television and
     * watch features gets "tv"; no match gives an empty string.
     */
    override fun extract(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            // The automotive and embedded checks run only from API levels M and O respectively.
            sdkInt >= Build.VERSION_CODES.M && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            sdkInt >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    /**
     * Each cast throws ClassCastException if value has another type; kind 22 accepts 0 through 99,
     * and unlisted kinds accept any non-negative Long.
     */
    override fun validate(value: Any): Boolean = when (kind) {
        4 -> (value as String).length > 0
        9 -> (value as Double) > 0.0
        22 -> (value as Long) >= 0L && value < 100L
        else -> (value as Long) >= 0L
    }

    /**
     * An empty list is invalid; any list with one or more elements passes.
     */
    override fun isValid(list: List<*>): Boolean = list.size >= 1

    /**
     * The task is not read, so the result is always -1.
     */
    override fun then(task: Task<Any?>): Int = -1

    /**
     * Kinds without a branch, such as 0, fall through to z7.c.
     */
    override fun a(value: Bundle): o2_2 = when (kind) {
        2 -> fo.b(value)
        4 -> l6.f.b(value)
        5 -> ma.d(value)
        7 -> oo.b(value)
        9 -> ud.b(value)
        10 -> uo.c(value)
        11 -> xq.b(value)
        else -> z7.c(value)
    }

    override fun a(value: Any?) {
        (value as f.a_2).b()
    }

    override fun a(): Array<j8> = when (kind) {
        3 -> j0_2.c()
        6 -> J2_2.b()
        else -> u8.d()
    }

    override fun a(uri: Uri, headers: Map<*, *>): Array<j8> = J2_2.a(this, uri, headers)

    override fun apply(value: Any?): Any = when (kind) {
        0 -> fe.z(value as tl)
        else -> fe.v(value as tl)
    }

    override fun release() = y_2.a()

    override fun accept(t: Any?) {
        // Nothing to handle for any kind.
    }
}
