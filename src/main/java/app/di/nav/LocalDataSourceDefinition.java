package app.di.nav;

import app.quiz.SettingsStore;

public final class LocalDataSourceDefinition extends kf.f_2 implements jf.p {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition();

    public LocalDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        og.a_2 single = (og.a_2) receiver;
        lg.a_2 parametersHolder = (lg.a_2) parameters;
        h4.g_2.i(single, "$this$single");
        h4.g_2.i(parametersHolder, "it");

        // Builds a new SettingsStore from what d4.g_2.b returns for the scope. The parameters
        // holder is checked but never read.
        return new SettingsStore(d4.g_2.b(single));
    }
}
