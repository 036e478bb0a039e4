/*
 * Tests the default methods of the app.serial Encoder and Decoder interfaces through
 * java.lang.reflect proxies that act as a format. Each proxy runs default bodies for real and
 * records every abstract call with its arguments. Each test then asserts the exact sequence of
 * abstract calls that a default method made.
 */
package app.serial

import builtins.InlineSerialDescriptor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Test

class EncoderTest {
    /**
     * Shared by every proxy of one test instance, so a test clears it between cases.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>?>>()

    /** A format's object for [types]: it records each call, running the interfaces' own bodies. */
    private fun format(vararg types: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, types) { proxy, method, args ->
        if (method.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(proxy, method, *args.orEmpty())
        // Methods without parameters arrive with null args, which is why expected entries such as
        // encodeNull pair with null.
        calls += method.name to args?.toList()
        // A method whose return type the proxy implements gets the proxy back, which lets
        // beginStructure chain into composite calls. Other methods get null.
        if (method.returnType.isInstance(proxy)) proxy else null
    }

    @Test
    fun encodeNullableSerializableValueWritesAMarkOnlyForNonNullableSerializers() {
        val encoder = format(Encoder::class.java) as Encoder
        @Suppress("UNCHECKED_CAST")
        val nullable = String.serializer().nullable as KSerializer<String>
        // A nullable serializer given null goes straight to encodeSerializableValue with no mark.
        encoder.encodeNullableSerializableValue(nullable, null)
        assertEquals(listOf("encodeSerializableValue" to listOf(nullable, null)), calls)

        calls.clear()
        val plain = String.serializer()
        // A non-nullable serializer given null writes only encodeNull.
        encoder.encodeNullableSerializableValue(plain, null)
        assertEquals(listOf("encodeNull" to null), calls)

        calls.clear()
        // A non-null value writes encodeNotNullMark first, then the value through the same
        // serializer.
        encoder.encodeNullableSerializableValue(plain, "x")
        assertEquals(listOf("encodeNotNullMark" to null, "encodeSerializableValue" to listOf(plain, "x")), calls)
    }

    @Test
    fun aFormatImplementsTheDecoderAndComposites() {
        // The descriptor is itself a proxy, only passed along and never called in these checks.
        val inline = format(InlineSerialDescriptor::class.java) as InlineSerialDescriptor
        (format(Decoder::class.java, CompositeDecoder::class.java) as Decoder).beginStructure(inline).decodeInlineElement(inline, 0)
        (format(Encoder::class.java, CompositeEncoder::class.java) as Encoder).beginStructure(inline).encodeInlineElement(inline, 1)
        // beginStructure returns the proxy itself because it also implements the composite
        // interface, so each inline-element call is recorded after it.
        assertEquals(listOf("beginStructure", "decodeInlineElement", "beginStructure", "encodeInlineElement"), calls.map { it.first })
    }
}
