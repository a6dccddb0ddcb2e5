// Stand-in for Minecraft's EntityArgument: parses a player name or selector and resolves it to players.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
    private EntityArgument() {}
    public static EntityArgument m_91470_() { return new EntityArgument(); }
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String token = reader.getString().substring(start, reader.getCursor());
        if (token.isEmpty()) throw new CommandSyntaxException("Expected a player name or selector");
        return new EntitySelector(token);
    }
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = context.getArgument(name, EntitySelector.class).m_121166_(context.getSource());
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
