/*
 * Function taking a type refiner that looks up the class id of the class descriptor stored at
 * construction and returns null in every case. Of the constructor arguments, only the descriptor
 * is kept as a field.
 */
package app.util.lambda

import kotlin.Function1

import kotlin.reflect.jvm.internal.impl.types.KotlinType as ResolvedType

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as TypeRefiner

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeAttributes

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ModuleNode

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorLookup

internal class RefinerInvoker(
    moduleDescriptor: ModuleNode,
    attributes: TypeAttributes,
    substitution: RawSubstitution,
    type: ResolvedType
) : Lambda<Any?>(1), Function1<TypeRefiner, Any?> {
    val moduleDescriptor: ModuleNode

    init {
        this.moduleDescriptor = moduleDescriptor
    }

    override fun invoke(kotlinTypeRefiner: TypeRefiner): Any? {
        val descriptor: ModuleNode? = moduleDescriptor
        if (descriptor != null) {
            DescriptorLookup.getClassId(descriptor)
        }
        // Null is returned whether or not getClassId found an id, so callers get no value from
        // this call.
        return null
    }
}
