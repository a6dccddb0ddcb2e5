// Stand-in for Minecraft's EntitySelector: a player name, UUID or @a/@p/@r/@s/@e, resolved against the server's players.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
    private final String token;

    public EntitySelector(String token) { this.token = token; }
    public List<ServerPlayer> m_121166_(CommandSourceStack source) throws CommandSyntaxException {
        List<ServerPlayer> all = new ArrayList<>(source.m_81377_().m_6846_().m_11314_());
        Vec3 from = source.m_81371_();
        switch (token) {
            // @e is treated as @a here, whereas Minecraft rejects @e without a player type in a
            // players argument.
            case "@a", "@e": return all;
            case "@s": return source.m_81373_() instanceof ServerPlayer p ? List.of(p) : List.of();
            case "@p": return all.stream().min(Comparator.comparingDouble(p -> p.m_20182_().m_82557_(from))).map(List::of).orElse(List.of());
            case "@r": return all.isEmpty() ? all : List.of(all.get(source.m_81372_().m_213780_().m_188503_(all.size())));
        }
        if (token.startsWith("@")) throw new CommandSyntaxException("Unknown selector type '" + token + "'");
        ServerPlayer p = source.m_81377_().m_6846_().m_11255_(token);
        if (p == null) {
            try {
                p = source.m_81377_().m_6846_().m_11259_(UUID.fromString(token));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return p == null ? List.of() : List.of(p);
    }
    public String toString() { return token; }
}
