/*
 * Dispatches one-argument callbacks to many unrelated behaviours, picking one by the integer case
 * fixed at construction and applying it to a target object of the type that case expects. The
 * Function1 entry point casts its argument and either handles the case inline or hands it to one
 * of four typed helpers: matchesDescriptor, onResultSelected, onToggled and the Throwable overload
 * of invoke. The cases cover UI reactions (dialogs, pagers, navigation, a web view prepared for
 * certificate sign-in), completion of futures, and lookups over reflection descriptors and
 * annotations. Each branch casts without checking, so a mismatch between caseIndex, target and
 * argument types ends in a ClassCastException.
 */
package app.callbacks2

import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper as AnnotationMapper
import annotationvisit.AnnotationArguments
import app.permission3.BaseFragment
import base.ModalNavigator
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader as AnnotationLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants as AnnotationStorage
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as BinaryClass
import binaryclass.MemberVisitor
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as ClassMappings
import classmapping.ClassConversions
import kotlin.collections.AbstractCollection as BaseCollection
import collections.CollectionUtils
import com.callenia.run2gather.ui.intro.IntroActivity
import com.callenia.run2gather.ui.notice.NoticeActivity
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt as ContextUtils
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as IndexedParameter
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as ValueParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind as CallableKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature as MemberSignatures
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import dialogs.ActionDialog
import dialogs.ConfirmDialog
import dialogs.DialogAction
import events.MessageEvent
import kotlin.Function1
import identity.ResultScreens
import java.lang.reflect.Method
import java.net.URLDecoder
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as JavaClassModel
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod as JavaMethodModel
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter as JavaValueParameterModel
import join.CertificateBridge
import join.CertificateChromeClient
import app.join.JoinCertificateFragment
import join.JoinStepMappings
import joinflow.JoinStep
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures as BuiltinSignatures
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl as PackageDefaults
import kotlin.jvm.internal.Lambda
import kotlin.Lazy
import kotlin.Unit
import app.scope.ClassMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor as LazyClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope as LazyClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor as LazyTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations as LazyAnnotationsHolder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver as LazyTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import app.logging.Logger
import logger.Logger2 as LogTree
import model.ItemType
import model.VerificationInfo
import naming.NameHelpers
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import notice.NoticeListFragment
import options.OptionsFragment
import pager.PagerFragment
import prefs.Preferences
import reflectimpl.ClassLookup
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as ReflectAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as ReflectClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType as ReflectClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass as ReflectBinaryClass
import alerts.AlertHostFragment
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorNames
import screens.ScreenFactory
import search.SearchFragment
import selection.SelectionFragment
import selection.SelectionScreen
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt as Qualifiers
import signatures.SignatureBuilder
import survey.SurveyDetailFragment
import survey.SurveyDialog
import survey.SurveyFragment
import com.google.common.util.concurrent.ListenableFuture as CancellableTask
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as TypeRefiner
import verify.VerificationFragment
import verify.VerificationType
import web.FragmentWebViewClient
import work.JobFuture
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ReflectClassUtils

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex]; [target] is the object
 * that behaviour works on.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Serves cases 18 and 21. Case 18 judges the descriptor it is given. Every other case, 21
     * included, ignores the argument and looks up the signature of target in the builtin signature
     * map.
     */
    fun matchesDescriptor(descriptor: CallableDescriptor): Boolean {
        return when (caseIndex) {
            18 -> {
                // Only DECLARATION kinds can match, so fake overrides, delegations and synthesized
                // members return false without the owner ever being cast.
                if (descriptor.getKind() == CallableKind.DECLARATION) {
                    // The owner is assumed to be a class; a declaration whose container is not a
                    // ClassDescriptor fails this cast. A match means the owner's fully qualified
                    // name is a key of the mutable class-name map.
                    val owner = descriptor.getContainingDeclaration() as ClassDescriptor
                    ClassMappings.mutableClassNames.containsKey(DescriptorNames.getFqName(owner))
                } else {
                    false
                }
            }

            else -> BuiltinSignatures.signatures.containsKey(NameHelpers.signatureOf(target as FunctionDescriptorImpl))
        }
    }

    /**
     * Handles cases 3 and 4, where a dialog reports the action the user picked. Both log the
     * result, dismiss the dialog and only then deliver the action.
     */
    fun onResultSelected(result: DialogAction) {
        when (caseIndex) {
            3 -> {
                val dialog = target as ActionDialog
                Logger.tag(dialog.logTag)
                result.toString()
                LogTree.debug(emptyArray<Any>())
                dialog.dismiss()
                // Case 3 sends the action to the dialog's listener when one is set, and to the
                // dialog's view model only when none is set. The action therefore reaches exactly
                // one of the two.
                val listener = dialog.actionListener
                if (listener != null) {
                    listener.onAction(result)
                } else {
                    dialog.dialogViewModel.value.submit(result)
                }
            }

            else -> {
                // Case 4, and any other index that reaches here, has no listener path and always
                // submits to the view model.
                val dialog = target as ConfirmDialog
                Logger.tag(dialog.logTag)
                result.toString()
                LogTree.debug(emptyArray<Any>())
                dialog.dismiss()
                dialog.dialogViewModel.value.submit(result)
            }
        }
    }

    /**
     * Handles Boolean callbacks for cases 5, 6, 7, 10, 11, 13 and 14. Cases 5, 6, 7, 10 and 11 act
     * only when the value is true. Case 13 stores the value either way, and case 14 ignores it.
     */
    fun onToggled(enabled: Boolean) {
        when (caseIndex) {
            5 -> {
                if (enabled) {
                    // The binding is asserted non-null, so this must run while the view binding is
                    // set. A missing adapter is simply skipped.
                    val adapter = (target as SearchFragment).binding!!.adapter
                    adapter?.notifyDataSetChanged()
                }
            }

            6 -> {
                if (enabled) {
                    val fragment = target as PagerFragment
                    // The pager moves only when the view model knows a next page; a null nextPage
                    // leaves it where it is.
                    if (fragment.viewModel().nextPage.value != null) {
                        val tag = fragment.logTag
                        Logger.tag(tag)
                        LogTree.info(emptyArray<Any>())
                        val binding = fragment.binding!!
                        Logger.tag(tag)
                        val viewPager = binding.viewPager
                        viewPager.currentItem
                        LogTree.debug(emptyArray<Any>())
                        // Example: on page 2 this scrolls smoothly to page 3. No upper bound is
                        // checked here, and ViewPager clamps the index itself.
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    }
                }
            }

            7 -> {
                if (enabled) {
                    val activity = target as IntroActivity
                    // The agreement JSON is read from the intro view model at call time and handed
                    // to the agreement helper, so a later change to it needs another true
                    // callback.
                    activity.agreementHelper().load(activity.introViewModel.value.superAgreeJson.value)
                }
            }

            10 -> {
                // Case 10 closes the survey dialog once the value turns true.
                if (enabled) {
                    (target as SurveyDialog).dismiss()
                }
            }

            11 -> {
                if (enabled) {
                    val fragment = target as SurveyFragment
                    // Without a survey id there is nothing to open, so a null id ends the branch
                    // silently.
                    val surveyId = fragment.viewModel().surveyId.value
                    if (surveyId != null) {
                        val detail = SurveyDetailFragment()
                        // The id reaches the detail screen as the "surveyId" argument, so the
                        // detail fragment must read it under that same key.
                        val args = Bundle()
                        args.putInt("surveyId", surveyId)
                        detail.arguments = args
                        fragment.navigate(detail, true, null)
                    }
                }
            }

            13 -> {
                // Preferences is initialised with the activity before each write. When the
                // fragment has no activity, the value is not stored at all.
                val activity = (target as OptionsFragment).activity
                if (activity != null) {
                    Preferences.INSTANCE.init(activity)
                    Preferences.putBoolean("debugging", true, enabled)
                }
            }

            else -> {
                // Case 14, and any other index, opens the notice list as a full modal whatever the
                // Boolean is.
                val activity = target as NoticeActivity
                val mode = activity.transitionMode()
                // Example: a transitionMode of 0 gives duration 0 and animate false. Any other
                // mode uses the platform short animation time with animate true.
                val duration = if (mode == 0) 0 else activity.resources.getInteger(android.R.integer.config_shortAnimTime)
                val animate = mode != 0
                Logger.tag(activity.logTag)
                LogTree.debug(emptyArray<Any>())
                ModalNavigator.showFullModal(activity, NoticeListFragment(), animate, duration, true, 32)
            }
        }
    }

    /**
     * Completion handler for cases 0, 1 and 2; error is null when the watched work finished
     * normally. Case 2 (the else branch) cancels the target task without allowing interruption,
     * whatever the error.
     */
    fun invoke(error: Throwable?) {
        when (caseIndex) {
            0 -> {
                // Case 0 publishes a final state only on failure. The file's absolute path is
                // removed from the shared active-files collection on success and failure alike,
                // always under its lock.
                if (error != null) {
                    (target as FileDataStore).state.publish(FinalState(error))
                }
                val store = target as FileDataStore
                synchronized(FileDataStore.activeFilesLock) {
                    FileDataStore.activeFiles.remove(store.file().absolutePath)
                }
            }

            1 -> {
                val job = target as JobFuture
                if (error == null) {
                    // A normal completion requires the future to be done already; otherwise the
                    // requirement fails with IllegalArgumentException.
                    if (!job.future.isDone()) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    // A cancellation is forwarded as a cancel that may interrupt the running work.
                    job.future.cancel(true)
                } else {
                    // Other errors are unwrapped one level: the cause is used when present, else
                    // the error itself.
                    job.future.setException(error.cause ?: error)
                }
            }

            else -> (target as CancellableTask).cancel(false)
        }
    }

    /**
     * Entry point for every case; msg is cast to the type the case expects. Null is accepted only
     * where that cast allows it, as in cases 0 to 2 and 16. Side-effect cases return Unit. Cases
     * 16, 18 to 26, 28 and the last return computed values: a string, a Boolean, a descriptor, a
     * map value, a type or an annotation container.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(msg: Any?): Any? {
        val unit = Unit
        return when (caseIndex) {
            0 -> {
                invoke(msg as Throwable?)
                unit
            }

            1 -> {
                invoke(msg as Throwable?)
                unit
            }

            2 -> {
                invoke(msg as Throwable?)
                unit
            }

            3 -> {
                onResultSelected(msg as DialogAction)
                unit
            }

            4 -> {
                onResultSelected(msg as DialogAction)
                unit
            }

            5 -> {
                onToggled(msg as Boolean)
                unit
            }

            6 -> {
                onToggled(msg as Boolean)
                unit
            }

            7 -> {
                onToggled(msg as Boolean)
                unit
            }

            8 -> {
                val step = msg as JoinStep
                // Only the step mapped to 1 opens the certificate page.
                when (JoinStepMappings.stepMap[step.ordinal]) {
                    1 -> {
                        val fragment = target as JoinCertificateFragment
                        // The web view is fully configured before any load. JavaScript and DOM
                        // storage are on, script-opened and multiple windows are allowed, zoom is
                        // off, wide viewport and overview mode are on, and mixed content is never
                        // allowed.
                        fragment.prepareWebView()
                        val webView = fragment.binding!!.web
                        val settings = webView.settings
                        settings.setJavaScriptEnabled(true)
                        settings.setDomStorageEnabled(true)
                        settings.setJavaScriptCanOpenWindowsAutomatically(true)
                        settings.setCacheMode(2)
                        settings.setLoadsImagesAutomatically(true)
                        settings.setBuiltInZoomControls(false)
                        settings.setSupportZoom(false)
                        settings.setSupportMultipleWindows(true)
                        settings.setLoadWithOverviewMode(true)
                        settings.setUseWideViewPort(true)
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                        val bridgeBinding = fragment.binding!!
                        val context = fragment.binding!!.web.context
                        // The bridge is reachable from page scripts under the name "Android". An
                        // interface added to a WebView only becomes visible to pages loaded
                        // afterwards, so this must precede loadUrl.
                        bridgeBinding.web.addJavascriptInterface(CertificateBridge(context, fragment), "Android")
                        val chromeBinding = fragment.binding!!
                        // Both the chrome client and the view client are installed before loading,
                        // so the first page load already reports through them.
                        chromeBinding.web.webChromeClient = CertificateChromeClient(fragment, 0)
                        val clientBinding = fragment.binding!!
                        clientBinding.web.webViewClient = FragmentWebViewClient(fragment, 1)
                        if (URLDecoder.decode("https://api.service.example/fwd/user/auth/niceCiRequest", "utf-8") != null) {
                            val url = Uri.parse("https://api.service.example/fwd/user/auth/niceCiRequest")
                                .buildUpon().build().toString()
                            // An Authorization header is added only when the current user, its
                            // token info and its access token are all non-null; otherwise the page
                            // loads with an empty header map. Example: an access token "abc" gives
                            // the header value "Bearer abc".
                            val header: MutableMap<String, String> = LinkedHashMap()
                            val user = fragment.mainViewModel().userRepository.currentUser()
                            if (user != null) {
                                val tokenInfo = user.tokenInfo
                                if (tokenInfo != null) {
                                    val accessToken = tokenInfo.accessToken
                                    if (accessToken != null) {
                                        header["Authorization"] = "Bearer " + accessToken
                                    }
                                }
                            }
                            Logger.tag(fragment.logTag)
                            header.toString()
                            LogTree.debug(emptyArray<Any>())
                            fragment.binding!!.web.loadUrl(url, header)
                            fragment.log("JoinCertificateFragment loadUrl")
                        }
                    }

                    else -> {
                    }
                }
                unit
            }

            9 -> {
                val verificationInfo = msg as VerificationInfo
                val fragment: BaseFragment = target as VerificationFragment
                Logger.tag(fragment.logTag)
                verificationInfo.toString()
                LogTree.debug(emptyArray<Any>())
                val status = verificationInfo.status
                // Status picks the result screen. 0 gives JOIN, 1 gives INFO, and any other value,
                // such as 2 or -1, gives FINISH.
                val type = if (status != 0) {
                    if (status != 1) VerificationType.FINISH else VerificationType.INFO
                } else {
                    VerificationType.JOIN
                }
                // The chosen type and the full verification info both go to the result screen
                // factory.
                fragment.navigate(ResultScreens.newScreen(type, verificationInfo), true, null)
                unit
            }

            10 -> {
                onToggled(msg as Boolean)
                unit
            }

            11 -> {
                onToggled(msg as Boolean)
                unit
            }

            12 -> {
                val event = msg as MessageEvent
                // Case 12 shows the event's message through the alert host fragment's message
                // helper.
                BaseFragment.showMessage(target as AlertHostFragment, event.message, null, 6)
                unit
            }

            13 -> {
                onToggled(msg as Boolean)
                unit
            }

            14 -> {
                onToggled(msg as Boolean)
                unit
            }

            15 -> {
                val screenType = msg as SelectionScreen
                val fragment = target as SelectionFragment
                Logger.tag(fragment.logTag)
                screenType.toString()
                LogTree.debug(emptyArray<Any>())
                // Ordinals 0, 1 and 2 open the type screen for the selected item with TYPE_U,
                // TYPE_P and TYPE_L respectively; any other ordinal does nothing. The selected
                // item is asserted non-null, so it must be set before this fires.
                when (screenType.ordinal) {
                    0 -> {
                        val value = fragment.viewModel().selectedItem.value
                        fragment.navigate(ScreenFactory.typeScreen(value!!, ItemType.TYPE_U, false), true, null)
                    }

                    1 -> {
                        val value = fragment.viewModel().selectedItem.value
                        fragment.navigate(ScreenFactory.typeScreen(value!!, ItemType.TYPE_P, false), true, null)
                    }

                    2 -> {
                        val value = fragment.viewModel().selectedItem.value
                        fragment.navigate(ScreenFactory.typeScreen(value!!, ItemType.TYPE_L, false), true, null)
                    }
                }
                unit
            }

            // Returns the marker text when the element is the collection itself, which keeps a
            // collection that contains itself from recursing forever in toString. A null element
            // becomes "null".
            16 -> if (msg === target as BaseCollection<*>) "(this Collection)" else msg.toString()

            17 -> {
                val text = msg as String
                (target as ArrayList<String>).add(text)
                unit
            }

            18 -> matchesDescriptor(msg as CallableDescriptor)

            19 -> {
                val module = msg as ModuleDescriptor
                // Resolves the target's class id against the built-ins of the given module.
                module.getBuiltIns().classFor((target as ClassLookup).classId())
            }

            20 -> {
                val method = msg as Method
                var included = false
                // Synthetic methods are always excluded. For enum classes the compiler-generated
                // values() with no parameters and valueOf(String) are excluded as well, while an
                // overload such as valueOf(Int) stays in. Example: on an enum, values() gives
                // false and name() gives true.
                if (!method.isSynthetic) {
                    if ((target as JavaClassModel).isEnum()) {
                        val name = method.name
                        val isEnumHelper = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        if (!isEnumHelper) {
                            included = true
                        }
                    } else {
                        included = true
                    }
                }
                included
            }

            21 -> matchesDescriptor(msg as CallableDescriptor)

            22 -> {
                val packageName = msg as QualifiedName
                // Keeps every entry whose package key equals the requested package or its direct
                // parent. The root package has no parent, so for it only an exact key matches.
                // Example: asking for a.b.c matches keys a.b.c and a.b but not a.
                val values = (target as PackageDefaults).valuesByPackage
                val found = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val key = entry.key as QualifiedName
                    val matches = packageName == key ||
                        (if (packageName.isRoot()) null else packageName.parent()) == key
                    if (matches) {
                        found[entry.key] = entry.value
                    }
                }
                // An empty selection yields null.
                val candidates = if (found.isEmpty()) null else found
                var result: Any? = null
                if (candidates != null) {
                    // Picks the entry whose name leaves the shortest tail relative to the package.
                    val iterator = candidates.entries.iterator()
                    var best: MutableMap.MutableEntry<Any?, Any?>? = null
                    if (iterator.hasNext()) {
                        best = iterator.next()
                        if (iterator.hasNext()) {
                            var bestLength = NameHelpers.tail(best.key as QualifiedName, packageName).asString().length
                            do {
                                val next = iterator.next()
                                val length = NameHelpers.tail(next.key as QualifiedName, packageName).asString().length
                                // The comparison is strict, so on equal lengths the earlier entry
                                // wins. LinkedHashMap keeps the order in which valuesByPackage was
                                // iterated. Example: tail lengths 3 then 0 choose the second
                                // entry, while lengths 2 and 2 keep the first.
                                if (bestLength > length) {
                                    best = next
                                    bestLength = length
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    if (best != null) {
                        result = best.value
                    }
                }
                result
            }

            23 -> {
                val annotation = msg as ReflectAnnotation
                val holder = target as LazyAnnotationsHolder
                // Maps the annotation through the annotation mapper using the holder's context and
                // skip flag, and returns whatever the mapper produces.
                AnnotationMapper.mapOrResolve(holder.context, annotation, holder.skipFlag)
            }

            24 -> {
                val typeParameter = msg as JavaTypeParameter
                val resolver = target as LazyTypeParameterResolver
                // Only type parameters registered in the index map are resolved; an unknown
                // parameter yields null.
                val index = resolver.typeParameterIndices[typeParameter] as Int?
                if (index != null) {
                    val context = resolver.context
                    val components = context.b as ResolverComponents
                    val qualifiers = context.d as Lazy<*>
                    // A child context is built from the resolver's components and lazy qualifiers.
                    // It is then given the owner's annotations as new default type qualifiers, so
                    // defaults declared on the owner reach the parameter.
                    val childContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext(components, resolver, qualifiers)
                    val owner = resolver.owner
                    val annotatedContext = ContextUtils.copyWithNewDefaultTypeQualifiers(childContext, owner.annotations)
                    // The descriptor's index is the resolver's offset plus the local index.
                    // Example: offset 2 and local index 1 give index 3.
                    LazyTypeParameterDescriptor(annotatedContext, typeParameter, resolver.offset + index, owner)
                } else {
                    null
                }
            }

            25 -> {
                val member = msg as JavaMethodModel
                var included = false
                // A member is kept only if the index's filter accepts it and it is not one of
                // Object's methods redeclared by an interface.
                if ((target as ClassMemberIndex).memberFilter.invoke(member) as Boolean) {
                    val declaringClass = (member.member() as Method).declaringClass
                    // Object methods redeclared in interfaces are left out.
                    val isObjectMethod = if (declaringClass.isInterface) {
                        // Example: on an interface, toString() with no parameters, hashCode() and
                        // equals(Object) are dropped, while toString(int) or equals(String) are
                        // kept. On a class, all of them stay.
                        when (member.getName().asString()) {
                            "toString" -> member.getValueParameters().isEmpty()
                            "equals" -> {
                                val parameter = CollectionUtils.firstOrNull(member.getValueParameters()) as JavaValueParameterModel?
                                val parameterType = parameter?.type
                                val classifierType = parameterType as? ReflectClassifierType
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = classifierType.classifier
                                    classifier is ReflectClass && classifier.getFqName().asString() == "java.lang.Object"
                                }
                            }
                            "hashCode" -> member.getValueParameters().isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                    if (!isObjectMethod) {
                        included = true
                    }
                }
                included
            }

            26 -> {
                msg as TypeRefiner
                val classDescriptor = target as LazyClassDescriptor
                // Builds a member scope for the lazy class from its context, source class and
                // scope owner. The fourth argument is true when the class has a declaring
                // descriptor.
                LazyClassMemberScope(
                    classDescriptor.context,
                    classDescriptor,
                    classDescriptor.sourceClass,
                    classDescriptor.declaringDescriptor != null,
                    classDescriptor.scopeOwner
                )
            }

            27 -> {
                val builder = msg as SignatureBuilder
                // Registers the Spliterator class name with the default qualifier in both
                // qualifier positions.
                builder.add("java/util/" + "Spliterator", Qualifiers.defaultQualifier, Qualifiers.defaultQualifier)
                unit
            }

            28 -> {
                // Returns the type of the descriptor's parameter at the same position as the
                // target parameter's index. A descriptor with fewer parameters throws
                // IndexOutOfBoundsException.
                val descriptor = msg as CallableDescriptor
                (descriptor.getValueParameters()[(target as IndexedParameter).index] as ValueParameterImpl).type
            }

            else -> {
                // Builds an annotation-and-constant container by walking the class's declared
                // methods, constructors and fields through reflection. Each is replayed into a
                // member visitor as a binary class reader would. The visitor writes method data
                // into annotationMap and constantMap, and those maps end up in the returned
                // container.
                val kotlinClass = msg as BinaryClass
                val loader = target as AnnotationLoader
                val annotationMap = HashMap<Any?, Any?>()
                val constantMap = HashMap<Any?, Any?>()
                val argumentMap = HashMap<Any?, Any?>()
                val visitor = MemberVisitor(loader, annotationMap, constantMap)
                val klass = (kotlinClass as ReflectBinaryClass).klass
                for (method in klass.declaredMethods) {
                    val name = SimpleName.identifier(method.name)
                    // Example of the JVM descriptor built here: a method taking int and String and
                    // returning boolean gives "(ILjava/lang/String;)Z".
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClassUtils.getDesc(parameterType))
                    }
                    val desc = builder.append(")").append(ReflectClassUtils.getDesc(method.returnType)).toString()
                    val methodVisitor = visitor.visitMethod(name, desc)
                    // For each annotation an argument visitor is requested. A null visitor means
                    // the annotation is skipped, and its arguments are not read.
                    for (annotation in method.declaredAnnotations) {
                        val annotationType = ClassConversions.javaClassOf(ClassConversions.annotationClassOf(annotation))
                        val argumentVisitor = methodVisitor.visitAnnotation(
                            ReflectClassUtils.getClassId(annotationType),
                            ReflectAnnotationSource(annotation)
                        )
                        if (argumentVisitor != null) {
                            AnnotationArguments.processArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    // For methods, the position in the reflection parameter-annotation array is
                    // reported unchanged as the parameter index.
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationType = ClassConversions.javaClassOf(ClassConversions.annotationClassOf(annotation))
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                ReflectClassUtils.getClassId(annotationType),
                                ReflectAnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationArguments.processArguments(argumentVisitor, annotation, annotationType)
                            }
                        }
                    }
                    // visitEnd closes the method's record and must follow every annotation call
                    // for that method.
                    methodVisitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    // Constructors are recorded under the special init name with a void return,
                    // matching JVM constructor descriptors.
                    val name = SpecialNames.INIT
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectClassUtils.getDesc(parameterType))
                    }
                    val desc = builder.append(")V").toString()
                    val methodVisitor = visitor.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationType = ClassConversions.javaClassOf(ClassConversions.annotationClassOf(annotation))
                        val argumentVisitor = methodVisitor.visitAnnotation(
                            ReflectClassUtils.getClassId(annotationType),
                            ReflectAnnotationSource(annotation)
                        )
                        if (argumentVisitor != null) {
                            AnnotationArguments.processArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // A constructor with no parameter-annotation arrays skips parameter reporting
                    // entirely.
                    if (parameterAnnotations.isNotEmpty()) {
                        // Implicit leading parameters carry no annotations, so indices are shifted.
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationType = ClassConversions.javaClassOf(ClassConversions.annotationClassOf(annotation))
                                val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                    index + shift,
                                    ReflectClassUtils.getClassId(annotationType),
                                    ReflectAnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationArguments.processArguments(argumentVisitor, annotation, annotationType)
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd()
                }
                // Fields get no per-member visitor. Their annotations are loaded straight into a
                // list by the loader and stored under the field's name-and-descriptor signature
                // only when at least one was loaded.
                for (field in klass.declaredFields) {
                    val name = SimpleName.identifier(field.name)
                    val desc = ReflectClassUtils.getDesc(field.type)
                    val signature = MemberSignatures.forField(name.asString(), desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationType = ClassConversions.javaClassOf(ClassConversions.annotationClassOf(annotation))
                        val classId = ReflectClassUtils.getClassId(annotationType)
                        val source = ReflectAnnotationSource(annotation)
                        val argumentVisitor = visitor.loader.loadAnnotation(classId, source, annotations)
                        if (argumentVisitor != null) {
                            AnnotationArguments.processArguments(argumentVisitor, annotation, annotationType)
                        }
                    }
                    if (!annotations.isEmpty()) {
                        visitor.memberAnnotations.put(signature, annotations)
                    }
                }
                // Wraps the three maps into the container returned to the caller.
                AnnotationStorage(annotationMap, constantMap, argumentMap)
            }
        }
    }
}
