// Stand-in for the command library's dispatcher, nodes and context.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", false);

    public void register(Node<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) throws CommandSyntaxException {
        Map<String, String> arguments = new HashMap<>();
        Node<S> node = root;
        for (String word : line.trim().split(" +")) {
            // Words split on spaces only, and an unmatched word fills the first argument child as
            // raw text, with none of the library's type parsing or requirement checks.
            Node<S> argument = node.children.values().stream().filter(child -> child.argument).findFirst().orElse(new Node<>(word, false));
            node = node.children.getOrDefault(word, argument);
            if (node.argument) {
                arguments.put(node.name, word);
            }
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        }
        return node.command.run(new Context<>(source, arguments));
    }

    public static final class Node<S> {
        final String name;
        final boolean argument;
        final Map<String, Node<S>> children = new LinkedHashMap<>();
        Command<S> command;

        public Node(String name, boolean argument) {
            this.name = name;
            this.argument = argument;
        }

        public Node<S> then(Node<S> child) {
            children.put(child.name, child);
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(Context<S> context) throws CommandSyntaxException;
    }

    public record Context<S>(S getSource, Map<String, String> arguments) {
    }
}
