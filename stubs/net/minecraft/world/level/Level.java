// Stand-in for Minecraft's Level: a world holding entities, a flat block map, block entities, weather (always clear), biome and game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final int GROUND_Y = 64;
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected long gameTime;
    private Holder<Biome> biome = Holder.m_205709_(new Biome());

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }
    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public RandomSource m_213780_() { return f_46441_; }
    public long m_46467_() { return gameTime; }
    @Nullable public MinecraftServer m_7654_() { return null; }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }
    public void onEntityRemoved(Entity entity, Entity.RemovalReason reason) {
        if (entities.remove(entity)) MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
    }
    public List<Entity> getEntityList() { return entities; }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) players.add(p);
        return players;
    }
    @Nullable public Player m_46003_(UUID id) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p;
        return null;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.m_123342_();
        // Blocks not set here come from fixed flat terrain by height alone, unlike Minecraft's
        // level, which reads them from loaded chunks.
        return (y >= GROUND_Y ? Blocks.f_50016_ : y == GROUND_Y - 1 ? Blocks.f_50440_ : y >= GROUND_Y - 4 ? Blocks.f_50493_ : Blocks.f_50069_).m_49966_();
    }
    /**
     * Flags are ignored and the call always returns true, with no neighbour updates, whereas
     * Minecraft's level can refuse a change and returns false then.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.m_7949_(), state);
        if (state.m_60795_()) blockEntities.remove(pos);
        return true;
    }
    @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_151523_(BlockEntity be) { blockEntities.put(be.m_58899_(), be); be.m_142339_(this); }
    public Collection<BlockEntity> getBlockEntities() { return blockEntities.values(); }
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = GROUND_Y - 1;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
            if (e.getKey().m_123341_() == x && e.getKey().m_123343_() == z && e.getKey().m_123342_() > top && !e.getValue().m_60795_()) top = e.getKey().m_123342_();
        while (top >= m_141937_() && m_8055_(new BlockPos(x, top, z)).m_60795_()) top--;
        return top + 1;
    }
    public int m_151558_() { return 320; }
    public int m_141937_() { return -64; }
    public BlockPos m_220360_() { return new BlockPos(0, m_6924_(Heightmap.Types.WORLD_SURFACE, 0, 0), 0); }

    /**
     * Always false here, where Minecraft's level reads this from its weather state.
     */
    public boolean m_46470_() { return false; }
    /**
     * The position is ignored and the same single biome is always returned, unlike Minecraft,
     * where the biome varies by place.
     */
    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    /**
     * Both sound methods have empty bodies in this stub, so no sound is played or sent, unlike
     * Minecraft's level.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
