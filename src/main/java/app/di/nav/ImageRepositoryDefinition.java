package app.di.nav;

import app.quiz.QuizGenerator;

public final class ImageRepositoryDefinition extends kf.f_2 implements jf.p {
    public static final ImageRepositoryDefinition INSTANCE = new ImageRepositoryDefinition();

    public ImageRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        og.a_2 single = (og.a_2) receiver;
        lg.a_2 parametersHolder = (lg.a_2) parameters;
        h4.g_2.i(single, "$this$single");
        h4.g_2.i(parametersHolder, "it");

        // Builds a QuizGenerator, the type this definition is registered under. The parameters
        // holder is checked but never read.
        return new QuizGenerator(d4.g_2.b(single));
    }
}
