// Stand-in for Minecraft's EntityDataSerializers: the data slot types entities define.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() {
        public ItemStack m_7020_(ItemStack value) { return value.m_41777_(); }
    };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<CompoundTag> f_135042_ = new EntityDataSerializer<>() {
        public CompoundTag m_7020_(CompoundTag value) { return value.m_6426_(); }
    };
}
