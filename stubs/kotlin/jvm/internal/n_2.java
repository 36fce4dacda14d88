// Stands in for Kotlin's bound property reference; hands on to kotlin.jvm.internal.PropertyReference0.
package kotlin.jvm.internal;

public abstract class n_2 extends PropertyReference0 {
    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
