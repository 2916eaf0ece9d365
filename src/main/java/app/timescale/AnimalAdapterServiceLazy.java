package app.timescale;

import app.quiz.DeviceLocale;
import components.KoinComponent;
import components.KoinLazyHolder;
import functions.ZeroArgFunction;
import runtime.KClassFactory;
import runtime.LambdaBase;

public final class AnimalAdapterServiceLazy extends LambdaBase implements ZeroArgFunction {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        final KoinComponent koinComponent = this.component;
        // Uses the component's own scope when it is a KoinLazyHolder, otherwise the root scope of
        // its Koin instance. DeviceLocale is resolved with both extra arguments null.
        return (koinComponent instanceof KoinLazyHolder ? ((KoinLazyHolder) koinComponent).getScope() : koinComponent.getKoinScope().scopeRegistry.rootScope).get(KClassFactory.create(DeviceLocale.class), null, null);
    }

    public AnimalAdapterServiceLazy(KoinComponent component) {
        super(0);
        this.component = component;
    }

}
