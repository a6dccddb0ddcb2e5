/*
 * Creates a deferred register for global loot modifier codecs under the "infusion" namespace and
 * adds the mole fortune codec to it. init attaches the register to the mod event bus, after which
 * Forge registers its entries.
 */
package net.lanbetec.infusion.init;

import com.mojang.serialization.Codec;

import net.lanbetec.infusion.loot.MoleFortuneModifier;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfusionLootModifiers {

   private static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "infusion");

   /**
    * MOLE_FORTUNE is a handle that resolves only after the register is attached and the registry
    * event has run, so reading it earlier has no value to return.
    */
   public static final RegistryObject<Codec<MoleFortuneModifier>> MOLE_FORTUNE = LOOT_MODIFIERS.register("mole_fortune", MoleFortuneModifier.CODEC);

   public static void init(IEventBus eventBus) {
      // This must be called with the mod event bus during mod construction. Without it, nothing in
      // LOOT_MODIFIERS is ever registered.
      LOOT_MODIFIERS.register(eventBus);
   }
}
