package app.reflect

import java.lang.reflect.AccessibleObject
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

/**
 * Whether every Java member backing the callable is accessible.
 */
internal fun isAccessible(c: KCallable<*>): Boolean = when (c) {
    is KMutableProperty<*> -> javaField(c)?.isAccessible != false &&
            javaGetter(c)?.isAccessible != false &&
            javaSetter(c)?.isAccessible != false
    is KProperty<*> -> javaField(c)?.isAccessible != false && javaGetter(c)?.isAccessible != false
    is KProperty.Getter<*> -> javaField(c.property)?.isAccessible != false && javaMethod(c)?.isAccessible != false
    is KMutableProperty.Setter<*> -> javaField(c.property)?.isAccessible != false && javaMethod(c)?.isAccessible != false
    is KFunction<*> -> {
        javaMethod(c)?.isAccessible != false &&
        kotlinCallableImpl(c)?.defaultCaller?.member.let { member ->
            member !is AccessibleObject || member.isAccessible
        } &&
        javaConstructor(c)?.isAccessible != false
    }
    else ->
        throw UnsupportedOperationException("Unknown callable: $c (${c.javaClass})")
}
