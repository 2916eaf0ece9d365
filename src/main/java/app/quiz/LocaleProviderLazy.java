/*
 * Resolves the DeviceLocale from Koin when invoked, using the component's own scope if it is a
 * KoinScopeComponent and otherwise the root scope of its Koin. SpeechManager wraps this in a lazy,
 * so the lookup happens when TtsInitListener first reads the locale.
 */
package app.quiz;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocaleProviderLazy extends Lambda implements Function0 {

  public final KoinComponent component;

  @Override
  public final Object invoke() {
    KoinComponent componentFinal = this.component;
    if (componentFinal instanceof KoinScopeComponent) {
      return ((KoinScopeComponent) componentFinal).getScope()
          .get(Reflection.getOrCreateKotlinClass(DeviceLocale.class), null, null);
    }
    return componentFinal.getKoin().getScopeRegistry().getRootScope()
        .get(Reflection.getOrCreateKotlinClass(DeviceLocale.class), null, null);
  }

  public LocaleProviderLazy(KoinComponent component) {
    super(0);
    this.component = component;
  }
}
