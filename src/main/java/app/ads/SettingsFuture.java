/*
 * Produces a JoinedFuture over two futures that are already complete with null. A SettingsCombiner
 * built from the same pair runs on the default executor handle. The SETTINGS_FUTURE_ENABLED flag
 * is read from the ClientSettings instance, and getVersion reports the constant 47.
 */
package app.ads;

import futures.ResultFutures;
import settings.ClientSettings;

public final class SettingsFuture implements FutureSource {
    public final TaskExecutor settings;

    public SettingsFuture(TaskExecutor settings) {
        this.settings = settings;
    }

    @Override
    public final ResultFuture createAll() {
        ResultFuture first = ResultFutures.immediate(null);
        FlagKey flag = AdFlags.SETTINGS_FUTURE_ENABLED;
        if (((Boolean) ClientSettings.instance.flags.get(flag)).booleanValue()) {
            first = ResultFutures.immediate(null);
        }
        ResultFuture second = ResultFutures.immediate(null);
        // The list holds first then second, the same order in which the combiner receives them.
        ResultList futures = ResultList.copyOf(new ResultFuture[]{first, second});
        SettingsCombiner combiner = new SettingsCombiner(first, second);
        ExecutorHandle executor = ExecutorHandles.DEFAULT;
        return new JoinedFuture(futures, true, executor, combiner);
    }

    @Override
    public final int getVersion() {
        return 47;
    }
}
