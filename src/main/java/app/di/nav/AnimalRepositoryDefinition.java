package app.di.nav;

import app.quiz.FirebaseLogger;

public final class AnimalRepositoryDefinition extends kf.f_2 implements jf.p {
    public static final AnimalRepositoryDefinition INSTANCE = new AnimalRepositoryDefinition();

    public AnimalRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        og.a_2 single = (og.a_2) receiver;
        lg.a_2 parametersHolder = (lg.a_2) parameters;
        h4.g_2.i(single, "$this$single");
        h4.g_2.i(parametersHolder, "it");

        // Builds a FirebaseLogger, the type this definition is registered under. The parameters
        // holder is checked but never read.
        return new FirebaseLogger(d4.g_2.b(single));
    }
}
