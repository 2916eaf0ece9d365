package d5;

import android.net.Uri;

import i5.h_2;
import i5.l_2;
import i5.m_2;

import java.util.Map;

public final class y_2
extends Object implements t6.n_2.a_2, m_2 {
    public static final y_2 y = new y_2();
    public static final y_2 z = new y_2();

    @Override
    public final void a(Object object) {
        w1_2.b_2 listener = (w1_2.b_2)object;
        int n = l0_2.e0;
        listener.Z(q_2.c(new w0_2(1), 1003));
    }

    public final h_2[] b() {
        return new h_2[]{new r5.a_2()};
    }

    @Override
    public final h_2[] e(Uri uri, Map map) {
        int n = l_2.a;
        return this.b();
    }
}
