package net.lanbetec.infusion.infusion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

/**
 * Extra abilities registered as aliases of an original ability.
 *
 * <p><b>Lazy.</b> Aliases are registered as suppliers and nothing resolves until the FIRST
 * {@link #of} lookup, so registering an alias never touches the ability classes early. An
 * ability with no alias costs one hash miss and nothing else.</p>
 */
public class InfusedAbilityAliases {
    private record Pair(Supplier<? extends AbilityCore<?>> original, Supplier<? extends AbilityCore<?>> wrapper) {}

    private static final List<Pair> PENDING = new ArrayList<>();
    private static final Map<AbilityCore<?>, List<AbilityCore<?>>> ALIASES = new HashMap<>();
    private static volatile boolean resolved;

    public static void alias(Supplier<? extends AbilityCore<?>> original, Supplier<? extends AbilityCore<?>> wrapper) {
        synchronized (PENDING) {
            PENDING.add(new Pair(original, wrapper));
            // Any new alias forces a full rebuild on the next lookup.
            resolved = false;
        }
    }

    public static List<AbilityCore<?>> of(AbilityCore<?> original) {
        // An empty pending list answers at once without taking the lock or resolving.
        if (original == null || PENDING.isEmpty()) return List.of();
        // The flag is volatile, so a reader that sees true also sees the finished table.
        if (!resolved) resolve();
        var list = ALIASES.get(original);
        return list == null ? List.of() : list;
    }

    /** Any supplier that fails leaves the whole table empty and unresolved. */
    private static void resolve() {
        synchronized (PENDING) {
            // Checked again under the lock: another thread may have resolved while this one
            // waited.
            if (resolved) return;
            ALIASES.clear();
            try {
                for (var pair : PENDING) {
                    // Suppliers run here, not at registration; several wrappers for one original
                    // pile up in one list, in registration order.
                    ALIASES.computeIfAbsent(pair.original().get(), key -> new ArrayList<>()).add(pair.wrapper().get());
                }
                resolved = true;
            } catch (RuntimeException ignored) {
                ALIASES.clear();
                // Unresolved on purpose: the next of() tries again.
            }
        }
    }
}
