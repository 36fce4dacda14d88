// Stands in for kotlin's function reference base (hands on to kotlin.jvm.internal.FunctionReferenceImpl).
package kotlin.jvm.internal;

public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** extraFlags has no place in the library's reference; it is not kept. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
