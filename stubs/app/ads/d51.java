// Stands in for an internal database helper of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class d51 {
    public static void q(SQLiteDatabase database, String name) {
    }
}
