// Stand-in for Minecraft's CreativeModeTab: a creative tab; nothing shows it, so its title, icon and items are not kept.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(); }
    }

    public static class ItemDisplayParameters {}

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output);
    }

    public interface Output {}
}
