// Stands in for Kotlin's Function1 under the name a drag shadow's draw callback has; hands on to kotlin.jvm.functions.Function1.
package Y7

interface Callback : (Any?) -> Any?
