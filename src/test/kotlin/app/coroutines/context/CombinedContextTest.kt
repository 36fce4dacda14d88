/*
 * Tests CombinedContext and EmptyContext against the coroutine context rules. These cover lookup
 * by key, left-to-right fold, key removal, equality that ignores order, plus with replacement and
 * the interceptor kept outermost, and Java serialization round trips. ContextFoldFunction is
 * checked for its fold steps and for the kinds that build serializers.
 */
package app.coroutines.context

import app.captions.Caption
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf

class CombinedContextTest {
    /**
     * Serializable so that whole contexts can go through ObjectOutputStream; toString gives just
     * the name, so fold and toString output read "a, b".
     */
    data class Tag(val name: String, override val key: CoroutineContext.Key<*>) : CoroutineContext.Element, Serializable {
        override fun toString() = name
    }
    data object A : CoroutineContext.Key<Tag>, Serializable
    data object B : CoroutineContext.Key<Tag>, Serializable
    data object C : CoroutineContext.Key<Tag>, Serializable

    private val a = Tag("a", A)
    private val b = Tag("b", B)
    /**
     * The first argument is the newest element and the second is the rest: minusKey(B) returns a,
     * and fold visits a before b.
     */
    private val ab = CombinedContext(b, a)

    @Test fun getFoldMinusKeyEqualityAndText() {
        assertEquals(listOf(a, b), listOf(ab[A], ab[B]))
        assertNull(ab[C])
        assertEquals("a, b", ab.fold("", ContextFoldFunction(0)))
        assertEquals("[a, b]", ab.toString())
        // Removing an absent key returns the same instance; removing the newest key returns the
        // older part itself.
        assertSame(ab, ab.minusKey(C))
        assertSame(a, ab.minusKey(B))
        // Equality ignores element order but compares the elements, so the same keys with a
        // different a are unequal.
        assertEquals(CombinedContext(a, b), ab)
        assertNotEquals(CombinedContext(Tag("a2", A), b), ab)
        assertSame(ab, EmptyContext + ab)
        assertSame(EmptyContext, EmptyContext.minusKey(A))
    }

    @Test fun plusReplacesTheKeyAndKeepsTheInterceptorLast() {
        // b2 replaces b, c is added, and Unconfined, the only interceptor, stays the outermost
        // element; four elements remain: a, b2, c and the interceptor.
        val withInterceptor = (ab + Dispatchers.Unconfined + Tag("c", C) + Tag("b2", B)) as CombinedContext
        assertSame(Dispatchers.Unconfined, withInterceptor.element)
        assertEquals("b2", withInterceptor[B].toString())
        assertEquals(4, withInterceptor.size())
    }

    @Test fun serializesToTheSameContext() {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(CombinedContext(Tag("c", C), ab)) }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).readObject()
        assertEquals(CombinedContext(Tag("c", C), ab), back)
        assertEquals(CombinedContext::class, back::class)
    }

    @Test fun removingAndReplacingTheOldestElement() {
        assertEquals(b, ab.minusKey(A))
        // Kind 1 adds a2 to ab the way plus does: a is dropped and a2 sits outermost over b.
        val replaced = ContextFoldFunction(1)(ab, Tag("a2", A)) as CombinedContext
        assertEquals(CombinedContext(Tag("a2", A), b), replaced)
        assertEquals(2, replaced.size())
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(replaced) }.toByteArray()
        assertEquals(replaced, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    @Test fun kinds11And12BuildParametrizedSerializers() {
        // Kind 11 builds the List serializer for the given element type, and kind 12 builds its
        // nullable form, or null for a class it cannot serialize.
        val list = ContextFoldFunction(11)(List::class, listOf(typeOf<Caption>())) as KSerializer<*>
        assertEquals("kotlin.collections.ArrayList", list.descriptor.serialName)
        assertEquals(true, (ContextFoldFunction(12)(List::class, listOf(typeOf<Caption>())) as KSerializer<*>).descriptor.isNullable)
        assertNull(ContextFoldFunction(12)(Comparator::class, listOf(typeOf<Caption>())))
    }
}
