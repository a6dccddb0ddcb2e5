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

    public LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
        this.level = level;
        this.params = params;
    }
    public ServerLevel getLevel() { return level; }
    public boolean hasParam(LootContextParam<?> param) { return params.containsKey(param); }
    @Nullable @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder m_287286_(LootContextParam<T> param, T value) { params.put(param, value); return this; }
        public <T> Builder m_287289_(LootContextParam<T> param, @Nullable T value) {
            if (value == null) params.remove(param);
            else params.put(param, value);
            return this;
        }
        /**
         * No parameter set is taken and nothing is checked, while Minecraft's builder throws when
         * a required parameter is missing; luck is passed but never stored.
         */
        public LootParams create() { return new LootParams(level, new HashMap<>(params), 0.0F); }
    }
}
