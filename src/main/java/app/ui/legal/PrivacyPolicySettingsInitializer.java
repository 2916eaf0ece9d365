package app.ui.legal;

import app.quiz.ArticleService;

import components.KoinComponent;
import components.KoinLazyHolder;

import functions.Producer;

import lambdas.ArityLambda;
import lambdas.ClassRefs;

public final class PrivacyPolicySettingsInitializer extends ArityLambda implements Producer {
    public final KoinComponent $this_inject;

    public PrivacyPolicySettingsInitializer(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        // A KoinLazyHolder supplies its own scope; any other component falls back to the root
        // scope of its Koin registry. Either way, ArticleService is resolved without a qualifier
        // or parameters.
        return (this.$this_inject instanceof KoinLazyHolder ? ((KoinLazyHolder) this.$this_inject).getScope() : this.$this_inject.getKoinScope().registry.rootScope).get(ClassRefs.of(ArticleService.class), null, null);
    }
}
