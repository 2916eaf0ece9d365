/*
 * Base for suspending lambdas that reports an arity of 2. When the lambda has no completion,
 * toString renders it through Kotlin reflection as a lambda signature.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContinuation extends ContinuationWrapper implements FunctionBase<Object> {
    public final int arity;

    public LambdaContinuation(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        return this.getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
