/*
 * Holds two untyped slots, y and z, that each callback casts to the types it needs, so their
 * contents depend on which interface the instance is used through.
 */
package d5;

import android.database.sqlite.SQLiteDatabase;

import app.ads.d51;
import app.ads.lq;
import app.ads.mg2;
import app.ads.ng2;
import app.ads.q91;
import app.ads.rm1;
import app.ads.sm1;
import app.ads.xk2;
import app.ads.yq0;

public final class z0_2
 implements rm1,
sm1,
yq0 {
    public  Object y;
    public  Object z;

    public z0_2(Object first, Object second) {
        this.y = first;
        this.z = second;
    }

    public z0_2() {
    }

    @Override
    public final void d(Object object) {
        // Casting fails with ClassCastException if the slots hold other types.
        mg2 first = (mg2)this.y;
        xk2 second = (xk2)this.z;
        ((ng2)object).k(first, second);
    }

    public final void a() {
        this.y = null;
        this.z = null;
    }

    @Override
    public final Object d_4(Object database) {
        String name = (String)this.z;
        // Only z is read here, and the result is always null.
        d51.q((SQLiteDatabase)database, name);
        return null;
    }

    @Override
    public final void zza() {
        q91 owner = (q91)this.y;
        lq value = (lq)this.z;
        owner.c.Q1(value);
    }
}
