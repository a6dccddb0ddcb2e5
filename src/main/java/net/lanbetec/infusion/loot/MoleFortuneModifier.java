/*
 * Global loot modifier that acts when the loot context holds a tool recognised by
 * MolePickaxeHandler.isMoleWeapon. In that case it throws away the generated drops and rolls the
 * state's loot again, with the tool replaced by the fortune pickaxe the handler builds. Other
 * contexts pass through unchanged, and the codec reads only the shared loot conditions.
 */
package net.lanbetec.infusion.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.lanbetec.infusion.handlers.MolePickaxeHandler;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

public class MoleFortuneModifier extends LootModifier {

    /**
     * Memoized, so the codec is built once on the first get(); it carries no fields beyond the
     * conditions handled by codecStart.
     */
    public static final Supplier<Codec<MoleFortuneModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, MoleFortuneModifier::new))
    );

    public MoleFortuneModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        var tool = context.m_78953_(LootContextParams.f_81463_);
        var state = context.m_78953_(LootContextParams.f_81461_);

        // Any missing input, or a tool that is not a mole weapon, returns the original list
        // untouched.
        if (tool == null || state == null || !context.m_78936_(LootContextParams.f_81460_) || !MolePickaxeHandler.isMoleWeapon(tool)) {
            return generatedLoot;
        }

        // The new params copy the checked parameter and two further ones from the original context
        // and swap only the tool, so the second roll differs from the first only in the
        // substituted pickaxe.
        var params = new LootParams.Builder(context.m_78952_())
                .m_287286_(LootContextParams.f_81460_, context.m_165124_(LootContextParams.f_81460_))
                .m_287286_(LootContextParams.f_81463_, MolePickaxeHandler.createFortunePickaxe(tool))
                .m_287289_(LootContextParams.f_81455_, context.m_78953_(LootContextParams.f_81455_))
                .m_287289_(LootContextParams.f_81462_, context.m_78953_(LootContextParams.f_81462_));

        return new ObjectArrayList<>(state.m_287290_(params));
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
