/*
 * Groups four values in final fields that are set once in the constructor.
 */
package util;

/**
 * Four values kept together. OtherAppsFragment and its click listeners read {@code second} as the
 * entry's string resource, the Home favourites hold the four card lists in it.
 */
public final class Quadruple<A, B, C, D> {
   /**
    * Only the references are final, so the values themselves may still change; equals is not
    * overridden, so two quadruples with equal parts are still unequal.
    */
   public final A first;
   public final B second;
   public final C third;
   public final D fourth;

   public Quadruple(A first, B second, C third, D fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
