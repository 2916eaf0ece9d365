package app.coroutine;

import checks.Preconditions;

import continuation.Continuation;
import continuation.ContinuationInterceptor;
import continuation.CoroutineContext;

public abstract class ContinuationWrapper extends BaseContinuation {
    public final CoroutineContext context;
    public transient Continuation<Object> intercepted;

    public ContinuationWrapper(Continuation<Object> completion) {
        super(completion);
        // Context is null only when there is no completion; getContext then fails its null check.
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
        // Only a separate intercepted continuation is handed back to the interceptor. Nothing is
        // handed back when it is unset or is this object itself.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = this.context;
            Preconditions.checkNotNull(context);
            int init = ContinuationInterceptor.CLASS_INIT;
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
            // The interceptor must be present in the context.
            Preconditions.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }

        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
