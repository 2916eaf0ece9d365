package eu.zalvario.dinosaurs.ui.fragments.articles.details;

import app.quiz.ArticleService;

import koincomponent.KoinComponent;
import koincomponent.KoinLazyHolder;

import functions.NoArgFunction;

import lambdas.AbstractLambda;
import lambdas.KotlinClasses;

/**
 * Lazily resolves the {@link ArticleService} through Koin.
 */
public final class ServiceProvider extends AbstractLambda implements NoArgFunction {
    public final KoinComponent $this_inject;

    public ServiceProvider(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    /**
     * A component that holds its own scope (KoinLazyHolder) resolves ArticleService from that
     * scope. Any other component resolves it from the global Koin root scope.
     */
    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return (koinComponent instanceof KoinLazyHolder ? ((KoinLazyHolder) koinComponent).getScope() : koinComponent.getKoin().scopeRegistry.rootScope).get(KotlinClasses.get(ArticleService.class), null, null);
    }
}
