// Stand-in for kotlin Function1 under another name (hands on to kotlin.jvm.functions.Function1).
package app.callback;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
