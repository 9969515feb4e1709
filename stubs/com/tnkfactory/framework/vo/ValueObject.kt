// Stand-in for the TNK offerwall SDK (com.tnkfactory), not served by any registry here; part of it is in the tree (src/main/java/com/tnkfactory), and this is one of the classes it uses but lacks:
// a JSON-like object of the service's answers.
package com.tnkfactory.framework.vo

class ValueObject(private val values: Map<String, Any?> = emptyMap()) {
    operator fun get(key: String): Any? = values[key]
}
