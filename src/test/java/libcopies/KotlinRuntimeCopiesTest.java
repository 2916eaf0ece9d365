package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.coroutine.LambdaContinuation;
import app.random.ThreadLocalRandomSource;
import app.ranges.IntRange;
import app.ranges.IntRangeIterator;
import df.CombinedContext;

import java.util.NoSuchElementException;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class KotlinRuntimeCopiesTest {
    @Test
    public void combinedContextFindsEachElementAndFoldsOldestFirst() {
        CoroutineName name = new CoroutineName("a");
        CombinedContext context = new CombinedContext(name, Dispatchers.getUnconfined());

        assertSame(name, context.get(CoroutineName.Key));
        assertSame(Dispatchers.getUnconfined(), context.get(ContinuationInterceptor.Key));
        assertEquals("[CoroutineName(a), Dispatchers.Unconfined]", context.toString());
        assertSame(Dispatchers.getUnconfined(), context.minusKey(CoroutineName.Key));
    }

    static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Continuation<?> released;

        Interceptor() {
            super(ContinuationInterceptor.Key);
        }

        @SuppressWarnings("unchecked")
        @Override public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            return (Continuation<T>) continuation;
        }

        @Override public void releaseInterceptedContinuation(Continuation<?> continuation) {
            released = continuation;
        }
    }

    static final class Step extends LambdaContinuation {
        Step(Continuation<Object> completion) {
            super(completion);
        }

        @Override protected Object invokeSuspend(Object result) {
            return result;
        }
    }

    static Continuation<Object> completion(CoroutineContext context) {
        return new Continuation<Object>() {
            @Override public CoroutineContext getContext() {
                return context;
            }

            @Override public void resumeWith(Object result) {
            }
        };
    }

    @Test
    public void suspendLambdaHandsItsInterceptedContinuationBack() {
        Interceptor interceptor = new Interceptor();
        Step step = new Step(completion(interceptor));
        Continuation<Object> intercepted = completion(interceptor);
        step.intercepted = intercepted;

        step.releaseIntercepted();

        assertSame(intercepted, interceptor.released);
        assertSame(CompletedContinuation.INSTANCE, step.intercepted);
        assertSame(interceptor, step.getContext());
        assertEquals(2, step.getArity());
    }

    @Test
    public void intRangeAndItsIterator() {
        IntRange range = new IntRange(2, 5);
        assertTrue(range.contains(5));
        assertFalse(range.contains(6));
        assertEquals(67, range.hashCode());
        assertEquals("2..5", range.toString());
        assertEquals(new IntRange(1, 0), new IntRange(5, 3));

        IntRangeIterator iterator = new IntRangeIterator(1, 3, 1);
        assertEquals(1, iterator.nextInt());
        assertEquals(2, iterator.nextInt());
        assertEquals(3, iterator.nextInt());
        assertFalse(iterator.hasNext());
        try {
            iterator.nextInt();
            throw new AssertionError("no element expected");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void randomSourceDrawsFromTheThreadsRandom() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        assertSame(ThreadLocalRandom.current(), random.getImpl());
        int value = random.nextInt(10);
        assertTrue(value >= 0 && value < 10);
    }
}
