/*
 * Turns an object into a JSONObject by reflection, reading the fields declared on its class and on
 * its direct superclass. Each field's key comes from its JsonField annotation when it has one.
 * Lists become JSONArrays, and their non-primitive elements are converted recursively through the
 * same method. Any field whose read or put throws an Exception is skipped without notice.
 */
package com.dravedor.tracker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonMapper {
    public static final JSONObject toJson(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        JSONObject json = new JSONObject();
        Class clazz = obj.getClass();
        ArrayList fields = new ArrayList();
        // getDeclaredFields includes static fields, so they are serialized too; fields above the
        // direct superclass are not read.
        Field[] declaredFields = clazz.getDeclaredFields();
        Intrinsics.checkNotNullExpressionValue(declaredFields, "clazz.declaredFields");
        fields.addAll(ArraysKt.asList(Arrays.copyOf(declaredFields, declaredFields.length)));
        Class superC = clazz.getSuperclass();
        if (superC != null) {
            Field[] declaredFields2 = superC.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields2, "superClass.declaredFields");
            fields.addAll(ArraysKt.asList(Arrays.copyOf(declaredFields2, declaredFields2.length)));
        }
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            Field field = (Field) it.next();
            try {
                // setAccessible lets private fields, such as EventDto's, be read; a failure here
                // drops only this field through the catch below.
                field.setAccessible(true);
                String jsonFieldName = "";
                Annotation[] annotations = field.getDeclaredAnnotations();
                Intrinsics.checkNotNullExpressionValue(annotations, "field.declaredAnnotations");
                int length = annotations.length;
                int i4 = 0;
                // The JSON key is the annotation's value, or the field name if not annotated.
                while (true) {
                    if (i4 >= length) {
                        String name = field.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "field.name");
                        jsonFieldName = name;
                        break;
                    }
                    Annotation anno = annotations[i4];
                    if (anno instanceof JsonField) {
                        jsonFieldName = ((JsonField) anno).value();
                        break;
                    }
                    i4++;
                }
                Object value = field.get(obj);
                Object value2 = null;
                // A List becomes a JSONArray. Strings, numbers and booleans are put as they are,
                // and toJson is applied to any other element. The cast needs
                // an ArrayList. Any other List type throws, and the field is omitted.
                if (value instanceof List) {
                    JSONArray jsonArray = new JSONArray();
                    value2 = jsonArray;
                    for (Object data : (ArrayList) value) {
                        // A null element makes this check throw NullPointerException, and the
                        // catch then drops the whole list field.
                        Intrinsics.checkNotNullExpressionValue(data, "data");
                        if (data instanceof String || data instanceof Number || data instanceof Boolean) {
                            jsonArray.put(data);
                        } else {
                            // Element objects must not refer back to an enclosing object: the
                            // recursion has no depth limit, and the resulting StackOverflowError
                            // is not an Exception, so it is not caught.
                            jsonArray.put(toJson(data));
                        }
                    }
                } else {
                    // JSONObject.put removes the key when the value is null, so null fields are
                    // absent from the output rather than mapped to JSON null.
                    value2 = field.get(obj);
                }
                // Superclass fields come after the class's own fields in the list, so a superclass
                // field mapped to the same key overwrites the subclass value.
                json.put(jsonFieldName, value2);
            } catch (Exception e) {
            }
        }
        return json;
    }
}
