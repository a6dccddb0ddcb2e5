// Stand-in for Minecraft's LootContext: the parameters and random source of one loot roll.
package net.minecraft.world.level.storage.loot;

import java.util.NoSuchElementException;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final LootParams params;
    private final RandomSource random;

    /**
     * The queried table id is not kept in this stub, unlike Forge's loot context, which stores it.
     */
    public LootContext(LootParams params, RandomSource random, @Nullable ResourceLocation queriedLootTableId) {
        this.params = params;
        this.random = random;
    }
    public ServerLevel m_78952_() { return params.getLevel(); }
    public RandomSource m_230907_() { return random; }
    public boolean m_78936_(LootContextParam<?> param) { return params.hasParam(param); }
    @Nullable public <T> T m_78953_(LootContextParam<T> param) { return params.getParamOrNull(param); }
    public <T> T m_165124_(LootContextParam<T> param) {
        T value = params.getParamOrNull(param);
        if (value == null) throw new NoSuchElementException(param.toString());
        return value;
    }
}
