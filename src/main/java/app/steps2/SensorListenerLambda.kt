/*
 * Packs several unrelated zero-argument bodies into one function object. The constructor stores a
 * kind code and three untyped captured values, and invoke() casts those values to whatever its
 * branch needs. Kind 0 builds a step sensor listener, kind 1 finds the Java generic supertype for
 * a Kotlin type, and kind 2 parses a byte stream. Kinds 3 and 4 pass certificate lists through the
 * pinner's b field, and any other kind resolves proxies.
 */
package app.steps2

import com.callenia.run2gather.service.StepCountService
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as g11
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Lambda
import okhttp3.internal.connection.RouteSelector
import okhttp3.Handshake
import okhttp3.CertificatePinner
import okhttp3.Address
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import java.io.ByteArrayInputStream
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate

// One zero-argument function class; kind picks the body that invoke() runs on the captured values.
internal class SensorListenerLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Dispatches only on kind, and every value other than 0 to 4 falls through to the proxy
     * branch. Callers must therefore pair each kind with the value types its branch casts to, or a
     * ClassCastException follows.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> StepSensorListener(
            owner as SensorHolder,
            first as StepCountService,
            second as CancellableContinuation<Unit>,
        )
        1 -> {
            val k = (owner as KotlinType).getConstructor()
            when (val kk = k.h()) {
                is ClassDescriptor -> {
                    val javaFromKt = ji.y1_2.j(kk)
                        ?: throw g11(
                            "Unsupported superclass of ${first as ji.w_2}: $kk", 3
                        )
                    val jlCls = second as ji.z_2
                    val base = jlCls.c
                    // A direct superclass match returns genericSuperclass, so its type arguments
                    // are kept. Otherwise the class must be one of the declared interfaces, and
                    // because getInterfaces and getGenericInterfaces share declaration order, the
                    // same index picks its generic form.
                    if (base.superclass == javaFromKt) {
                        base.genericSuperclass
                    } else {
                        val idx = base.interfaces.indexOf(javaFromKt)
                        if (idx < 0) {
                            throw g11(
                                "No superclass of ${first as ji.w_2} in Java reflection for $kk", 3
                            )
                        }
                        base.genericInterfaces[idx]
                    }
                }
                else -> throw g11("Supertype not a class: $kk", 3)
            }
        }
        2 -> {
            val impl = owner as Parser<*>
            val src = first as ByteArrayInputStream
            val cfg = (second as DeserializedMemberScope).b.a as DeserializationComponents
            (impl as AbstractParser<*>).a(src, cfg.p)
        }
        3 -> {
            val h = owner as CertificatePinner
            val input = first as List<Certificate>
            val host = second as String
            val cleaner = h.b
            // With no h.b the certificates pass through unchanged. Every element is then cast to
            // X509Certificate, so any other certificate type throws.
            val cleaned = cleaner?.f(host, input) ?: input
            cleaned.map { it as X509Certificate }
        }
        4 -> {
            val h = owner as CertificatePinner
            // Unlike kind 3, this kind requires h.b to be set and throws NullPointerException
            // otherwise.
            val cleaner = h.b!!
            val cc = first as Handshake
            val certs = cc.a()
            val host = (second as Address).a.e
            cleaner.f(host, certs)
        }
        else -> {
            // An explicit proxy wins outright. A URI without a host, or a null or empty selector
            // answer, yields a list holding only Proxy.NO_PROXY.
            val explicit = first as Proxy?
            if (explicit != null) {
                id.j1_2.w(explicit)
            } else {
                val uri = (second as okhttp3.HttpUrl).g()
                if (uri.host == null) {
                    rl.b_2.l(arrayOf(Proxy.NO_PROXY))
                } else {
                    val sel = (owner as RouteSelector).e.k.select(uri)
                    if (sel.isNullOrEmpty()) rl.b_2.l(arrayOf(Proxy.NO_PROXY))
                    else rl.b_2.x(sel)
                }
            }
        }
    }
}
