/*
 * Returns an Animal's sizeComparisonDiagram value and serves as the extractor for
 * AnimalField.ANIMAL_SIZE_COMPARISON_IMAGE.
 */
package quiz;

import app.animal.Animal;

import checks.Preconditions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SizeComparisonImageGetter extends Lambda implements Function1 {
    public static final SizeComparisonImageGetter INSTANCE = new SizeComparisonImageGetter();
    public SizeComparisonImageGetter() { super(1); }
    /**
     * The cast means any argument that is not an Animal fails here.
     */
    @Override public final Object invoke(Object p) { Preconditions.checkNotNullParameter(p, "p"); return ((Animal) p).sizeComparisonDiagram; }
}
