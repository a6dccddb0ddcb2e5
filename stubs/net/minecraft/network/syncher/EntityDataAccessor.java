// Stand-in for Minecraft's EntityDataAccessor: the id and type of one synched entity data slot.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    /**
     * The serializer is ignored here; Minecraft's accessor keeps it.
     */
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; }
    public int m_135015_() { return id; }
    public boolean equals(Object o) { return o instanceof EntityDataAccessor<?> a && a.id == id; }
    public int hashCode() { return id; }
    public String toString() { return "<entity data: " + id + ">"; }
}
