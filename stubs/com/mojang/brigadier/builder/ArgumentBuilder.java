// Stand-in for brigadier's ArgumentBuilder: a command tree node with children, a command and a requirement.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    protected abstract T getThis();
    /**
     * Appends to a plain list, so children with the same name stay apart; brigadier merges them
     * into one node.
     */
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return getThis(); }
    public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
    public Command<S> getCommand() { return command; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }
    public Predicate<S> getRequirement() { return requirement; }
    public abstract String getName();
    public abstract Object parse(StringReader reader) throws CommandSyntaxException;
}
