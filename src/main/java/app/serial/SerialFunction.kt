/*
 * Bundles many unrelated one-argument functions into one class, where the kind number fixed at
 * construction picks a branch in invoke. Each branch casts the argument to the type it expects and
 * returns a result. The branches cover formatting preference entries, querying SQLite databases
 * and statements, labelling WorkManager specs and constraints, setting up kotlinx.serialization
 * JsonBuilder instances, delivering one-shot events, reading enum-constant annotations and
 * building reflection types. The helper methods switch on the same kind again, so they only give
 * the intended result for the kinds whose invoke branch calls them. The companion keeps shared
 * preset instances for many kinds.
 */
package app.serial

import android.content.Context

import androidx.lifecycle.u0_2

import com.google.android.gms.internal.ads.z61
import com.kakao.sdk.auth.model.Prompt

import androidx.work.impl.constraints.controllers.ConstraintController as ConstraintWatcher

import app.api.OneShotEvent

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.json.JsonBuilder

import kotlinx.serialization.SerialName as JsonFieldName

import kotlin.jvm.internal.Lambda

import payloads.CallbackPayload

import preferences.PreferenceKey

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ClassDescriptions

import runtime.ClassReferences
import runtime.ReflectClass
import runtime.ReflectPackage
import runtime.ReflectType

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import support.RuntimeHelpers

import androidx.lifecycle.viewmodel.CreationExtras as ExtrasHolder

import androidx.work.impl.model.WorkSpec as WorkSpecification

/**
 * The only state is kind, so instances can be shared freely. A kind outside 0 to 28 falls to the
 * last branch, which expects a Class.
 */
