// Stand-in for a Kotlin function-reference base under an obfuscated name (hands on to kotlin.jvm.internal.FunctionReferenceImpl).
package kotlin.jvm.internal;

public abstract class h_2 extends FunctionReferenceImpl {
    protected h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
