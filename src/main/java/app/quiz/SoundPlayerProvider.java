package app.quiz;

import component.KoinComponent;
import component.KoinLazyHolder;
import functions.Function0;
import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazily resolves SoundPlayer from Koin. It prefers the component's own scope when it has one and
 * otherwise falls back to the root scope.
 */
public final class SoundPlayerProvider extends Lambda implements Function0 {
  public final KoinComponent component;

  @Override
  public final Object invoke() {
    KoinComponent componentFinal = this.component;

    if (componentFinal instanceof KoinLazyHolder) {
      return ((KoinLazyHolder) componentFinal).getScope()
          .get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
    }
    return componentFinal.getKoin().scopeRegistry.rootScope
        .get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);

  }

  public SoundPlayerProvider(KoinComponent component) {
    super(0);
    this.component = component;
  }
}
