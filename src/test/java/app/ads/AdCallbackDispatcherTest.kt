package app.ads

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.applovin.impl.J2_2
import com.applovin.impl.fe
import com.applovin.impl.fo
import com.applovin.impl.j0_2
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
import com.google.android.gms.tasks.Tasks
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.monetization.ads.exo.drm.f
import com.monetization.ads.exo.drm.g_2
import com.monetization.ads.exo.drm.y_2
import com.yandex.mobile.ads.impl.pp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import validation.ListValidator
import validation.Validator

@RunWith(RobolectricTestRunner::class)
class AdCallbackDispatcherTest {
    @Test
    fun extractGivesTheFirstMatchingFormFactor() {
        // Robolectric's application gives a shadow package manager, so system features can be
        // switched on without a device.
        val app = RuntimeEnvironment.getApplication()
        val extractor: LibraryVersionComponent.VersionExtractor<Context> = AdCallbackDispatcher(0)
        // With no form-factor feature set, extract falls through to an empty string.
        assertEquals("", extractor.extract(app))
        // Features are added cumulatively and never cleared, so each expected value shows
        // precedence. With embedded and automotive both set the answer is auto, and television
        // wins once all four are set.
        for ((feature, expected) in listOf("embedded" to "embedded", "automotive" to "auto", "watch" to "watch", "television" to "tv")) {
            shadowOf(app.packageManager).setSystemFeature("android.hardware.type.$feature", true)
            assertEquals(expected, extractor.extract(app))
        }
    }

    @Test
    fun validateAppliesEachKindsRule() {
        // A fresh dispatcher per check means the kind alone picks the rule.
        fun valid(kind: Int, value: Any) = (AdCallbackDispatcher(kind) as Validator).validate(value)
        // Kind 4 accepts a non-empty string and rejects an empty one.
        assertTrue(valid(4, "a"))
        assertFalse(valid(4, ""))
        // Kind 9 accepts 0.5 but rejects 0.0.
        assertTrue(valid(9, 0.5))
        assertFalse(valid(9, 0.0))
        // Kind 22 accepts both ends of 0..99 and rejects -1 and 100 just outside them.
        assertTrue(valid(22, 0L) && valid(22, 99L))
        assertFalse(valid(22, -1L) || valid(22, 100L))
        // Kind 0 accepts 0 and rejects -1.
        assertTrue(valid(0, 0L))
        assertFalse(valid(0, -1L))
        // Kind 9 does not answer false for a Long: the check throws ClassCastException.
        assertThrows(ClassCastException::class.java) { valid(9, 1L) }
    }

    @Test
    fun isValidNeedsOneElement() {
        // isValid is false for an empty list and true once it holds one element.
        val validator: ListValidator = AdCallbackDispatcher(0)
        assertFalse(validator.isValid(emptyList<Any>()))
        assertTrue(validator.isValid(listOf(1)))
    }

    @Test
    fun thenGivesMinusOne() {
        // then ignores the task's result of 7 and always gives -1.
        val continuation: Continuation<Any?, Int> = AdCallbackDispatcher(0)
        assertEquals(-1, continuation.then(Tasks.forResult<Any?>(7)))
    }

    @Test
    fun eachKindReachesItsBundleCreator() {
        // One bundle is shared by every kind, and assertSame checks that each created value holds
        // that same instance.
        val bundle = Bundle()
        // Kinds 0 and 3 both reach z7, and the kinds left out of this map go unchecked.
        val creators = mapOf(2 to fo::class, 4 to l6.f::class, 5 to ma::class, 7 to oo::class, 9 to ud::class,
            10 to uo::class, 11 to xq::class, 0 to z7::class, 3 to z7::class)
        for ((kind, creator) in creators) {
            val made = (AdCallbackDispatcher(kind) as o2_2.a_2).a(bundle)
            assertEquals(creator, made::class)
            assertSame(bundle, made.bundle)
        }
    }

    @Test
    fun aCallsB() {
        // called flips only when the f.a_2 passed to pp.a has its b invoked.
        var called = false
        (AdCallbackDispatcher(0) as pp).a(f.a_2 { called = true })
        assertTrue(called)
    }

    @Test
    fun eachKindMakesItsExtractors() {
        // Kinds 3, 6 and 0 each give exactly one extractor of their own class.
        for ((kind, extractor) in mapOf(3 to j0_2::class, 6 to J2_2::class, 0 to u8::class)) {
            val factory: n8 = AdCallbackDispatcher(kind)
            assertEquals(listOf(extractor), factory.a().map { it::class })
            // The uri overload must give the same single extractor as the overload without
            // arguments.
            assertEquals(listOf(extractor), factory.a(Uri.parse("https://localhost/a.mp4"), emptyMap<String, String>()).map { it::class })
        }
    }

    @Test
    fun applyMapsByKind() {
        val value = tl()
        assertEquals(fe.z(value), (AdCallbackDispatcher(0) as Mapper.Function).apply(value))
        assertEquals(fe.v(value), (AdCallbackDispatcher(1) as Mapper.Function).apply(value))
    }

    @Test
    fun releaseReachesY2() {
        // y_2.calls is a process-wide counter, so the test compares with its earlier value rather
        // than with zero.
        val before = y_2.calls
        (AdCallbackDispatcher(0) as g_2.b_2).release()
        assertEquals(before + 1, y_2.calls)
    }
}
