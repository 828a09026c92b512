package com.mojang;

import java.util.*;

/** Stand-in for Brigadier. Not shipped. */
public interface brigadier {
class CommandDispatcher<S> {
    final builder.ArgumentBuilder<S> root = new builder.ArgumentBuilder<>("", true);
    public void register(builder.ArgumentBuilder<S> command) { root.then(command); }
    public int execute(String line, S source) throws exceptions.CommandSyntaxException {
        var context = new context.CommandContext<>(source, new HashMap<>());
        var node = root;
        for (String word : line.split(" ")) {
            // Argument nodes take any one word unparsed, and the first matching child wins;
            // Brigadier parses with the argument type and prefers a matching literal.
            node = node.children.stream().filter(n -> !n.literal || n.name.equals(word)).findFirst().orElseThrow(() -> new exceptions.CommandSyntaxException("Unknown command at " + word));
            if (!node.literal) context.arguments().put(node.name, word);
        }
        if (node.command == null) throw new exceptions.CommandSyntaxException("Incomplete command");
        return node.command.run(context);
    }
}
interface Command<S> { int run(context.CommandContext<S> c) throws exceptions.CommandSyntaxException; }
interface builder {
    class ArgumentBuilder<S> {
        final String name;
        final boolean literal;
        final List<ArgumentBuilder<S>> children = new ArrayList<>();
        Command<S> command;
        public ArgumentBuilder(String name, boolean literal) { this.name = name; this.literal = literal; }
        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
        public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    }
}
interface context { record CommandContext<S>(S getSource, Map<String, String> arguments) {} }
interface exceptions { class CommandSyntaxException extends Exception { public CommandSyntaxException(String message) { super(message); } } }
}
