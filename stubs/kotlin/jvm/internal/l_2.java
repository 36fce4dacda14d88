// Stands in for kotlin's lambda base (hands on to kotlin.jvm.internal.Lambda).
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
