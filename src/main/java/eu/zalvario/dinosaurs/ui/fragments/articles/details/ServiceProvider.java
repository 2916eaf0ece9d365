/*
 * A zero-argument function that resolves ArticleService from Koin for the component it holds. It
 * uses that component's own scope when it is a KoinScopeComponent and Koin's root scope otherwise.
 */
package eu.zalvario.dinosaurs.ui.fragments.articles.details;

import app.quiz.ArticleService;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves the {@link ArticleService} through Koin.
 */
public final class ServiceProvider extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public ServiceProvider(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // The two nulls are the qualifier and the parameters, so the unqualified ArticleService
        // definition is requested with no parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ArticleService.class), null, null);
    }
}
