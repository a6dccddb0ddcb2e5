// Stand-in for Minecraft's Block: a block kind with its item and its drops (rolled through Forge's loot modifiers).
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    @Nullable private Supplier<? extends ItemLike> drop;
    private boolean oreDrops;
    @Nullable private Item item;

    /**
     * Both arguments are ignored here, whereas Minecraft's blocks keep hardness and the
     * correct-tool rule in their properties.
     */
    public Block(float destroyTime, boolean requiresCorrectToolForDrops) {
    }
    public Block dropping(Supplier<? extends ItemLike> drop, boolean oreDrops) {
        this.drop = drop;
        this.oreDrops = oreDrops;
        return this;
    }
    public final BlockState m_49966_() { return defaultState; }
    public ResourceLocation getId() { return ForgeRegistries.BLOCKS.getKey(this); }
    public String m_7705_() { return "block." + getId().m_135827_() + "." + getId().m_135815_(); }
    public ResourceLocation m_60589_() { return new ResourceLocation(getId().m_135827_(), "blocks/" + getId().m_135815_()); }
    public void setItem(Item item) { this.item = item; }
    public Item m_5456_() { return item != null ? item : Items.f_41852_; }

    /**
     * Drops are worked out in code here, not read from the block's loot table as in Minecraft:
     * silk touch returns the block itself, and fortune on ore drops adds between 0 and its level
     * extra items.
     */
    public ObjectArrayList<ItemStack> rollDrops(BlockState state, LootContext context) {
        ObjectArrayList<ItemStack> drops = new ObjectArrayList<>();
        if (state.m_60795_()) return drops;
        ItemStack tool = context.m_78953_(LootContextParams.f_81463_);
        if (tool != null && tool.getEnchantmentLevel(Enchantments.f_44985_) > 0) {
            drops.add(new ItemStack(this));
            return drops;
        }
        int count = 1;
        if (oreDrops && tool != null) count += Math.max(0, context.m_230907_().m_188503_(tool.getEnchantmentLevel(Enchantments.f_44987_) + 2) - 1);
        ItemLike dropped = drop != null ? drop.get() : this;
        if (dropped.m_5456_() != Items.f_41852_) drops.add(new ItemStack(dropped, count));
        return drops;
    }
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        LootParams.Builder builder = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82539_(pos))
                .m_287286_(LootContextParams.f_81463_, tool)
                .m_287289_(LootContextParams.f_81455_, entity)
                .m_287289_(LootContextParams.f_81462_, blockEntity);
        return state.m_287290_(builder);
    }
    public String toString() { return "Block{" + getId() + "}"; }
}
