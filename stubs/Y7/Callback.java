// Stands in for kotlin's one-argument function type (hands on to kotlin.jvm.functions.Function1).
package Y7;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {}
