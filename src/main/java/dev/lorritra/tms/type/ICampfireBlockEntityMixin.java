/*
 * Declares a single accessor that returns an int array of cooking times.
 */
package dev.lorritra.tms.type;

public interface ICampfireBlockEntityMixin {
    int[] tms$getCookingTimes();
}
