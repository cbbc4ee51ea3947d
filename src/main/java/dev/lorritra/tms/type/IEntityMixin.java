/*
 * Declares a setter and matching getter for one long last-update value.
 */
package dev.lorritra.tms.type;

public interface IEntityMixin {
    void tms$setLastUpdate(long lastUpdate);

    long tms$getLastUpdate();
}
