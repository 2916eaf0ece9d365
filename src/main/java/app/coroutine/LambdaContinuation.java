package app.coroutine;

import continuation.Continuation;

import reflection.ArityFunction;
import reflection.ReflectionSupport;

public abstract class LambdaContinuation extends ContinuationWrapper implements ArityFunction<Object> {
    public final int arity;

    public LambdaContinuation(Continuation completion) {
        super(completion);
        // Arity is always 2, whatever completion is passed.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion, the object is rendered as a lambda.
        return this.completion == null ? ReflectionSupport.factory.renderLambdaToString(this) : super.toString();
    }
}