class SerialFunction(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A branch throws ClassCastException when the argument has another type. Only kinds 14 and 19
     * accept null; the other branches cast to non-null types and fail on null.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            it as Context
            // Kind 0 only checks that the argument is a Context and then returns an empty list.
            emptyList<Any?>()
        }
        1 -> {
            // Gives one indented line per entry. For example, a key named theme with value dark
            // yields "  theme = dark", and a null value prints as "null".
            val entry = it as Map.Entry<*, *>
            "  " + (entry.key as PreferenceKey).name + " = " + entry.value
        }
        2 -> {
            it as ExtrasHolder
            u0_2()
        }
        3 -> {
            (it as SupportSQLiteDatabase).getAttachedDatabases()
        }
        4 -> {
            (it as SupportSQLiteDatabase).isIntegrityOk()
        }
        5 -> {
            (it as SupportSQLiteDatabase).getPath()
        }
        6 -> {
            it as SupportSQLiteDatabase
            null
        }
        7 -> {
            (it as SupportSQLiteStatement).executeInsert()
        }
        8 -> {
            (it as SupportSQLiteStatement).executeUpdateDelete()
        }
        9 -> {
            // A periodic spec is labelled "Periodic"; any other spec is labelled "OneTime".
            if ((it as WorkSpecification).isPeriodic()) "Periodic" else "OneTime"
        }
        10 -> {
            (it as ConstraintWatcher).javaClass.simpleName
        }
        11 -> {
            // Kinds 11 to 13 share configureJson, which reads kind again to pick the settings, and
            // they return Unit as a builder lambda does.
            configureJson(it as JsonBuilder)
            Unit
        }
        12 -> {
            configureJson(it as JsonBuilder)
            Unit
        }
        13 -> {
            configureJson(it as JsonBuilder)
            Unit
        }
        14 -> {
            // Hands out the event's content only the first time it is read
            val event = it as OneShotEvent?
            var content: Any? = null
            if (event != null) {
                // The flag is set before the content is returned, so the event counts as consumed
                // even if the caller drops the result. Every later call, and any call with a null
                // event, yields null.
                if (!event.handled) {
                    event.handled = true
                    content = event.content
                }
            }
            content
        }
        15 -> {
            // Kinds 15 to 18 only check the argument's type and return Unit.
            it as Boolean
            Unit
        }
        16 -> {
            it as Boolean
            Unit
        }
        17 -> {
            it as Boolean
            Unit
        }
        18 -> {
            it as CallbackPayload
            Unit
        }
        19 -> {
            // Consumes the event the same way as kind 14, but hands the content to
            // RuntimeHelpers.accept and always returns null. accept still runs with null for an
            // event that was already handled, and it is skipped entirely when the event itself is
            // null.
            val event = it as OneShotEvent?
            if (event != null) {
                val content: Any?
                if (event.handled) {
                    content = null
                } else {
                    event.handled = true
                    content = event.content
                }
                RuntimeHelpers.accept(content)
            }
            null
        }
        20 -> {
            (it as Char).toString()
        }
        21 -> {
            // Kinds 21 and 22 behave the same.
            getPromptAnnotationValue(it as Prompt)
        }
        22 -> {
            getPromptAnnotationValue(it as Prompt)
        }
        23 -> {
            // Kinds 23 and 25 share createBaseType, which chooses the boolean flag from kind.
            createBaseType(it as Class<*>)
        }
        24 -> {
            it as Class<*>
            // Returns a new empty concurrent map on each call; the class argument is only
            // type-checked.
            ConcurrentHashMap<Any, Any>()
        }
        25 -> {
            createBaseType(it as Class<*>)
        }
        26 -> {
            ReflectClass(it as Class<*>)
        }
        27 -> {
            ReflectPackage(it as Class<*>)
        }
        28 -> {
            // Kind 28 describes the method's return type, while the final branch describes the
            // given class itself.
            ClassDescriptions.describe((it as Method).returnType)
        }
        else -> {
            ClassDescriptions.describe(it as Class<*>)
        }
    }

    /**
     * Looks up the public field named after the enum constant and returns the value of its
     * SerialName annotation. It throws NoSuchFieldException if no field has that name, and
     * NullPointerException if the field has no such annotation.
     */
    fun getPromptAnnotationValue(prompt: Prompt): String = Prompt::class.java
        .getField(prompt.name).getAnnotation(JsonFieldName::class.java)!!.value

    /**
     * Kind 23 passes false and any other kind passes true; through invoke, that other kind is 25.
     */
    fun createBaseType(jClass: Class<*>): ReflectType = when (kind) {
        23 -> z61.e(ClassReferences.lookup(jClass), false)
        else -> z61.e(ClassReferences.lookup(jClass), true)
    }

    /**
     * Every branch enables lenient parsing and ignores unknown keys. Kind 11 turns input coercion
     * off and leaves prettyPrint as it was, while kind 12 and every other kind (13 through invoke)
     * also coerce input values and pretty-print.
     */
    fun configureJson(builder: JsonBuilder) {
        when (kind) {
            11 -> {
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = false
            }
            12 -> {
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.prettyPrint = true
            }
            else -> {
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.prettyPrint = true
            }
        }
    }

    /**
     * There are no presets for kinds 3 to 8 or 21, so using those kinds needs a newly built
     * instance.
     */
    companion object {
        @JvmField val kindZero = SerialFunction(0)
        @JvmField val kindOne = SerialFunction(1)
        @JvmField val kindTwo = SerialFunction(2)
        @JvmField val kindNine = SerialFunction(9)
        @JvmField val kindTen = SerialFunction(10)
        @JvmField val kindEleven = SerialFunction(11)
        @JvmField val kindTwelve = SerialFunction(12)
        @JvmField val kindThirteen = SerialFunction(13)
        @JvmField val kindFourteen = SerialFunction(14)
        @JvmField val kindFifteen = SerialFunction(15)
        @JvmField val kindSixteen = SerialFunction(16)
        @JvmField val kindSeventeen = SerialFunction(17)
        @JvmField val kindEighteen = SerialFunction(18)
        @JvmField val kindNineteen = SerialFunction(19)
        @JvmField val kindTwenty = SerialFunction(20)
        @JvmField val kindTwentyTwo = SerialFunction(22)
        @JvmField val kindTwentyThree = SerialFunction(23)
        @JvmField val kindTwentyFour = SerialFunction(24)
        @JvmField val kindTwentyFive = SerialFunction(25)
        @JvmField val kindTwentySix = SerialFunction(26)
        @JvmField val kindTwentySeven = SerialFunction(27)
        @JvmField val kindTwentyEight = SerialFunction(28)
        @JvmField val kindTwentyNine = SerialFunction(29)
    }

}
