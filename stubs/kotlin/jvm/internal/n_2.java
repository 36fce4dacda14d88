// Stands in for kotlin's bound property reference (hands on to kotlin.jvm.internal.PropertyReference0Impl).
package kotlin.jvm.internal;

public class n_2 extends PropertyReference0Impl {
    public n_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
