package app.di.nav;

import app.quiz.TestEnvironment;

public final class EmptyServiceDefinition extends kf.f_2 implements jf.p {
    public static final EmptyServiceDefinition INSTANCE = new EmptyServiceDefinition();

    public EmptyServiceDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        og.a_2 single = (og.a_2) receiver;
        lg.a_2 parametersHolder = (lg.a_2) parameters;
        h4.g_2.i(single, "$this$single");
        h4.g_2.i(parametersHolder, "it");

        // TestEnvironment takes no constructor arguments. Neither the scope nor the parameters
        // holder is used beyond the checks.
        return new TestEnvironment();
    }
}
