// Stand-in for brigadier's CommandDispatcher: holds registered command trees and parses and runs command lines against them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();
    private String error;

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }
    public List<LiteralArgumentBuilder<S>> getRoots() { return roots; }

    /**
     * Roots and children are tried in registration order, and the first branch that parses to the
     * end runs. Brigadier instead parses all matching branches and runs the best one.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        error = null;
        for (LiteralArgumentBuilder<S> root : roots) {
            Integer result = run(root, new StringReader(input), source, new HashMap<>());
            if (result != null) return result;
        }
        throw new CommandSyntaxException(error != null ? error : "Unknown or incomplete command: " + input);
    }

    private Integer run(ArgumentBuilder<S, ?> node, StringReader reader, S source, Map<String, Object> args) throws CommandSyntaxException {
        if (!node.getRequirement().test(source)) return null;
        int start = reader.getCursor();
        try {
            args.put(node.getName(), node.parse(reader));
        } catch (CommandSyntaxException e) {
            if (!(node instanceof LiteralArgumentBuilder)) error = e.getMessage();
            reader.setCursor(start);
            return null;
        }
        if (!reader.canRead()) {
            if (node.getCommand() != null) return node.getCommand().run(new CommandContext<>(source, reader.getString(), args));
            error = "Unknown or incomplete command: " + reader.getString();
            return null;
        }
        if (reader.peek() != ' ') {
            error = "Expected whitespace to end one argument, but found trailing data";
            return null;
        }
        int next = reader.getCursor() + 1;
        for (ArgumentBuilder<S, ?> child : node.getArguments()) {
            reader.setCursor(next);
            Integer result = run(child, reader, source, new HashMap<>(args));
            if (result != null) return result;
        }
        return null;
    }
}
