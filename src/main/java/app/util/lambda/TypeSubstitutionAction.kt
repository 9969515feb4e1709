/*
 * Deferred zero-argument computation of the projection for one type parameter. On invoke it reads
 * the upper-bound eraser from the owner's result and builds the type attributes in two copy steps.
 * The inner step adds the classifier's default type, the outer step adds the context's enabled
 * flag, and the eraser then projects the parameter with the result. Nothing is computed until
 * invoke runs.
 */
package app.util.lambda

import kotlin.Function0

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver as AdRequestHolder

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType as ResolverContext

import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as ParameterProjector
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ResolvedType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeShape

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as TypeAttributes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType as ResolverContextImpl

// Projects the type parameter with attributes that carry the classifier's default type and the context flag
class TypeSubstitutionAction(
    owner: AdRequestHolder,
    typeParameter: TypeParameter,
    attributes: TypeAttributes,
    typeShape: TypeShape,
    context: ResolverContext
) : Lambda<Any?>(0), Function0<Any?> {
    val owner: AdRequestHolder
    val typeParameter: TypeParameter
    val attributes: TypeAttributes
    val typeShape: TypeShape
    val context: ResolverContext

    init {
        this.owner = owner
        this.typeParameter = typeParameter
        this.attributes = attributes
        this.typeShape = typeShape
        this.context = context
    }

    override fun invoke(): Any? {
        // The cast throws ClassCastException unless owner.result holds a ParameterProjector when
        // invoke is called.
        val existentialsBindings: ParameterProjector = this.owner.result as ParameterProjector

        // A shape without a classifier yields a null default type, which is passed into the copy
        // as null.
        val defaultType: ResolvedType? = this.typeShape.classifier()?.defaultType()
        // The inner copy runs first, so the outer copy starts from attributes that already carry
        // defaultType.
        val newSubstitution: TypeAttributes = TypeAttributes.copyWithDefaults(
            TypeAttributes.copyWithDefaults(
                this.attributes, 0, false, null,
                defaultType, 31
            ), 0, (this.context as ResolverContextImpl).isEnabled(), null, null, 59
        )
        return existentialsBindings.projectionOf(this.typeParameter, newSubstitution)
    }
}
