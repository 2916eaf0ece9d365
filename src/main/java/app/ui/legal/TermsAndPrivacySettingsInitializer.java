/*
 * Supplies the ArticleService to the lazy delegate on first access, asking the component's own
 * scope when it is a KoinScopeComponent and the root scope of its Koin container otherwise. The
 * lookup passes no qualifier or parameters, so it returns the unqualified binding.
 */
package app.ui.legal;

import app.quiz.ArticleService;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TermsAndPrivacySettingsInitializer extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public TermsAndPrivacySettingsInitializer(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        return (this.$this_inject instanceof KoinScopeComponent ? ((KoinScopeComponent) this.$this_inject).getScope() : this.$this_inject.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ArticleService.class), null, null);
    }
}
