// Stands in for Kotlin's lambda base class; hands on to kotlin.jvm.internal.Lambda.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
