package app.reflect

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType

internal fun javaConstructor(f: KFunction<*>): Constructor<*>? {
    return kotlinCallableImpl(f)?.caller?.member as? Constructor<*>
}

internal fun javaField(p: KProperty<*>): Field? {
    return kotlinPropertyImpl(p)?.javaField
}

internal fun javaGetter(p: KProperty<*>): Method? {
    return javaMethod(p.getter)
}

internal fun javaMethod(f: KFunction<*>): Method? {
    return kotlinCallableImpl(f)?.caller?.member as? Method
}

internal fun javaSetter(p: KMutableProperty<*>): Method? {
    return javaMethod(p.setter)
}

val KType.javaType: Type
    get() = kotlinTypeImpl(this)?.javaType ?: computeJavaType(this)
