/*
 * Declares a getter and matching setter for one long last-update value.
 */
package dev.lorritra.tms.type;

public interface IChunkMixin {
    long tms$getLastUpdate();

    void tms$setLastUpdate(long lastUpdate);
}
