package net.lanbetec.infusion.compat.missing;

import com.inovactio.inomissing.api.ZoanBeasts;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.lanbetec.infusion.InfusionModMain;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Bridges infused mobs to Missing no Mi's zoan beasts.
 *
 * <p>Every call into Missing no Mi is guarded: if its API fails or has changed,
 * the call logs or yields nothing instead of crashing.</p>
 */
public final class MissingZoans {

    private MissingZoans() {}

    /**
     * Gives {@code mob} the zoan beast goals for {@code fruitId}. Failures are
     * logged and never abort the rest of the mob's setup.
     */
    public static void give(Mob mob, ResourceLocation fruitId) {
        try {
            // addGoals reports failure by returning false, which is logged the same way as a
            // thrown error but without a stack trace.
            if (!ZoanBeasts.addGoals(mob, fruitId)) {
                InfusionModMain.LOGGER.warn("Missing no Mi did not give zoan abilities to {} for {}", mob, fruitId);
            }
        } catch (RuntimeException | LinkageError e) {
            InfusionModMain.LOGGER.warn("Missing no Mi could not give zoan abilities to {} for {}", mob, fruitId, e);
        }
    }

    /**
     * Provides the zoan abilities for {@code fruitId}. The list is read from
     * Missing no Mi only when something asks for it; if that fails it is empty.
     */
    public static List<Supplier<AbilityCore<?>>> abilities(ResourceLocation fruitId) {
        return new AbstractList<>() {
            private List<Supplier<AbilityCore<?>>> resolved;

            private List<Supplier<AbilityCore<?>>> resolve() {
                if (this.resolved == null) {
                    List<Supplier<AbilityCore<?>>> suppliers = new ArrayList<>();
                    try {
                        for (AbilityCore<?> ability : ZoanBeasts.abilities(fruitId)) {
                            // Each supplier captures the ability already read, so later get calls
                            // never reach Missing no Mi again.
                            suppliers.add(() -> ability);
                        }
                    } catch (RuntimeException | LinkageError e) {
                        // A failed read is not cached, so the next size or get call tries Missing
                        // no Mi again and may still succeed later.
                        return List.of();
                    }
                    // Cached only after a full successful read, so a partly built list is never
                    // exposed.
                    this.resolved = suppliers;
                }
                return this.resolved;
            }

            @Override
            public Supplier<AbilityCore<?>> get(int index) {
                return this.resolve().get(index);
            }

            @Override
            public int size() {
                return this.resolve().size();
            }
        };
    }
}
