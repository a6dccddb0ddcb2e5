/*
 * Declares the two infused entity types as registry entries built from deferred suppliers, and
 * provides their attributes. CartCompat.init loads the class through init so the static fields
 * register, and it adds registerAttributes to the mod bus.
 */
package net.lanbetec.infusion.compat.cart;

import net.lanbetec.infusion.compat.cart.entities.InfusedBakeDanukiEntity;
import net.lanbetec.infusion.compat.cart.entities.InfusedCartOrochiEntity;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Infused entity types for the CartAddon compat, registered under Infusion's namespace.
 */
public class CartEntities {

    /**
     * The builder runs inside the supplier, so the type is built only when the registry resolves
     * it; this entity is sized 1.3 by 1.5, against 5 by 5 for the Orochi.
     */
    public static final RegistryObject<EntityType<InfusedBakeDanukiEntity>> INFUSED_BAKE_DANUKI =
            InfusionModRegistry.registerEntityType("Infused Bake Danuki",
                    () -> EntityType.Builder.m_20704_(InfusedBakeDanukiEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.3F, 1.5F).m_20702_(10).m_20712_("infusion:infused_bake_danuki"));

    public static final RegistryObject<EntityType<InfusedCartOrochiEntity>> INFUSED_OROCHI =
            InfusionModRegistry.registerEntityType("Infused Cart Orochi",
                    () -> EntityType.Builder.m_20704_(InfusedCartOrochiEntity::new, MobCategory.CREATURE)
                            .m_20699_(5.0F, 5.0F).m_20702_(14).m_20712_("infusion:infused_cart_orochi"));

    public static void init() {
        // Loads the class so the RegistryObjects above are created.
    }

    /**
     * Calling get() on the entries is valid here because the entity types are registered by the
     * time this event fires. Each type is paired with the attribute builder from its own entity
     * class.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(INFUSED_BAKE_DANUKI.get(), InfusedBakeDanukiEntity.createAttributes().m_22265_());
        event.put(INFUSED_OROCHI.get(), InfusedCartOrochiEntity.createAttributes().m_22265_());
    }
}
