// Stand-in for Minecraft's SynchedEntityData: an entity's defined data slots and their current values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
            if (ID_POOL.containsKey(c)) { id = ID_POOL.get(c) + 1; break; }
        if (ID_POOL.containsKey(owner)) id = ID_POOL.get(owner) + 1;
        // Sets no upper limit on the id, unlike Minecraft, which throws once an id passes 254.
        ID_POOL.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
        values.put(key.m_135015_(), value);
    }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Unknown data id: " + key.m_135015_());
        return (T) values.get(key.m_135015_());
    }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(value, m_135370_(key))) {
            values.put(key.m_135015_(), value);
            entity.m_7350_(key);
        }
    }
}
