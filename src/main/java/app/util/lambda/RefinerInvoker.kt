package app.util.lambda

import kotlin.Function1

import fk.ResolvedType

import gk.TypeRefiner

import kotlin.jvm.internal.Lambda

import pi.ModuleNode

import vj.DescriptorLookup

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

    /**
     * Runs the lookup for the stored module and returns null in every case, whatever refiner is
     * passed.
     */
    override fun invoke(kotlinTypeRefiner: TypeRefiner): Any? {
        val descriptor: ModuleNode? = moduleDescriptor as? ModuleNode
        if (descriptor != null) {
            DescriptorLookup.refinerFor(descriptor)
        }
        return null
    }
}
