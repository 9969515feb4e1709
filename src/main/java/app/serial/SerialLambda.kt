/*
 * Bundles many zero-argument computations into one class, where the kind number selects a branch
 * working on the receiver and argument captured at construction. The branches build a DataStore
 * preferences file, detach a WorkManager constraint listener, resolve Kotlin reflection function
 * descriptors by JVM signature, and build annotation text. Others create built-in and Java class
 * descriptors, load annotations, type arguments and refined types, and build kotlinx.serialization
 * enum descriptors and alternative-name maps. The four helper methods switch on kind again and are
 * only meaningful for the kinds whose invoke branch calls them. Because receiver and argument are
 * untyped, a mismatch with the kind shows up as a ClassCastException only when invoke runs.
 */
package app.serial

import android.content.Context

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as g_2

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet

import builders.DescriptorConfigLambda

import callbacks.ModuleSettingsLambda

import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor as CapturedConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default as RefinerDefaults
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as TypeRefiner

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as g11
import com.google.android.gms.internal.ads.p91
import com.google.android.gms.internal.ads.w71
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.ConstraintController as ConstraintWatcher

import datastore.DataStoreFiles

import descriptorbuilding.DescriptorBuilders

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl as SimpleClassDescriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated as AnnotatedOwner
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as DeclarationOwner
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as FunctionDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.Modality as InheritanceMode

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as ComponentSet
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer as TypeParameterOwner

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as DeserializedOwner

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor as LazyJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as LazyJavaParameter

import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver as ParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider as ResolverContextHolder

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor as FqNameRef

import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer as BuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory as CloneableFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope as CloneableScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns as JvmBuiltInsSet

import kotlin.jvm.internal.Lambda

import kotlinx.serialization.json.internal.JsonException

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as NameTable

import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as MemberMessage
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeMessage

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType as DefaultQualifiers

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage as ReflectParameter

import runtime.DescriptorLambdas
import runtime.ReflectFunction
import runtime.ReflectType
import runtime.ReflectTypeLambda
import runtime.SignatureMapper
import runtime.TypeArgumentSupplier

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

import serialinternal.EnumSerialDescriptor
import serialinternal.EnumValuesSerializer

import kotlin.reflect.jvm.internal.impl.storage.StorageManager as StoreManager

import support.RuntimeHelpers

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeMarker

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as ConstructorNode
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleKotlinType
import types.SupertypeOwner
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeArgument
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

import kotlin.reflect.KVariance as ProjectionVariance
import kotlin.reflect.KTypeProjection as TypeProjection

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses as ModuleStorageLambda

/**
 * Kinds with no branch of their own, including 9 and anything above 22, reach the final branch.
 */
