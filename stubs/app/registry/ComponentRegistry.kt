// Stands in for the app's component registry service (not rebuilt): one instance per requested class, made on first use.
package app.registry

class ComponentRegistry private constructor() {
    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(type: Class<T>): T = type.cast(components.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    companion object {
        private val instance = ComponentRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
