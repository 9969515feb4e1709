/*
 * Provides the identity Function1 over callable descriptors, for use wherever such a selector is
 * required.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as OverridableMember

// Keeps each selected member unchanged
object MostSpecificSelector : Function1<OverridableMember, OverridableMember> {

    override fun invoke(selectedMember: OverridableMember): OverridableMember {
        return selectedMember
    }
}
