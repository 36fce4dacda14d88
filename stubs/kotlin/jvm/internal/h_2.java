// Stands in for Kotlin's bound function reference with its extra flags; hands on to kotlin.jvm.internal.FunctionReferenceImpl.
package kotlin.jvm.internal;

public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
