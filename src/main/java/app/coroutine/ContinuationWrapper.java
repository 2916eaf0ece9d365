/*
 * Base for suspending-code continuations. It caches the coroutine context of its completion and
 * manages the intercepted continuation. getContext returns the cached context. releaseIntercepted
 * hands any intercepted wrapper back to the context's ContinuationInterceptor and then marks the
 * field as completed.
 */
package app.coroutine;

import checks.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationWrapper extends BaseContinuationImpl {
    public final CoroutineContext context;
    public transient Continuation<Object> intercepted;

    public ContinuationWrapper(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves the context null, and getContext then fails its not-null check.
        this.context = completion != null ? completion.getContext() : null;
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Preconditions.checkNotNull(context);
        return context;
    }

    @Override
    public final void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing is released when no interception happened or when the intercepted continuation
        // is this object itself.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = this.context;
            Preconditions.checkNotNull(context);
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Preconditions.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        // This is set on every path, so after the call the field no longer refers to the released
        // continuation.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
