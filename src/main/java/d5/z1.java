package d5;

import java.util.Collection;
import java.util.HashMap;

import d6.e0_2;

public final class z1
extends a_2 {
    public final l2_2[] G;
    public final Object[] H;
    // Starting offsets of each child in the running i() and p() totals.
    public final int[] E;
    public final int C;
    public final int[] F;
    public final int D;
    public final HashMap<Object, Integer> I;

    public z1(Collection<? extends n1_2> collection, e0_2 shuffleOrder) {
        super(shuffleOrder);
        int size = collection.size();
        this.E = new int[size];
        this.F = new int[size];
        this.G = new l2_2[size];
        this.H = new Object[size];
        this.I = new HashMap<>();
        int pTotal = 0;
        int iTotal = 0;
        int index = 0;
        // Each offset is taken before the child's own count is added. For example, p() values 2,
        // 3, 1 give F = {0, 2, 5} and C = 6.
        for (n1_2 holder : collection) {
            this.G[index] = holder.b();
            this.F[index] = pTotal;
            this.E[index] = iTotal;
            pTotal += this.G[index].p();
            iTotal += this.G[index].i();
            this.H[index] = holder.a();
            // If two children share a key, the later index overwrites the earlier one in I.
            this.I.put(this.H[index], index);
            ++index;
        }
        this.C = pTotal;
        this.D = iTotal;
    }

    @Override
    public final int r(int n) {
        return t6.e0_2.d(this.F, n + 1);
    }

    @Override
    public final int p() {
        return this.C;
    }

    @Override
    public final int i() {
        return this.D;
    }
}
