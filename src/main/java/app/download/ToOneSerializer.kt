/*
 * Turns an ObjectBox ToOne relation into JSON for Gson: a Point target is written out in full, and
 * any other target is reduced to its stored id.
 */
package app.download

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.sollerex.clicker.model.Point
import io.objectbox.relation.ToOne
import java.lang.reflect.Type

/**
 * 自定义 GSON 序列化器，用于处理 ObjectBox ToOne 关系
 */
class ToOneSerializer : JsonSerializer<ToOne<*>> {
    override fun serialize(
        src: ToOne<*>,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        if (src.target is Point) {
            return context.serialize(src.target)!!
        } else {
            // A null target also fails the Point check, so the id is written whenever no target is
            // loaded.
            return context.serialize(src.targetId)!!
        }
    }
}