class SerialLambda(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val context = receiver as Context
            val name = (argument as DataStoreDelegate).name
            // The file name comes from p91.B applied to the ".preferences_pb" text and the
            // delegate's name, and it is resolved against the given context by
            // DataStoreFiles.dataStoreFile.
            DataStoreFiles.dataStoreFile(context, p91.B(".preferences_pb", name))
        }
        1 -> {
            val tracker = (receiver as ConstraintWatcher).tracker
            val listener = argument as ConstraintListener
            // Removal and the emptiness check happen under the tracker's lock, so no other
            // listener can be added between them. Tracking stops only when this call actually
            // removed the listener and left the set empty; removing a listener that was never
            // registered never stops tracking.
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
        2 -> {
            // Finds the single member whose JVM signature matches
            val function = receiver as ReflectFunction
            val container = function.container
            val name = argument as String
            val signature = function.signature
            // The name "<init>" selects the container's constructors, and any other name selects
            // the functions with that name. Each candidate's mapped JVM signature text is then
            // compared with the function's signature string.
            val members = if (name == "<init>") container.constructorDescriptors().toList()
                else container.functionsNamed(SimpleName.identifier(name))
            val matching = members.filter {
                SignatureMapper.mapSignature(it as FunctionDescriptorRef).asText() == signature
            }
            // Exactly one match is required. Zero matches or several matches throw, listing every
            // candidate by its descriptor text, or adding "no members found" when the container
            // had no candidates under that name.
            if (matching.size != 1) {
                val candidates = members.joinToString("\n", transform = DescriptorLambdas.descriptorText)
                throw g11("Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (candidates.isEmpty()) " no members found" else "\n" + candidates), 3)
            }
            matching.single() as FunctionDescriptorRef
        }
        3 -> {
            // Kind 3 builds KTypeProjection values for the type's arguments through
            // computeTypeArguments.
            computeTypeArguments()
        }
        4 -> {
            val annotationClass = receiver as Class<*>
            val values = argument as Map<*, *>
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotationClass.canonicalName)
            // joinTo always writes the parentheses, even for an empty map. For example, annotation
            // class a.B with no values yields "@a.B()", and two entries are separated by ", " in
            // map order.
            values.entries.joinTo(builder, ", ", "(", ")", transform = DescriptorLambdas.entryText)
            builder.toString()
        }
        5 -> {
            val factory = receiver as CloneableFactory
            // The container comes from applying the factory's resolver to its module. The
            // descriptor is abstract, named by CLONEABLE_NAME, and has the module's Any type as
            // its single supertype.
            val containingDeclaration = factory.containerResolver.invoke(factory.module) as DeclarationOwner
            val storageManager = argument as StoreManager
            val descriptor = SimpleClassDescriptor(containingDeclaration, CloneableFactory.CLONEABLE_NAME,
                InheritanceMode.ABSTRACT, 2, listOf(factory.module.getBuiltIns().getAnyType()), storageManager)
            // Initialization gives the descriptor its CloneableScope with no constructors and no
            // primary constructor, and must happen before the descriptor is handed out.
            descriptor.initialize(CloneableScope(storageManager, descriptor), emptySet(), null)
            descriptor
        }
        6 -> {
            val builtIns = receiver as JvmBuiltInsSet
            val builtInsModule = builtIns.getBuiltInsModule()
            val storageManager = argument as StoreManager
            // The customizer is built for the built-ins module and storage manager, and its
            // settings come from a ModuleSettingsLambda of kind 15 that captures the built-ins.
            val settingsComputation = ModuleSettingsLambda(builtIns, 15)
            BuiltInsCustomizer(builtInsModule, storageManager, settingsComputation)
        }
        7 -> {
            // Kinds 7 and 10 both go through getDefaultBuiltInType, which separates them by kind.
            getDefaultBuiltInType()
        }
        8 -> {
            // Copies the resolver components into a new context for the inner class
            val outerClass = receiver as LazyJavaClass
            val classDescriptor = argument as ClassDescriptorRef
            val context = outerClass.resolverContext
            // Every component is read from the outer context and passed in constructor order to a
            // new ResolverComponents, so the inner context holds the same component objects in its
            // own container. The argument order must match the constructor's parameter order.
            val components = context.b as ResolverComponents
            val storageManager = components.storageManager
            val classFinder = components.classFinder
            val kotlinClassFinder = components.kotlinClassFinder
            val descriptorResolver = components.descriptorResolver
            val signaturePropagator = components.signaturePropagator
            val errorReporter = components.errorReporter
            val initializerEvaluator = components.initializerEvaluator
            val samResolver = components.samResolver
            val sourceFactory = components.sourceFactory
            val moduleResolver = components.moduleResolver
            val partProvider = components.partProvider
            val loopChecker = components.loopChecker
            val lookupTracker = components.lookupTracker
            val module = components.module
            val reflectionTypes = components.reflectionTypes
            val qualifierResolver = components.qualifierResolver
            val signatureEnhancement = components.signatureEnhancement
            val classesTracker = components.classesTracker
            val settings = components.settings
            val typeChecker = components.typeChecker
            val enhancementState = components.enhancementState
            val javaModuleResolver = components.javaModuleResolver
            val copiedComponents = ResolverComponents(storageManager, classFinder, kotlinClassFinder, descriptorResolver,
                signaturePropagator, errorReporter, initializerEvaluator, samResolver, sourceFactory, moduleResolver,
                partProvider, loopChecker, lookupTracker, module, reflectionTypes, qualifierResolver,
                signatureEnhancement, classesTracker, settings, typeChecker, enhancementState, javaModuleResolver)
            // The type parameter resolver and the lazy default qualifiers are reused from the
            // outer context unchanged. The new class descriptor keeps the outer class's containing
            // declaration and Java class but wraps the given descriptor.
            val parameterResolver = context.c as ParameterResolver
            val defaultQualifiers = context.d as Lazy<*>
            val innerContext = g_2(copiedComponents, parameterResolver, defaultQualifiers)
            val containingDeclaration = outerClass.getContainingDeclaration()
            LazyJavaClass(innerContext, containingDeclaration, outerClass.jClass, classDescriptor)
        }
        10 -> {
            getDefaultBuiltInType()
        }
        11 -> {
            applyAnnotations()
        }
        12 -> {
            applyAnnotations()
        }
        13 -> {
            // Creates a package fragment from the provider's resolver context and the reflected
            // package.
            LazyJavaParameter((receiver as ResolverContextHolder).context, argument as ReflectParameter)
        }
        14 -> {
            // No class names are known for the package
            val classFinder = ((receiver as g_2).b as ResolverComponents).classFinder
            val packageFqName = (argument as LazyJavaPackageScope).javaPackage.fqName
            null
        }
        15 -> {
            // Kinds 15, 16, 17 and 19 also go through computeTypeArguments, which returns loaded
            // annotations for 15 and 16 and refined supertypes for 19.
            computeTypeArguments()
        }
        16 -> {
            computeTypeArguments()
        }
        17 -> {
            computeTypeArguments()
        }
        18 -> {
            (receiver as TypeRefiner).refineType((argument as LazyWrappedType).computation.invoke() as TypeMarker)
        }
        19 -> {
            computeTypeArguments()
        }
        20 -> {
            // Kind 20 returns the serializer's own descriptor or one built from the enum values,
            // and kind 21 builds one through DescriptorBuilders.
            createDescriptor()
        }
        21 -> {
            createDescriptor()
        }
        22 -> {
            // Maps every alternative element name to the index of its element
            val descriptor = receiver as SerialDescriptor
            val json = argument as Json
            // LinkedHashMap keeps the names in element order. w71.u is called with the descriptor
            // and Json instance before the scan.
            val namesToIndex = LinkedHashMap<String, Int>()
            w71.u(descriptor, json)
            val count = descriptor.getElementsCount()
            for (index in 0 until count) {
                // singleOrNull yields null when an element has more than one JsonNames annotation,
                // so such an element is skipped just like one with no alternative names.
                val names = descriptor.getElementAnnotations(index)
                    .filterIsInstance<JsonNames>()
                    .singleOrNull()?.names
                if (names != null) {
                    for (name in names) {
                        // A name already taken throws JsonException naming both properties. For
                        // example, if element 0 lists "id" and element 2 also lists "id", the
                        // exception is thrown while scanning element 2. A name repeated within one
                        // element's own list also throws.
                        if (namesToIndex.containsKey(name)) {
                            throw JsonException("The suggested name '$name' for property " +
                                    descriptor.getElementName(index) +
                                    " is already one of the names for property " +
                                    descriptor.getElementName(namesToIndex.getValue(name)) +
                                    " in " + descriptor)
                        }
                        namesToIndex[name] = index
                    }
                }
            }
            // When no element has alternative names, an empty map is returned instead of the empty
            // LinkedHashMap.
            if (namesToIndex.isEmpty()) emptyMap<String, Int>() else namesToIndex
        }
        else -> {
            val descriptor = receiver as SerialDescriptor
            val count = descriptor.getElementsCount()
            val names = arrayOfNulls<String>(count)
            if (count > 0) {
                descriptor.getElementName(0)
                RuntimeHelpers.accept(argument)
                throw NullPointerException()
            }
            names
        }
    }

    /**
     * Kind 7 finds the class with CLONEABLE_CLASS_ID across the settings module's dependencies,
     * passing a NotFoundClasses instance built from the storage manager and that module. Any other
     * kind (10 through invoke) takes the built-ins from the object returned by the context's f()
     * and looks up the class named by the annotation's fqName.
     */
    fun getDefaultBuiltInType(): SimpleKotlinType = when (kind) {
        7 -> {
            val customizer = receiver as BuiltInsCustomizer
            val moduleDescriptor = customizer.getSettings().moduleDescriptor
            FindClassInModuleKt.findNonGenericClassAcrossDependencies(moduleDescriptor, CloneableFactory.CLONEABLE_CLASS_ID,
                ModuleStorageLambda(argument as StoreManager, customizer.getSettings().moduleDescriptor)).getDefaultType()
        }
        else -> {
            (receiver as g_2).f().getBuiltIns().classByFqName((argument as FqNameRef).fqName).getDefaultType()
        }
    }

    fun computeTypeArguments(): List<Any?> = when (kind) {
        3 -> {
            val reflectType = receiver as ReflectType
            val arguments = reflectType.type.getArguments()
            // A type with no arguments returns an empty list before the lazy Java type is even
            // created.
            if (arguments.isNotEmpty()) {
                // The Java type is computed at most once and shared by every argument's supplier.
                // In PUBLICATION mode, concurrent callers may each run the computation, but all of
                // them see the first stored value.
                val javaTypeLazy = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectTypeLambda(reflectType, 0))
                val computeJavaType = argument as Function0<*>?
                arguments.mapIndexed { index, item ->
                    val typeArgument = item as TypeArgument
                    if (typeArgument.isStar()) {
                        TypeProjection.STAR
                    } else {
                        val type = typeArgument.getType()
                        // When no Java-type computation is passed in, each argument's ReflectType
                        // is created without a supplier.
                        val javaTypeSupplier = if (computeJavaType == null) null
                            else TypeArgumentSupplier(reflectType, index, javaTypeLazy)
                        val argumentType = ReflectType(type, javaTypeSupplier)
                        // A star argument has already returned STAR. The other arguments map
                        // projection-kind ordinals 0, 1 and 2 to INVARIANT, IN and OUT, and any
                        // other ordinal throws NoWhenBranchMatchedException.
                        when (typeArgument.getProjectionKind().ordinal) {
                            0 -> TypeProjection(ProjectionVariance.INVARIANT, argumentType)
                            1 -> TypeProjection(ProjectionVariance.IN, argumentType)
                            2 -> TypeProjection(ProjectionVariance.OUT, argumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            } else {
                emptyList()
            }
        }
        15 -> {
            // Kind 15 loads the type annotations of the type message, using the name table stored
            // in the deserializer's context.
            val context = (receiver as TypeParameterOwner).context
            (context.a as ComponentSet).annotationLoader.loadTypeAnnotations(argument as TypeMessage, context.b as NameTable)
        }
        16 -> {
            // Kind 16 loads the annotations of the enum entry message for the class's proto
            // container and copies them into a list.
            val owner = receiver as DeserializedOwner
            (owner.context.a as ComponentSet).annotationLoader
                .loadMemberAnnotations(owner.protoContainer, argument as MemberMessage).toList()
        }
        17 -> {
            receiver as SupertypeOwner
            val supertypes = (argument as ConstructorNode).getSupertypes()
            val refiner = RefinerDefaults.instance
            throw NullPointerException()
        }
        else -> {
            // Kind 19 and any other kind treat a null supertype list as empty and refine each
            // supertype with the given refiner, keeping the order.
            val supertypes = (receiver as CapturedConstructor).supertypesLazy.value as List<*>?
            val refiner = argument as TypeRefiner
            (supertypes ?: emptyList<Any?>()).map { (it as UnwrappedType).refine(refiner) }
        }
    }

    /**
     * Both branches read the context's lazy default qualifiers, which computes them on first use,
     * and merge them with the annotations through the qualifier resolver. Kind 11 takes the
     * annotations from an annotated owner, while other kinds receive the annotation set directly.
     */
    fun applyAnnotations(): DefaultQualifiers? = when (kind) {
        11 -> {
            val context = receiver as g_2
            val annotations = (argument as AnnotatedOwner).getAnnotations()
            (context.b as ResolverComponents).qualifierResolver
                .mergeDefaults((context.f as Lazy<*>).value as DefaultQualifiers?, annotations)
        }
        else -> {
            val context = receiver as g_2
            val annotations = argument as AnnotationSet
            (context.b as ResolverComponents).qualifierResolver
                .mergeDefaults((context.f as Lazy<*>).value as DefaultQualifiers?, annotations)
        }
    }

    fun createDescriptor(): SerialDescriptor = when (kind) {
        20 -> {
            // Falls back to a descriptor built from the enum values
            val serializer = receiver as EnumValuesSerializer
            // A custom descriptor set on the serializer is returned as is, and the serial name
            // argument is then ignored.
            var descriptor = serializer.customDescriptor as SerialDescriptor?
            if (descriptor == null) {
                val serialName = argument as String
                @Suppress("UNCHECKED_CAST")
                val values = serializer.values as Array<Enum<*>>
                // The fallback has one element per enum constant, named after the constant and in
                // declaration order. For example, an enum with constants A and B gives a
                // descriptor with elements "A" then "B". A new descriptor is built on each invoke.
                val enumDescriptor = EnumSerialDescriptor(serialName, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        else -> {
            // Other kinds (21 through invoke) build an ENUM descriptor whose serial name is the
            // receiver string, with no type-parameter descriptors. Its elements are configured by
            // a DescriptorConfigLambda of kind 17 that wraps the serializer.
            DescriptorBuilders.buildDescriptor(receiver as String, SerialKind.ENUM, arrayOf<SerialDescriptor>(),
                DescriptorConfigLambda(argument as EnumValuesSerializer, 17))
        }
    }

}
