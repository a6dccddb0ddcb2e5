// Stand-in for Minecraft's LootParams: the level and parameters a loot roll uses.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;
    private final float luck;

    public LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
        this.level = level;
        this.params = params;
        this.luck = luck;
    }
    public ServerLevel getLevel() { return level; }
    public float getLuck() { return luck; }
    public boolean hasParam(LootContextParam<?> param) { return params.containsKey(param); }
    @Nullable @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }
        public ServerLevel getLevel() { return level; }
        public <T> Builder m_287286_(LootContextParam<T> param, T value) { params.put(param, value); return this; }
        public <T> Builder m_287289_(LootContextParam<T> param, @Nullable T value) {
            if (value == null) params.remove(param);
            else params.put(param, value);
            return this;
        }
        public Builder withLuck(float luck) { this.luck = luck; return this; }
        public LootParams create() { return new LootParams(level, new HashMap<>(params), luck); }
    }
}
