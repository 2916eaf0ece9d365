/*
 * Keeps setting values in a map and reads the asset-only-updates flag from it while holding the
 * instance lock. Until initialized is set, each read first writes Boolean.FALSE under that key, so
 * the read reports false.
 */
package app.settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigStore
{
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final HashMap<String, Object> values = new HashMap<>();

    public final boolean isAssetOnlyUpdates()
    {
        synchronized(this)
        {
            if(!initialized.get())
            {
                synchronized(this)
                {
                    Object obj = Boolean.FALSE;
                    String str = "assetOnlyUpdates";
                    values.put(str, obj);
                }
            }

            boolean z = false;
            String key = "assetOnlyUpdates";
            Object obj = values.get(key);
            // A missing key or a value of another type reads as false instead of failing on the
            // cast.
            boolean bool = obj instanceof Boolean;

            if(!bool)
            {
                z = false;
            }
            else
            {
                Boolean b = (Boolean) obj;
                z = b.booleanValue();
            }

            return z;
        }
    }
}
