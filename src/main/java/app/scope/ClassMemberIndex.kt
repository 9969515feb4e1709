/*
 * Indexes the declared members of one Java class for Kotlin reflection. It keeps only the methods
 * accepted by methodFilter and the fields and record components accepted by memberFilter. Lookups
 * by name use maps built once at construction, while the method and record component name sets are
 * rebuilt from the class on each call.
 */
package app.scope

import app.callbacks2.CallbackDispatcher as IndexedFunction
import kotlin.reflect.jvm.internal.impl.name.Name as MemberName
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as RuntimeClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField as RuntimeField
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod as RuntimeFunction
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent as RuntimeProperty
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as ClassElement
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.DeclaredMemberIndex as MemberIndex

class ClassMemberIndex(val jClass: ClassElement, val memberFilter: (Any) -> Boolean) :
    MemberIndex {

    /**
     * It is passed to filter, so it acts as the predicate for methods, and it receives this index.
     */
    val methodFilter = IndexedFunction(this, 25)

    /**
     * Grouped so that overloads sharing a name come back together from findMethodsByName.
     */
    val functionsByName: Map<MemberName, List<RuntimeFunction>> =
        (jClass as RuntimeClass).methods.asSequence().filter(methodFilter).groupBy { it.name }

    /**
     * associateBy keeps the last member for a repeated name.
     */
    val propertiesByName: Map<MemberName, RuntimeProperty> =
        (jClass as RuntimeClass).recordComponents.asSequence().filter(memberFilter).associateBy { it.name }

    val fieldsByName: Map<MemberName, RuntimeField> =
        (jClass as RuntimeClass).fields.filter(memberFilter).associateBy { it.name }

    override fun getMethodNames(): Set<MemberName> {
        // LinkedHashSet keeps names in the class's member order and collapses duplicates.
        return (jClass as RuntimeClass).methods.asSequence().filter(methodFilter)
            .mapTo(LinkedHashSet()) { it.name }
    }

    override fun getFieldNames(): Set<MemberName> {
        return fieldsByName.keys
    }

    override fun getRecordComponentNames(): Set<MemberName> {
        return (jClass as RuntimeClass).recordComponents.asSequence().filter(memberFilter)
            .mapTo(LinkedHashSet()) { it.name }
    }

    override fun findMethodsByName(name: MemberName): Collection<RuntimeFunction> {
        // Unknown names give an empty list, never null.
        return functionsByName[name] ?: emptyList()
    }

    override fun findRecordComponentByName(name: MemberName): RuntimeProperty? {
        return propertiesByName[name]
    }

    override fun findFieldByName(name: MemberName): RuntimeField? {
        return fieldsByName[name]
    }
}
